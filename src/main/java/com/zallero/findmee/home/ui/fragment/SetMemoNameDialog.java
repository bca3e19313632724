/*
 * Shows a centered dialog where the user enters a memo name for another user, identified by
 * userid, and saves it. bindView binds the views, fills in the nickname and avatar, and attaches a
 * byte-limiting input filter and a watcher that toggles the clear icon, then opens the keyboard.
 * Clicks arrive in onViewClicked from the generated binding: the clear icon empties the field,
 * cancel dismisses the dialog, and commit sends the trimmed text through FriendshipService. A
 * successful save posts a RefreshNicknameEvent carrying the returned data; success and failure
 * both dismiss the dialog.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class SetMemoNameDialog extends BaseCenterDialog {
    TextView tvNickname;
    EditText etMemoname;
    ImageView ivClean;
    RoundButton rbCancle;
    RoundButton rbClean;
    RoundButton rbCommit;
    LinearLayout llSetmemoname;
    CircleImageView ivHeadpho;

    //最多输入16个字节（GB18030编码）
    InputFilter inputFilter = new InputFilter() {
        // Rejects an insertion outright rather than trimming it: the byte length of the whole
        // current text plus the new text must stay within 16. The count includes any characters
        // that the edit replaces. Example: with 14 bytes present, one two-byte Chinese character
        // brings the total to 16 and is accepted. An ASCII letter typed after that would make 17
        // and is dropped.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                int max = 16;
                int destCount = dest.toString().getBytes("GB18030").length;
                int sourceCount = source.toString().getBytes("GB18030").length;
                int rst = destCount + sourceCount;
                if (rst > max) {
                    return "";
                } else {
                    // An empty source with a non-empty destination range is a deletion. The
                    // returned empty text removes the whole range.
                    if (source.length() < 1 && dend - dstart >= 1) {
                        // 删除字符时
                        return "";
                    }
                    return source;
                }
            } catch (UnsupportedEncodingException e) {
                // If the charset is unavailable, the method falls through to return an empty
                // string, which blocks every insertion.
                e.printStackTrace();
            }
            return "";
        }
    };

    /**
     * Set in bindView; onDestroyView releases the bindings through it.
     */
    Unbinder unbinder;

    Context mContext;
    String userid;
    String headpho;
    String nickname;

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    /**
     * Leaves userid, headpho, nickname and mContext unset.
     */
    public SetMemoNameDialog() {
    }

    public void showKeyboard() {
        // etMemoname is only set once ButterKnife has bound the layout, so before that this method
        // does nothing.
        if (etMemoname != null) {
            //设置可获得焦点
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            //请求获得焦点
            etMemoname.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        // Binding must happen first, because every view field used below is null until this call
        // fills it.
        unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }
        if (!StringUtil.isEmpty(headpho)) {
            // skipMemoryCache makes each open load the image again instead of taking it from
            // memory, and RESOURCE caches the decoded image on disk. A failed load shows
            // head_default instead.
            GlideInstance.with(mContext)
                    .load(headpho)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(true)   //设置跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存的策略
                    .error(R.drawable.head_default)
                    .into(ivHeadpho);
        }

        // Replaces any filters set in the layout, leaving only the byte limit.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after binding, when etMemoname is set, so the null check in showKeyboard passes.
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires the watcher above, which hides the clear icon again.
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
            case R.id.rb_clean:
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_commit:
                // The trimmed text is sent as it is; an empty string is not filtered out here.
                String memoname = etMemoname.getText().toString().trim();
                FriendshipService friendshipService = new FriendshipService();
                // The result arrives through the callback. Both branches dismiss the dialog, so it
                // closes whatever the outcome, and on failure errMsg is shown as a toast.
                friendshipService.setUserMemoName(userid, memoname, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShortToastCenter("设置成功");
                        EventBus.getDefault().post(new RefreshNicknameEvent(data));
                        dismiss();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                        dismiss();
                    }
                });
                break;
        }
    }
}
