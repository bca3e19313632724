/*
 * A chat message extended with the fields one hot-event row shows; getItemType returns the stored
 * type, by which a multi-type list adapter picks the row's layout.
 */
package com.zallero.findmee.message_center.v4.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zallero.findmee.new_message_db.MessageBean;

/** A hot-event message of the official account: a trailer (TEXT) or a hot-heart post with a picture (TEXT_IMG). */
public class NowMessageBean extends MessageBean implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int TEXT_IMG = 2;
    /**
     * 0 until setType is called, which matches neither TEXT nor TEXT_IMG.
     */
    private int type;
    private String heartInfo;
    private String text;
    private String imgUrl;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeartInfo() {
        return heartInfo;
    }

    public void setHeartInfo(String heartInfo) {
        this.heartInfo = heartInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
