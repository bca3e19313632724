package com.zallero.findmee.call.entity;

/**
 * Lists call operations as bare constants with no attached values.
 */
public enum OperationType {
    LoudSpeaker,
    Beauty,
    Muted,
    Packup,
    Hangup,
    Reject,
    Reject2,
    ChangeCamera,
    Accept,
    QuickReply,
    SendGift,
}
