package com.zallero.findmee.home.event;

public class RefreshStatusEvent {

    /**
     * Stays 0 unless setRefresh is called.
     */
    private int refresh = 0;

    public RefreshStatusEvent() {

    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }
}
