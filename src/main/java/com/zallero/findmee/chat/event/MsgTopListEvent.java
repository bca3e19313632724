/*
 * Event carrying a list of strings; the caller's list reference is stored as given, not copied.
 */
package com.zallero.findmee.chat.event;

import java.util.List;

public class MsgTopListEvent {

    public List<String> listTopUser;

    public MsgTopListEvent(List<String> listTopUser) {
        this.listTopUser = listTopUser;
    }
}
