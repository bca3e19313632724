package com.zallero.findmee.home.event;

/**
 * isClose tells receivers whether to close the dialog.
 */
public class CloseDialogEvent {

    public boolean isClose = false;

    public CloseDialogEvent(boolean isClose) {
        this.isClose = isClose;
    }

}
