/*
 * Declares an empty event class with no fields or behavior.
 */
package com.zallero.findmee.home.near

class NearToPageEvent
