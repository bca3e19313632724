package com.zallero.findmee.home.event;

/**
 * 刷新未读消息
 */

public class RefreshUnReadEvent {
    /**
     * The count and type are fixed at construction. headUrl starts null until setHeadUrl is
     * called.
     */
    public RefreshUnReadEvent(int unReadCount, UnReadType unReadType){
        this.unReadCount = unReadCount;
        this.unReadType = unReadType;
    }

    /**
     * CHAT_MSG is the only kind of unread count.
     */
    public enum UnReadType {
        CHAT_MSG,
    }

    /**
     * Hides or shows the red dot at the given location index.
     */
    public static class HideReadDot{
        public HideReadDot(boolean isHide, int location) {
            this.isHide = isHide;
            this.location = location;
        }
        boolean isHide;

        public boolean isHide() {
            return isHide;
        }


        int location;
        public int getLocation(){
            return location;
        }
    }

    /**
     * Signal-only event that asks for the personal page to refresh.
     */
    public static class RefreshPersonalFragment {
        public RefreshPersonalFragment() {
        }
    }

    private int unReadCount;
    private UnReadType unReadType;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public UnReadType getUnReadType() {
        return unReadType;
    }

    public void setUnReadType(UnReadType unReadType) {
        this.unReadType = unReadType;
    }

    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
