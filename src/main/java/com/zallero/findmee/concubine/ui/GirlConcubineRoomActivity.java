/*
 * Hosts a chat-style room screen whose only interaction built here is the emoticon keyboard bar
 * bound into ekBar. The room id comes from the launching intent, and the chat partner's info comes
 * from DataHolder. initData then wires the bar's panels and its send and plus buttons. Sending
 * goes through the bind-phone dialog, then a login check that official accounts skip, then a
 * blank-text filter, before the text goes to SendMessage and the input is cleared. The emoticon
 * listener only edits the input field and never sends anything.
 */
package com.zallero.findmee.concubine.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.adapter.MsgListAdapter;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.emoticons.Constants;
import com.zallero.findmee.chat.ui.emoticons.EmojiBean;
import com.zallero.findmee.chat.ui.emoticons.MichatMoreGridView;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.chat.ui.emoticons.RedPacketLayout;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.ui.emoticons.SimpleQqGridView;
import com.zallero.findmee.chat.ui.keyboard.data.EmoticonEntity;
import com.zallero.findmee.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;
import com.zallero.findmee.common.base.GiftBaseActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DataHolder;

import java.util.List;

public class GirlConcubineRoomActivity extends GiftBaseActivity implements FuncLayout.OnFuncKeyBoardListener {

    private MsgListAdapter<MessageBean> mAdapter;

    /**
     * Left package-private because the generated view binding assigns it from
     * R.id.concubine_room_ek_bar; it is null before binding and after unbind.
     */
    QqEmoticonsKeyBoard ekBar;
    /**
     * Partner info; it decides both whether the more panel is added and whether the login check is
     * skipped when sending.
     */
    private OtherUserInfoReqParam friendPersonalInfo;
    RedPacketLayout redPacketLayout;
    /**
     * Created in initView and handed to ekBar as panel 2, so initView has to run before
     * initEmoticonsKeyBoardBar or a null panel is added.
     */
    SendGiftsViewPager sendGiftsViewPager;


    private String roomId;
    private String mUserID;

    /**
     * Extra keys shared by jumpToGirlConcubineRoomActivity and getIntentData; only ROOM_ID is read
     * back in this class.
     */
    public static final String ROOM_ID = "ROOM_ID";
    public static final String MUSER_ID = "MUSER_ID";


    @Override
    protected void initView() {
        super.initView();
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager(), this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_concubine_girl_room;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        Intent intent = this.getIntent();
        // A missing intent leaves roomId null rather than failing.
        if (intent != null) {
            roomId = intent.getStringExtra(ROOM_ID);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The null check keeps an already loaded partner from being overwritten when initData runs
        // again.
        if (friendPersonalInfo == null) {
            friendPersonalInfo = DataHolder.getInstance().getIntentData(getIntent());
        }
        initEmoticonsKeyBoardBar();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    EmoticonClickListener<Object> emoticonClickListener = new EmoticonClickListener<Object>() {
        @Override
        public void onEmoticonClick(@Nullable Object o, int actionType, boolean isDel) {
            // The delete key is delegated to QqEmoticonsUtil acting on the input field.
            if (isDel) {
                QqEmoticonsUtil.delClick(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                // Big-image emoticons are ignored here and only inline text is inserted; objects
                // of any other type leave content null and are dropped by the emptiness check.
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // Inserts at the selection start: with the cursor at 3 in "hello", the emoji
                    // lands between "hel" and "lo", and a selected range is kept, with the text
                    // placed before it.
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);

                }
            }
        }
    };

    /**
     * 初始化聊天界面底部 菜单
     */
    private void initEmoticonsKeyBoardBar() {
        // Panel ids are 1 for SimpleQqGridView, 2 for gifts, 3 for red packets and 7 for the more
        // grid; 7 is added only when partner info is known, because MichatMoreGridView takes its
        // userid.
        redPacketLayout = new RedPacketLayout(this, getSupportFragmentManager(), this);
        QqEmoticonsUtil.initEmoticonsEditText(ekBar.getEtChat());
        ekBar.setVisibleBottom(MiChatActivity.getMiChatActivityInstance());
        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(this, emoticonClickListener));
        ekBar.addOnFuncKeyBoardListener(this);
        ekBar.addFuncView(1, new SimpleQqGridView(this));
        ekBar.addFuncView(3, redPacketLayout);
        ekBar.addFuncView(2, sendGiftsViewPager);
        if (friendPersonalInfo != null) {
            ekBar.addFuncView(7, new MichatMoreGridView(this, friendPersonalInfo.userid));
        }

        // Keeps the newest message visible when the input grows or the keyboard resizes it; the
        // room lists no messages (nothing sets mAdapter), so then there is nothing to scroll.
        ekBar.getEtChat().setOnSizeChangedListener((w, h, oldW, oldH) -> { if (mAdapter != null) mAdapter.scrollToBottom(true); });

        // Every send first runs the bind-phone dialog, and the rest happens in its callback only
        // when it reports no error.
        ekBar.getBtnSend().setOnClickListener(v -> {

            BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, isError -> {
                if (!isError) {

                    // Login is demanded only when the partner is not an official account, so a
                    // user who is not logged in can still message an official account.
                    if (!judgeIsOffical()) {
                        if (!UserLoginHelper.isLogin(this)) {
                            return;
                        }
                    }

                    String input = ekBar.getEtChat().getText().toString();
                    // Whitespace-only input such as "   " trims to length 0 and returns with the
                    // field untouched; the field is cleared only after onSendBtnClick has been
                    // called.
                    if (input.length() == 0 || input.trim().length() == 0) {
                        return;
                    }


                    onSendBtnClick(input);
                    ekBar.getEtChat().setText("");

                }
            });

        });

        // The plus button opens the more panel behind the same bind-phone gate as sending.
        ekBar.getBtnPlus().setOnClickListener(v -> {
            BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, isError -> {
                if (!isError) {
                    ekBar.showMoreView();
                }
            });
        });
    }


    public static void jumpToGirlConcubineRoomActivity(Context context, String roomId, String muserId) {
        Intent intent = new Intent(context, GirlConcubineRoomActivity.class);
        intent.putExtra(ROOM_ID, roomId);
        intent.putExtra(MUSER_ID, muserId);
        context.startActivity(intent);
    }

    /**
     * Returns true only when system params are loaded, the partner has a userid and that id equals
     * an official account's id; for example, partner "100" with official ids ["7","100"] matches
     * on the second entry, and any missing piece gives false.
     */
    private boolean judgeIsOffical() {
        SysParamBean sysParamBean = AppConstants.sysParamBean;
        if (sysParamBean != null) {
            OtherUserInfoReqParam personalInfo = friendPersonalInfo;
            if (personalInfo != null) {
                if (personalInfo.userid == null) {
                    return false;
                }
                // When sysParamBean exists, official_account has to be non-null, since size() is
                // called on it unguarded.
                List<SysParamBean.Offical> officalList = sysParamBean.official_account;
                int size = officalList.size();
                String receiverUseId = friendPersonalInfo.userid;
                for (int i = 0; i < size; i++) {
                    if (receiverUseId.equals(officalList.get(i).getUserId())) {
                        return true;
                    }

                }

            }
        }
        return false;
    }

    private void onSendBtnClick(String text) {
        // Empty text is ignored; SendMessage receives only the text, and neither roomId nor the
        // partner id is passed along.
        if (!TextUtils.isEmpty(text)) {
            /**
             * 发送文字类型 消息
             */
            SendMessage.getInstance().sendTextMsg(text);
        }
    }


    private void addRoom() {

    }


    @Override
    public void onFuncPop(int height) {

    }

    @Override
    public void onFuncClose() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
