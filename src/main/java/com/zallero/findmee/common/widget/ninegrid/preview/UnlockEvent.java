/*
 * Immutable event objects carrying the unlocked item's id, the isTrends flag and a position; the
 * two-argument constructor sets position to 0. DeleteEvent is a separate event that holds only the
 * row position.
 */
package com.zallero.findmee.common.widget.ninegrid.preview;

/** 动态已解锁: 各列表据 id 把该动态标为已解锁 */
public class UnlockEvent {

    private final String id;
    private final boolean isTrends;
    private final int position;

    public UnlockEvent(String id, boolean isTrends) {
        this(id, isTrends, 0);
    }

    /** position: 预览页中解锁的那一张 */
    public UnlockEvent(String id, boolean isTrends, int position) {
        this.id = id;
        this.isTrends = isTrends;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public boolean isTrends() {
        return isTrends;
    }

    /** 动态已删除: 列表移除 position 处的一行 */
    public static class DeleteEvent {
        private final int position;

        public DeleteEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
