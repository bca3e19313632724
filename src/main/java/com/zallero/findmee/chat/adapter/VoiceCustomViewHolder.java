/*
 * Binds one voice-message row in the chat list. It shows the timestamp, avatar, read label,
 * charge, and a bubble whose width follows the clip length, and it plays the clip when the bubble
 * is tapped. Playback state is shared between rows through the ViewHolderController singleton,
 * which records the adapter position that last started playing. That lets a tap on a row stop a
 * clip started from another row or toggle its own clip. If the voice file is not stored locally,
 * it is downloaded first, its path is saved to the database and announced on EventBus, and then it
 * is played.
 */
package com.zallero.findmee.chat.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.event.UpdateVoiceDownloadPath;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.CustomVoiceFileDownloadUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.MediaUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.zallero.findmee.utils.rom.SetChatUnreadDistanceUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class VoiceCustomViewHolder<MESSAGE extends MessageBean> extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    public AlxUrlTextView mMsgTv;
    public TextView mDateTv;
    public TextView mLengthTv;
    public CircleImageView mAvatarIv;
    public ImageView mVoiceIv;
    public ImageView mUnreadStatusIv;
    public ProgressBar mSendingPb;
    public ImageButton mResendIb;

    /**
     * Set from the constructor argument, but onBind overwrites it from the message's isSelf flag.
     * The sending views below only exist when the constructor was given true.
     */
    public boolean mIsSender;
    /**
     * The four drawable and animation resource ids stay 0 until applyStyle copies them from the
     * style, so applyStyle must run before the first tap.
     */
    public int mReceiveDrawable;
    public int mSendDrawable;
    public int mPlaySendAnim;
    public int mPlayReceiveAnim;
    /**
     * Taken from the voice icon's background on each tap, so it is the animation for the resource
     * set just before.
     */
    public AnimationDrawable mVoiceAnimation;
    public VoiceMessage voiceMessage;


    public ViewHolderController mController;


    /**
     * Shows the read label only on the sender's side, and only once the send has succeeded.
     */
    protected boolean mIsPeerRead = false;
    protected TextView isRead;
    protected TextView charge;

    /**
     * Only a sender row looks up the progress bar and resend button, and only a receiver row looks
     * up the unread icon. Sender-only code paths need a holder built with isSender true.
     */
    public VoiceCustomViewHolder(View itemView, boolean isSender) {
        super(itemView);

        mIsSender = isSender;

        mMsgTv = itemView.findViewById(R.id.michat_tv_msgitem_message);
        mDateTv = itemView.findViewById(R.id.michat_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.michat_iv_msgitem_avatar);
        mVoiceIv = itemView.findViewById(R.id.michat_iv_msgitem_voice_anim);
        mLengthTv = itemView.findViewById(R.id.michat_tv_voice_length);
        isRead = itemView.findViewById(R.id.txt_isread);
        charge = itemView.findViewById(R.id.txt_charge);

        if (!isSender) {
            mUnreadStatusIv = itemView.findViewById(R.id.michat_iv_msgitem_read_status);
        } else {
            mSendingPb = itemView.findViewById(R.id.michat_pb_msgitem_sending);
            mResendIb = itemView.findViewById(R.id.michat_ib_msgitem_resend);
        }
        mController = ViewHolderController.getInstance();


    }

    @Override
    public void onBind(final MESSAGE msg) {
        try {
            mIsSender = msg.isSelf > 0;
            mIsPeerRead = msg.getPeer_read() > 0;
            // Returning false from the error listener lets the platform MediaPlayer go on to its
            // completion listener after an error.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);

            mMediaPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
                return false;
            });

            if (mDateTv != null) {
                mDateTv.setVisibility(msg.getHasTime() ? View.VISIBLE : View.GONE);
                mDateTv.setText(TimeUtil.getChatTimeStr(msg.getMsg_timestamp()));
                SetChatUnreadDistanceUtils.getInstace().set(mDateTv);
            }

            if (mIsSender) {
                mVoiceIv.setBackgroundResource(R.drawable.chat_right_voice_icon3);
                ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(), mAvatarIv);

                if (mIsPeerRead && msg.getStatus() == MessageStatus.msg_send_succ) {
                    isRead.setVisibility(View.VISIBLE);
                } else {
                    isRead.setVisibility(View.GONE);
                }
            } else {
                mVoiceIv.setBackgroundResource(R.drawable.chat_left_voice_icon3);
                ChatPersonHead.getPersonHeadIcon(msg.getUser_id(), mAvatarIv);
                isRead.setVisibility(View.GONE);
            }

            if (msg.getCharge() != 0) {
                // A positive charge gets a leading plus sign, while a negative one already carries
                // its minus. Values at or below 0.0001 are printed as they are.
                if (msg.getCharge() > 0.0001) {
                    charge.setText("+" + msg.getCharge());
                } else {
                    charge.setText("" + msg.getCharge());
                }
                charge.setVisibility(View.VISIBLE);
            } else {
                charge.setVisibility(View.GONE);
            }
            long voice_duration = msg.getVoice_duration();

            String time = voice_duration
                    + mContext.getString(R.string.michat_symbol_second);
            // bubble width grows with the voice length along a quadratic curve
            double afterWidth = (-0.04 * voice_duration) * (voice_duration) + (4.526 * voice_duration) + 75.214;

            // The value is cut to whole dp before it is scaled by screen density, so the result is
            // in pixels.
            mMsgTv.setWidth((int)((int)afterWidth * mDensity));
            mLengthTv.setText(time);
            if (mIsSender) {
                // Set on every bind, so the button, shown for a failed or timed-out message,
                // resends this bind's message.
                mResendIb.setOnClickListener(v -> {
                    if (mMsgResendListener != null) {
                        mMsgResendListener.onMessageResend(msg);
                    }
                });
                // Status 1 means still sending. Once TimeUtil.MsgSendStatus reports the send
                // timestamp as expired, the spinner gives way to the resend button. Status 2 hides
                // both, and status 3 shows resend.
                switch (msg.getStatus()) {
                    case 1: {
                        if (TimeUtil.MsgSendStatus(msg.getMsg_timestamp())) {
                            mSendingPb.setVisibility(View.GONE);
                            mResendIb.setVisibility(View.VISIBLE);
                        } else {
                            mSendingPb.setVisibility(View.VISIBLE);
                            mResendIb.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 2: {
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.GONE);
                    }
                    break;
                    case 3: {
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.VISIBLE);
                    }
                    break;
                    default:
                        break;
                }
            }

            // Clicks are routed to the message listener first, and the icon is then switched to
            // the play animation before playback is decided.
            mMsgTv.setOnClickListener(v -> {
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(msg);
                }
                if (mIsSender) {
                    mVoiceIv.setBackgroundResource(mPlaySendAnim);
                } else {
                    mVoiceIv.setBackgroundResource(mPlayReceiveAnim);
                }

                mVoiceAnimation = (AnimationDrawable) mVoiceIv.getBackground();
                // A second tap on the row that last played acts as a toggle. If audio is playing,
                // it stops and the static icon comes back. Otherwise the clip plays again. A tap
                // on any other row stops the shared player and makes this row the last one played.
                if (mController.getLastPlayPosition() == getAdapterPosition()) {
                    if (MediaPlayerAudioUtils.getInstance().isPlaying()) {
                        MediaPlayerAudioUtils.getInstance().stop(true);
                        mVoiceAnimation.stop();
                        if (mIsSender) {
                            mVoiceIv.setBackgroundResource(mSendDrawable);
                        } else {
                            mVoiceIv.setBackgroundResource(mReceiveDrawable);
                        }
                    } else {
                        mVoiceAnimation.stop();
                        MediaPlayerAudioUtils.getInstance().stop(true);
                        mController.setLastPlayPosition(getAdapterPosition());
                        playAudio(msg, mVoiceIv, mVoiceAnimation);
                    }
                } else {
                    MediaPlayerAudioUtils.getInstance().stop(true);
                    mVoiceAnimation.stop();
                    mController.setLastPlayPosition(getAdapterPosition());
                    playAudio(msg, mVoiceIv, mVoiceAnimation);
                }
            });

            mMsgTv.setOnLongClickListener(v -> {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(msg);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            });

            mAvatarIv.setOnClickListener(v -> {
                if (mAvatarClickListener != null) {
                    mAvatarClickListener.onAvatarClick(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Uses the stored voice path when it names an existing file. Otherwise it downloads the clip
     * from the voice_url field of the message's JSON description and plays it when the download
     * finishes.
     */
    public void playAudio(MESSAGE msg, View receiveIv, AnimationDrawable receiveVoiceAnimation) {
        try {
            if (!StringUtil.isEmpty(msg.getVoice_path()) && FileUtil.isFileExists(msg.getVoice_path())) {
                play(receiveIv, receiveVoiceAnimation, new File(msg.getVoice_path()));
            } else
            {
                // getDesrc must hold JSON with a voice_url key. If it doesn't, the JSONException
                // is caught below and nothing plays.
                JSONObject jsonObject = new JSONObject(msg.getDesrc());

                msg.setVideo_path(jsonObject.getString("voice_url"));

                // The cache directory is created before the download so the file has somewhere to
                // land.
                FileUtil.createCacheDir();

                CustomVoiceFileDownloadUtils.getInstance().downloadFileAndPlay(msg, (msg1, filePath) -> {
                    long fileLen =  FileUtil.getFileLen(new File(filePath));
                    // An empty download counts as a failure. The user sees a short centered toast
                    // and the event is written to the log file, with nothing played or saved.
                    if(fileLen > 0)
                    {
                        // The event lets other holders or screens learn the new local path. The
                        // database update means the next playAudio call finds the file and skips
                        // the download.
                        EventBus.getDefault().post(new UpdateVoiceDownloadPath(msg1.getUser_id(), msg1.getMsg_id(), msg1.getMsg_seq(), filePath));
                        MessageDBUtils.updateCustomVoicePath(msg1, filePath);
                        play(receiveIv, receiveVoiceAnimation, new File(filePath));
                    }else{
                        ToastUtil.showShortToastCenter("文件下载失败");
                        WriteLogFileUtil.writeFileToSD("CustomVoiceFileDownloadUtils_1","downloadFile size is 0");
                    }
                });

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //播放音频
    void play(View receiveIv, AnimationDrawable receiveVoiceAnimation, File f) {
        try {
            String cName = AppUtil.getTopActivity(MiChatApplication.getContext());

            // Plays nothing unless the chat activity is on top, so a download that finishes after
            // the user leaves the chat stays silent.
            if(!cName.contains(".chat.ui.activity.MiChatActivity")){
                return;
            }

            // MP3 files go through MediaPlayerAudioUtils. Every other format is streamed through
            // MediaUtil.
            if(FileUtil.getExtensionName(f.getPath()).equals("mp3"))
            {
                receiveVoiceAnimation.start();
                // On completion, the animation stops, output goes back to the speaker, and frame 2
                // is selected as the resting image.
                MediaPlayerAudioUtils.getInstance().play(f, player -> {
                    receiveVoiceAnimation.stop();
                    MediaUtil.getInstance().changeToSpeaker();
                    receiveVoiceAnimation.selectDrawable(2);
                });
            }
            else
            {
                FileInputStream fis = new FileInputStream(f);
                MediaUtil.getInstance().play(fis);
                // The animation start is posted to the icon view, so it runs on that view's thread
                // even if this method is called from the download callback.
                receiveIv.post(() -> {
                    receiveVoiceAnimation.start();
                });
                MediaUtil.getInstance().setEventListener(() -> {
                    receiveVoiceAnimation.stop();
                    MediaUtil.getInstance().changeToSpeaker();
                    receiveVoiceAnimation.selectDrawable(2);
                });
            }


        } catch (Exception e) {
            // Playback failures are reported to analytics with the exception message as well as
            // printed.
            MobclickAgent.reportError(mContext, "play语音播放失败:" + e.getMessage());
            e.printStackTrace();

        }
    }

    @Override
    public void applyStyle(MessageListViewStyle style) {
        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());

        mSendDrawable = style.getSendVoiceDrawable();
        mReceiveDrawable = style.getReceiveVoiceDrawable();
        mPlaySendAnim = style.getPlaySendVoiceAnim();
        mPlayReceiveAnim = style.getPlayReceiveVoiceAnim();

        if (mIsSender) {
            mVoiceIv.setBackgroundResource(mSendDrawable);
            mMsgTv.setBackgroundDrawable(style.getSendBubbleDrawable());
            // The sending progress bar exists only on sender rows. Its drawables are replaced only
            // when the style supplies them.
            if (style.getSendingProgressDrawable() != null) {
                mSendingPb.setProgressDrawable(style.getSendingProgressDrawable());
            }
            if (style.getSendingIndeterminateDrawable() != null) {
                mSendingPb.setIndeterminateDrawable(style.getSendingIndeterminateDrawable());
            }
        } else {
            mVoiceIv.setBackgroundResource(mReceiveDrawable);
            mMsgTv.setBackgroundDrawable(style.getReceiveBubbleDrawable());
        }

        // The avatar keeps its existing layout params object and only has its width and height
        // changed to the style's size.
        ViewGroup.LayoutParams avatarParams = mAvatarIv.getLayoutParams();
        avatarParams.width = style.getAvatarWidth();
        avatarParams.height = style.getAvatarHeight();
        mAvatarIv.setLayoutParams(avatarParams);
    }
}
