/*
 * Response bean with public fields: a round's start_time, end_time and timeout, plus category
 * entries whose ids, prices, counts and urls are all strings, and two string lists.
 */
package com.zallero.findmee.seek_rob_video.bean;

import android.graphics.Bitmap;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

/** The seek-chat categories (price, people matching) and the time window of a seek round. */
public class VieChatCategoryBean extends BaseResultBean {
    public int start_time;
    public int end_time;
    public int timeout;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;
        /**
         * say_hi_msg and headpho_arr have no getters and are read through the public fields.
         */
        public List<String> say_hi_msg;
        public List<String> headpho_arr;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public String id;
            public String name;
            public String image_url;
            /**
             * Gold amounts and people counts are strings, so they must be parsed before any
             * arithmetic.
             */
            public String need_gold;
            public String old_need_gold;
            public String note;
            public String now_people_count;
            public String bg_url;
            /**
             * bg_url and row_url also lack getters; the transient Bitmap below is skipped by Java
             * serialization and by Gson's default settings, so it stays null until code assigns
             * it.
             */
            public String row_url;
            /** The loaded background, kept so it is loaded once. */
            public transient Bitmap bgBitmap;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getNeed_gold() {
                return need_gold;
            }

            public String getOld_need_gold() {
                return old_need_gold;
            }

            public String getNote() {
                return note;
            }

            public String getNow_people_count() {
                return now_people_count;
            }
        }
    }
}
