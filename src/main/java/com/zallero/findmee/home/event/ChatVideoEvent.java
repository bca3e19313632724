package com.zallero.findmee.home.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Carries the picked media list as given; the list is stored without copying.
 */
public class ChatVideoEvent {

    ArrayList<LocalMedia> medias;

    public ChatVideoEvent(ArrayList<LocalMedia> medias) {
        this.medias = medias;
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }

    public void setMedias(ArrayList<LocalMedia> medias) {
        this.medias = medias;
    }
}
