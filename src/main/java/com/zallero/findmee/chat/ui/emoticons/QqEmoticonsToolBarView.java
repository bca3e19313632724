/*
 * Supplies the toolbar buttons for an emoticon toolbar. Each button is inflated from
 * R.layout.item_toolbtn_qq, and its icon view gets a width and, when a PageSetEntity is given,
 * that entity's icon image. A click goes either to the listener passed in or to a fallback that
 * reports the entity to mItemClickListeners.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;
import com.zallero.findmee.chat.ui.keyboard.utils.imageloader.ImageLoader;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsToolBarView;

import java.io.IOException;

public class QqEmoticonsToolBarView extends EmoticonsToolBarView {


    public QqEmoticonsToolBarView(Context context) {
        super(context);
    }

    public QqEmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Returns null when mInflater is null, since in that case no view is inflated.
     */
    @Override
    protected View getCommonItemToolBtn() {
        View rootView = null;
        if (mInflater != null) {
            rootView = mInflater.inflate(R.layout.item_toolbtn_qq, null);
        }
        return rootView;
    }

    @Override
    protected void initItemToolBtn(View rootView, final int position, final PageSetEntity pageSetEntity, final OnClickListener onClickListener) {
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        // A positive position is applied directly as a background resource id; zero or a negative
        // value leaves the background unchanged.
        if (position > 0) {
            ivIcon.setBackgroundResource(position);
        }
        ivIcon.setLayoutParams(new LinearLayout.LayoutParams(mBtnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        // The entity is stored as a tag under R.id.id_tag_pageset. If loading the icon throws an
        // IOException, only the stack trace is printed and the button keeps no image.
        if (pageSetEntity != null) {
            ivIcon.setTag(R.id.id_tag_pageset, pageSetEntity);
            try {
                ImageLoader.getInstance(mContext).displayImage(pageSetEntity.getIconUri(), ivIcon);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A listener passed in replaces the fallback completely. The fallback does nothing when
        // there are no item listeners or no entity.
        rootView.setOnClickListener(onClickListener == null ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListeners != null && pageSetEntity != null) {
                    // callback
                    mItemClickListeners.onToolBarItemClick(pageSetEntity);
                }
            }
        } : onClickListener);
    }

}
