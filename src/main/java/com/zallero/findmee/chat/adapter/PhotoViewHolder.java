/*
 * Binds one picture message row, sent or received, to its views. The sender flag given at
 * construction picks which avatar is shown and whether the sending spinner and resend button are
 * used. source picks the picture from a local file, a large url or a thumbnail url, in that order.
 * Every bind sets all click listeners anew, because the holder is reused for other messages.
 * applyStyle caps the picture's size from the window width and is kept apart from onBind.
 */
package com.zallero.findmee.chat.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.TimeUtil;

import java.io.File;

/** A picture row: the user's own picture from its local file, a received one from its url. */
public class PhotoViewHolder<MESSAGE extends MessageBean> extends BaseMessageViewHolder<MESSAGE>
        implements MsgListAdapter.DefaultMessageViewHolder {
    public BubbleImageView mPhotoIv;
    protected TextView mDateTv;
    protected CircleImageView mAvatarIv;
    protected ImageButton mResendIb;
    protected ProgressBar mSendingPb;
    /**
     * Fixed at construction; decides in every bind between the own-avatar and status branch and
     * the other user's avatar.
     */
    protected boolean mIsSender;

    public PhotoViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        mPhotoIv = itemView.findViewById(R.id.michat_iv_msgitem_photo);
        mDateTv = itemView.findViewById(R.id.michat_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.michat_iv_msgitem_avatar);
        mResendIb = itemView.findViewById(R.id.michat_ib_msgitem_resend);
        mSendingPb = itemView.findViewById(R.id.michat_pb_msgitem_sending);
    }

    /** The picture to show: a local file that still exists, else the large picture's url, else the thumbnail's. */
    static String source(MessageBean m) {
        // The local path wins only while its file is still on disk; a path whose file was deleted
        // falls through to the urls.
        if (m.getImagelocal_path() != null && new File(m.getImagelocal_path()).exists()) return m.getImagelocal_path();
        // An empty large url is skipped just like a null one.
        if (m.getImage_large_path() != null && !m.getImage_large_path().isEmpty()) return m.getImage_large_path();
        // May be null. onBind then loads nothing, and the view keeps whatever picture it last
        // held.
        return m.getImage_thumb_path();
    }

    @Override
    public void onBind(MESSAGE message) {
        // The date header shows only on rows flagged by setHasTime when the list was built.
        mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
        mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
        String src = source(message);
        if (src != null) Glide.with(mContext).load(src).into(mPhotoIv);
        if (mIsSender) {
            ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(), mAvatarIv);
            // The spinner shows while the status is msg_sending, and the resend button only on
            // msg_send_fail; every other status hides both.
            mSendingPb.setVisibility(message.getStatus() == MessageStatus.msg_sending ? View.VISIBLE : View.GONE);
            mResendIb.setVisibility(message.getStatus() == MessageStatus.msg_send_fail ? View.VISIBLE : View.GONE);
            // The lambda holds this bind's message, so a tap resends the row's current message and
            // not an earlier one shown in this holder.
            mResendIb.setOnClickListener(v -> {
                if (mMsgResendListener != null) mMsgResendListener.onMessageResend(message);
            });
        } else {
            // A received row shows the avatar of the message's own user id.
            ChatPersonHead.getPersonHeadIcon(message.getUser_id(), mAvatarIv);
        }
        mPhotoIv.setOnClickListener(v -> {
            if (mMsgClickListener != null) mMsgClickListener.onMessageClick(message);
        });
        mPhotoIv.setOnLongClickListener(v -> {
            if (mMsgLongClickListener != null) mMsgLongClickListener.onMessageLongClick(message);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
        mAvatarIv.setOnClickListener(v -> {
            if (mAvatarClickListener != null) mAvatarClickListener.onAvatarClick(message);
        });
    }

    @Override
    public void applyStyle(MessageListViewStyle style) {
        // A 1080 px wide window gives a 432 px box; with adjustViewBounds the picture keeps its
        // aspect ratio inside that square.
        int max = (int) (style.getWindowWidth() * 0.4f);
        mPhotoIv.setMaxWidth(max);
        mPhotoIv.setMaxHeight(max);
        mPhotoIv.setAdjustViewBounds(true);
    }
}
