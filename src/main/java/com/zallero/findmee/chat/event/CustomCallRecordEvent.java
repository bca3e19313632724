/*
 * Groups an int UserAction, a desc string and the other party's user id into one event object.
 */
package com.zallero.findmee.chat.event;

public class CustomCallRecordEvent {

    public int UserAction;
    public String desc;
    public String userId;//他人id
    public CustomCallRecordEvent(int UserAction, String desc,String userId){
        this.UserAction = UserAction;
        this.userId=userId;
        this.desc = desc;
    }
}
