/*
 * Maps the server's phrase list reply: an error number, a content text and the phrases.
 */
package com.zallero.findmee.chat.bean;

import java.util.List;

/** The server's list of ready-made chat phrases (kept in the "say_list" preferences). */
public class SayListBean {
    private int errno;
    private String content;
    /**
     * Null when the reply had no data field; callers should check errno and null before use.
     */
    private List<String> data;

    public int getErrno() {
        return errno;
    }

    public List<String> getData() {
        return data;
    }
}
