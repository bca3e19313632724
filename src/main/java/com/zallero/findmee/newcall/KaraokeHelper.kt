/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.zallero.findmee.newcall

class KaraokeHelper {

}
