/*
 * Drives the one-user chat screen and its call entry points. initView builds the list adapter, the
 * C2C ChatService and SendMessage's binding to this screen. initData then fills the list from the
 * database and starts the profile, intimacy and gift lookups, and EventBus handlers add what
 * arrives while the screen is open. The static instance is set in initView and cleared in
 * onDestroy, and the call methods run on whatever instance getMiChatActivityInstance returns. Each
 * call method first passes startCheck, which lets a check through only while isClick is true and
 * then clears the flag, before userService asks the server and a callback object takes over.
 */
package com.zallero.findmee.chat.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMConversationType;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.adapter.MsgListAdapter;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.dialog.BothInfoDialog;
import com.zallero.findmee.chat.ui.emoticons.Constants;
import com.zallero.findmee.chat.ui.emoticons.EmojiBean;
import com.zallero.findmee.chat.ui.emoticons.MichatMoreGridView;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.chat.ui.emoticons.RedPacketLayout;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.ui.emoticons.SimpleQqGridView;
import com.zallero.findmee.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.zallero.findmee.chat.bean.BothIntimateBean;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.GiftBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.concubine.ui.ConcubinageActivity;
import com.zallero.findmee.concubine.ui.GirlConcubineHomeActivity;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ChatVideoEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.message.ResendMessage;
import com.zallero.findmee.message.RevokeMessage;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DataHolder;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私聊页. The conversation with one user (given through DataHolder, as ChatIntentManager starts
 * it): the messages stored in ChatMessageDB, newest at the bottom and older pages as the list is
 * scrolled up; the input bar sends text and emoticons (blank text is not sent), voice (hold to
 * talk), pictures and videos (the "more" panel), gifts and red packets through SendMessage and the
 * IM; a long press takes an own message back; messages of this user arriving meanwhile are added as they come. The call methods check with
 * the server that a call may start (getBeforCallCheck) and hand over to ChatUtil in the callbacks
 * beside this class; other screens reach them through getMiChatActivityInstance().
 */
public class MiChatActivity extends GiftBaseActivity {
    public final String TAG = MiChatActivity.class.getSimpleName();
    /** The text of the last call's record message (CustomCallRecordEvent). */
    public static String call_desc = "";
    /** 0 once a call started from the chat was checked. */
    public static int jumpFlag = 0;
    /**
     * Set to the screen in initView and cleared in onDestroy only while it still points at that
     * screen.
     */
    private static MiChatActivity instance;

    /**
     * initView uses msg_listview and ekBar directly, so both must be bound before it runs.
     */
    public MessageListView msg_listview;
    public QqEmoticonsKeyBoard ekBar;
    public ProgressBar mLodingMore;
    public VoiceSendingView voiceSendingView;
    public TextView mMichaTextBind;
    public RelativeLayout relativeLayoutBind;
    public OtherUserMsgView unReadUserView;
    public ConstraintLayout clIntimateLady;
    public View vIntimateLady;
    public LinearLayout llIntimateLadyAvatar;
    public CircleImageView ivIntimateLady1;
    public CircleImageView ivIntimateLady2;
    /**
     * showIntimate returns early while this is null, so the intimacy strip is only filled once the
     * group exists.
     */
    public Group gIntimate;
    public TextView tvIntimateLadyDay;
    public TextView tvIntimateLadyIntimate;
    public TextView tvIntimateLadyRelation;
    public ImageView ivInvitation;
    public TextView titleIntimateLadyIntimate;
    public LinearLayout llIntimateMan;
    public LinearLayout llIntimateManAvatar;
    public CircleImageView ivIntimateMan1;
    public CircleImageView ivIntimateMan2;
    public TextView tvIntimateManDay;
    public TextView tvIntimateManIntimate;
    public TextView tvIntimateManRelation;
    public HomeNoticeView homeNoticeView;
    public LinearLayout llCar;
    public ImageView ivCar1;
    public ImageView ivCar2;
    public ConstraintLayout parentLayout;

    /** The other user of this chat. */
    public OtherUserInfoReqParam friendPersonalInfo;
    /** The other user's full profile, once loaded (prices for the call dialog). */
    public OtherUserInfoReqParam otherUserInfoReqParam;
    /**
     * Created in initView. initData, loadMore and the event handlers all return early while it is
     * null, which is the case when initView finishes the screen for lack of a user id.
     */
    public MsgListAdapter<MessageBean> mAdapter;
    public UserService userService = new UserService();
    /** False while a call check is on its way, so a second tap does not start another. */
    public boolean isClick = true;

    public RecyclerView packageRecycler;
    public LinearLayout idotLayout;
    /**
     * Passed to MichatActivityExtend.addPackage, which builds the backpack panel around it.
     */
    public MichatActivityExtend.PackageAdapter packageAdapter = new MichatActivityExtend.PackageAdapter();
    public RecyclerView.OnScrollListener scrollListener;

    public ConstraintLayout cl_karaoke_show_tip;
    public TextView tv_karaoke_countdown;
    public TextView tv_karaoke_tip;
    public View view_karaoke_tip_bg;
    public ImageView iv_karaoke_tip_icon;
    public ImageView iv_karaoke_tip_button;
    /**
     * True while no karaoke countdown is running.
     */
    public boolean isFinishKaraokeCountdown = true;

    ChatService chatService;
    SendGiftsViewPager sendGiftsViewPager;
    RedPacketLayout redPacketLayout;
    /**
     * Keeps loadMore from running again while a call of it is still in progress.
     */
    private boolean loadingMore;
    /**
     * Set once a page comes back shorter than ChatMessageDB.MAX_MESSAGE; from then on loadMore
     * does nothing for this screen.
     */
    private boolean noMore;
    /**
     * Set in startRecord and set to null again in stopRecord.
     */
    private MediaRecorder recorder;
    private String voicePath;
    /**
     * Wall-clock millis at the start of recording; stopRecord measures the clip against it.
     */
    private long voiceStart;
    /**
     * Set once the finger slides far enough up; a new press resets it.
     */
    private boolean voiceCancel;

    /** The open chat screen, or a detached instance whose call methods other screens use. */
    public static MiChatActivity getMiChatActivityInstance() {
        // When no screen is open this creates a bare object that never ran initView, so its views,
        // adapter and friendPersonalInfo stay null. userService is set by its field initializer,
        // which the call methods use.
        if (instance == null) instance = new MiChatActivity();
        return instance;
    }

    /**
     * A null info gives an empty param rather than null. Only the eight profile fields below are
     * copied; everything else keeps its default.
     */
    public static OtherUserInfoReqParam ConversitonPersonToOtherUserInfoReqParam(PersonalInfo info) {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        if (info == null) return param;
        param.userid = info.userid;
        param.nickname = info.nickname;
        param.sex = info.sex;
        param.age = info.age;
        param.headpho = info.headpho;
        param.midleheadpho = info.midleheadpho;
        param.smallheadpho = info.smallheadpho;
        param.verify = info.verify;
        return param;
    }

    public OtherUserInfoReqParam getFriendPersonalInfo() {
        return friendPersonalInfo;
    }

    /** The title bar, for MichatActivityExtend (the field is protected in BaseActivity). */
    public com.mm.framework.titlebar.TitleBarView getTitleBar() {
        return titleBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected void getIntentData() {
        // A missing param keeps the user already held, so a re-delivered intent without data does
        // not clear the chat.
        OtherUserInfoReqParam param = DataHolder.getInstance().getIntentData(getIntent());
        if (param != null) friendPersonalInfo = param;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OtherUserInfoReqParam param = DataHolder.getInstance().getIntentData(intent);
        // Only a different user restarts the screen: this one finishes and the new intent opens a
        // fresh one. The same user, or a missing param or friend, leaves the open chat as it is.
        if (param != null && friendPersonalInfo != null && !param.userid.equals(friendPersonalInfo.userid)) {
            setIntent(intent);
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Set before the user check, so a screen that finishes right away is still the instance
        // until onDestroy.
        instance = this;
        // Without a user id there is nothing to query or send, so the screen closes before any
        // adapter or service exists.
        if (friendPersonalInfo == null || TextUtils.isEmpty(friendPersonalInfo.userid)) {
            finish();
            return;
        }
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Falls back to the user id when the nickname is empty.
        titleBar.setCenterText(TextUtils.isEmpty(friendPersonalInfo.nickname) ? friendPersonalInfo.userid : friendPersonalInfo.nickname, R.color.black);

        mAdapter = new MsgListAdapter<>();
        // The adapter is handed over so ResendMessage can update the row it resends.
        mAdapter.setMsgResendListener(message -> ResendMessage.getInstance().resendMsg(message, this, mAdapter));
        mAdapter.setOnAvatarClickListener(message -> {
            // getIsSelf 0 marks the other user's messages; their avatar opens friendPersonalInfo's
            // profile, and a tap on one's own avatar does nothing.
            if (message.getIsSelf() == 0) HomeIntentManager.navToOtherUserInfoActivity(this, friendPersonalInfo.userid);
        });
        mAdapter.setMsgLongClickListener(message -> { // an own message can be taken back (RevokeMessage)
            // The menu has one item, so any selection revokes the pressed message.
            if (message.getIsSelf() == 1) new AlertDialog.Builder(this).setItems(new String[]{"撤回"}, (d, which) -> RevokeMessage.getInstance().sendRevokeMsg(message)).show();
        });
        mAdapter.setMsgPhotoClickListener(new MsgListAdapter.OnMsgPhotoClickListener<MessageBean>() {
            @Override
            public void onMessagePhotoClick(MessageBean message) { // a car card's picture
                // The picture's url is the cardImage field of the message's desrc JSON, shown as a
                // one-picture preview opened at index 0.
                UserIntentManager.navToHeadphoPreviewActivity(MiChatActivity.this, Collections.singletonList(JsonParse.jsonParseByField(message.getDesrc(), "cardImage")), 0);
            }

            @Override
            public void onMessageInviteClick(MessageBean message) { // 在线选妃: a girl goes to its rooms, a man to the girls he picks from
                startActivity(new Intent(MiChatActivity.this, "2".equals(AppConstants.SELF_SEX) ? GirlConcubineHomeActivity.class : ConcubinageActivity.class));
            }
        });
        msg_listview.setAdapter(mAdapter);
        msg_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false once the top is reached. loadMore's guards
                // absorb the repeated calls that scrolling at the top produces.
                if (!recyclerView.canScrollVertically(-1)) loadMore();
            }
        });

        // C2C: a one-to-one conversation keyed by the other user's id, used below to mark messages
        // read.
        chatService = new ChatService(friendPersonalInfo.userid, TIMConversationType.C2C);
        // Must come before any send. initData's default_msg goes through SendMessage, and
        // onDestroy undoes this binding.
        SendMessage.getInstance().bindData(friendPersonalInfo.userid, this, mAdapter, chatService);
        initEmoticonsKeyBoardBar();
    }

    @Override
    protected void initData() {
        super.initData();
        // initView may have finished the screen without building the adapter; nothing is loaded
        // then.
        if (friendPersonalInfo == null || mAdapter == null) return;
        // The first page of stored messages, the newest ones.
        loadMore();
        String draft = MessageDBUtils.getCoversionDraft(friendPersonalInfo.userid);
        // Restores the text onPause saved for this user; an empty draft leaves the input as it is.
        if (!TextUtils.isEmpty(draft)) ekBar.getEtChat().setText(draft);
        // Marks the conversation read in the local list and then in the IM.
        ConversionDB.updataConversonHasRead(friendPersonalInfo.userid);
        chatService.readMessages();
        userService.getUserinfo(friendPersonalInfo, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                otherUserInfoReqParam = data;
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        userService.getIntimate(friendPersonalInfo.userid, new ReqCallback<BothIntimateBean>() {
            @Override
            public void onSuccess(BothIntimateBean data) {
                showIntimate(data);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        // The notice callback holds this screen to show gift messages in the notice view.
        new GiftsService().getGiftMsgList(0, new MiChatNoticeCallback(this));
        loadGifts();
        String defaultMsg = getIntent().getStringExtra("default_msg");
        // Goes through sendText, so a blank default message is dropped.
        if (!TextUtils.isEmpty(defaultMsg)) sendText(defaultMsg);
    }

    /** Adds the next (older) page of stored messages above those shown. */
    void loadMore() {
        if (loadingMore || noMore || mAdapter == null) return;
        loadingMore = true;
        // The offset is the number of rows already shown, so pages chain: after 20 rows the next
        // query starts at row 20.
        List<MessageBean> page = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + friendPersonalInfo.userid, mAdapter.getItemCount());
        // A short page means the table is used up. A last page of exactly MAX_MESSAGE rows costs
        // one more query, which returns empty and sets noMore.
        noMore = page.size() < ChatMessageDB.MAX_MESSAGE;
        for (int i = 0; i < page.size(); i++) {
            // Rows come newest first, so each row's time flag is set against the next, older row
            // of the same page. The page's last row is compared with 0, not with the following
            // page.
            MessageBean older = i + 1 < page.size() ? page.get(i + 1) : null;
            page.get(i).setHasTime(page.get(i).getMsg_timestamp(), older == null ? 0 : older.getMsg_timestamp());
        }
        // Older rows go to the end of the adapter's list, which shows above the rows already
        // there.
        mAdapter.addToEnd(page);
        // The query runs synchronously, so the flag only blocks re-entry while this method is
        // running.
        loadingMore = false;
    }

    /**
     * Messages of this chat's user, stored as they arrive from the IM (MessageEvent), are shown at once and read. Own messages are
     * SendMessage's to show, but for a gift (QuickSendServer) and a call record (sendCustomCallRecordUtils), which are sent apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        MessageBean bean = event.getMessageBean();
        // Events for other conversations are ignored, as are all events once initView has bailed.
        if (friendPersonalInfo == null || mAdapter == null || !friendPersonalInfo.userid.equals(bean.getUser_id())) return;
        int userAction = JsonParse.getUserAction(bean.getDesrc());
        // Own messages are normally shown by SendMessage itself; only the gift and call-record
        // types are let through here.
        if (bean.getIsSelf() == 1 && userAction != CustomMsgRecord.CUSTOM_GIFT && userAction != CustomMsgRecord.CUSTOM_EXT_CALLRECORDS_MSG) return;
        // Only actions of 1000 and above, -1 as getUserAction returns it, and the listed types are
        // shown; every other custom action is dropped.
        if (!(userAction >= 1000 || userAction == -1 || userAction == CustomMsgRecord.CUSTOM_GIFT || userAction == CustomMsgRecord.CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD || userAction == CustomMsgRecord.CUSTOM_SYSTEM_NOTICE || userAction == CustomMsgRecord.CUSTOM_EXT_GIFT_BARRAGE_MESSAGE
                || userAction == CustomMsgRecord.CUSTOM_EXT_CALLRECORDS_MSG || userAction == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE)) return;
        MessageBean last = mAdapter.getLastMessage();
        // The time flag compares with the newest row shown; with an empty list it compares with 0.
        bean.setHasTime(bean.getMsg_timestamp(), last == null ? 0 : last.getMsg_timestamp());
        mAdapter.addToStart(bean, true);
        // The user is looking at the chat, so the new message counts as read at once, both locally
        // and in the IM.
        ConversionDB.updataConversonHasRead(friendPersonalInfo.userid);
        if (chatService != null) chatService.readMessages();
    }

    /** A message taken back shows as the revoke notice. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CancelMessageEvent event) {
        if (mAdapter == null) return;
        // The status is changed on the event's bean before the row is refreshed, so the adapter
        // sees the revoked state.
        event.messageBean.setStatus(MessageStatus.msg_has_revoke);
        mAdapter.updateMessage(event.messageBean);
    }

    /**
     * Handles the emoticon panel: the delete key removes from the input, and a small emoji is
     * inserted at the cursor. Big-image emoticons and non-emoji items do nothing here.
     */
    EmoticonClickListener<Object> emoticonClickListener = (o, actionType, isDel) -> {
        if (isDel) {
            QqEmoticonsUtil.delClick(ekBar.getEtChat());
        } else if (o instanceof EmojiBean && actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
            Editable editable = ekBar.getEtChat().getText();
            editable.insert(ekBar.getEtChat().getSelectionStart(), ((EmojiBean) o).emoji);
        }
    };

    /** 初始化聊天界面底部菜单 */
    private void initEmoticonsKeyBoardBar() {
        QqEmoticonsUtil.initEmoticonsEditText(ekBar.getEtChat());
        ekBar.setVisibleBottom(this);
        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(this, emoticonClickListener));
        // The simple grid panel is registered under key 1.
        ekBar.addFuncView(1, new SimpleQqGridView(this));
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager(), friendPersonalInfo.userid);
        redPacketLayout = new RedPacketLayout(this, getSupportFragmentManager(), this);
        ekBar.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_SENDGIFTS, sendGiftsViewPager);
        ekBar.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_RED_PACKET, redPacketLayout);
        ekBar.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_PLUS, new MichatMoreGridView(this, friendPersonalInfo.userid));
        // The backpack panel is built by MichatActivityExtend from packageAdapter for this user.
        ekBar.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_PACKAGE, MichatActivityExtend.INSTANCE.addPackage(this, this, packageAdapter, friendPersonalInfo.userid));
        // When the input grows or shrinks, for example with the keyboard, the list scrolls back to
        // the newest message.
        ekBar.getEtChat().setOnSizeChangedListener((w, h, oldW, oldH) -> mAdapter.scrollToBottom(true));
        ekBar.getBtnSend().setOnClickListener(v -> {
            String input = ekBar.getEtChat().getText().toString();
            // The input is cleared only when something was sent, so blank text stays in the box.
            if (sendText(input)) ekBar.getEtChat().setText("");
        });
        ekBar.setBtnTalkOnTouchListener(this::onTalkTouch);
    }

    /** Sends text; an empty or blank text is not sent (false). */
    public boolean sendText(String text) {
        // Spaces only, such as "   ", trim to length 0 and are refused.
        if (text == null || text.trim().length() == 0) return false;
        SendMessage.getInstance().sendTextMsg(text);
        return true;
    }

    /** Hold to talk: recording while pressed, sliding up cancels, letting go sends (1 s at least). */
    @SuppressLint("ClickableViewAccessibility")
    boolean onTalkTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                voiceCancel = false;
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // y is measured from the button's top. Past one button height above it counts as
                // cancel: a 120 px button cancels at y = -130. Moving back down in the same press
                // does not undo the cancel.
                if (event.getY() < -v.getHeight() && !voiceCancel) {
                    voiceCancel = true;
                    voiceSendingView.showCancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a lift without cancel sends; ACTION_CANCEL, when the system takes the
                // gesture, always discards.
                stopRecord(!voiceCancel && event.getAction() == MotionEvent.ACTION_UP);
                return true;
        }
        // Any other action is left unhandled.
        return false;
    }

    void startRecord() {
        // A cache path for this user's outgoing voice, made before recording.
        voicePath = MessageDBUtils.getCusttomSendVoiceCachePath(friendPersonalInfo.userid);
        try {
            // The parent folder is created first, since MediaRecorder will not create it.
            new java.io.File(voicePath).getParentFile().mkdirs();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voicePath);
            // When prepare or start throws after the recorder exists, stop in stopRecord throws
            // too and the clip is dropped.
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The clock and the recording view start even if the recorder failed; stopRecord ends
        // both.
        voiceStart = System.currentTimeMillis();
        voiceSendingView.showRecording();
    }

    void stopRecord(boolean send) {
        // The recording view goes away first, whatever happens to the clip.
        voiceSendingView.release();
        try {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
            }
        } catch (Exception e) {
            // stop throws when nothing was recorded, for example when the button is let go right
            // after the press; the clip is then not sent.
            send = false;
            recorder.release();
        }
        // Cleared so the next press starts with a new recorder.
        recorder = null;
        // Whole seconds, cut down: 1.9 s gives 1 and is sent; 0.8 s gives 0 and shows the
        // too-short toast.
        long seconds = (System.currentTimeMillis() - voiceStart) / 1000;
        if (!send) return;
        if (seconds < 1) {
            ToastUtil.showShortToastCenter("说话时间太短");
            return;
        }
        // Sent with an empty description after the message check.
        SendMessage.getInstance().sendMsgCheck(new VoiceMessage(seconds, voicePath, ""));
    }

    /** The gift list (cached from the last fetch, then fresh from the server) for the gift and red-packet panels. */
    void loadGifts() {
        // The cache key is the API path joined with the message gift mode.
        String key = HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_MESSAGE;
        GiftsListsInfo cached = GiftsListsInfo.PaseJsonData(new SPUtil("michat_systemsetting").getString(key, ""));
        // The cached list fills the panels at once, and the server's list replaces it on success.
        // A failed fetch leaves the cached list in place.
        showGifts(cached);
        new GiftsService().getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_MESSAGE, friendPersonalInfo.userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                showGifts(data);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    void showGifts(GiftsListsInfo info) {
        // The panels exist only after initEmoticonsKeyBoardBar; null info is skipped.
        if (info == null || sendGiftsViewPager == null) return;
        // The gift panel and the red-packet panel get the same list.
        sendGiftsViewPager.addData(info, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
        redPacketLayout.addData(info, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
    }

    void showIntimate(BothIntimateBean bean) {
        if (bean == null || bean.getData() == null || gIntimate == null) return;
        // Self sex "2" shows the lady strip and hides the man's; any other value does the
        // opposite.
        boolean lady = "2".equals(AppConstants.SELF_SEX);
        clIntimateLady.setVisibility(lady ? View.VISIBLE : View.GONE);
        llIntimateMan.setVisibility(lady ? View.GONE : View.VISIBLE);
        (lady ? tvIntimateLadyDay : tvIntimateManDay).setText(bean.getData().getAddtime());
        (lady ? tvIntimateLadyIntimate : tvIntimateManIntimate).setText(bean.getData().getNum());
        (lady ? tvIntimateLadyRelation : tvIntimateManRelation).setText(bean.getData().getRelation());
    }

    void showBothInfoDialog(TextView day, TextView intimate) {
        // The dialog takes the day and intimacy texts already in the strip. Before getIntimate
        // answers, they still hold whatever the layout set.
        BothInfoDialog.Companion.getInstance(UserSession.getSelfHeadpho(), friendPersonalInfo.headpho, null,
                day.getText().toString(), intimate.getText().toString(), friendPersonalInfo.userid)
                .show(getSupportFragmentManager(), "BothInfoDialog");
    }

    public void ladyBothInfoDialog() {
        showBothInfoDialog(tvIntimateLadyDay, tvIntimateLadyIntimate);
    }

    public void manBothInfoDialog() {
        showBothInfoDialog(tvIntimateManDay, tvIntimateManIntimate);
    }

    /** Invites the other user to a fate call. */
    public void fateInvitationView() {
        userService.sendFateCallInvitation(friendPersonalInfo.userid, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean data) {
                ToastUtil.showShortToastCenter("邀请已发送");
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /** The concubine test buttons: invite the other user to the room, or send the room's number. */
    public void click(View view) {
        if (view.getId() == R.id.concubine_test_invite) {
            // Room "1" either way; true sends an invitation and false sends the room number.
            SendMessage.getInstance().sendConcubineMsg("1", friendPersonalInfo.userid, true);
        } else {
            SendMessage.getInstance().sendConcubineMsg("1", friendPersonalInfo.userid, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatVideoEvent event) {
        // An event with no media list is ignored.
        if (event == null || event.getMedias() == null) return;
        for (LocalMedia media : event.getMedias()) {
            // Durations are passed in whole seconds: 15500 ms becomes 15.
            SendMessage.getInstance().sendUGCMessage(media.getPath(), media.getCompressPath(), media.getDuration() / 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the image picker started by the "more" panel are handled here.
        if (requestCode == MichatMoreGridView.REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed file is preferred when the picker made one.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                SendMessage.getInstance().sendImageMsg(path, false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ekBar != null && friendPersonalInfo != null) {
            // Saved on every pause, and restored by initData the next time this chat opens.
            MessageDBUtils.updateCoversionDraft(friendPersonalInfo.userid, ekBar.getEtChat().getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        // An older screen destroyed late does not clear a newer screen's registration.
        if (instance == this) instance = null;
        // SendMessage stops using this screen and its adapter.
        SendMessage.getInstance().unbindData();
        super.onDestroy();
    }

    boolean startCheck(Context activity) {
        // A tap during a check is ignored.
        if (!isClick) return false;
        isClick = false;
        // The progress dialog needs an Activity; with any other context the check runs without it.
        if (activity instanceof Activity) ProgressDialogUtils.showProgressDialog(activity, "正在连接...");
        return true;
    }

    static String isVideo(int callType) {
        // Call types 1 and 4 are voice ("N"); every other type, such as 2 or 3, asks for video
        // ("Y").
        return callType == 1 || callType == 4 ? "N" : "Y";
    }

    /** Calls userid: callType 1 voice, 2 video, 3 fast video, 4 invited voice. */
    public void callAudioOrVideo(Context activity, Context context, int requestCode, String userid, String inmode, int callType) {
        if (!startCheck(activity)) return;
        // An invited voice call gets its own callback; every other type goes to the simple one.
        if (callType == 4) {
            userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(callType), new InviteCallCallback(this, userid, context, callType, inmode, activity));
        } else {
            userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(callType), new SimpleCallCallback(this, userid, context, callType, inmode, activity));
        }
    }

    /** A video call that can turn into karaoke. */
    public void callAudioOrVideo(Context activity, Context context, int requestCode, String userid, String inmode, int callType, boolean isKaraoke) {
        if (!startCheck(activity)) return;
        // The karaoke flag only travels to the callback; the check itself is the same as for any
        // call.
        userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(callType), new KaraokeCallCallback(this, userid, context, callType, isKaraoke, inmode, activity));
    }

    /** A call answering a matching record. */
    public void callAudioOrVideo(Context activity, Context context, int requestCode, String userid, String inmode, int callType, String recordId) {
        if (!startCheck(activity)) return;
        // The record id goes to both the check, beside the 0, and the callback.
        userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(callType), 0, recordId,
                new RecordCallCallback(this, userid, context, recordId, inmode, callType, inmode, activity));
    }

    public void callAudioOrVideo(Context context, int callType, String userid, String inmode, int type) {
        if (!startCheck(context)) return;
        // The video flag and the callback both take type; the progress dialog uses context.
        userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(type), new CallRequestCallback(this, userid, context, type, inmode));
    }

    public void maskVideoCall(Context activity, String userid, String inmode) {
        if (!startCheck(activity)) return;
        // Always a video check in mask video mode.
        userService.getBeforCallCheck(AppConstants.IMMODE_TYPE_MASK_VIDEO, AppConstants.SELF_ID, userid, inmode, "Y", new MiChatMaskCallCallback(this, activity, userid));
    }

    public void fateCallVideo(Context activity, Context context, int requestCode, String userid, String inmode, int callType) {
        if (!startCheck(activity)) return;
        // The trailing 1 is passed to the check as given.
        userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, inmode, isVideo(callType), new MiChatCallCheckCallback(this, userid, context, callType, inmode, activity), 1);
    }

    public void seekMatchingCallVideo(WeakReference<Activity> activity, String recordId, String toUserId, String categoryId, int timeout) {
        // Skips startCheck, so it neither waits for isClick nor clears it.
        userService.seekMatchingCall(recordId, AppConstants.SELF_ID, toUserId, categoryId, new MiChatRobCallbackWithRecord(this, toUserId, timeout, recordId));
    }

    public void seekMatchingCallVideoGirl(String userId, int timeout) {
        // A girl-seeking match: always video, with 2 as the check's last argument, and no
        // startCheck gate.
        userService.getBeforCallCheck("", AppConstants.SELF_ID, userId, AppConstants.IMMODE_TYPE_SEEK_GIRL, "Y", new MiChatRobCallback(this, userId, timeout), 2);
    }
}
