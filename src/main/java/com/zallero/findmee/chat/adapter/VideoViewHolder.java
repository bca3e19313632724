/*
 * Binds one chat video message carried by the Tencent IM SDK to a row of the message list, filling
 * the date header, avatar, read mark, charge label, duration, sending state and video cover. When
 * the message already holds preview and video paths, onBind uses showMessage(Message, Context).
 * Otherwise it clears the cover and asks MessageDBUtils.findMessageEx for the matching TIMMessage.
 * The other showMessage turns that message's video element into a cover and a playable file,
 * downloading the snapshot and the video into the cache under their UUIDs and passing those names
 * to MessageDBUtils. mBoundMessage ties asynchronous download results to the row's current
 * message.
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
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.FindMsgCallback;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.rom.SetChatUnreadDistanceUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMVideoElem;

import java.util.List;

/**
 * 视频消息展示View Holder
 */

public class VideoViewHolder<Message extends MessageBean> extends BaseMessageViewHolder<Message> implements MsgListAdapter.DefaultMessageViewHolder {

    public final TextView mTextDate;
    public final CircleImageView mImageAvatar;
    public final ImageView mImageCover;
    public final ImageView mImagePlay;
    public final TextView mTvDuration;
    public ProgressBar mSendingPb;
    public ImageButton mResendIb;
    protected TextView isRead;
    protected TextView charge;

    /**
     * Overwritten from message.isSelf on each bind. applyStyle and the database lookup read
     * whatever value it holds at that moment.
     */
    public boolean mIsSender;
    /**
     * Refreshed from getPeer_read() on each bind and consulted only for the sender's read mark.
     */
    protected boolean mIsPeerRead = false;
    /**
     * The message from the latest onBind. SDK download callbacks compare against it by reference
     * before touching the cover.
     */
    private Message mBoundMessage;

    /**
     * Finds each child view once. onBind null-checks only the date view, so the layout must
     * provide every other id.
     */
    public VideoViewHolder(View itemView, boolean isSender) {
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
        // Any exception is printed and ends the bind early, so later views keep their state from
        // an earlier bind.
        try
        {
            mBoundMessage = message;
            mIsSender = message.isSelf > 0;
            mIsPeerRead = message.getPeer_read() > 0;
            if (mTextDate != null) {
                mTextDate.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                mTextDate.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                SetChatUnreadDistanceUtils.getInstace().set(mTextDate);
            }

            if (mIsSender) {
                ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(),mImageAvatar);
                //已读狀態處理
                if (mIsPeerRead) {
                    // The read mark appears only when the message is self-sent, peer_read is above
                    // zero and the status equals msg_send_succ.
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
                // A value above 0.0001 gets a leading plus. Other nonzero values print as they
                // are, so a negative charge shows its own minus sign.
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

            // Only null checks here, with no file-existence check. A non-null value that is not a
            // real file path still goes to showMessage(Message, Context), whose cache-path
            // fallback resolves names stored in the cache directory.
            if(message.getVideo_preview()!=null&&message.getVideo_path()!=null)
            {
                showMessage(message, mContext);
            }
            else
            {
                // The lookup result comes back later; a null or empty list, or a failure, leaves
                // the cover empty.
                mImageCover.setImageBitmap(null);
                mImageCover.setOnClickListener(null);
                MessageDBUtils.findMessageEx(message, mIsSender, new FindMsgCallback() {
                    @Override
                    public void Success(List<TIMMessage> result) {
                        if(result==null)
                        {
                            return;
                        }
                        else if(result.size()==0)
                        {
                            return;
                        }
                        else
                        {
                            // Only the first message found is used. Its element 0 is cast to
                            // TIMVideoElem in showMessage.
                            showMessage(result.get(0),message,mContext);
                        }

                    }

                    @Override
                    public void Failed(int code, String desc) {

                    }
                });
            }

            mImageAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAvatarClickListener != null) {
                        mAvatarClickListener.onAvatarClick(message);
                    }
                }
            });
            // Returning true consumes the long press, so the cover's click does not also fire.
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


            // Only sender rows touch the spinner and the resend button; received messages leave
            // them as they are.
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
                    // Status 2 hides both views. Statuses other than 1, 2 and 3 match no case and
                    // leave both unchanged.
                    case 2:
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.GONE);
                        break;
                    // Status 3 shows the resend button at once, without the time check used for
                    // status 1.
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
     * Status 1 decodes the SDK's local snapshot path with no click. Status 2 prefers that
     * snapshot: if the file exists, the tap plays the SDK's video path and the method returns
     * early. Otherwise the snapshot and the video are read from the cache, or downloaded into it,
     * under their UUIDs. Other statuses only clear the click.
     */
    public void showMessage(final TIMMessage timMessage, final Message message , final Context context)
    {
        try
        {
            mImageCover.setOnClickListener(null);
            // Element 0 must be a TIMVideoElem. Any other element type throws ClassCastException,
            // which the catch below prints, leaving the cover as onBind cleared it.
            TIMVideoElem e = (TIMVideoElem)timMessage.getElement(0);
            //上传状态
            int  status = message.getStatus();
            switch (status)
            {
                case 1:
                    mImageCover.setImageBitmap(BitmapFactory.decodeFile(e.getSnapshotPath(), new BitmapFactory.Options()));
                    break;
                case 2:
                    //本地封面是否存在
                    e.getSnapshotPath();
                    if(FileUtil.isFileExists(e.getSnapshotPath())){
                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(e.getSnapshotPath(), new BitmapFactory.Options()));
                        mImageCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showVideo(e.getVideoPath(),context);
                            }
                        });
                        // Returning here skips the cache lookups below, so nothing is downloaded
                        // when the SDK's snapshot is already on disk.
                        return;
                    }

                    //请求封面文件
                    final TIMSnapshot snapshot = e.getSnapshotInfo();
                    snapshot.getUuid();

                    // A cached snapshot is decoded directly, and nothing is downloaded or written
                    // to the database for it.
                    if(FileUtil.isCacheFileExist(snapshot.getUuid()))
                    {
                        mImageCover.setImageBitmap(BitmapFactory.decodeFile(FileUtil.getCacheFilePath(snapshot.getUuid()), new BitmapFactory.Options()));
                    }
                    else
                    {
                        //封面下载
                        snapshot.getImage(FileUtil.getCacheFilePath(snapshot.getUuid()), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {
                                //显示封面
                                snapshot.getUuid();
                                // Drawn only if the row still holds this message by reference; the
                                // database update below runs either way.
                                if (mBoundMessage == message) mImageCover.setImageBitmap(BitmapFactory.decodeFile(FileUtil.getCacheFilePath(snapshot.getUuid()), new BitmapFactory.Options()));
                                //设置封面缓存路径
                                MessageDBUtils.updateVideoPreview(timMessage,snapshot.getUuid());

                            }
                        });
                    }

                    //判断视频文件是否存在
                    final String fileName = e.getVideoInfo().getUuid();
                    if(!FileUtil.isCacheFileExist(fileName))
                    {
                        e.getVideoInfo().getVideo(FileUtil.getCacheFilePath(fileName), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                                //设置视频缓存路径
                                MessageDBUtils.updateVideoPath(timMessage,fileName);
                                //有视频下载
                                if (mBoundMessage == message) mImageCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showVideo(FileUtil.getCacheFilePath(fileName),context);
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
                                showVideo(FileUtil.getCacheFilePath(fileName),context);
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
     * Status 1 shows the stored preview with no click. Statuses 2 and 3 follow the same steps:
     * they use the stored paths when the preview file exists, and otherwise treat both stored
     * values as cache file names. Other statuses only clear the click.
     */
    public void showMessage(final Message message ,final Context context)
    {
        try
        {
            // Cleared first so a status with no playback branch drops any listener left by the
            // row's previous message.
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

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Returns quietly for a null context. Otherwise the context is cast to Activity before the
     * player is opened, so it must be one.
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
     * The date text and avatar size apply to every row. Progress drawables apply only when
     * mIsSender is set and the style defines them.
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
        // The params are modified in place and set back so the avatar is laid out again at the
        // style's width and height.
        ViewGroup.LayoutParams avatarParams = mImageAvatar.getLayoutParams();
        avatarParams.width = style.getAvatarWidth();
        avatarParams.height = style.getAvatarHeight();
        mImageAvatar.setLayoutParams(avatarParams);
    }


}
