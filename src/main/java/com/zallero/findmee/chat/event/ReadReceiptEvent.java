/*
 * Copies the given string array element by element into a new ArrayList, so later changes to the
 * array do not reach the event.
 */
package com.zallero.findmee.chat.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到已读回执
 */
public class ReadReceiptEvent {
    public List<String> list;

    public ReadReceiptEvent(String[] strings) {
        list = new ArrayList<>();
        if (list != null)
            list.clear();
        // A null array leaves the list empty rather than null.
        if (null == strings)
            return;
        for (int i = 0; i < strings.length; i++) {
            list.add(strings[i]);
        }
    }
}
