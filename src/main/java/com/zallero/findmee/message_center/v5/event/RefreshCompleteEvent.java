package com.zallero.findmee.message_center.v5.event;

/** The refresh of the conversations' user info (UserSimpleInfoData) has ended. */
public class RefreshCompleteEvent {
}
