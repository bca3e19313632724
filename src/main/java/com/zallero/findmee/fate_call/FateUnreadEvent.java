package com.zallero.findmee.fate_call;

/**
 * Posted when the count of unread fate-call records changes, so the message tabs redraw.
 */
public class FateUnreadEvent {
}
