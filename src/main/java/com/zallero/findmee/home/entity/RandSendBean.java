/*
 * Holds a response whose data wraps a list of short preset message strings, exposed through
 * getters only.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

public class RandSendBean {

    /**
     * sa : 0-4559-25048-an89Wt
     * errno : 0
     * content :
     * data : {"list":["你好","吃了吗","非常高兴遇见你","有空吗"]}
     */

    private String sa;
    /**
     * Boxed Integer, so it is null when the response has no errno, and unboxing it into an int
     * would throw NullPointerException.
     */
    private Integer errno;
    private String content;
    private DataDTO data;


    public String getSa() {
        return sa;
    }


    public Integer getErrno() {
        return errno;
    }


    public String getContent() {
        return content;
    }


    public DataDTO getData() {
        return data;
    }



    public static class DataDTO {
        /**
         * list : ["你好","吃了吗","非常高兴遇见你","有空吗"]
         */

        private List<String> list;


        public List<String> getList() {
            return list;
        }

    }
}
