/*
 * Carries two flags about the other user on the event bus: blacklisted and followed. Both start
 * false until set.
 */
package com.zallero.findmee.chat.event;

/** The chat's "more" dialog changed whether the other user is blacklisted or followed. */
public class MiChatMoreInfoEvent {
    /**
     * The other user's blacklist state after the dialog's change.
     */
    private boolean black;
    private boolean follow;

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
