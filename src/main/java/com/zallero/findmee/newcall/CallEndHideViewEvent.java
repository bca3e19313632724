package com.zallero.findmee.newcall;

/** Posted when a call screen closes, so the "back to call" bar is hidden. */
public class CallEndHideViewEvent {
}
