/*
 * Holds one process-wide record of the last voice row played, which every voice row reads and
 * writes through the single instance.
 */
package com.zallero.findmee.chat.adapter;

/**
 * Shared by the voice rows of the chat list: the position of the row whose voice played last, so a
 * second tap on it toggles playback and a tap on another row starts over.
 */
public class ViewHolderController {
    private static final ViewHolderController instance = new ViewHolderController();
    /**
     * -1 means no row has played yet, so the first tap on any row never matches it.
     */
    private int lastPlayPosition = -1;

    public static ViewHolderController getInstance() {
        return instance;
    }

    public int getLastPlayPosition() {
        return lastPlayPosition;
    }

    public void setLastPlayPosition(int position) {
        lastPlayPosition = position;
    }
}
