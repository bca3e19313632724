package com.zallero.findmee.message_center.v4.event;

/** The say-hi list changed what is unread, so unread counts are to be worked out again. */
public class RefreshUnReadEvent {
}
