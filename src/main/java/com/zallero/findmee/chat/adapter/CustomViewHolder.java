/*
 * Binds one chat row to a MessageBean by reading its summary string and showing the section for
 * that kind of message while hiding all the others. onBind first runs a per-summary show method
 * that sets visibilities and fills the section from the message's description JSON. It then sets
 * the avatar, read marker and send-status views, and finally attaches click listeners that pass
 * the bound message to listener fields inherited from the base class. The same holder can be bound
 * again for a different message, so each show method hides every section it does not use rather
 * than relying on layout defaults. The constructor only looks views up: a view missing from the
 * inflated layout stays null, which is why most access is null-checked. applyStyle sizes and
 * colours the bubble, gift label, date and avatar from a MessageListViewStyle.
 */
package com.zallero.findmee.chat.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.CustomCardJson;
import com.zallero.findmee.chat.bean.HotHeartInfoBean;
import com.zallero.findmee.chat.bean.LocationInfoBean;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.model.GiftMessageInfo;
import com.zallero.findmee.chat.model.SmallGameMessageInfo;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.personal.entity.DemandPhoBean;
import com.zallero.findmee.utils.ChatPersonHead;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GsonUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.zallero.findmee.utils.rom.SetChatUnreadDistanceUtils;
import com.mm.framework.klog.KLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 创建不同样式的消息，可以继承本类，实现自定义的样式
 */

public class CustomViewHolder<MESSAGE extends MessageBean>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    /**
     * Log tag used by showSystemMsg when printing the raw description; it is taken from the class
     * literal, so a subclass still logs under this class's simple name.
     */
    String TAG = CustomViewHolder.class.getSimpleName();
    /**
     * Recomputed from message.getPeer_read() on every bind; together with a successful send status
     * it decides whether the sender's read marker is shown.
     */
    protected boolean mIsPeerRead = false;//对方是否已读
    /**
     * Six result drawables for the "touzi" game; setGameResultImage maps a result of 1 to index 0,
     * so a result of 6 picks the last entry.
     */
    private int[] gameres1 = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};
    /**
     * Three result drawables for the "caiquan" game, indexed the same way as gameres1, so only
     * results 1 to 3 change the image.
     */
    private int[] gameres2 = {R.drawable.jsb_j, R.drawable.jsb_s, R.drawable.jsb_b};
    /**
     * Starts as the constructor argument, which decides which photo-request views are looked up,
     * but onBind replaces it with isSelf > 0 of each message before the rest of the bind reads it.
     */
    protected boolean mIsSender;
    /**
     * Bubble text: call records show it, and every other kind hides it; its click and long click
     * both forward the bound message.
     */
    protected AlxUrlTextView mMsgTv;
    protected TextView mDateTv;
    /**
     * Content container whose visibility only showIntimacyMsg changes in this class.
     */
    protected  LinearLayout mllContent;
    protected CircleImageView mAvatarIv;
    protected  TextView mDisplayNameTv;
    protected  ImageButton mResendIb;
    protected  ProgressBar mSendingPb;
    protected LinearLayout ll_michat_system_msg;
    protected  ImageView iv_michat_system_msg;
    protected  TextView tv_michat_system_msg;
    protected TextView isRead;   //已读 未读
    protected TextView charge;
    protected com.mm.framework.widget.CircleImageView gift_image;
    protected LinearLayout gift_message_layout;
    /**
     * Gift label and count, filled by showGiftMsg; applyStyle also caps the label's width and sets
     * its padding.
     */
    TextView michat_tv_gift_message,gift_num;
    protected LinearLayout card_message_layout;  //名片layout
    protected ImageView img_card_icon;
    protected TextView txt_card_title,txt_card_age,txt_card_height,txt_card_bhw,txt_card_desrc;


    //自定义汽车模块
    protected ConstraintLayout clCar;
    /**
     * Header, image, description and button of the clCar block, which is shared by the car card
     * and the concubine card; showConcubineMsg fills all four, showCarMeg only loads the image.
     */
    protected TextView tvCar;
    protected ImageView ivCar;
    protected TextView tvDesc;
    protected TextView tvSend;

    //小游戏
    protected LinearLayout llGame;
    /**
     * Game result image; its background holds either a frame animation or one of the gameres
     * drawables.
     */
    protected ImageView ivGame;

    //地图
    protected LinearLayout llLocation;
    protected ImageView ivLocation;
    protected TextView tvLocationTitle;

    protected LinearLayout llHotheart;
    protected ImageView ivHotheart;
    protected TextView tvHotheartTitle;

    //索要照片
    protected LinearLayout llSend_demandpho;
    /**
     * Send-side photo-request views; these fields are non-null only for a holder constructed with
     * isSender true.
     */
    protected ImageButton ivSend_demandpho_revocation;
    protected TextView tvSend_demandphotitle;
    protected TextView tvSend_demandphostute;
    protected LinearLayout llSend_demandpho_result;
    protected BubbleImageView ivSend_demandpho_result;

    //接收索要照片
    protected LinearLayout llReceive_demandpho;
    /**
     * Receive-side photo-request views; they are non-null only for a holder constructed with
     * isSender false, and the commit and cancel texts forward the message to separate listeners.
     */
    protected TextView tvReceive_demand_title;
    protected TextView tvReceive_demandpho_cancle;
    protected TextView tvReceive_demandpho_commit;

    protected LinearLayout llReceive_demandpho_result;
    protected BubbleImageView ivReceive_demandpho_result;

    /**
     * Looks up every view the row may use by id. A layout that lacks an id leaves the field null,
     * so the show methods check most fields before use, while a few such as mAvatarIv, isRead,
     * charge and the click targets in onBind are used directly.
     */
    public CustomViewHolder(View itemView, boolean isSender) {
        super(itemView);
        this.mIsSender = isSender;
        mMsgTv = itemView.findViewById(R.id.michat_tv_msgitem_message);
        mDateTv = itemView.findViewById(R.id.michat_tv_msgitem_date);
        mllContent = itemView.findViewById(R.id.ll_content);
        mAvatarIv = itemView.findViewById(R.id.michat_iv_msgitem_avatar);
        mDisplayNameTv = itemView.findViewById(R.id.michat_tv_msgitem_display_name);
        mResendIb = itemView.findViewById(R.id.michat_ib_msgitem_resend);
        mSendingPb = itemView.findViewById(R.id.michat_pb_msgitem_sending);
        ll_michat_system_msg = itemView.findViewById(R.id.ll_michat_system_msg);
        iv_michat_system_msg= itemView.findViewById(R.id.iv_michat_system_msg);
        tv_michat_system_msg= itemView.findViewById(R.id.tv_michat_system_msg);
        isRead = itemView.findViewById(R.id.txt_isread);
        charge = itemView.findViewById(R.id.txt_charge);
        gift_image = (com.mm.framework.widget.CircleImageView) itemView.findViewById(R.id.gift_image);
        gift_message_layout = itemView.findViewById(R.id.gift_message_layout);
        michat_tv_gift_message = itemView.findViewById(R.id.michat_tv_gift_message);
        gift_num = itemView.findViewById(R.id.gift_num);
        card_message_layout =  itemView.findViewById(R.id.card_message_layout);
        img_card_icon = itemView.findViewById(R.id.img_card_icon);
        txt_card_title = itemView.findViewById(R.id.txt_card_title);
        txt_card_age = itemView.findViewById(R.id.txt_card_age);
        txt_card_height = itemView.findViewById(R.id.txt_card_height);
        txt_card_bhw = itemView.findViewById(R.id.txt_card_bhw);
        txt_card_desrc = itemView.findViewById(R.id.txt_card_desrc);

        //自定义汽车模块
        clCar = itemView.findViewById(R.id.cl_custom_car);
        tvCar = itemView.findViewById(R.id.tv_custom_car);
        ivCar = itemView.findViewById(R.id.iv_car);
        tvDesc = itemView.findViewById(R.id.tv_custom_concubine);
        tvSend = itemView.findViewById(R.id.send_bt);

        llGame = itemView.findViewById(R.id.ll_game);
        ivGame = itemView.findViewById(R.id.iv_game);

        llLocation = itemView.findViewById(R.id.ll_location);
        ivLocation = itemView.findViewById(R.id.ivLocation);
        tvLocationTitle = itemView.findViewById(R.id.tvTitle);

        llHotheart = itemView.findViewById(R.id.ll_hotheart);
        ivHotheart = itemView.findViewById(R.id.hotheart_img);
        tvHotheartTitle = itemView.findViewById(R.id.hotheart_title);

        // Only one side's photo-request views are looked up: a sending row gets the send request
        // and send result views, a receiving row the accept, decline and receive result views, and
        // the other side's fields stay null.
        if (isSender) {
            llSend_demandpho = itemView.findViewById(R.id.ll_send_demandpho);
            ivSend_demandpho_revocation = itemView.findViewById(R.id.iv_send_demandpho_revocation);
            tvSend_demandphotitle = itemView.findViewById(R.id.tv_send_demandphotitle);
            tvSend_demandphostute = itemView.findViewById(R.id.tv_send_demandphostute);

            llSend_demandpho_result = itemView.findViewById(R.id.ll_send_demandpho_result);
            ivSend_demandpho_result = itemView.findViewById(R.id.iv_send_demandpho_result);
        } else {
            llReceive_demandpho = itemView.findViewById(R.id.ll_receive_demandpho);
            tvReceive_demand_title = itemView.findViewById(R.id.tv_receive_demand_title);
            tvReceive_demandpho_cancle = itemView.findViewById(R.id.tv_receive_demandpho_cancle);
            tvReceive_demandpho_commit = itemView.findViewById(R.id.tv_receive_demandpho_commit);

            llReceive_demandpho_result = itemView.findViewById(R.id.ll_receive_demandpho_result);
            ivReceive_demandpho_result = itemView.findViewById(R.id.iv_receive_demandpho_result);
        }
    }

    /**
     * Binding runs in a fixed order: the summary dispatch shows one section and hides the rest,
     * then the avatar and read marker are set, then the send status, then the listeners. The order
     * matters because the status switch reads a status that showGiftMsg may have rewritten, and
     * the hot-heart check must follow the sender branch that can show isRead. Any exception ends
     * the bind in the catch with only a stack trace, so views keep whatever state they reached.
     */
    @Override
    public void onBind(final MESSAGE message) {
        try {
            // Both flags are recomputed for each message because the holder is reused; for example
            // a message with isSelf 1 and peer_read 0 gives a sender row with no read marker.
            mIsSender = message.isSelf > 0;
            mIsPeerRead = message.getPeer_read() > 0;

            // Audio call record: the title comes from the ActionParam field of the description
            // JSON and is shown with a call icon to the left of the text.
            if(message.getSummary().equals(CustomMessage.SUMMARY_AUDIO)){
                // The icon is bounded to 40 by 40 pixels below because setCompoundDrawables draws
                // a drawable with the bounds it already has, unlike the intrinsic-bounds variant.
                Drawable drawable= MiChatApplication.getContext().getResources().getDrawable(R.drawable.chat_audio_icon);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, 40, 40);
                mMsgTv.setVisibility(View.VISIBLE);
                mAvatarIv.setVisibility(View.VISIBLE);
                mMsgTv.setCompoundDrawablePadding(5);
                String title = JsonParse.jsonParseByField(message.getDesrc(),"ActionParam");
                // The title is reworded by direction: a declined-call title on an own record
                // (isSelf 1) becomes the peer-declined wording, and a cancelled-call title on a
                // received record becomes the peer-cancelled wording. Every other title, including
                // null, is shown unchanged because the constant is on the left of equals.
                if("已拒接，点击回拨".equals(title)){
                    if (message.isSelf==1){
                        mMsgTv.setText("对方拒接，点击回拨");
                    }else {
                        mMsgTv.setText(title);
                    }
                }else if("已取消，点击重拨".equals(title)){
                    if (message.isSelf==1){
                        mMsgTv.setText(title);
                    }else {
                        mMsgTv.setText("对方取消，点击回拨"); //相当于对方语音通话取消的
                    }
                }else{
                    mMsgTv.setText(title);
                }
                //setCompoundDrawables（Drawable left, Drawable top, Drawable right, Drawable bottom） 设置组件左、上、右、下的图片
                mMsgTv.setCompoundDrawables(drawable, null, null,null);
                // Every other section is hidden because the holder may last have shown a different
                // kind of message; the date is shown only when getHasTime() is true.
                hideMichatSystemMsgView();
                if(null!= mDateTv) {
                    mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                    mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                    SetChatUnreadDistanceUtils.getInstace().set(mDateTv);
                }
                if(null!= llSend_demandpho_result) {
                    llSend_demandpho_result.setVisibility(View.GONE);
                }
                if(null!= llReceive_demandpho_result)
                    llReceive_demandpho_result.setVisibility(View.GONE);
                if(null!= llSend_demandpho)
                    llSend_demandpho.setVisibility(View.GONE);
                if(null!= llReceive_demandpho) {
                    llReceive_demandpho.setVisibility(View.GONE);
                }
                if(null!= mDisplayNameTv) {
                    mDisplayNameTv.setVisibility(View.GONE);
                }
                if(null!= gift_message_layout) {
                    gift_message_layout.setVisibility(View.GONE);
                }
                if(null!= card_message_layout) {
                    card_message_layout.setVisibility(View.GONE);
                }

                if(null!=clCar){
                    clCar.setVisibility(View.GONE);
                }

                if (null!= llGame) {
                    llGame.setVisibility(View.GONE);
                }

                if (null!= llLocation) {
                    llLocation.setVisibility(View.GONE);
                }

                if (null!= llHotheart) {
                    llHotheart.setVisibility(View.GONE);
                }

            }else if(message.getSummary().equals(CustomMessage.SUMMARY_VIDEO)){
                // Video call record: same title rewording and section hiding as the audio branch,
                // differing only in the icon, so changes to the wording rules belong in both
                // branches.
                Drawable drawable= MiChatApplication.getContext().getResources().getDrawable(R.drawable.chat_video_icon);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, 40, 40);
                mMsgTv.setVisibility(View.VISIBLE);
                mAvatarIv.setVisibility(View.VISIBLE);
                mMsgTv.setCompoundDrawablePadding(5);
                String title = JsonParse.jsonParseByField(message.getDesrc(),"ActionParam");
                if("已拒接，点击回拨".equals(title)){
                    //对方拒接的
                    if (message.isSelf==1) {
                        mMsgTv.setText("对方拒接，点击回拨");
                    }else {
                        mMsgTv.setText(title);
                    }
                }else if("已取消，点击重拨".equals(title)){
                    if (message.isSelf==1){
                        mMsgTv.setText(title); //自己取消视频通话
                    }else {
                        mMsgTv.setText("对方取消，点击回拨");
                    }
                }else{
                    mMsgTv.setText(title);
                }
                mMsgTv.setCompoundDrawables(drawable, null, null,null);
                hideMichatSystemMsgView();
                if(null!= llSend_demandpho_result)
                    llSend_demandpho_result.setVisibility(View.GONE);

                if(null!= llReceive_demandpho_result)
                    llReceive_demandpho_result.setVisibility(View.GONE);

                if(null!= llSend_demandpho)
                    llSend_demandpho.setVisibility(View.GONE);

                if(null!= llReceive_demandpho)
                    llReceive_demandpho.setVisibility(View.GONE);

                if(null!= card_message_layout)
                    card_message_layout.setVisibility(View.GONE);
                if(null!=clCar){
                    clCar.setVisibility(View.GONE);
                }

                if (null!= llGame) {
                    llGame.setVisibility(View.GONE);
                }

                if (null!= llLocation) {
                    llLocation.setVisibility(View.GONE);
                }

                if (null!= llHotheart) {
                    llHotheart.setVisibility(View.GONE);
                }

                if(null!= mDisplayNameTv)
                    mDisplayNameTv.setVisibility(View.GONE);
                if(null!= gift_message_layout)
                    gift_message_layout.setVisibility(View.GONE);
                if(null!= mDateTv) {
                    mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                    mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
                    SetChatUnreadDistanceUtils.getInstace().set(mDateTv);
                }
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG)){
                // System notices use their own block; showSystemMsg also hides the bubble text,
                // date, avatar and name.
                showSystemMsg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_GIFT)){
                showGiftMsg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_CARD)){
                showCardMsg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_LOCATION)){
                showLocationMeg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_HOTHEART)){
                this.showHotHeartMeg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_SMALLGAME)){
                this.showGameMeg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_DEMAND_CAR)){
                showCarMeg(message);
            } else if(message.getSummary().equals(CustomMessage.SUMMARY_DEMANDPHO)){
                showDemanPhoMeg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_DEMANDPHORESULT)){
                showDemanPhoMegResult(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_UNKONOWN)){
                hideAllView();  //不需要显示

            }else if(message.getSummary().equals(CustomMessage.SUMMARY_INTIMACY)){  //亲密度升级提示
                showIntimacyMsg(message);
            }else if(message.getSummary().equals(CustomMessage.SUMMARY_CONCUBINE)){  //在线选妃
                showConcubineMsg(message);
            }else {
                // Any summary not matched above gets the same empty row as the unknown kind: every
                // section and the avatar are hidden.
                hideAllView();
            }

            // Own messages load the session's head photo and show isRead only when the peer has
            // read it and the status equals MessageStatus.msg_send_succ; received messages load
            // the sender's head by user id and never show isRead.
            if (mIsSender) {
                ChatPersonHead.getPrivateHeadIcon(UserSession.getSelfHeadpho(),mAvatarIv);
                if(mIsPeerRead  && message.getStatus()==MessageStatus.msg_send_succ){
                    isRead.setVisibility(View.VISIBLE);
                }else {
                    isRead.setVisibility(View.GONE);
                }
            } else {
                ChatPersonHead.getPersonHeadIcon(message.getUser_id(),mAvatarIv);
                isRead.setVisibility(View.GONE);
            }
            // charge is hidden on every bind; nothing in this class shows it.
            charge.setVisibility(View.GONE);

           // Hot-heart rows never show the read marker; this repeats showHotHeartMeg's hiding
           // because the sender branch just above runs after it and could have made isRead visible
           // again.
           if(message.getSummary().equals(CustomMessage.SUMMARY_HOTHEART)){
               isRead.setVisibility(View.GONE);
            }

            if (!mIsSender) {
                if (mDisplayNameTv.getVisibility() == View.VISIBLE) {
                }
            } else {
                // Status 3 shows resend, 2 hides both the spinner and resend, and 1 is still
                // sending; other values leave the views as they were.
                // Set on every bind, so the button, shown for a failed or timed-out message,
                // resends this bind's message rather than a row's previous one.
                mResendIb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mMsgResendListener) {
                            mMsgResendListener.onMessageResend(message);
                        }
                    }
                });
                switch (message.getStatus()) {
                    case 3:
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mSendingPb.setVisibility(View.GONE);
                        mResendIb.setVisibility(View.GONE);
                        break;
                    case 1:
                        // In the still-sending state a gift hides both views. For other kinds,
                        // TimeUtil.MsgSendStatus is asked with the send timestamp: true shows the
                        // resend button in place of the spinner, false keeps the spinner running.
                        if (message.getSummary().equals(CustomMessage.SUMMARY_GIFT)){
                            mSendingPb.setVisibility(View.GONE);
                            mResendIb.setVisibility(View.GONE);
                        }else{
                            if(TimeUtil.MsgSendStatus(message.getMsg_timestamp())) {
                                mSendingPb.setVisibility(View.GONE);
                                mResendIb.setVisibility(View.VISIBLE);
                            }else{
                                mSendingPb.setVisibility(View.VISIBLE);
                                mResendIb.setVisibility(View.GONE);
                            }

                        }
                        break;
                }
            }

            // Listeners are attached on every bind so each one captures this bind's message; a
            // recycled row therefore reports the message it currently shows. Most of them check
            // that the inherited listener is set before calling it.
            card_message_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mMsgClickListener) {
                        mMsgClickListener.onMessageClick(message);
                    }
                }
            });

            llLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMsgClickListener.onMessageClick(message);
                }
            });

            llHotheart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMsgClickListener.onMessageClick(message);
                }
            });

            ll_michat_system_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mMsgClickListener) {
                        mMsgClickListener.onMessageClick(message);
                    }
                }
            });

            mMsgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mMsgClickListener) {
                        mMsgClickListener.onMessageClick(message);
                    }
                }
            });

            // Returning true consumes the long press, so no click is delivered after a long press
            // on the text, whether or not a long-click listener is set.
            mMsgTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != mMsgLongClickListener) {
                        mMsgLongClickListener.onMessageLongClick(message);
                    }
                    return true;
                }
            });

            mAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mAvatarClickListener) {
                        mAvatarClickListener.onAvatarClick(message);
                    }
                }
            });

            // Photo-request listeners follow the current message's direction: a sent message wires
            // only the send-side result image, a received one the accept, decline and result
            // views.
            if (mIsSender) {
                ivSend_demandpho_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mRemandPhoResultListener) {
                            mRemandPhoResultListener.onRemandPhoResultClick(message);
                        }
                    }
                });
            }else {
                tvReceive_demandpho_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mRemandPhoCommitListener) {
                            mRemandPhoCommitListener.onRemandPhoCommitClick(message);
                        }
                    }
                });
                tvReceive_demandpho_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mRemandPhoCancleListener) {
                            mRemandPhoCancleListener.onRemandPhoCancleClick(message);
                        }
                    }
                });
                ivReceive_demandpho_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mRemandPhoResultListener) {
                            mRemandPhoResultListener.onRemandPhoResultClick(message);
                        }
                    }
                });
            }


            // The tag set by showCarMeg or showConcubineMsg picks the callback: "cardImage"
            // reports a photo click, and any other tag, including none, an invite click.
            if(clCar!=null){
                //点击响应
                clCar.setOnClickListener(v -> {
                    if ("cardImage".equals(clCar.getTag())){
                        msgPhotoClickListener.onMessagePhotoClick(message);
                    }else {
                        msgPhotoClickListener.onMessageInviteClick(message);
                    }
                });
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hides the system-notice block and clears its text, but does nothing unless all three of its
     * views exist, so a layout missing any one of them leaves that block untouched.
     */
    private void hideMichatSystemMsgView() {
        if (ll_michat_system_msg==null || iv_michat_system_msg==null || tv_michat_system_msg==null){
            return;
        }
        iv_michat_system_msg.setVisibility(View.GONE);
        tv_michat_system_msg.setText("");
        tv_michat_system_msg.setVisibility(View.GONE);
        ll_michat_system_msg.setVisibility(View.GONE);
    }

    /**
     * 显示亲密度升级消息
     * @param message
     */
    private void showIntimacyMsg(MESSAGE message){
        // Shows an intimacy upgrade notice. Every section, the avatar and the content container
        // are hidden, and the date view is reused as the only visible line: it holds the
        // description's action text, converted by CheckValidUtil.getUpgradeInfo and rendered as
        // HTML.
        hideAllView();
        if (null!= mllContent)
            mllContent.setVisibility(View.GONE);

        if (null!= mDateTv) {
            String desrc = message.getDesrc();
            String actionText = JsonParse.jsonParseActionText(desrc);
            String spannableString_txt = CheckValidUtil.getUpgradeInfo(actionText);
            this.mDateTv.setVisibility(View.VISIBLE);
            this.mDateTv.setText(Html.fromHtml(spannableString_txt));
        }
    }

    /**
     * 显示系统消息
     * @param message
     */
    private void showSystemMsg(MESSAGE message){
        // The notice text is multi-line and left aligned; the image is hidden first and is only
        // shown again if an image address is found below.
        if (null!= tv_michat_system_msg && null!= ll_michat_system_msg && null!= iv_michat_system_msg) {
            tv_michat_system_msg.setSingleLine(false);
            tv_michat_system_msg.setGravity(Gravity.LEFT);
            tv_michat_system_msg.setVisibility(View.VISIBLE);
            ll_michat_system_msg.setVisibility(View.VISIBLE);
            iv_michat_system_msg.setVisibility(View.GONE);
            String desrc = message.getDesrc();
            Log.d(TAG, "showSystemMsg: "+desrc);
            String actionText = JsonParse.jsonParseActionText(desrc);
            /*---------获取-图片地址-----------*/
            try {
                // Only the first <a href="..."> in the action text is examined. Its quoted value
                // has the prefix and quotes stripped, is split on '&', and the first piece
                // containing "url=" supplies the image address. Example: <a
                // href="go?k=1&url=pic.png" becomes go?k=1&url=pic.png, which splits into go?k=1
                // and url=pic.png, so pic.png is loaded. A "url=" with nothing after it leaves the
                // image hidden.
                Pattern pattern = Pattern.compile("<a href=\"(.+?)\"", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(actionText);
                while(matcher.find()){
                    String getUrl = matcher.group()
                            .replace("<a href=","")
                            .replaceAll("\"", "");
                    String[] split = getUrl.split("&");
                    for (int i = 0; i <split.length ; i++) {
                        if(split[i].contains("url=")){
                            String imgurl = split[i].replace("url=", "");
                            if(!TextUtils.isEmpty(imgurl)){
                                iv_michat_system_msg.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageView(mContext,imgurl, iv_michat_system_msg);
                            }
                            break;
                        }
                    }
                    break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            /*---------获取-图片地址-----------*/
            String spannableString_txt = CheckValidUtil.getUpgradeInfo(actionText);
            tv_michat_system_msg.setText(Html.fromHtml(spannableString_txt));


            // The block gets a rounded background of radius 5 in the transparenta1 colour, built
            // afresh on each bind.
            ShapeDrawableFactory factory = new ShapeDrawableFactory(mContext);
            factory.radius(5);
            factory.solidColor(mContext.getResources().getColor(R.color.transparenta1));
            ll_michat_system_msg.setBackground(factory.creator());
        }

        // These steps run even when the notice views are missing, so a system notice never shows
        // another section, the bubble text, date, avatar or name.
        if(null!= llSend_demandpho_result) {
            llSend_demandpho_result.setVisibility(View.GONE);
        }
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho) {
            llReceive_demandpho.setVisibility(View.GONE);
        }

        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }

        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }

        if(null!=clCar){
            clCar.setVisibility(View.GONE);
        }

        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }

        if (null!= mMsgTv) {
            mMsgTv.setVisibility(View.GONE);
        }

        if (null!= mDateTv) {
            mDateTv.setVisibility(View.GONE);
        }
        if (null!= mAvatarIv) {
            mAvatarIv.setVisibility(View.GONE);
        }
        if (null!= mDisplayNameTv) {
            mDisplayNameTv.setVisibility(View.GONE);
        }
        if (null!= gift_message_layout) {
            gift_message_layout.setVisibility(View.GONE);
        }

    }

    /**
     * 显示礼物消息
     * @param message
     */
    private void showGiftMsg(MESSAGE message){
        // Shows a gift: after every other section is hidden, the gift block and avatar become
        // visible and the date is shown only when getHasTime() is true.
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);

        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= clCar){
            clCar.setVisibility(View.GONE);
        }
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }

        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.VISIBLE);
        mAvatarIv.setVisibility(View.VISIBLE);
        if(null!= mDateTv) {
            mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
            mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
            SetChatUnreadDistanceUtils.getInstace().set(mDateTv);
        }
        GiftMessageInfo giftInfo = JsonParse.getGiftMessageInfo(message.getDesrc());
        if(giftInfo!=null){
            // The label reads the sent or received string, a newline, then the gift name, with
            // four leading spaces on each line; the received version also adds three trailing
            // spaces.
            if (mIsSender) {
                String time_txt = "    " + MiChatApplication.getContext().getString(R.string.sent) + "\n    "+giftInfo.getName();
                michat_tv_gift_message.setText(time_txt);
            } else {
                String imgName=giftInfo.getName();
                String sp = "    "+MiChatApplication.getContext().getString(R.string.received)
                        + "\n    "+imgName+"   ";
                michat_tv_gift_message.setText(sp);
            }
            boolean singleGift;
            // A count of -1 marks a single gift, which is labelled "X 1"; any other count is shown
            // as is, so a count of 3 gives "X 3".
            if(giftInfo.getCount()==-1){
                singleGift=true;
            }else{
                singleGift=false;
            }
            String time_txt = "X "+(singleGift?1:giftInfo.getCount());
            gift_num.setText(time_txt);
            GlideInstance.with(mContext)
                    .load(giftInfo.getGifturl())
                    .placeholder(R.drawable.default_image)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(gift_image);
            // For a single gift the message's own status is overwritten with 2 and the resend
            // button hidden. This changes the bound object, so onBind's later status switch sees 2
            // and hides both the spinner and resend even if the gift had been stored as failed.
            int status = message.getStatus();
            status=singleGift?2:status;
            message.setStatus(status);
            if(null!= mResendIb) {
                int resendVisable=mResendIb.getVisibility();
                resendVisable=singleGift?View.GONE:resendVisable;
                mResendIb.setVisibility(resendVisable);
            }
            // Received gifts hide the avatar, overriding the visible avatar set earlier in this
            // method; own gifts keep it.
            if(null!= mAvatarIv) {
                if(!mIsSender){
                    mAvatarIv.setVisibility(View.GONE);
                }else{
                    mAvatarIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 隐藏所有视图
     */
    private void hideAllView(){
        // Hides every section, the bubble text, the date and the avatar; used for unknown or
        // unmatched summaries and at the start of the intimacy notice.
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);

        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= clCar){
            clCar.setVisibility(View.GONE);
        }
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }
        mAvatarIv.setVisibility(View.GONE);
    }

    /**
     * 显示向对方索要照片的 结果
     * @param message
     */
    private void showDemanPhoMegResult(MESSAGE message){
        // Shows a returned photo with the avatar visible and no date. isSelf 0 selects the receive
        // result view and any other value the send result view.
        hideMichatSystemMsgView();
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if(null!= clCar)
            clCar.setVisibility(View.GONE);
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }
        if(null!= llSend_demandpho) {
            llSend_demandpho.setVisibility(View.GONE);
        }

        if(null!= llReceive_demandpho) {
            llReceive_demandpho.setVisibility(View.GONE);
        }
        if(message.isSelf==0){
            if(null!= llReceive_demandpho_result) {
                llReceive_demandpho_result.setVisibility(View.VISIBLE);
            }
        }else{
            if (null!= llSend_demandpho_result) {
                llSend_demandpho_result.setVisibility(View.VISIBLE);
            }
        }

        mAvatarIv.setVisibility(View.VISIBLE);
        // The description is read as a DemandPhoBean; a non-empty smallurl is loaded at 600 by 400
        // with fitCenter, skipping the memory cache but keeping the decoded resource on disk, into
        // the result image of the side chosen above.
        DemandPhoBean bean = GsonUtil.parseJsonWithGson(message.getDesrc(), DemandPhoBean.class);
        if(!StringUtil.isEmpty(bean.smallurl)){
            GlideInstance.with(mContext)
                    .load(bean
                            .smallurl)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(600, 400)
                    .fitCenter()
                    .into(message.isSelf==0 ?ivReceive_demandpho_result:ivSend_demandpho_result);
        }
    }

    /**
     * 显示索要照片的消息内容(自己发的照片或者接受对方的照片)。
     * @param message
     */
    private void showDemanPhoMeg(MESSAGE message){
        // Shows a photo request with the avatar visible and no date: received requests (isSelf 0)
        // show the accept and decline block, own requests show the sent block titled with the
        // ask_for_photos string.
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if(null!= clCar)
            clCar.setVisibility(View.GONE);
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }
        mAvatarIv.setVisibility(View.VISIBLE);
        if(message.isSelf==0){
            //说明是收到的索要照片消息，显示同意拒绝索要的视图
            if(null!= llReceive_demandpho)
                llReceive_demandpho.setVisibility(View.VISIBLE);
            if(null!= llSend_demandpho)
                llSend_demandpho.setVisibility(View.GONE);
        }else{
            //说明是自己发出的索要照片消息，显示自己发出的索要照片的样式
            if(null!= llSend_demandpho)
                llSend_demandpho.setVisibility(View.VISIBLE);
            if(null!= llReceive_demandpho)
                llReceive_demandpho.setVisibility(View.GONE);
            tvSend_demandphotitle.setText(MiChatApplication.getContext().getString(R.string.ask_for_photos));
        }

    }

    /**
     * Shows a shared location: the poi text plus a map image loaded as a bitmap from the parsed
     * LocationInfoBean. When the description does not parse, the location block and the avatar are
     * hidden too, leaving the row without content.
     */
    private void showLocationMeg(MESSAGE message){
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if(null!= clCar)
            clCar.setVisibility(View.GONE);
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);

        if (null!= llLocation) {
            llLocation.setVisibility(View.VISIBLE);
        }
        mAvatarIv.setVisibility(View.VISIBLE);
        LocationInfoBean info = JsonParse.getLocationMessageInfo(message.getDesrc());
        if(info!=null){
            tvLocationTitle.setText(info.getPoi());
            GlideInstance.with(mContext)
                    .asBitmap().load(info.getImgUrl())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivLocation);

        }else{
            llLocation.setVisibility(View.GONE);
            mAvatarIv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a hot-heart card with its text and image from HotHeartInfoBean, or hides the card when
     * the description does not parse. In every outcome the avatar and read marker end hidden,
     * because the last two statements override the earlier visible avatar.
     */
    private void showHotHeartMeg(MESSAGE message) {
        hideMichatSystemMsgView();
        if (null != llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if (null != llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if (null != mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if (null != mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if (null != card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if (null != gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if (null != mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if (null != clCar)
            clCar.setVisibility(View.GONE);
        if (null!= llGame) {
            llGame.setVisibility(View.GONE);
        }
        if (null != llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if (null != llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);

        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        mAvatarIv.setVisibility(View.VISIBLE);

        HotHeartInfoBean info = JsonParse.getHotHeartMessageInfo(message.getDesrc());
        if(info!=null){
            llHotheart.setVisibility(View.VISIBLE);
            tvHotheartTitle.setText(info.heartInfo);
            GlideInstance.with(mContext)
                    .asBitmap().load(info.imgUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHotheart);

        }else{
            llHotheart.setVisibility(View.GONE);
            mAvatarIv.setVisibility(View.GONE);
        }

        //此类消息不显示头像和已读状态
        mAvatarIv.setVisibility(View.GONE);
        isRead.setVisibility(View.GONE);
    }


    /**
     * Shows a small-game result. The custom string holds the send time in epoch seconds: a message
     * older than 3 seconds shows the final image directly, otherwise the rolling animation plays
     * first. Example: sent at 1000 and bound at 1002 gives 2, so it animates; bound at 1005 gives
     * 5, so the result shows at once. A null time, or one Long.valueOf cannot parse, shows the
     * result directly.
     */
    private void showGameMeg(MESSAGE message){
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if (null!= llLocation) {
            llLocation.setVisibility(View.GONE);
        }
        if (null!= llHotheart) {
            llHotheart.setVisibility(View.GONE);
        }
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);
        if(null!=clCar)
            clCar.setVisibility(View.GONE);

        if (null!= llGame) {
            llGame.setVisibility(View.VISIBLE);
        }
        mAvatarIv.setVisibility(View.VISIBLE);

        final SmallGameMessageInfo info = JsonParse.getGameMessageInfo(message.getDesrc());
        try {
            if (null!=message.getCustom_string()) {
                long gameTime = (System.currentTimeMillis()/1000) - Long.valueOf(message.getCustom_string());
                if (gameTime > 3) {
                    setGameResult(info);
                    KLog.d("SmallGameMessageInfoTime > 3");
                }else {
                    setAnimalGameResult(info);
                    KLog.d("SmallGameMessageInfoTime < 3");
                }
            }else {
                setGameResult(info);
                KLog.d("SmallGameMessageInfogetCustom_string == null");
            }
        }catch (Exception e){
            setGameResult(info);
            KLog.d("SmallGameMessageInfo" + e.getMessage());
        }
    }


    /**
     * 显示自定义的汽车展示模块
     * @param message
     */
    private void showCarMeg(MESSAGE message) {
        // Shows the car card; when clCar is absent the method stops after hiding the others. The
        // description must be JSON with a cardImage string, because getString throws for a missing
        // key and the catch then skips both the tag and the image load.
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if (null!= llLocation)
            llLocation.setVisibility(View.GONE);
        if (null!= llHotheart)
            llHotheart.setVisibility(View.GONE);
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);
        if(null!=llGame)
            llGame.setVisibility(View.GONE);
        mAvatarIv.setVisibility(View.VISIBLE);

            if(null==clCar){
                return;
            }
            clCar.setVisibility(View.VISIBLE);
            tvCar.setVisibility(View.VISIBLE);
            ivCar.setVisibility(View.VISIBLE);

            try {
                String desrc = message.getDesrc();
                if (!TextUtils.isEmpty(desrc)){
                    JSONObject jsonObject =new JSONObject(desrc);
                    String carImage =jsonObject.getString("cardImage");
                    //直接显示出来
                    clCar.setTag("cardImage");
                    // The image gets corners rounded by 8dp converted to pixels, and the
                    // "cardImage" tag set just above makes a click report a photo click.
                    Glide.with(mContext)
                            .load(carImage)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(mContext,8))))
                            .into(ivCar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * 在线选妃
     * @param message
     */
    private void showConcubineMsg(MESSAGE message) {
        // Shows the concubine card in the clCar block. The description JSON must hold txt,
        // concubine and xiTong strings, since getString throws for a missing key and the catch
        // then skips the avatar, text, tag and image. A non-empty xiTong hides the avatar, txt
        // fills the description, concubine is the image address, and the "concubine" tag makes a
        // click report an invite click.
        hideMichatSystemMsgView();
        if(null!= llSend_demandpho_result)
            llSend_demandpho_result.setVisibility(View.GONE);
        if(null!= llReceive_demandpho_result)
            llReceive_demandpho_result.setVisibility(View.GONE);
        if(null!= mDisplayNameTv)
            mDisplayNameTv.setVisibility(View.GONE);
        if(null!= mMsgTv)
            mMsgTv.setVisibility(View.GONE);
        if(null!= card_message_layout)
            card_message_layout.setVisibility(View.GONE);
        if(null!= gift_message_layout)
            gift_message_layout.setVisibility(View.GONE);
        if(null!= mDateTv)
            mDateTv.setVisibility(View.GONE); //设置隐藏。不显示时间
        if (null!= llLocation)
            llLocation.setVisibility(View.GONE);
        if (null!= llHotheart)
            llHotheart.setVisibility(View.GONE);
        if(null!= llSend_demandpho)
            llSend_demandpho.setVisibility(View.GONE);
        if(null!= llReceive_demandpho)
            llReceive_demandpho.setVisibility(View.GONE);
        if(null!=llGame)
            llGame.setVisibility(View.GONE);

        if(null == clCar){
            return;
        }

        clCar.setVisibility(View.VISIBLE);
        tvCar.setVisibility(View.VISIBLE);
        ivCar.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);


        try {
            String desrc = message.getDesrc();
            if (!TextUtils.isEmpty(desrc)) {
                JSONObject jsonObject = new JSONObject(desrc);
                String txt = jsonObject.getString("txt");
                String concubine = jsonObject.getString("concubine");
                String xiTong = jsonObject.getString("xiTong");
                //系统 不显示头像
                if (xiTong != null && !xiTong.equals("")){
                    mAvatarIv.setVisibility(View.GONE);
                }else {
                    mAvatarIv.setVisibility(View.VISIBLE);
                }
                // The header and button texts are fixed strings, not read from the description.
                tvCar.setText("在线选妃");
                clCar.setTag("concubine");
                tvDesc.setText(txt);
                tvSend.setText("立即前往");
                //直接显示出来
                Glide.with(mContext)
                        .load(concubine)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(mContext, 8))))
                        .into(ivCar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the result table by game type; a type other than touzi or caiquan leaves the image
     * unchanged, and a null info or type throws a NullPointerException to the caller.
     */
    private void setGameResult(SmallGameMessageInfo info){
        String gameType = info.getGameType();
        String gameResult = info.getGameResult();
        if(gameType.equals("touzi")){
            setGameResultImage(gameres1, gameResult);
        }else if(gameType.equals("caiquan")){
            setGameResultImage(gameres2, gameResult);
        }
    }

    /**
     * Results are 1-based: StringUtil.cInt of the result minus one is the index, and any index
     * outside the table is ignored. Example: "3" gives index 2, valid for both tables; "5" gives
     * 4, valid only for gameres1 of length 6.
     */
    private void setGameResultImage(int[] res, String gameResult){
        int index = StringUtil.cInt(gameResult) - 1;
        if (index >= 0 && index < res.length) {
            ivGame.setBackgroundResource(res[index]);
        }
    }

    /**
     * Plays the rolling animation and then swaps in the result. The game_zsz or game_jdstb
     * background is cast to AnimationDrawable and started; after 1800 ms for touzi or 1200 ms
     * otherwise, the posted runnable stops it and sets the result image.
     */
    private void setAnimalGameResult(SmallGameMessageInfo info){
        String gameType = info.getGameType();
        String gameResult = info.getGameResult();
        if(gameType.equals("touzi")){
            ivGame.setBackgroundResource(R.drawable.game_zsz);
        }else if(gameType.equals("caiquan")){
            ivGame.setBackgroundResource(R.drawable.game_jdstb);
        }

        AnimationDrawable animationDrawable = (AnimationDrawable) ivGame.getBackground();
        animationDrawable.start();

        // The runnable uses the type and result captured when it was posted, not those of whatever
        // message the view shows when it runs.
        ivGame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping is attempted first; if that throws, the result is set in the catch and
                // then set again below, so the result image is applied whether or not the stop
                // succeeds.
                try
                {
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivGame.getBackground();
                    animationDrawable.stop();
                }catch (Exception e)
                {
                    if (gameType.equals("touzi")) {
                        setGameResultImage(gameres1, gameResult);
                    } else if (gameType.equals("caiquan")) {
                        setGameResultImage(gameres2, gameResult);
                    }
                }

                if (gameType.equals("touzi")) {
                    setGameResultImage(gameres1, gameResult);
                } else if (gameType.equals("caiquan")) {
                    setGameResultImage(gameres2, gameResult);
                }
            }
        }, gameType.equals("touzi") ? 1800 : 1200);
    }


    /**
     * Shows a profile card, unlike the other show methods as a public entry point. Other sections
     * are hidden, the date is shown only when getHasTime() is true, and the description is parsed
     * as CustomCardJson. When customInfo is present, the head image loads with head_default as
     * placeholder through the application context, and setImg_card_icon fills the text fields.
     */
    public void showCardMsg(MESSAGE message){
        try {
            if(null!= llSend_demandpho_result)
                llSend_demandpho_result.setVisibility(View.GONE);
            if(null!= llReceive_demandpho_result)
                llReceive_demandpho_result.setVisibility(View.GONE);
            if(null!= gift_message_layout)
                gift_message_layout.setVisibility(View.GONE);
            if (null!= llLocation) {
                llLocation.setVisibility(View.GONE);
            }
            if (null!= llHotheart) {
                llHotheart.setVisibility(View.GONE);
            }
            if (null!=clCar) {
                clCar.setVisibility(View.GONE);
            }
            if (null!= llGame) {
                llGame.setVisibility(View.GONE);
            }
            if(null!= llSend_demandpho)
                llSend_demandpho.setVisibility(View.GONE);
            if(null!= llReceive_demandpho)
                llReceive_demandpho.setVisibility(View.GONE);

            if(null!= mDateTv) {
                mDateTv.setVisibility(message.getHasTime() ? View.VISIBLE : View.GONE);
                mDateTv.setText(TimeUtil.getChatTimeStr(message.getMsg_timestamp()));
            }
            hideMichatSystemMsgView();
            if(null!= mMsgTv)
                mMsgTv.setVisibility(View.GONE);
            if(null!= card_message_layout)
                card_message_layout.setVisibility(View.VISIBLE);
            CustomCardJson info = GsonUtil.parseJsonWithGson(message.getDesrc(),CustomCardJson.class);
            if (info!=null&&info.customInfo!=null){
                GlideInstance.with(MiChatApplication.getContext())
                        .load(info.customInfo.getUrl())
                        .placeholder(R.drawable.head_default)
                        .priority(Priority.NORMAL)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img_card_icon);
                setImg_card_icon(info);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /*
     * Application layout style here.
     */
    @Override
    public void applyStyle(MessageListViewStyle messageListViewStyle) {
        // Styling uses mIsSender as it stands when called, which is the constructor flag until
        // onBind first replaces it. The bubble width cap is window width times
        // getBubbleMaxWidth(), so a 1080-pixel window with 0.7 gives 756 pixels.
        try {
            int maxWidth = (int) (messageListViewStyle.getWindowWidth() * messageListViewStyle.getBubbleMaxWidth());
            mMsgTv.setMaxWidth(maxWidth);
            // The bubble text and the gift label share the same width cap.
            michat_tv_gift_message.setMaxWidth(maxWidth);

            if (mIsSender) {
                mMsgTv.setBackgroundDrawable(messageListViewStyle.getSendBubbleDrawable());
                mMsgTv.setTextSize(messageListViewStyle.getSendBubbleTextSize());
                mMsgTv.setPadding(messageListViewStyle.getSendBubblePaddingLeft(), messageListViewStyle.getSendBubblePaddingTop(),
                        messageListViewStyle.getSendBubblePaddingRight(), messageListViewStyle.getSendBubblePaddingBottom());
                // The gift label keeps the bubble's side padding but uses a fixed 2-pixel top and
                // bottom padding.
                michat_tv_gift_message.setPadding(messageListViewStyle.getSendBubblePaddingLeft(), 2,
                        messageListViewStyle.getSendBubblePaddingRight(), 2);

                // Custom progress drawables are applied only when the style supplies them;
                // otherwise the bar keeps its own.
                if (null != messageListViewStyle.getSendingProgressDrawable()) {
                    mSendingPb.setProgressDrawable(messageListViewStyle.getSendingProgressDrawable());
                }
                if (null != messageListViewStyle.getSendingIndeterminateDrawable()) {
                    mSendingPb.setIndeterminateDrawable(messageListViewStyle.getSendingIndeterminateDrawable());
                }
            } else {
                mMsgTv.setBackgroundDrawable(messageListViewStyle.getReceiveBubbleDrawable());
                mMsgTv.setTextSize(messageListViewStyle.getReceiveBubbleTextSize());
                mMsgTv.setPadding(messageListViewStyle.getReceiveBubblePaddingLeft(), messageListViewStyle.getReceiveBubblePaddingTop(),
                        messageListViewStyle.getReceiveBubblePaddingRight(), messageListViewStyle.getReceiveBubblePaddingBottom());
                michat_tv_gift_message.setPadding(messageListViewStyle.getSendBubblePaddingLeft(), 2,
                        messageListViewStyle.getReceiveBubblePaddingRight(), 2);
                // Only a receiving row can show the display name here, and only when
                // getShowDisplayName() returns 1; several bind branches hide it again afterwards.
                if(messageListViewStyle.getShowDisplayName()==1){
                    mDisplayNameTv.setVisibility(View.VISIBLE);
                }
            }
            // Date size and colour apply to both sides and also to the intimacy notice, which
            // showIntimacyMsg writes into the date view.
            mDateTv.setTextSize(messageListViewStyle.getDateTextSize());
            mDateTv.setTextColor(messageListViewStyle.getDateTextColor());

            // The avatar's layout params are changed in place and then set back so the new width
            // and height take effect.
            ViewGroup.LayoutParams avatarLp = mAvatarIv.getLayoutParams();
            avatarLp.width = messageListViewStyle.getAvatarWidth();
            avatarLp.height = messageListViewStyle.getAvatarHeight();
            mAvatarIv.setLayoutParams(avatarLp);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the bubble text view looked up in the constructor, or null if the layout lacks it.
     */
    public TextView getMsgTextView() {
        return mMsgTv;
    }

    /**
     * Returns the avatar view looked up in the constructor.
     */
    public CircleImageView getAvatar() {
        return mAvatarIv;
    }


    /**
     * Fills the card's text fields from customInfo and returns early when the card or its
     * customInfo is null. isMale is true for any non-null sex other than "2", so a null sex takes
     * the same branch as "2". Each of age, height and bhw is shown with an icon when non-empty and
     * hidden otherwise.
     */
    void setImg_card_icon(CustomCardJson customerCardMessage){
        if(customerCardMessage==null){
            return;
        }
        try {
            if(customerCardMessage.customInfo==null){
                return;
            }
            boolean isMale;
            if(customerCardMessage.customInfo.getSex()!=null&&!customerCardMessage.customInfo.getSex().equals("2")){
                isMale=true;
            }else{
                isMale=false;
            }
            // An empty description falls back to the default_signature string.
            if(!StringUtil.isEmpty(customerCardMessage.customInfo.getDesrc())){
                txt_card_desrc.setText(customerCardMessage.customInfo.getDesrc());
            }else{
                txt_card_desrc.setText(MiChatApplication.getContext().getString(R.string.default_signature));
            }
            if(!StringUtil.isEmpty(customerCardMessage.customInfo.getTitle())){
                txt_card_title.setText(customerCardMessage.customInfo.getTitle());
            }

            // Example for this branch: age "24" shows 24 followed by the age string, height "165"
            // shows 165cm, and bhw gets a "C" suffix beside ya_home_bustsize_icon.
            if(!isMale) {
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getAge())) {
                    txt_card_age.setVisibility(View.VISIBLE);
                    txt_card_age.setText(customerCardMessage.customInfo.getAge() + MiChatApplication.getContext().getString(R.string.age));
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.ya_home_age_icon);
                    // Each icon is bounded to 40 by 45 pixels before setCompoundDrawables, which
                    // draws a drawable with the bounds it already has.
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_age.setCompoundDrawablePadding(5);
                    txt_card_age.setCompoundDrawables(drawable, null, null, null);
                } else {
                    // Empty fields are hidden; fields with a value are set visible again above.
                    txt_card_age.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getHeight())) {
                    txt_card_height.setVisibility(View.VISIBLE);
                    txt_card_height.setText(customerCardMessage.customInfo.getHeight() + "cm");
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.ya_home_stature_icon);
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_height.setCompoundDrawablePadding(5);
                    txt_card_height.setCompoundDrawables(drawable, null, null, null);
                } else {
                    txt_card_height.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getBhw())) {
                    txt_card_bhw.setVisibility(View.VISIBLE);
                    txt_card_bhw.setText(customerCardMessage.customInfo.getBhw() + "C");
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.ya_home_bustsize_icon);
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_bhw.setCompoundDrawablePadding(5);
                    txt_card_bhw.setCompoundDrawables(drawable, null, null, null);
                } else {
                    txt_card_bhw.setVisibility(View.GONE);
                }
            }else {
                // Same steps as the branch above except for the height icon, male_height, and bhw,
                // which is shown without a suffix beside ya_home_fortune_icon.
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getAge())) {
                    txt_card_age.setVisibility(View.VISIBLE);
                    txt_card_age.setText(customerCardMessage.customInfo.getAge() + MiChatApplication.getContext().getString(R.string.age));
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.ya_home_age_icon);
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_age.setCompoundDrawablePadding(5);
                    txt_card_age.setCompoundDrawables(drawable, null, null, null);
                } else {
                    txt_card_age.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getHeight())) {
                    txt_card_height.setVisibility(View.VISIBLE);
                    txt_card_height.setText(customerCardMessage.customInfo.getHeight() + "cm");
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.male_height);
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_height.setCompoundDrawablePadding(5);
                    txt_card_height.setCompoundDrawables(drawable, null, null, null);
                } else {
                    txt_card_height.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(customerCardMessage.customInfo.getBhw())) {
                    txt_card_bhw.setVisibility(View.VISIBLE);
                    txt_card_bhw.setText(customerCardMessage.customInfo.getBhw());
                    Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.ya_home_fortune_icon);
                    drawable.setBounds(0, 0, 40, 45);
                    txt_card_bhw.setCompoundDrawablePadding(5);
                    txt_card_bhw.setCompoundDrawables(drawable, null, null, null);
                } else {
                    txt_card_bhw.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
