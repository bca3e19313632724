package com.zallero.findmee.common.widget.ninegrid.preview;

/** 动态已解锁: 各列表据 id 把该动态标为已解锁 */
public class UnlockEvent {

    private final String id;
    private final boolean isTrends;

    public UnlockEvent(String id, boolean isTrends) {
        this.id = id;
        this.isTrends = isTrends;
    }

    public String getId() {
        return id;
    }

    public boolean isTrends() {
        return isTrends;
    }
}
