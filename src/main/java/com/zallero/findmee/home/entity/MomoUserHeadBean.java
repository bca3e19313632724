/*
 * Pairs an avatar URL with a CircleImageView created from the given Context at construction, so
 * each bean gets its own new view.
 */
package com.zallero.findmee.home.entity;

import android.content.Context;

import com.mm.framework.widget.CircleImageView;

public class MomoUserHeadBean {
    public CircleImageView circleImageView;
    public String headUrl;

    public MomoUserHeadBean(String headUrl,Context context){
        this.headUrl=headUrl;
        circleImageView=new CircleImageView(context);
    }

}
