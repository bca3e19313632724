/*
 * An empty class whose instances hold no state, so only their type carries meaning.
 */
package com.zallero.findmee.newcall;

public class ReStartEvent {
}
