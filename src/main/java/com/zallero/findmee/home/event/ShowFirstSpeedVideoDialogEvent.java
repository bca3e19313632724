package com.zallero.findmee.home.event;

/**
 * 显示直接视频引导弹窗
 */

public class ShowFirstSpeedVideoDialogEvent {
    /**
     * All fields start at 0 or false. The no-arg constructor keeps them that way until the setters
     * run.
     */
    private int show = 0;
    private boolean showDialog = false;
    private boolean loadFinish = false;

    public ShowFirstSpeedVideoDialogEvent() {

    }

    /**
     * Sets only show; showDialog and loadFinish stay false.
     */
    public ShowFirstSpeedVideoDialogEvent(int show) {
        this.show = show;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public boolean isLoadFinish() {
        return loadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
