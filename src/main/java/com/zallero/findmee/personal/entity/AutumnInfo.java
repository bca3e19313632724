/*
 * Wraps a server response of an error code, a message, an extra string and a list of entries, each
 * with an id, start and end times, an image and a status. isSuccess is true only for errno 0,
 * which is also the value when the key is missing, since the int keeps its default.
 */
package com.zallero.findmee.personal.entity;

import java.util.List;

public class AutumnInfo {

    protected int errno;
    protected String content;
    public List<Data> data;
    protected String sa;

    public boolean isSuccess() {
        return errno == 0;
    }

    public class Data {

        public String id;
        public String start_time;
        public String end_time;
        public String img;
        public String status;
    }
}
