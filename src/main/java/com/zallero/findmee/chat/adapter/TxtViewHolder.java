/*
 * Renders one text chat message row, choosing between sender and receiver layouts, and skins its
 * bubble with an optional timed background read from local preferences. The constructor caches the
 * row's views, applyStyle sizes and skins them from a MessageListViewStyle, and onBind fills them
 * per message and rebinds the click, long-click, avatar and resend listeners. Bubble state lives
 * in fields shared across these calls: onBind fills the received-bubble record and expiry that
 * applyStyle's receiver branch later reads. setSendBgUrl and the main-thread event handler can
 * change the sent bubble after binding.
 */
package com.zallero.findmee.chat.adapter;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.GsonUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.rom.SetChatUnreadDistanceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Text-message row holder whose layout side is fixed by the constructor's isSender flag, though
 * onBind overwrites mIsSender from each message.
 */
public class TxtViewHolder<MESSAGE extends MessageBean>
        extends BaseMessageViewHolder<MESSAGE>
        implements MsgListAdapter.DefaultMessageViewHolder {

    /**
     * Log tag built from the class's canonical name.
     */
    private String TAG = TxtViewHolder.class.getCanonicalName();
    protected TextView isRead;
    protected TextView charge;
    // 消息文本
    protected AlxUrlTextView mMsgTv;

    /**
     * Raw JSON of the user's own bubble record, read under "autumnQp" plus the own user id; mTime
     * holds its parsed end time in epoch milliseconds.
     */
    String mJson;///获取本地存储 我的气泡
    long mTime;
    /**
     * Raw JSON of the peer's bubble record; oTime is its end time, or 0 when no record parses,
     * which always counts as expired.
     */
    String oJson;///获取本地存储 查看别人气泡
    long oTime;
    /**
     * Parsed own and peer bubble records; o_data keeps the value from the latest onBind and is
     * reused by applyStyle.
     */
    OtherUserInfoReqParam.PopInfo.Pop m_data;
    OtherUserInfoReqParam.PopInfo.Pop o_data;
    /**
     * Bubble image urls; each stays null until a record that has not yet expired, or an event,
     * sets it.
     */
    private String receiveBgUrl;
    private String sendBgUrl;

    // 消息时间显示
    protected TextView mDateTv;

    // 头像
    protected CircleImageView mAvatarIv;

    // 消息发送者显示名称
    protected TextView mDisplayNameTv;

    // 消息发送失败按钮
    protected ImageButton mResendIb;
    // 消息发送进度条
    protected ProgressBar mSendingPb;
    //撤回消息
    protected TextView michat_tv_revoke;
    //发送/接收消息布局
    protected LinearLayout send_layout1;
    protected RelativeLayout recv_layout1;

    /**
     * Filled from the message on each bind; only sent rows read it for the read mark.
     */
    protected boolean mIsPeerRead = false;//对方是否已读

    //消息样式
    private MessageListViewStyle mStyle;
    //是否是我发送的消息
    protected boolean mIsSender;
    /**
     * Sender user id of the last bound message, used to build the peer bubble preference key.
     */
    private String friendId;

    /**
     * Only the layout for the given side is looked up, so the other layout field stays null and
     * this holder must only be bound to messages from the same side.
     */
    public TxtViewHolder(View itemView, boolean isSender) {
        super(itemView);

        mIsSender = isSender;
        isRead = itemView.findViewById(R.id.txt_isread);
        charge = itemView.findViewById(R.id.txt_charge);
        mMsgTv = itemView.findViewById(R.id.michat_tv_msgitem_message);
        mDateTv = itemView.findViewById(R.id.michat_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.michat_iv_msgitem_avatar);
        mDisplayNameTv = itemView.findViewById(R.id.michat_tv_msgitem_display_name);
        mResendIb = itemView.findViewById(R.id.michat_ib_msgitem_resend);
        mSendingPb = itemView.findViewById(R.id.michat_pb_msgitem_sending);
        michat_tv_revoke = itemView.findViewById(R.id.michat_tv_revoke);
        if(mIsSender){
            send_layout1 = itemView.findViewById(R.id.send_layout1);
        }else{
            recv_layout1 = itemView.findViewById(R.id.recv_layout1);
        }
    }

    @Override
    public void onBind(final MESSAGE message) {
        try {
            // 根据消息的 isSelf 判断是不是我发的
            int issend = message.isSelf;
            // isSelf greater than zero marks a sent message and replaces the constructor flag for
            // the rest of this bind.
            mIsSender = issend > 0;
            mIsPeerRead = message.getPeer_read() > 0;
            friendId = message.user_id;
            // Received-bubble skin lookup. The per-friend record is stored under "autumnQpF" plus
            // the sender's user id in the "autumnSetting" preferences. A missing record restores the
            // default bubble; an unparsable one lands in the catch below and leaves the previous
            // bubble in place.
            try {
                if (!mIsSender) {
                    oJson = new SPUtil("autumnSetting").getString("autumnQpF" + friendId);
                    o_data = GsonUtil.parseJsonWithGson(oJson, OtherUserInfoReqParam.PopInfo.Pop.class);
                    oTime = o_data != null ? Long.parseLong(o_data.end_time) : 0;
                    if (o_data != null) {
                        if (Long.parseLong(o_data.end_time) - System.currentTimeMillis() > 0) {
                            receiveBgUrl = o_data.img;
                        }
                    }

                    if (oTime - System.currentTimeMillis() >= 0) {
                        receiveBgUrl = o_data.img;
                    } else {
                        receiveBgUrl = null;
                    }

                    if(receiveBgUrl == null){
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mStyle != null){
                            mMsgTv.setBackgroundDrawable(mStyle.getReceiveBubbleDrawable());
                        }
                    }else{
                        mMsgTv.setBackgroundResource(R.drawable.popg_t);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.i(TAG, "message.getDesrc() = " + message.getDesrc());
            // A revoked message shows only the notice and the optional time, hiding the whole
            // bubble layout for its side.
            if (message.getStatus() == MessageStatus.msg_has_revoke) {
                michat_tv_revoke.setVisibility(View.VISIBLE);
                if (mDateTv != null) {
                    mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                    mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                }
                if(mIsSender){
                    send_layout1.setVisibility(View.GONE);
                    michat_tv_revoke.setText("你撤回了一条消息");
                }else{
                    // An empty description falls back to a fixed peer-revoke notice; otherwise the
                    // message's own description text is shown.
                    if(message.getDesrc().equals("")){
                        michat_tv_revoke.setText("TA撤回了一条消息");
                    }else{
                        michat_tv_revoke.setText(message.getDesrc());
                    }
                    recv_layout1.setVisibility(View.GONE);
                }

            } else {
                // Recycled rows may still show a revoke notice from an earlier message, so it is
                // hidden before the normal content is drawn.
                if (michat_tv_revoke.getVisibility()==View.VISIBLE) {
                    // 有可能撤回了一条消息，重置状态过来
                    michat_tv_revoke.setVisibility(View.GONE);
                }
                // Text containing a link tag is shown as is; other text goes through the emoticon
                // filter.
                setEmoticonsContent(mMsgTv,message.getSummary());
                if (mDateTv != null) {
                    mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                    mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                    SetChatUnreadDistanceUtils.getInstace().set(mDateTv);
                }


                if (mIsSender) {
                    //发送端
                    if(send_layout1.getVisibility()==View.GONE){
                        send_layout1.setVisibility(View.VISIBLE);
                    }
                    ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(), mAvatarIv);
                    // The read mark appears only when the peer has read the message and its status
                    // is send-success; any other status hides it.
                    if (mIsPeerRead && (message.getStatus() == MessageStatus.msg_send_succ)) {
                        isRead.setVisibility(View.VISIBLE);
                    } else {
                        isRead.setVisibility(View.GONE);
                    }
                } else {
                    // Received rows show the sender's avatar and never the read mark.
                    ChatPersonHead.getPersonHeadIcon(message.getUser_id(), mAvatarIv);
                    isRead.setVisibility(View.GONE);
                    //接收端
                    if(recv_layout1.getVisibility()==View.GONE){
                        recv_layout1.setVisibility(View.VISIBLE);
                    }
                }

                // A nonzero charge is shown, with a plus sign only above 0.0001: 5.0 shows "+5.0",
                // -2.0 shows "-2.0", and 0.00005 gets no sign.
                if (message.getCharge() != 0) {
                    if (message.getCharge() > 0.0001) {
                        charge.setText("+" + message.getCharge());
                    }else {
                        charge.setText(""+message.getCharge());
                    }
                    charge.setVisibility(View.VISIBLE);
                } else {
                    charge.setVisibility(View.GONE);
                }
                if (!mIsSender) {
                    // 接收端，暂时不显示用户名
                    mDisplayNameTv.getVisibility();
                } else {
                    // 根据消息发送状态显示：发送中、发送失败、发送完成。发送中的消息通过本地消息是否超时判断发送失败
                    int statu = message.getStatus();
                    // Status 1 is sending, 2 is sent and 3 is failed. Any other status leaves the
                    // progress bar and resend button exactly as the previous binding set them.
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
                    switch (statu) {
                        // 发送中，超时则视为发送失败
                        case 1:
                            // A message still marked as sending past the timeout checked by
                            // TimeUtil.MsgSendStatus is shown as failed. The resend button
                            // appears and resends this message when tapped.
                            if (TimeUtil.MsgSendStatus(message.getMsg_timestamp())) {
                                mSendingPb.setVisibility(View.GONE);
                                mResendIb.setVisibility(View.VISIBLE);
                            } else {
                                mSendingPb.setVisibility(View.VISIBLE);
                                mResendIb.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            mSendingPb.setVisibility(View.GONE);
                            mResendIb.setVisibility(View.GONE);
                            break;
                        case 3:
                            mSendingPb.setVisibility(View.GONE);
                            mResendIb.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // 生成消息内容View的点击、长按操作
                mMsgTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMsgClickListener != null) {
                            mMsgClickListener.onMessageClick(message);
                        }
                    }
                });
                mMsgTv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mMsgLongClickListener != null) {
                            mMsgLongClickListener.onMessageLongClick(message);
                        }
                        // Returning true consumes the long press, so the plain click listener does
                        // not also fire.
                        return true;
                    }
                });
                // 头像点击
                mAvatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAvatarClickListener != null) {
                            mAvatarClickListener.onAvatarClick(message);
                        }
                    }
                });
            }
        }catch (Exception e){
            // Any exception stops binding here, leaving the rest of the row as the previous
            // binding left it.
            e.printStackTrace();
        }

    }

    /**
     * Called with mIsSender holding the constructor flag or the last bound message's value, and
     * for received rows after an onBind has loaded o_data and oTime; before that oTime is 0 and
     * the default bubble is used.
     */
    @Override
    public void applyStyle(MessageListViewStyle style) {

        // Max bubble width is window width times the ratio; a 1080 px window and 0.8 give 864 px.
        mMsgTv.setMaxWidth((int) (style.getWindowWidth() * style.getBubbleMaxWidth()));

        mStyle = style;

        if (mIsSender) {
            // The default sent bubble is applied first, so a failure in the record lookup below
            // still leaves a valid background.
            mMsgTv.setBackgroundDrawable(style.getSendBubbleDrawable());
            try {

            mJson = new SPUtil("autumnSetting").getString("autumnQp" + UserSession.getUserid());
            m_data = GsonUtil.parseJsonWithGson(mJson, OtherUserInfoReqParam.PopInfo.Pop.class);
            // A missing or unparsable record throws here into the catch, keeping the drawable set
            // above.
            mTime = Long.parseLong(m_data.end_time);
            if (mTime - System.currentTimeMillis() >= 0) {
                sendBgUrl = m_data.img;
            }

            // A non-empty url that does not contain "moren" selects the custom sent bubble;
            // anything else gets the white selector built on the right-side bubble.
            if (sendBgUrl!= null && !sendBgUrl.equals("") && !sendBgUrl.contains("moren")){
                mMsgTv.setBackgroundResource(R.drawable.popg);
            }else{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    mMsgTv.setBackgroundDrawable(
                            mStyle.getMessageSelector(mContext.getColor(R.color.white),mStyle.getSendBubbleSelectedColor(), mStyle.getSendBubblePressedColor(), R.drawable.chat_bubble_right_bg)
                            );
                }

            }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                // Shifts the sending spinner 20 pixels along x.
                mSendingPb.setTranslationX(20);
            }

            mMsgTv.setTextSize(style.getSendBubbleTextSize());
            mMsgTv.setPadding(
                    style.getSendBubblePaddingLeft(), style.getSendBubblePaddingTop(),
                    style.getSendBubblePaddingRight(), style.getSendBubblePaddingBottom());

            // Progress drawables are replaced only when the style supplies them, otherwise the
            // layout's own stay.
            if (style.getSendingProgressDrawable() != null) {
                mSendingPb.setProgressDrawable(style.getSendingProgressDrawable());
            }

            if (style.getSendingIndeterminateDrawable() != null) {
                mSendingPb.setIndeterminateDrawable(style.getSendingIndeterminateDrawable());
            }
        } else {
            try {
                // Reuses the peer record from the last onBind; an expiry at or after now keeps its
                // image, else the url is cleared.
                if (oTime - System.currentTimeMillis() >= 0) {
                    receiveBgUrl = o_data.img;
                } else {
                    receiveBgUrl = null;
                }

                // Same url test as the sent side, choosing the custom received bubble or the
                // style's received drawable.
                if(receiveBgUrl!= null && !receiveBgUrl.equals("") && !receiveBgUrl.contains("moren")){
                    mMsgTv.setBackgroundResource(R.drawable.popg_t);
                }else{
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        mMsgTv.setBackgroundDrawable(style.getReceiveBubbleDrawable());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            mMsgTv.setTextSize(style.getReceiveBubbleTextSize());
            mMsgTv.setPadding(
                    style.getReceiveBubblePaddingLeft(), style.getReceiveBubblePaddingTop(),
                    style.getReceiveBubblePaddingRight(), style.getReceiveBubblePaddingBottom());

            // Only the value 1 shows the name; the view is never hidden here, so a recycled row
            // keeps whatever visibility it had.
            if (style.getShowDisplayName() == 1) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            }
        }

        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());

        // The existing layout params are changed in place and set back so the new avatar size is
        // laid out.
        ViewGroup.LayoutParams lp = mAvatarIv.getLayoutParams();
        lp.width = style.getAvatarWidth();
        lp.height = style.getAvatarHeight();
        mAvatarIv.setLayoutParams(lp);
    }

    /**
     * Exposes the message text view for callers outside the holder.
     */
    public TextView getMsgTextView() {
        return this.mMsgTv;
    }

    /**
     * Exposes the avatar view for callers outside the holder.
     */
    public CircleImageView getAvatar() {
        return this.mAvatarIv;
    }


    /**
     * 表情过滤
     * @param tv
     * @param source
     */
    public void setEmoticonsContent(AlxUrlTextView tv, String source){
        // The check is a plain substring test on the raw text, so a source with "<a href="
        // anywhere skips emoticon conversion entirely.
        if(source.contains("<a href=")){
            tv.setText(source);
        }
        else {
            QqEmoticonsUtil.spannableEmoticonFilter(tv, source);
        }
    }

    /**
     * Reloads the own bubble record on the calling thread, then touches the view only on the UI
     * thread.
     */
    public void setSendBgUrl() {

        try {
            // An expired record leaves sendBgUrl at its earlier value; a missing or unparsable one
            // ends in the catch with the field unchanged.
            mJson = new SPUtil("autumnSetting").getString("autumnQp" + UserSession.getUserid());
            m_data = GsonUtil.parseJsonWithGson(mJson, OtherUserInfoReqParam.PopInfo.Pop.class);
            mTime = Long.parseLong(m_data.end_time);
            if (mTime - System.currentTimeMillis() >= 0) {
                sendBgUrl = m_data.img;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only a url containing "moren" changes the view, and only once a style has been applied,
        // since the drawable comes from mStyle.
        ThreadManager.runOnUiThread(() -> {
            if (sendBgUrl != null && sendBgUrl.contains("moren")) {
                if(mStyle == null){
                    return;
                }
                mMsgTv.setBackgroundDrawable(mStyle.getReceiveBubbleDrawable());
            }
        });
    }

    /**
     * 刷新发送气泡背景
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshOtherUserInfo(RefreshOtherUserInfoEvent event) {
        // Runs on the main thread per the annotation; only a non-empty chat image in the event
        // updates sendBgUrl.
        if(event!=null){
            SendGiftBean chatPersonBean = event.getSendGiftBean();
            if(chatPersonBean!=null && !StringUtil.isEmpty(chatPersonBean.chat_img)){
                sendBgUrl = chatPersonBean.chat_img;
                // Received rows store the url but keep their current background.
                if(mIsSender){
                    mMsgTv.setBackgroundResource(R.drawable.popg);
                }
            }
        }
    }



}
