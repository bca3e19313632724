/*
 * Groups three nested event classes for trends, each storing its constructor arguments and
 * exposing them through read-only methods.
 */
package com.zallero.findmee.personal.event;

import com.zallero.findmee.personal.entity.AddTrendsGridBean;

import java.util.List;

public class TrendEvent {
    /**
     * Pairs a user id with a follow state; there are no setters.
     */
    public static class followEvent {
        String userId;
        boolean isFollow;

        public followEvent(String userId, boolean isFollow) {
            this.userId = userId;
            this.isFollow = isFollow;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class addTrendEvent {
        boolean isRefresh;
        public addTrendEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        public boolean getIsRefresh() {
            return isRefresh;
        }
    }

    public static class PhoSelectEvent {
        List<AddTrendsGridBean> datas;
        /**
         * Stores the list reference as given, so the receiver sees the same list the sender holds.
         */
        public PhoSelectEvent(List<AddTrendsGridBean> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored list; it does not change any field.
         */
        public List<AddTrendsGridBean> setSelectPho(){
            return datas;
        }
    }
}
