/*
 * The constructor sets the type once, and afterwards the type is only ever read.
 */
package com.zallero.findmee.personal.entity;

/** Posted on the event bus when a chat or video card was bought; type names the card. */
public class ChatCardUserNotifyBean {
    private String type;

    public ChatCardUserNotifyBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
