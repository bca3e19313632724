/*
 * Binds one chat video message to a row of the message list, filling the date header, avatar, read
 * mark, charge label, duration, sending state and video cover. onBind fills the shared views. It
 * then passes the cover to showMessage when the preview and video files already exist on disk, or
 * to downLoadFile otherwise, which fetches the missing files through CustomVideoFileDownloadUtils
 * and passes the new file to MessageDBUtils. Tapping the cover opens the player through showVideo.
 * mBoundMessage records the message of the latest bind, so download results that arrive after the
 * row is reused for another message are dropped.
 */
package com.zallero.findmee.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.common.callback.CustomVideoCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.CustomVideoFileDownloadUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.rom.SetChatUnreadDistanceUtils;

/**
 * 视频消息展示View Holder
 */

public class VideoCustomViewHolder<Message extends MessageBean> extends BaseMessageViewHolder<Message> implements MsgListAdapter.DefaultMessageViewHolder {

    public final TextView mTextDate;
    public final CircleImageView mImageAvatar;
    public final ImageView mImageCover;
    public final ImageView mImagePlay;
    public final TextView mTvDuration;
    public ProgressBar mSendingPb;
    public ImageButton mResendIb;
    /**
     * Shown only for a self-sent message that the peer has read and whose status equals
     * MessageStatus.msg_send_succ.
     */
    protected TextView isRead;
    /**
     * Visible only for a nonzero charge; onBind sets the sign rule for its text.
     */
    protected TextView charge;

    /**
     * Starts with the constructor's value and is then overwritten from message.isSelf on every
     * bind. applyStyle reads it, so styling before the first bind uses the constructor's value and
     * styling afterwards uses the last bound message's.
     */
    public boolean mIsSender;
    protected boolean mIsPeerRead = false;
    /**
     * The message from the latest onBind. Download callbacks compare against it by reference, so a
     * result for a message the row no longer shows is discarded, even if an equal but distinct
     * object is now bound.
     */
    private MessageBean mBoundMessage;

    /**
     * Each view is looked up once. onBind checks only the date view for null, so the layout must
     * provide the other ids.
     */
    public VideoCustomViewHolder(View itemView, boolean isSender) {
        super(itemView);
        this.mIsSender = isSender;
        mTextDate = itemView.findViewById(R.id.michat_tv_msgitem_date);
        mImageAvatar = itemView.findViewById(R.id.michat_iv_msgitem_avatar);
        mImageCover = itemView.findViewById(R.id.michat_iv_msgitem_cover);
        mImagePlay = itemView.findViewById(R.id.michat_iv_msgitem_play);
        mTvDuration = itemView.findViewById(R.id.michat_tv_duration);
        mSendingPb = itemView.findViewById(R.id.michat_pb_msgitem_sending);
        mResendIb = itemView.findViewById(R.id.michat_ib_msgitem_resend);
        isRead = itemView.findViewById(R.id.txt_isread);
        charge = itemView.findViewById(R.id.txt_charge);
    }

    @Override
    public void onBind(final Message message) {
        // An exception anywhere in the bind is printed and stops the remaining steps, so views not
        // yet reached keep what an earlier bind gave them.
        try
        {
            mBoundMessage = message;
            // Sender handling follows the message, not the constructor flag, so a reused holder
            // can switch between sender and receiver behaviour.
            mIsSender = message.isSelf > 0;
            mIsPeerRead = message.getPeer_read() > 0;
            if (mTextDate != null) {
                // Visibility follows getHasTime, but the date text is set either way, so it is
                // ready if the view is shown later.
                mTextDate.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                mTextDate.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                SetChatUnreadDistanceUtils.getInstace().set(mTextDate);
            }

            if (mIsSender) {
                // A sender row uses the logged-in user's own head photo; the receiver branch loads
                // the avatar by the message's user id instead.
                ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(),mImageAvatar);
                //已读狀態處理
                if (mIsPeerRead) {
                    // The read mark needs all three conditions: self-sent, peer_read above zero
                    // and a status equal to msg_send_succ. For example, a read message that is
                    // still pending keeps the mark hidden.
                    if(message.getStatus() == MessageStatus.msg_send_succ)
                        isRead.setVisibility(View.VISIBLE);
                    else
                        isRead.setVisibility(View.GONE);
                }
                else
                    isRead.setVisibility(View.GONE);
            } else {
                ChatPersonHead.getPersonHeadIcon(message.getUser_id(), mImageAvatar);
                isRead.setVisibility(View.GONE);
            }

            //收费处理
            if(message.getCharge()!=0)
            {
                // A charge above 0.0001 gets a leading plus. Any other nonzero value prints as is:
                // a negative value keeps its own minus sign, and a positive value no larger than
                // 0.0001 prints without a plus.
                if(message.getCharge() > 0.0001)
                {
                    charge.setText("+"+ message.getCharge());
                }
                else
                {
                    charge.setText(""+ message.getCharge());
                }

                charge.setVisibility(View.VISIBLE);
            }
            else
            {
                charge.setVisibility(View.GONE);
            }

            // Both paths must be non-null and both files must exist. If either is missing, for
            // example the cover exists but the video does not, downLoadFile runs and fetches only
            // what is absent.
            if(message.getVideo_preview()!=null&&message.getVideo_path()!=null&& FileUtil.isFileExists(message.getVideo_preview())&&FileUtil.isFileExists(message.getVideo_path()))
            {
                showMessage(message, mContext);
            }
            else
            {
                downLoadFile(message, mContext);
            }

            // Replaced on every bind so a click reports the message of this bind. The listener
            // fields are read when the click happens, so they may be assigned after binding.
            mImageAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAvatarClickListener != null) {
                        mAvatarClickListener.onAvatarClick(message);
                    }
                }
            });
            // Returning true consumes the long press, so the cover's click listener does not also
            // fire.
            mImageCover.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mMsgLongClickListener != null) {
                        mMsgLongClickListener.onMessageLongClick(message);
                    }
                    return true;
                }
            });


            mTvDuration.setText(TimeUtil.get_minute_second_foramt(message.getVideo_duration()));


            // Only sender rows drive the spinner and the resend button; a received message leaves
            // both untouched.
            if (mIsSender) {
                int status = message.getStatus();
                // Set on every bind, so the button, shown for a failed or timed-out message,
                // resends this bind's message.
                mResendIb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMsgResendListener != null) {
                            mMsgResendListener.onMessageResend(message);
                        }
                    }
                });
                switch (status)
                {
                    // A pending message past the time check in TimeUtil.MsgSendStatus is shown as
                    // failed with a resend button that resends this message.
                    case 1:
                        //是否超时   超时按失败算
                        if(TimeUtil.MsgSendStatus(message.getMsg_timestamp()))
                        {
                            mSendingPb.setVisibility(View.GONE);
                            mResendIb.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mSendingPb.setVisibility(View.VISIBLE);
                            mResendIb.setVisibility(View.GONE);
                        }
                        break;
                    // Status 2 hides both views. A status other than 1, 2 or 3 matches no case and
                    // leaves both as they were.
                    case 2:
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.GONE);
                        break;
                    // Status 3 shows the resend button directly, without the time check that
                    // status 1 uses.
                    case 3:
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.VISIBLE);
                        break;

                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Shows the cover and sets up playback when the local files are incomplete. Status 1 only
     * decodes the stored preview. Status 2 checks the preview and the video separately, so one may
     * come from disk while the other downloads. Any other status only clears the cover's click.
     */
    public void downLoadFile(final Message message ,final Context context)
    {
        try {
            FileUtil.createCacheDir();

            // Cleared first so a reused row never plays the previous message's video while this
            // message's file is still missing.
            mImageCover.setOnClickListener(null);
            //上传状态
            int  status = message.getStatus();
            switch (status)
            {
                case 1:
                    // decodeFile returns null for a file it cannot decode, and that null blanks
                    // the cover.
                    mImageCover.setImageBitmap(BitmapFactory.decodeFile(message.getVideo_preview(), new BitmapFactory.Options()));

                    break;
                case 2:
                    //本地缓存是否存在preview
                    if(!FileUtil.isFileExists(message.getVideo_preview()))
                    {
                        //下载preview
                        CustomVideoFileDownloadUtils.getInstance().downloadVideoCoverFile(message,new CustomVideoCallback(){
                            @Override
                            public void success(MessageBean msg,String url,String file) {

                                //更新本地视频封面路径
                                MessageDBUtils.updateCustomVideoPreview(message,file);
                                //主页面刷新视频封面
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If the row was rebound during the download, the cover
                                        // belongs to another message and is not drawn here.
                                        if (mBoundMessage != message) {
                                            return;
                                        }
                                        // Decodes the file handed to the callback, not
                                        // message.getVideo_preview(), which still holds the value
                                        // from before the download.
                                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(file, new BitmapFactory.Options()));
                                    }
                                });
                            }
                        });
                    }
                    else
                    {
                        //显示preview
                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(message.getVideo_preview(), new BitmapFactory.Options()));
                    }

                    // This check does not depend on the cover branch above, so the video may
                    // download while the cover is already shown, or the reverse.
                    if(!FileUtil.isFileExists(message.getVideo_path()))
                    {
                        //downloadVideoFile
                        CustomVideoFileDownloadUtils.getInstance().downloadVideoFile(message,new CustomVideoCallback(){
                            // The click listener is set on the UI thread, only while this row
                            // still shows the message, and only after the file exists, so tapping
                            // before that does nothing.
                            @Override
                            public void success(MessageBean msg, String url, String file) {
                                //更新本地视频文件路径
                                MessageDBUtils.updateCustomVideoPath(message,file);
                                //播放视频
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mBoundMessage != message) {
                                            return;
                                        }
                                        mImageCover.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showVideo(file,context);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                    else
                    {
                        //播放
                        mImageCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The stored video path is read when the click happens.
                                showVideo(message.getVideo_path(),context);
                            }
                        });
                    }

                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Used when both the preview and video files exist. Status 1 shows the preview with no click.
     * Statuses 2 and 3 show the preview and play the video on tap. Any other status only clears
     * the click.
     */
    public void showMessage(final Message message ,final Context context)
    {
        try
        {
            // Cleared first so a status without a playback branch does not keep a listener left by
            // the row's previous message.
            mImageCover.setOnClickListener(null);
            int  status = message.getStatus();

            switch (status)
            {
                case 1:
                    mImageCover.setImageBitmap(BitmapFactory.decodeFile(message.getVideo_preview(), new BitmapFactory.Options()));
                    break;
                case 2:
                    //本地缓存是否存在

                    if(FileUtil.isFileExists(message.getVideo_preview())){
                        //显示预览
                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(message.getVideo_preview(), new BitmapFactory.Options()));
                        //播放视频
                        mImageCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showVideo(message.getVideo_path(),context);
                            }
                        });
                    }
                    else
                    {
                        //显示缓存视频preview
                        //播放
                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(FileUtil.getCacheFilePath(message.getVideo_preview()), new BitmapFactory.Options()));
                        mImageCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showVideo(FileUtil.getCacheFilePath(message.getVideo_path()),context);
                            }
                        });

                    }

                    break;
                case 3:
                    //显示视频preview
                    //播放
                    mImageCover.setImageBitmap(BitmapFactory.decodeFile(message.getVideo_preview(), new BitmapFactory.Options()));
                    mImageCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showVideo(message.getVideo_path(),context);
                        }
                    });
                    break;

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Returns quietly for a null context. Otherwise the context must be an Activity, since it is
     * cast before opening the player.
     */
    private void showVideo(String path,Context context)
    {
        if(context==null)
        {
            return;
        }
        //播放视频
        ChatIntentManager.navToPlayVideoActivity((Activity) context,path);
    }


    /**
     * The date text and avatar size apply to every row. Progress drawables apply only to sender
     * rows, and only those the style defines; otherwise the ProgressBar keeps its own.
     */
    @Override
    public void applyStyle(MessageListViewStyle style) {
        mTextDate.setTextSize(style.getDateTextSize());
        mTextDate.setTextColor(style.getDateTextColor());

        if (mIsSender) {
            if (style.getSendingProgressDrawable() != null) {
                mSendingPb.setProgressDrawable(style.getSendingProgressDrawable());
            }
            if (style.getSendingIndeterminateDrawable() != null) {
                mSendingPb.setIndeterminateDrawable(style.getSendingIndeterminateDrawable());
            }
        }
        // The layout params are edited in place and set back, so the avatar is laid out again at
        // the style's width and height.
        ViewGroup.LayoutParams avatarParams = mImageAvatar.getLayoutParams();
        avatarParams.width = style.getAvatarWidth();
        avatarParams.height = style.getAvatarHeight();
        mImageAvatar.setLayoutParams(avatarParams);
    }
}
