package com.zallero.findmee.home.event;

/**
 * position is the index of the page that became visible to the user.
 */
public class isVisibleToUserEvent {
    int position;

    public isVisibleToUserEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
