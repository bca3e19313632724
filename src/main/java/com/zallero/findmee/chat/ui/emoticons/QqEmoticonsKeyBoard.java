/*
 * Chat input bar that sits above the soft keyboard and swaps a panel area, lyKvml, between
 * emoticons, gifts, package, red packets, a plus menu and stock phrases, keyed by the FUNC_TYPE
 * constants. The constructor inflates the layout, binds the views, then wires both edit texts, the
 * emoticon pager, indicator and toolbar, and the stock-phrase list. Two input rows coexist: the
 * full showLayout and the collapsed noShowLayout, whose edit text mirrors etChat. reset picks
 * between them by login type and closes the keyboard and panels, while opening any panel forces
 * the full row. Keyboard pop and close callbacks and back-key handling keep panel visibility and
 * caseKey in step, and the call buttons go through login, phone-binding, speed-call and permission
 * checks before asking the chat activity to place a call.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.adapter.ChatUsefulExpressionsAdapter;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.activity.MichatActivityExtend;
import com.zallero.findmee.chat.ui.keyboard.adpater.PageSetAdapter;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.zallero.findmee.chat.ui.keyboard.widget.AutoHeightLayout;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsFuncView;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsIndicatorView;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsToolBarView;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.widget.SelectCallNewDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QqEmoticonsKeyBoard extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener,
        EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener,
        FuncLayout.OnFuncChangeListener {


    /**
     * Kept after construction because the inflate helpers build the function panels from it later.
     */
    protected LayoutInflater mInflater;
    public static final int FUNC_TYPE_SENDGIFTS = 2;
    public static final int FUNC_TYPE_PTT = 1;
    public static final int FUNC_TYPE_RED_PACKET = 3;
    public static final int FUNC_TYPE_EMOTICON = 6;
    public static final int FUNC_TYPE_PLUS = 7;
    public static final int FUNC_TYPE_USEFUL_EXPRESSIONS = 9;
    public static final int FUNC_TYPE_PACKAGE = 10;
    /**
     * Static, so the last keyboard height written by any instance is the value every instance
     * sees.
     */
    public static int softKeyboardHeight = 0;
    public static int funLayoutHeight = 0;

    public ImageView btn_sendgifts, btn_package, btn_red_packet;

    /**
     * Panel height in dp; btn_emoticon and btn_msg turn it into pixels with dip2px before applying
     * it.
     */
    public final int APPS_HEIGHT = 256;
    public final int APPS_MORE_HEIGHT = 256;
    /**
     * Set when the edit text reports a back key and cleared by the next back event that reaches
     * dispatchKeyEvent, so one press is not handled twice.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    public ImageView btnCallVideo; // video
    public ImageView btn_call_audio, mGiftBtnNoShow, mRedBtnNoShow;
    public ImageView btnCallVideoNoShow;
    public EmoticonsEditText etChat;
    public LinearLayout llCWords;
    public ImageView btnCallAudioNoShow;
    public Button mVoiceBtnNoShow, mEmoticonBtnNoShow, mTalkBtnNoShow;
    Button mPlusBtnNoShow, mSendBtnNoShow;
    public EmoticonsEditText mEditTextNoShow;
    public LinearLayout mNoShowBottomLayout, mBottomLayout;
    public LinearLayout showLayout, noShowLayout;
    public FuncLayout lyKvml;
    public ImageView btnKaraoke;
    public ImageView btnKaraokeNoShow; // karaoke
    public ImageView btnPackageNoShow;
    public ConstraintLayout cl_layout;
    private RecyclerView usefulExpressionsRecycleView;
    private ChatUsefulExpressionsAdapter chatUsefulExpressionsAdapter;
    private boolean hasItemDecoration = false;
    private MiChatActivity mMiChatActivity;
    Button btnVoice, btnEmoticon, btnPlus, btnSend, btnTalk;

    /**
     * Inflation and ButterKnife binding come before initView and initFuncView, which read etChat,
     * mEditTextNoShow and lyKvml.
     */
    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this, view);
        initView();
        initFuncView();
    }

    //***********************************************************************************************
    //                                          FuncView
    //***********************************************************************************************

    protected void initView() {
        // Both edit texts report back presses here, so onBackKeyClick runs whichever input row is
        // showing.
        etChat.setOnBackKeyClickListener(this);
        mEditTextNoShow.setOnBackKeyClickListener(this);
        if (AppConstants.SELF_SEX.equals("2")) {

        } else {
            {

            }
        }
    }


    /**
     * Acts only when the chat partner is an official account; in that case the "isDisplay" flag in
     * the "sys_setting" store hides both bottom rows when true and shows the full row when false.
     * For any other partner the rows are left as they are.
     */
    public void setVisibleBottom(MiChatActivity miChatActivity) {
        boolean isBanner = new SPUtil("sys_setting").getBoolean("isDisplay");
        if (judgeIsOffical(miChatActivity)) {
            if (isBanner) {
                mBottomLayout.setVisibility(GONE);
                mNoShowBottomLayout.setVisibility(GONE);
            } else {
                mBottomLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Returns true only when the partner's user id equals the user id of some entry in the
     * official account list; a missing system parameter bean, list or partner info gives false.
     */
    private boolean judgeIsOffical(MiChatActivity miChatActivity) {
        SysParamBean sysParamBean = AppConstants.sysParamBean;
        if (sysParamBean == null || sysParamBean.official_account == null) {
            return false;
        }
        OtherUserInfoReqParam otherUserInfoReqParam = miChatActivity.getFriendPersonalInfo();
        if (otherUserInfoReqParam == null) {
            return false;
        }
        List<SysParamBean.Offical> list = sysParamBean.official_account;
        if (list == null) {
            return false;
        }
        int len = list.size();
        String uid = otherUserInfoReqParam.userid;
        for (int i = 0; i < len; i++) {
            String offical_uid = list.get(i).getUserId();
            if (uid.equals(offical_uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The emoticon panel is set up first because initEmoticonFuncView also registers this class as
     * lyKvml's function-change listener.
     */
    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
        initUsefulExpressionsView();
    }

    /**
     * Registers a panel under key FUNC_TYPE_SENDGIFTS (2), built from the same layout that
     * inflateFunc uses for emoticons.
     */
    protected void initSendGiftsFuncView() {
        View viewSendGifts = inflateSendGiftsView();
        lyKvml.addFuncView(FUNC_TYPE_SENDGIFTS, viewSendGifts);
    }

    /**
     * A null parent means the root element's layout attributes are not applied; lyKvml decides how
     * the view is laid out.
     */
    protected View inflateSendGiftsView() {
        return mInflater.inflate(R.layout.view_func_emoticon_qq, null);
    }

    /**
     * findViewById searches this layout's own view tree, and these lookups run only after the
     * emoticon panel has been handed to lyKvml. The toolbar, indicator and pager then feed each
     * other through the listener methods below.
     */
    protected void initEmoticonFuncView() {
        View viewEmoticon = inflateFunc();
        lyKvml.addFuncView(FUNC_TYPE_EMOTICON, viewEmoticon);
        mEmoticonsFuncView = findViewById(R.id.view_epv);
        mEmoticonsIndicatorView = findViewById(R.id.view_eiv);
        mEmoticonsToolBarView = findViewById(R.id.view_etv);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        lyKvml.setOnFuncChangeListener(this);


    }

    /**
     * Declared as the QQ toolbar subtype, though getEmoticonsToolBarView returns it as the base
     * EmoticonsToolBarView.
     */
    protected QqEmoticonsToolBarView mEmoticonsToolBarView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected EmoticonsFuncView mEmoticonsFuncView;

    /**
     * Runs from the constructor and again on every tap of either edit text and from btn_voice.
     * Each run builds a new layout manager and adapter and reloads the list with setList. The item
     * decoration is added only once, guarded by hasItemDecoration, so spacing does not pile up
     * across calls.
     */
    public void initUsefulExpressionsView() {
        usefulExpressionsRecycleView = findViewById(R.id.rc);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(usefulExpressionsRecycleView.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        usefulExpressionsRecycleView.setLayoutManager(linearLayoutManager);
        chatUsefulExpressionsAdapter = new ChatUsefulExpressionsAdapter(usefulExpressionsRecycleView.getContext());
        if (!hasItemDecoration) {
            hasItemDecoration = true;
            // The decoration reads the chatUsefulExpressionsAdapter field on every layout pass, so
            // it always measures against the adapter most recently set. With five items, positions
            // 0 to 3 get a bottom offset of 0 and position 4 gets 1 dp.
            usefulExpressionsRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 设置左右间距
                    outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 15.f);
                    outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 15.f);
                    // 获取当前item的位置
                    int position = parent.getChildAdapterPosition(view);
                    // 设置上下间距
                    outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 1.f);
                    if (position == chatUsefulExpressionsAdapter.getItemCount() - 1) { // 如果是最后一个item，设置底部间距
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 1.f);
                    } else {
                        outRect.bottom = 0;
                    }

                }
            });
        }
        // A tapped phrase replaces the text in both inputs, so the collapsed row shows the same
        // message.
        chatUsefulExpressionsAdapter.setOnItemClickListener(new ChatUsefulExpressionsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String msg) {
                etChat.setText(msg);
                mEditTextNoShow.setText(msg);
                // Moves the caret after the inserted phrase so typing continues at the end.
                etChat.setSelection(etChat.length());
                hideKaraokeTipView();
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
                llCWords.setVisibility(VISIBLE);
            }
        });
        usefulExpressionsRecycleView.setAdapter(chatUsefulExpressionsAdapter);
        chatUsefulExpressionsAdapter.setList();


    }

    /**
     * Inflates the emoticon panel with no parent, in the same way as inflateSendGiftsView.
     */
    protected View inflateFunc() {
        return mInflater.inflate(R.layout.view_func_emoticon_qq, null);
    }

    protected View inflateUseful() {
        return mInflater.inflate(R.layout.view_func_useful_expressions, null);
    }

    /**
     * Wires taps on both inputs to open the keyboard and the stock-phrase row, and keeps the send
     * and plus buttons matched to whether etChat holds text.
     */
    protected void initEditView() {
        // Returning false lets the EditText still handle the touch itself, so focus and caret
        // placement keep working.
        etChat.setOnTouchListener((v, event) -> {
            hideKaraokeTipView();
            EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
            llCWords.setVisibility(VISIBLE);
            initUsefulExpressionsView();
            return false;
        });
        // Returns false, so a long press is not consumed here and the view's default long-click
        // handling can run.
        mEditTextNoShow.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // A tap on the collapsed input opens the keyboard on etChat, not on mEditTextNoShow, so
        // typing goes into the full input.
        mEditTextNoShow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKaraokeTipView();
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
                llCWords.setVisibility(VISIBLE);
                initUsefulExpressionsView();

            }
        });
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is shown only while text is present; clearing the text brings back the plus
                // button. For example, typing "a" shows send, and deleting it shows plus again.
                if (!TextUtils.isEmpty(s)) {
                    btnSend.setVisibility(VISIBLE);
                    btnPlus.setVisibility(GONE);
                } else {
                    btnSend.setVisibility(GONE);
                    btnPlus.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Adds one toolbar button for each page set before the pager gets the adapter. A null adapter
     * or list adds no buttons, but the adapter, even if null, is still passed to the pager.
     */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (pageSetAdapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = pageSetAdapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                    mEmoticonsToolBarView.addToolItemView(pageSetEntity);
                }
            }
        }
        mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    /**
     * Lets callers register more panels in lyKvml under their own keys, beside the FUNC_TYPE ones.
     */
    public void addFuncView(int key, View funcView) {
        lyKvml.addFuncView(key, funcView);
    }

    /*********************************************function**********************************************************************************************************************************************************************************************************************************************/


    public void reset() {
        // Logins for which IS_MI returns true get the full row; all others get the collapsed row
        // plus the karaoke tip. Back presses, a keyboard close with no panel open, and btn_voice
        // all collapse the bar through here.
        if (UserLoginHelper.IS_MI()) {
            showLayout.setVisibility(VISIBLE);
            noShowLayout.setVisibility(GONE);
        } else {
            showLayout.setVisibility(GONE);
            noShowLayout.setVisibility(VISIBLE);
            showKaraokeTipView();
        }
        // Closes the keyboard and hides the stock-phrase row and all panels, leaving no input
        // surface open.
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        llCWords.setVisibility(GONE);
        lyKvml.hideAllFuncView();
    }

    /**
     * Any panel toggle forces the full input row, then lets lyKvml open or close the panel for
     * this key, taking into account whether the keyboard is up and using etChat as the input to
     * work with.
     */
    protected void toggleFuncView(int key) {
        isMiShow();
        lyKvml.toggleFuncView(key, isSoftKeyboardPop(), etChat);
        hideKaraokeTipView();
    }

    /**
     * Only a MiChatActivity has the tip; in a concubine room nothing is shown. The tip is
     * shown only if it exists, is currently GONE and the karaoke countdown is not finished. In
     * every other case the activity helper decides.
     */
    private void showKaraokeTipView() {
        if (!(getContext() instanceof MiChatActivity)) return;
        // Stores the activity in the shared field that the call methods also reassign.
        mMiChatActivity = (MiChatActivity) getContext();
        if (null != mMiChatActivity.cl_karaoke_show_tip && mMiChatActivity.cl_karaoke_show_tip.getVisibility() == GONE && !mMiChatActivity.isFinishKaraokeCountdown) {
            mMiChatActivity.cl_karaoke_show_tip.setVisibility(VISIBLE);
        } else {
            MichatActivityExtend.INSTANCE.ifShowKaraokeTipView(mMiChatActivity, false);
            Log.d("TAG", "karaokeShowTipBean:3");
        }
    }

    private void hideKaraokeTipView() {
        // The bar also sits in a concubine room, which has no karaoke tip to hide.
        if (!(getContext() instanceof MiChatActivity)) return;
        mMiChatActivity = (MiChatActivity) getContext();
        if (null != mMiChatActivity.cl_karaoke_show_tip && mMiChatActivity.cl_karaoke_show_tip.getVisibility() == VISIBLE) {
            mMiChatActivity.cl_karaoke_show_tip.setVisibility(GONE);
        }
    }

    /**
     * Last value mapped by onFuncChange; other code can read which panel style was last chosen.
     */
    public int getCaseKey() {
        return caseKey;
    }

    private int caseKey;

    /**
     * Called by lyKvml and by the keyboard callbacks. Emoticon (6) maps to 1, plus (7) to 2 and
     * send-gifts (2) to 3. Any other key, such as Integer.MIN_VALUE from OnSoftPop or the
     * red-packet and package keys, leaves caseKey at its previous value, though resetIcon still
     * runs first.
     */
    @Override
    public void onFuncChange(int key) {
        resetIcon();
        switch (key) {
            case FUNC_TYPE_EMOTICON:
                caseKey = FUNC_TYPE_PTT;
                break;
            case FUNC_TYPE_PLUS:
                caseKey = 2;
                break;
            case FUNC_TYPE_SENDGIFTS:
                caseKey = FUNC_TYPE_RED_PACKET;
                break;
        }
    }

    /**
     * Callback that receives each panel height set through setFuncViewHeight, in pixels.
     */
    public interface OnFuncViewHeightChangedL {
        void onFuncViewPop(int h);
    }

    public void resetIcon() {

    }

    /**
     * The cast requires lyKvml's layout params to be LinearLayout params. super.OnSoftPop is
     * called directly instead of this class's override, so setting a panel height does not re-show
     * lyKvml or run onFuncChange with Integer.MIN_VALUE.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyKvml.getLayoutParams();
        params.height = height;
        lyKvml.setLayoutParams(params);
        Log.d("TAG", "FuncViewHeight: " + height);
        super.OnSoftPop(height);
        if (null != funcViewHeightChangedL) {
            funcViewHeightChangedL.onFuncViewPop(height);
        }
    }

    private OnFuncViewHeightChangedL funcViewHeightChangedL;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setFuncViewHeightChangedL(OnFuncViewHeightChangedL funcViewHeightChangedL) {
        this.funcViewHeightChangedL = funcViewHeightChangedL;
    }

    /**
     * Passes each new keyboard height to lyKvml so panels can match it, and records it in the
     * static field.
     */
    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        lyKvml.updateHeight(height);
        softKeyboardHeight = height;
        Log.d("TAG", "SoftKeyboardHeightChanged: " + height);
    }

    /**
     * When the keyboard opens, the panel area is made visible and the full row is forced.
     * Integer.MIN_VALUE matches no case in onFuncChange, so caseKey keeps its previous value.
     */
    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        Log.d("TAG", "OnSoftPop: " + lyKvml.getHeight() + "&&" + height);
        lyKvml.setVisibility(true);
        isMiShow();
        onFuncChange(Integer.MIN_VALUE);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // keep the collapsed input in sync with the chat input
        mEditTextNoShow.setText(etChat.getText().toString());
        // With only the keyboard showing, closing it collapses the whole bar. If a panel is still
        // open, the full row stays and caseKey follows that panel's key.
        if (lyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            isMiShow();
            onFuncChange(lyKvml.getCurrentFuncKey());
        }
    }

    /**
     * Forces the full row whatever the login type, unlike reset, which chooses the row by login
     * type.
     */
    private void isMiShow() {
        showLayout.setVisibility(VISIBLE);
        noShowLayout.setVisibility(GONE);
    }

    /**
     * Forwards the listener to lyKvml, which reports its own keyboard and panel events.
     */
    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        lyKvml.addOnKeyBoardListener(l);
    }


    //***********************************************************************************************
    //                                    EmoticonsFuncView
    //***********************************************************************************************

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        // Keeps the toolbar selection on the set the pager has moved to, matched by uuid.
        mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // Both indicator callbacks pass the pager's positions straight through, so the dots follow
        // the pager.
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }


    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        // A toolbar tap moves the pager to that set; the pager then reports back through
        // emoticonSetChanged.
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onBackKeyClick() {
        // Acts only while the panel area is on screen; otherwise the back key is left to normal
        // handling.
        if (lyKvml.isShown()) {
            // Arms the lock before reset so that dispatchKeyEvent swallows the back event that
            // follows, rather than resetting again or letting it reach the activity.
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The first back event after the edit text handled the key is consumed, and the lock
            // is cleared so later presses work normally.
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false;
                return true;
            }
            // A back press with a panel open closes the bar and is consumed; with nothing open it
            // goes to the normal dispatch.
            if (lyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    //***********************************************************************************************
    //                                       GetMethod
    //***********************************************************************************************

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return mEmoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return mEmoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return mEmoticonsToolBarView;
    }

    /**
     * The same listener goes on both talk buttons, so hold-to-talk behaves alike in the full and
     * collapsed rows.
     */
    public void setBtnTalkOnTouchListener(OnTouchListener listener) {
        btnTalk.setOnTouchListener(listener);
        mTalkBtnNoShow.setOnTouchListener(listener);
    }

    public Button getBtnTalk() {
        return btnTalk;
    }

    /**
     * Text mode: the voice button shows the voice icon, the talk buttons hide, and send or plus is
     * chosen by whether etChat has text, in the same way as the text watcher.
     */
    private void showChatText() {
        mVoiceBtnNoShow.setBackgroundResource(R.drawable.chat_voice_icon);
        btnTalk.setVisibility(GONE);
        mTalkBtnNoShow.setVisibility(GONE);
        etChat.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(etChat.getText())) {
            btnSend.setVisibility(VISIBLE);
            btnPlus.setVisibility(GONE);
        } else {
            btnSend.setVisibility(GONE);
            btnPlus.setVisibility(VISIBLE);
        }
    }

    /**
     * Voice mode: the input is hidden, so plus is always shown and send always hidden, whatever
     * text etChat holds.
     */
    private void showChatVoice() {
        mVoiceBtnNoShow.setBackgroundResource(R.drawable.chat_keyboard_icon);
        btnTalk.setVisibility(VISIBLE);
        mTalkBtnNoShow.setVisibility(VISIBLE);
        etChat.setVisibility(GONE);
        btnSend.setVisibility(GONE);
        btnPlus.setVisibility(VISIBLE);
    }


    /**
     * Does nothing for users who are not logged in. The rest runs only when the bind-phone helper
     * reports through its callback that no dialog was shown.
     */
    void btn_voice() {
        if (!UserLoginHelper.isLogin(mContext)) {
            return;
        }
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, isShow -> {
            if (!isShow) {
                hideKaraokeTipView();
                // Works as a toggle: from visible text input it collapses the bar and switches to
                // voice; from voice it opens the keyboard and the stock phrases and switches back
                // to text.
                if (etChat.getVisibility() == VISIBLE) {
                    reset();
                    showChatVoice();

                } else {
                    EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
                    llCWords.setVisibility(VISIBLE);
                    initUsefulExpressionsView();
                    showChatText();
                }
            }
        });
    }

    /**
     * Highlights the gift icon, sets the panel height and then toggles the gift panel, always
     * returning to text mode.
     */
    public void btn_sendgifts() {
        btn_sendgifts.setImageResource(R.drawable.chat_sendgifts_icon_p);
        btn_package.setImageResource(R.drawable.icon_package_gray_deep);
        btn_red_packet.setImageResource(R.drawable.chat_redpacket_icon_n);
        int screenWidth = DimenUtil.getScreenWidth(mContext);
        // Integer division runs before the multiplication. If dp2px gives 108 for 36, 240 for 80
        // and 33 for 11, a 1080-pixel-wide screen gives (1080 - 108) / 4 = 243, times 3 = 729,
        // plus 240 and 33 = 1002 pixels.
        int PKAGE_H = ((screenWidth - DimenUtil.dp2px(mContext, 36)) / 4 * 3) + DimenUtil.dp2px(mContext, 80) + DimenUtil.dp2px(mContext, 11);
        // The pixel height is passed through px2dp and then back to pixels with dip2px before it
        // is applied.
        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), DimenUtil.px2dp(mContext, PKAGE_H)));
        toggleFuncView(FUNC_TYPE_SENDGIFTS);
        showChatText();
    }

    /**
     * Same height as the gift panel, but it highlights the package icon and toggles the
     * FUNC_TYPE_PACKAGE panel.
     */
    void btn_package() {
        btn_package.setImageResource(R.drawable.icon_package_gray);
        btn_sendgifts.setImageResource(R.drawable.chat_sendgifts_icon);
        btn_red_packet.setImageResource(R.drawable.chat_redpacket_icon_n);
        int screenWidth = DimenUtil.getScreenWidth(mContext);
        int PKAGE_H = ((screenWidth - DimenUtil.dp2px(mContext, 36)) / 4 * 3) + DimenUtil.dp2px(mContext, 80) + DimenUtil.dp2px(mContext, 11);
        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), DimenUtil.px2dp(mContext, PKAGE_H)));
        toggleFuncView(FUNC_TYPE_PACKAGE);
        showChatText();

    }

    /**
     * Unlike the gift and package buttons, this toggles the panel first and then sets the height.
     */
    void btn_red_packet() {
        toggleFuncView(FUNC_TYPE_RED_PACKET);
        btn_sendgifts.setImageResource(R.drawable.chat_sendgifts_icon);
        btn_red_packet.setImageResource(R.drawable.chat_redpacket_icon_p);
        int screenWidth = DimenUtil.getScreenWidth(mContext);
        // Same formula as the gift height but with 70 dp added and no 11 dp term. With 108 for 36
        // dp and 210 for 70 dp, a 1080-pixel screen gives 729 + 210 = 939 pixels.
        int RP_H = ((screenWidth - DimenUtil.dp2px(mContext, 36)) / 4 * 3) + DimenUtil.dp2px(mContext, 70);
        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), DimenUtil.px2dp(mContext, RP_H)));
        showChatText();
    }

    /**
     * Opens the emoticon panel at APPS_HEIGHT only after the bind-phone helper reports that no
     * dialog was shown.
     */
    void btn_emoticon() {
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, isShow -> {
            if (!isShow) {
                toggleFuncView(FUNC_TYPE_EMOTICON);
                setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), APPS_HEIGHT));
                showChatText();
            }
        });
    }

    /**
     * Toggles the stock-phrase panel at APPS_HEIGHT with no login or phone-binding check.
     */
    void btn_msg() {
        toggleFuncView(FUNC_TYPE_USEFUL_EXPRESSIONS);
        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), APPS_HEIGHT));
        showChatText();
    }

    /**
     * The plus menu opens only after the bind-phone helper reports that no dialog was shown.
     */
    void btn_plug() {
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, isShow -> {
            if (!isShow) {
                showMoreView();
            }
        });
    }

    /**
     * Public, so other code can open the plus menu without the phone-binding check; it uses the
     * same height formula as the gift panel.
     */
    public void showMoreView() {
        toggleFuncView(FUNC_TYPE_PLUS);
        int screenWidth = DimenUtil.getScreenWidth(mContext);
        int PKAGE_H = ((screenWidth - DimenUtil.dp2px(mContext, 36)) / 4 * 3) + DimenUtil.dp2px(mContext, 80) + DimenUtil.dp2px(mContext, 11);
        setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), DimenUtil.px2dp(mContext, PKAGE_H)));
        showChatText();
    }

    /**
     * Does nothing for users who are not logged in. The cast to MiChatActivity sits inside the
     * try, so in another host activity the exception is printed and no call starts.
     */
    void btn_camera() {
        if (!UserLoginHelper.isLogin(mContext)) {
            return;
        }
        try {
            mMiChatActivity = (MiChatActivity) getContext();
            // When SELF_SEX is "2" and the video mask is enabled, the user chooses in a dialog.
            // Otherwise a plain video call is requested at once.
            if (AppConstants.SELF_SEX.equals("2") && UserLoginHelper.getIsOpenVideoMask()) {
                MichatActivityExtend.INSTANCE.selectCallDialog(mMiChatActivity, mMiChatActivity, new SelectCallNewDialog.OnClickListener() {
                    @Override
                    public void callVoice() {
                    }

                    @Override
                    public void callMask() {
                        // While either speed-call floating service is running, a toast asks the
                        // user to close it first and no call starts.
                        if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            applyPermissions(true, false, true);
                        }
                    }

                    @Override
                    public void callVideo() {
                        if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            applyPermissions(true, false, false);
                        }

                    }


                });
            } else {
                applyPermissions(true, false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Karaoke is a video call with the karaoke flag set. It is guarded by login, the phone-binding
     * check and the speed-call check, like the audio button.
     */
    void btn_karaoke() {
        if (!UserLoginHelper.isLogin(mContext)) {
            return;
        }
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.AUDIO_VIDEO, isCheck -> {
            if (!isCheck) {
                mMiChatActivity = (MiChatActivity) getContext();
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                } else {
                    applyPermissions(true, true, false);
                }
            }
        });
    }

    /**
     * Every call button ends here. The flags choose the call: isVideo with isMask gives a masked
     * video call; isVideo alone gives callAudioOrVideo with 1000 and type 2, passing isKaraoke; no
     * isVideo gives 1001 and type 1, and the other flags are ignored.
     */
    public void applyPermissions(boolean isVideo, boolean isKaraoke, boolean isMask) {
        // Stops here if a call is already in progress; the CallManager helper shows the toast.
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        mMiChatActivity = (MiChatActivity) getContext();
        OtherUserInfoReqParam otherUserInfoReqParam = mMiChatActivity.getFriendPersonalInfo();
        // Without the partner's info there is no user id to call, so nothing is requested.
        if (otherUserInfoReqParam == null) {
            return;
        }
        // Both the microphone and camera permissions are requested even for an audio call. Only
        // OnOpen starts a call; cancelling or closing the request does nothing.
        PermissionUtil.requestPermission(mMiChatActivity, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用麦克风及相机权限，才能正常使用语音/视频通话等功能！\n\n请前往设置-应用-权限里面开启对应权限",
                new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        if (isVideo) {
                            if (isMask) {
                                mMiChatActivity.maskVideoCall(mMiChatActivity, otherUserInfoReqParam.userid, "message");
                            } else {
                                mMiChatActivity.callAudioOrVideo(mMiChatActivity, getContext(), 1000, otherUserInfoReqParam.userid, "message", 2, isKaraoke);
                            }
                        } else {
                            mMiChatActivity.callAudioOrVideo(mMiChatActivity, getContext(), 1001, otherUserInfoReqParam.userid, "message", 1);
                        }
                    }

                    @Override
                    public void OnCancel() {

                    }

                    @Override
                    public void OnClose() {

                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    void btn_call_audio() {
        if (!UserLoginHelper.isLogin(mContext)) {
            return;
        }
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.AUDIO_VIDEO, isCheck -> {
            if (!isCheck) {
                mMiChatActivity = (MiChatActivity) getContext();
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                } else {
                    applyPermissions(false, false, false);
                }
            }
        });
    }

    public Button getBtnSend() {
        return btnSend;
    }

    /**
     * Returns the collapsed row's plus button, mPlusBtnNoShow, not btnPlus.
     */
    public Button getBtnPlus() {
        return mPlusBtnNoShow;
    }

    /**
     * True while the stock-phrase row is visible; reset hides it, and tapping an input or choosing
     * a phrase shows it.
     */
    public boolean isShowStatus() {
        return llCWords.getVisibility() == VISIBLE;
    }

}
