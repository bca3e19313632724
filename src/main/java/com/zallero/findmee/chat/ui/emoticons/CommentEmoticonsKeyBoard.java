/*
 * A chat input bar that pairs a text field and send button with an emoticon panel held in lyKvml,
 * laid out inside an AutoHeightLayout that reports when the soft keyboard pops or closes. The
 * constructor inflates and binds the layout, wires back-key listeners and registers the emoticon
 * panel under FUNC_TYPE_EMOTICON. Two rows take turns on screen: showLayout with the editable
 * etChat and noShowLayout with the placeholder mEditTextNoShow. Keyboard events, reset and
 * toggleFuncView switch between the rows, and closing the keyboard copies etChat's text into the
 * placeholder. A back press that closes the panel sets a lock, so the next BACK key event is
 * consumed instead of being handled twice.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.adapter.ChatUsefulExpressionsAdapter;
import com.zallero.findmee.chat.ui.keyboard.adpater.PageSetAdapter;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.zallero.findmee.chat.ui.keyboard.widget.AutoHeightLayout;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsFuncView;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsIndicatorView;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsToolBarView;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.BindPhoneHelper;

import java.util.ArrayList;

public class CommentEmoticonsKeyBoard extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener
        , EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {
    /**
     * Keys under which panels are registered with lyKvml; within this class only
     * FUNC_TYPE_EMOTICON is added and toggled.
     */
    public static final int FUNC_TYPE_PTT = 1;

    public static final int FUNC_TYPE_EMOTICON = 6;
    public static final int FUNC_TYPE_PLUS = 7;
    /**
     * Assigned by the view binding during the constructor, so it is null before ButterKnife.bind
     * runs and again after unbind.
     */
    EmoticonsEditText etChat;
    Button btnSend;



    Button btnEmoticon;



    /**
     * reset and isMiShow always set exactly one of these two rows visible and the other GONE.
     */
    public LinearLayout noShowLayout;
    public LinearLayout showLayout;



    FuncLayout lyKvml;

    /**
     * APPS_HEIGHT is in dp and is turned into pixels with dip2px before it is passed to
     * setFuncViewHeight.
     */
    public final int APPS_HEIGHT = 256;
    public final int APPS_MORE_HEIGHT =240;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected QqEmoticonsToolBarView mEmoticonsToolBarView;
    protected LayoutInflater mInflater;
    /**
     * Set by onBackKeyClick and cleared by the next BACK event in dispatchKeyEvent, which is
     * swallowed so the same press does not trigger reset a second time.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    private boolean hasItemDecoration = false;

    public CommentEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout. Binding has to finish before
        // initView, because initView dereferences etChat and mEditTextNoShow.
        ButterKnife.bind(this, mInflater.inflate(R.layout.view_keyboard_comment, this));
        initView();
        initFuncView();
    }

    protected void initView() {
        etChat.setOnBackKeyClickListener(this);
        mEditTextNoShow.setOnBackKeyClickListener(this);
    }

    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    protected void initEmoticonFuncView() {
        // The panel is added to lyKvml before the findViewById calls. That order matters because
        // the lookups search this view's children, so the inflated view must contain view_epv,
        // view_eiv and view_etv.
        View view = inflateFunc();
        lyKvml.addFuncView(FUNC_TYPE_EMOTICON, view);
        mEmoticonsFuncView = findViewById(R.id.view_epv);
        mEmoticonsIndicatorView = findViewById(R.id.view_eiv);
        mEmoticonsToolBarView = findViewById(R.id.view_etv);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        lyKvml.setOnFuncChangeListener(this);
    }
    protected View inflateFunc() {
        return mInflater.inflate(R.layout.view_func_emoticon_qq, null);
    }


    /**
     * Called from OnSoftPop with Integer.MIN_VALUE and from OnSoftClose with lyKvml's current key;
     * it does nothing in this class.
     */
    @Override
    public void onFuncChange(int key) {
    }



    private ChatUsefulExpressionsAdapter chatUsefulExpressionsAdapter;



    protected View inflateUseful() {
        return mInflater.inflate(R.layout.view_func_useful_expressions, null);
    }


    protected void initEditView() {
        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement, after the keyboard is requested.
        etChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
                return false;
            }
        });

        mEditTextNoShow.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // The keyboard opens on etChat, not on the placeholder. The resulting OnSoftPop then swaps
        // in the editable row.
        mEditTextNoShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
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
                // The send button tracks whether there is text; for example, deleting the last
                // character hides it.
                if(!TextUtils.isEmpty(s)){
                    btnSend.setVisibility(View.VISIBLE);
                }else{
                    btnSend.setVisibility(GONE);
                }
            }
        });


    }


    /**
     * The toolbar gets one item per page set, in list order. A null adapter or list adds no items
     * but is still handed to mEmoticonsFuncView.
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

    public void addFuncView(int index, View v) {
        lyKvml.addFuncView(index, v);
    }

    /**
     * The row shown depends on UserLoginHelper.IS_MI(): true shows the editable row and false
     * shows the placeholder. Either way the keyboard is closed and every panel is hidden.
     */
    public void reset() {
        if(UserLoginHelper.IS_MI()){
            showLayout.setVisibility(View.VISIBLE);
            noShowLayout.setVisibility(GONE);
        }else{
            showLayout.setVisibility(GONE);
            noShowLayout.setVisibility(View.VISIBLE);
        }
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        lyKvml.hideAllFuncView();
    }

    /**
     * Switches to the editable row first. lyKvml gets the current keyboard state and etChat so it
     * can choose between showing the panel and returning to the keyboard.
     */
    protected void toggleFuncView(int key) {
        isMiShow();
        lyKvml.toggleFuncView(key, isSoftKeyboardPop(), etChat);
    }

    /**
     * The cast requires lyKvml's layout params to be LinearLayout.LayoutParams. Calling
     * super.OnSoftPop skips this class's override, so lyKvml is not forced visible and
     * onFuncChange is not called here.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyKvml.getLayoutParams();
        params.height = height;
        lyKvml.setLayoutParams(params);
        super.OnSoftPop(height);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        lyKvml.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        lyKvml.setVisibility(true);
        isMiShow();
        onFuncChange(Integer.MIN_VALUE);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        mEditTextNoShow.setText(etChat.getText().toString());
        if (lyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            isMiShow();
            onFuncChange(lyKvml.getCurrentFuncKey());
        }
    }

    // Shows the editable input row and hides the placeholder row.
    private void isMiShow() {
        showLayout.setVisibility(View.VISIBLE);
        noShowLayout.setVisibility(GONE);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        lyKvml.addOnKeyBoardListener(l);
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onBackKeyClick() {
        if (lyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (mDispatchKeyEventPreImeLock) {
                    mDispatchKeyEventPreImeLock = false;
                    return true;
                }

                if (lyKvml.isShown()) {
                    reset();
                    return true;
                }
        }

        return super.dispatchKeyEvent(event);
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public void setHint(String hintText) {
        etChat.setHint(hintText);
        mEditTextNoShow.setHint(hintText);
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
     * Both emoticon buttons call this through the binding. The panel is toggled only when the
     * dialog callback passes false, and then its height is fixed at APPS_HEIGHT dp converted to
     * pixels.
     */
    void btn_emoticon() {
        BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.TEXT_CHAT, aBoolean -> {
            if (!aBoolean) {
                toggleFuncView(FUNC_TYPE_EMOTICON);
                setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), APPS_HEIGHT));
                showChatText();
            }
        });
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public Button mEmoticonBtnNoShow;
    public EmoticonsEditText mEditTextNoShow;

    /**
     * Repeats the send-button rule from afterTextChanged, because making etChat visible does not
     * fire its TextWatcher.
     */
    private void showChatText(){
        etChat.setVisibility(VISIBLE);
        if(!TextUtils.isEmpty(etChat.getText())){
            btnSend.setVisibility(View.VISIBLE);
        }else{
            btnSend.setVisibility(GONE);
        }
    }


}
