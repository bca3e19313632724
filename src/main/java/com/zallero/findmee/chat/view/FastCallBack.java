/*
 * ChatGiftAnimation calls it once per gift, with 1 and null.
 */
package com.zallero.findmee.chat.view;

/** Told by a gift animation of its progress; msg 1 means it has finished. */
public interface FastCallBack {
    void callback(int msg, Object jsonObj);
}
