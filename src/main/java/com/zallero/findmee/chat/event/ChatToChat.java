/*
 * Carries a single user id string, assigned once in the constructor.
 */
package com.zallero.findmee.chat.event;

public class ChatToChat {
    public String userId;//他人id

    public ChatToChat(String userId) {
        this.userId = userId;
    }
}
