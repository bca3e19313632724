/*
 * Screen where a user writes feedback text and a contact, then submits them through UserService.
 * initView restores any saved draft from the "sys_setting" preferences, caps both fields by
 * GB18030 byte length with the two input filters, and lists customer-service entries that copy to
 * the clipboard on tap. commit sends the text and, on success, clears the draft and closes the
 * screen, possibly after opening a chat. exitActivity, reached from the back key and the title-bar
 * button, either finishes at once or asks through FeedbackDialog whether to keep the draft. The
 * view fields must be bound by ButterKnife.bind in onCreate before they are used.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.FeedbackDialog;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class FeedbackActivity extends MichatBaseActivity {

    /**
     * Package-private so FeedbackActivity_ViewBinding, in the same package, can assign and clear
     * them directly.
     */
    EditText etContent;
    TextView tvMaxLength;
    EditText etContact;
    ImageView clearNumberImageView;
    TextView tvCommit;
    RecyclerView mRecyclerView;
    ImageView ivHelp;

    /**
     * Contact and content text, loaded from the saved draft in initView and overwritten from the
     * fields by commit and exitActivity; the exit dialog's callbacks then save or discard these
     * values.
     */
    String link = "";
    String memo = "";

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.feedback);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initView() {

        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Submit button background: a 180-degree two-colour gradient with a 23 dp corner radius,
        // converted to pixels for this screen's density.
        ShapeDrawableFactory shapeDrawableFactory = new ShapeDrawableFactory(this)
                .gradient(180, Color.parseColor("#3D2DFD"), Color.parseColor("#8460FD"), null);
        shapeDrawableFactory.radius(DimenUtil.dp2px(this, 23));
        tvCommit.setBackground(shapeDrawableFactory.creator());

        tvCommit.setOnClickListener(v -> commit());

        // Drafts stored by exitActivity's positive choice; empty values leave the fields
        // untouched.
        memo = new SPUtil("sys_setting").getString("FEEDBACK_CONTENT");
        link = new SPUtil("sys_setting").getString("FEEDBACK_CONTACT");

        if (!TextUtils.isEmpty(memo))
            etContent.setText(memo);
        if (!TextUtils.isEmpty(link))
            etContact.setText(link);

        // The restored text is set before the filter and watcher are attached, so the counter is
        // computed here once; it stays 0 if GB18030 is unavailable. Example: a draft of 10 Latin
        // letters and 5 common Chinese characters gives 10 + 10 = 20 bytes, shown as 20/72.
        int maxLength = 0;
        try {
            maxLength = etContent.getText().toString().getBytes("GB18030").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        tvMaxLength.setText(maxLength + "/72");

        etContent.setFilters(new InputFilter[]{memotxInputFilter});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the colour to black on every change to the content.
                etContent.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A deletion passes through the filter with the removed text still counted, so the
                // counter is reset here once the field becomes empty.
                if (StringUtil.isEmpty(etContent.getText().toString()))
                    tvMaxLength.setText("0/72");
            }
        });

        // Contact is limited to 20 GB18030 bytes, with no counter.
        etContact.setFilters(new InputFilter[]{inputFilter});

        clearNumberImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContact.setText("");
            }
        });
        etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the contact has text.
                if (TextUtils.isEmpty(etContact.getText()))
                    clearNumberImageView.setVisibility(View.GONE);
                else
                    clearNumberImageView.setVisibility(View.VISIBLE);

                etContact.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Parses the system parameters cached in "michat_systemsetting"; if that yields null the
        // method returns, and neither the list nor ivHelp's click listener is set up.
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        if (sysParamBean == null) {
            return;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each string in config.customer_service_wx becomes one row.
        AboutAdapter adapter = new AboutAdapter(sysParamBean.config.customer_service_wx);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped row's string as plain text labelled "text" and confirms with a
                // short toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", (String) adapter.getData().get(position)));
                ToastUtil.showToast(FeedbackActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        ivHelp.setOnClickListener(v -> startActivity(new Intent(FeedbackActivity.this, HelpAndFeedActivity.class)));
    }

    /**
     * Sends the current content and contact; empty content is rejected with a toast and no request
     * is made.
     */
    private void commit() {
        memo = etContent.getText().toString();
        link = etContact.getText().toString();

        if (StringUtil.isEmpty(memo)) {
            ToastUtil.showShortToastCenter(this, getResourceString(R.string.edit_feedback));
            return;
        }

        // The loading dialog is hidden in either callback, unless LifeCycleUtil reports the
        // activity as finishing, in which case the callback does nothing.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在提交...");
        new UserService().UserReturn(link, memo, new ReqCallback<String>() {
            @Override
            public void onSuccess(String returnValue) {
                if (LifeCycleUtil.isFinishing(FeedbackActivity.this)) {
                    return;
                }
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(FeedbackActivity.this, returnValue);
                // The draft is deleted only after a successful submission, so the next visit
                // starts empty.
                new SPUtil("sys_setting").remove("FEEDBACK_CONTENT");
                new SPUtil("sys_setting").remove("FEEDBACK_CONTACT");

                EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
                // When UserLoginHelper.IS_MI() is true, the screen waits 600 ms and then opens a
                // chat with user id AppConstants.KEFU_ONLINE_ACCOUTN before finishing; if that
                // navigation throws, the exception is printed and finish is skipped, leaving this
                // screen open. Otherwise it finishes immediately.
                if (UserLoginHelper.IS_MI()) {
                    ThreadManager.postDelayed(() -> {
                        try {
                            OtherUserInfoReqParam derRsp = new OtherUserInfoReqParam();
                            derRsp.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                            ChatIntentManager.navToMiChatActivity(
                                    FeedbackActivity.this, derRsp);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 600);
                } else
                    finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(FeedbackActivity.this)) {
                    return;
                }
                LoadDialog.hideLoadDialog();
                // Codes 505 to 507 inclusive show the server's message; any other code, for
                // example 508, shows the generic failure string.
                if (errCode >= 505 && errCode <= 507) {
                    ToastUtil.showShortToastCenter(errMsg);
                } else ToastUtil.showShortToastCenter(getResourceString(R.string.submit_failed));
            }
        });
    }

    /**
     * The title-bar back button follows the same exit path as the system back key.
     */
    @Override
    public void left_1_click(boolean disableOnline) {
        exitActivity();
    }

    /**
     * Caps the content at 72 GB18030 bytes. It sums the byte lengths of the whole current text and
     * the incoming text. Above 72, the insertion is dropped by returning an empty string;
     * otherwise the counter shows the sum and the source is accepted. Example: at 70 bytes, typing
     * one common Chinese character (2 bytes) gives 72 and is kept; a further one would give 74 and
     * is refused.
     */
    InputFilter memotxInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                int byteCount = dest.toString().getBytes("GB18030").length + source.toString().getBytes("GB18030").length;
                if (byteCount > 72) {
                    return "";
                }
                tvMaxLength.setText(byteCount + "/72");

                // An empty source over a non-empty range means a deletion; the whole range is
                // removed.
                if (source.length() < 1 && (dend - dstart) >= 1)
                    return "";
                return source;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    };
    /**
     * Same scheme as memotxInputFilter, with a 20-byte limit and no counter update.
     */
    InputFilter inputFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                int byteCount = dest.toString().getBytes("GB18030").length + source.toString().getBytes("GB18030").length;
                if (byteCount > 20) {
                    return "";
                }

                if (source.length() < 1 && (dend - dstart) >= 1)
                    return "";
                return source;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    };

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * 退出页面
     */
    public void exitActivity() {
        // Reads the fields again so the dialog callbacks save the text as it is at exit time.
        memo = etContent.getText().toString();
        link = etContact.getText().toString();

        // With both fields empty there is nothing to keep, so the screen closes without asking.
        if (StringUtil.isEmpty(memo) && StringUtil.isEmpty(link)) {
            EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
            finish();
        } else {
            FeedbackDialog dialog = new FeedbackDialog();
            dialog.setCallback(new FeedbackDialog.Callback() {
                @Override
                public void onNegative() {
                    // Declining discards any previously stored draft.
                    new SPUtil("sys_setting").remove("FEEDBACK_CONTENT");
                    new SPUtil("sys_setting").remove("FEEDBACK_CONTACT");
                    EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
                    finish();
                }

                @Override
                public void onPositive() {
                    // Keeping stores the current text under the keys initView restores from.
                    new SPUtil("sys_setting").put("FEEDBACK_CONTENT", memo);
                    new SPUtil("sys_setting").put("FEEDBACK_CONTACT", link);
                    EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
                    finish();
                }

            });
            dialog.showDialog(getSupportFragmentManager(), "feedbackDialog");
        }
    }

    /**
     * Row adapter for the customer-service strings, binding each string to item_wx_text in
     * item_wx.
     */
    public class AboutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text, item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through FeedbackActivity_ViewBinding; they are null before this
        // call.
        ButterKnife.bind(this);
    }
}
