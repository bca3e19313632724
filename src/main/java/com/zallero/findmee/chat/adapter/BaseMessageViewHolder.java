/*
 * Base row holder for MsgListAdapter. The constructor caches context and density from the item
 * view. The adapter then fills the listener fields and the shared MediaPlayer right after creating
 * the holder, so these are still null inside subclass constructors and are valid only at bind or
 * click time.
 */
package com.zallero.findmee.chat.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.zallero.findmee.new_message_db.MessageBean;

/** A message row of MsgListAdapter, with the listeners the adapter hands every row. */
public abstract class BaseMessageViewHolder<MESSAGE extends MessageBean> extends ViewHolder<MESSAGE> {
    protected Context mContext;
    /**
     * Pixels per dp; for example, 3.0 on a 480 dpi screen, used to size views in code.
     */
    protected float mDensity;
    /**
     * Shared with every other voice row of the same adapter; this holder does not own it.
     */
    protected MediaPlayer mMediaPlayer;
    protected MsgListAdapter.OnMsgClickListener<MESSAGE> mMsgClickListener;
    protected MsgListAdapter.OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    protected MsgListAdapter.OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    protected MsgListAdapter.OnMsgResendListener<MESSAGE> mMsgResendListener;
    protected MsgListAdapter.OnRemandPhoResultListener<MESSAGE> mRemandPhoResultListener;
    protected MsgListAdapter.OnRemandPhoCommitListener<MESSAGE> mRemandPhoCommitListener;
    protected MsgListAdapter.OnRemandPhoCancleListener<MESSAGE> mRemandPhoCancleListener;
    protected MsgListAdapter.OnMsgPhotoClickListener<MESSAGE> msgPhotoClickListener;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mDensity = mContext.getResources().getDisplayMetrics().density;
    }
}
