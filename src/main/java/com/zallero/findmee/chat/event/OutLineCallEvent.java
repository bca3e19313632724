/*
 * Carries one user id string, assigned once in the constructor.
 */
package com.zallero.findmee.chat.event;

public class OutLineCallEvent {
    public String userId;//他人id
    public OutLineCallEvent(String userId){
        this.userId = userId;
    }
}
