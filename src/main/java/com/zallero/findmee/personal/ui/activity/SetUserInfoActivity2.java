/*
 * Loads the signed-in user's profile once in initData, keeps it in personalInfo, and lets each row
 * edit one field of that object in place. Every change is followed by show(), which repaints all
 * rows from the object. Nothing is sent until the title bar's right-hand text, registered through
 * setTitleBarCall, calls right_1_click, which uploads the whole object. Until the load succeeds
 * personalInfo is null, so every handler checks it first and taps do nothing. The memo text is
 * edited in SetMemotextActivity and comes back through onActivityResult.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * The debug screen's profile editor: the items of SetUserInfoActivity plus the head photo and the
 * switches for taking video and voice calls; "save" sends the whole profile back.
 */
public class SetUserInfoActivity2 extends MichatBaseActivity {
    /**
     * These views are not assigned in this class; they must be filled before initView runs,
     * because initView and show dereference them without checks.
     */
    ImageButton ibHowtomakemoney;
    CircleImageView avatar;
    RelativeLayout headLayout;
    RoundImageView ivCheckheadpho;
    SuperTextView stv_videopricecid;
    SwitchButton sbVideopricecid;
    SuperTextView stv_soundpricecid;
    SwitchButton sbSoundpricecid;
    SuperTextView stvbindweixin;
    SuperTextView stvbindqq;
    ImageButton addcheckheadpho;
    LinearLayout linearLayout;
    RelativeLayout layoutCheck;
    LinearLayout layoutPrice;
    RelativeLayout layoutMakemoney;
    RelativeLayout layoutNomemovoice;
    ImageButton ibTranscribe;
    RelativeLayout layoutHasmemovoice;
    TextView tvMemotime;
    AppCompatSeekBar seekbarTime;
    ImageButton ibPlay;
    ImageButton ibReplace;
    SwitchButton sbCanxxoo;
    RadioButton rbMarried;
    RadioButton rbSpinsterhood;
    RadioButton rbDivorced;
    RadioGroup rgMarried;
    RelativeLayout faceAuthLayout;
    TextView stvNickname;
    RelativeLayout layoutNickname;
    TextView stvBirthday;
    RelativeLayout layoutBirthday;
    TextView stvArea;
    RelativeLayout layoutArea;
    TextView stvHeight;
    RelativeLayout layoutHeight;
    TextView stvWc;
    RelativeLayout layoutWc;
    TextView stvInterest;
    RelativeLayout layoutInterest;
    TextView stvWork;
    RelativeLayout layoutWork;
    TextView stvMemotext;
    RelativeLayout layoutMemotext;
    TextView tvMemomemotime;
    ImageView divider02;
    SuperTextView mBindFacebook;
    SuperTextView mBindTwitter;
    SuperTextView mBindGoogle;
    Button mQQbtn;
    Button mWXbtn;
    LinearLayout mDebugLayout;

    /**
     * The single profile object shared by the row editors, the radio group, the switches and the
     * save call. It is null until getUserinfoByself succeeds, and is replaced whole on each
     * successful load.
     */
    private PersonalInfo personalInfo;

    @Override
    protected String getBarTitle() {
        return "编辑资料";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setuserinfo2;
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setRightText("保存", R.color.black);
        titleBar.setTitleBarCall(this);
        // Each text row opens the shared editor with the field's current value and an input type.
        // Height and weight use TYPE_CLASS_NUMBER so the keyboard offers digits, but the value is
        // still stored as a string.
        layoutNickname.setOnClickListener(v -> { if (personalInfo != null) edit("昵称", personalInfo.nickname, InputType.TYPE_CLASS_TEXT, t -> personalInfo.nickname = t); });
        layoutArea.setOnClickListener(v -> { if (personalInfo != null) edit("地区", personalInfo.area, InputType.TYPE_CLASS_TEXT, t -> personalInfo.area = t); });
        layoutHeight.setOnClickListener(v -> { if (personalInfo != null) edit("身高(cm)", personalInfo.height, InputType.TYPE_CLASS_NUMBER, t -> personalInfo.height = t); });
        layoutWc.setOnClickListener(v -> { if (personalInfo != null) edit("体重(kg)", personalInfo.wc, InputType.TYPE_CLASS_NUMBER, t -> personalInfo.wc = t); });
        layoutInterest.setOnClickListener(v -> { if (personalInfo != null) edit("兴趣", personalInfo.interest, InputType.TYPE_CLASS_TEXT, t -> personalInfo.interest = t); });
        layoutWork.setOnClickListener(v -> { if (personalInfo != null) edit("职业", personalInfo.work, InputType.TYPE_CLASS_TEXT, t -> personalInfo.work = t); });
        layoutBirthday.setOnClickListener(v -> {
            if (personalInfo != null) SetUserInfoActivity.chooseBirthday(this, t -> {
                personalInfo.birthday = t;
                show();
            });
        });
        // The current memo text goes out as the "memotext" extra; the reply is accepted in
        // onActivityResult only when both the request code and the result code equal
        // ACTIVITY_RESULT_MEMOTEXT.
        layoutMemotext.setOnClickListener(v -> { if (personalInfo != null) startActivityForResult(new Intent(this, SetMemotextActivity.class)
                .putExtra("memotext", personalInfo.memoText), UserConstants.ACTIVITY_RESULT_MEMOTEXT); });
        rgMarried.setOnCheckedChangeListener((group, id) -> {
            // Maps the checked button to the stored code: rb_married gives "2", rb_divorced gives
            // "3", and any other id, rb_spinsterhood included, gives "1". show() applies the
            // reverse mapping.
            if (personalInfo != null) personalInfo.married = id == R.id.rb_married ? "2" : id == R.id.rb_divorced ? "3" : "1";
        });
        sbCanxxoo.setOnCheckedChangeListener((b, checked) -> {
            if (personalInfo != null) personalInfo.canxxoo = checked ? "1" : "0";
        });
        sbVideopricecid.setOnCheckedChangeListener((b, checked) -> {
            if (personalInfo != null) personalInfo.canvideo = checked ? "1" : "0";
        });
        sbSoundpricecid.setOnCheckedChangeListener((b, checked) -> {
            if (personalInfo != null) personalInfo.canvoice = checked ? "1" : "0";
        });
        avatar.setOnClickListener(v -> {
            if (personalInfo != null) UserIntentManager.navToSingleHeadphoPreviewActivity(this, personalInfo.headpho);
        });
        // Unlike the avatar tap, this works before the profile loads, passing an empty string as
        // the head photo.
        addcheckheadpho.setOnClickListener(v -> UserIntentManager.navToFaceAuthActivity(this, personalInfo == null ? "" : personalInfo.headpho));
    }

    /**
     * Wraps SetUserInfoActivity.edit so that after the setter stores the text, show() repaints
     * every row; without it the row would keep showing the old value.
     */
    private void edit(String title, String value, int inputType, SetUserInfoActivity.OnText set) {
        SetUserInfoActivity.edit(this, title, value, inputType, t -> {
            set.onText(t);
            show();
        });
    }

    @Override
    protected void initData() {
        // The finishing check guards only the success path. A failure just shows a toast and
        // leaves personalInfo null, so the screen stays empty and save does nothing.
        UserService.getInstance().getUserinfoByself(null, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo info) {
                if (LifeCycleUtil.isFinishing(SetUserInfoActivity2.this)) return;
                personalInfo = info;
                show();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

    /**
     * Must be called only once personalInfo is non-null; every caller here either checks that or
     * runs right after assigning it.
     */
    private void show() {
        GlideUtils.loadImageView(this, personalInfo.headpho, avatar);
        stvNickname.setText(personalInfo.nickname);
        stvBirthday.setText(personalInfo.birthday);
        stvArea.setText(personalInfo.area);
        stvHeight.setText(personalInfo.height);
        stvWc.setText(personalInfo.wc);
        stvInterest.setText(personalInfo.interest);
        stvWork.setText(personalInfo.work);
        stvMemotext.setText(personalInfo.memoText);
        // Any married value other than "2" or "3", null included, selects rb_spinsterhood. Because
        // check() can fire the group's listener, an unknown code may then be written back as "1".
        rgMarried.check("2".equals(personalInfo.married) ? R.id.rb_married : "3".equals(personalInfo.married) ? R.id.rb_divorced : R.id.rb_spinsterhood);
        sbCanxxoo.setCheckedNoEvent("1".equals(personalInfo.canxxoo));
        sbVideopricecid.setCheckedNoEvent("1".equals(personalInfo.canvideo));
        sbSoundpricecid.setCheckedNoEvent("1".equals(personalInfo.canvoice));
        // The voice block is chosen by whether memoSound is empty: with a sound the playback
        // layout shows and the recording layout is hidden, otherwise the reverse.
        boolean hasVoice = !StringUtil.isEmpty(personalInfo.memoSound);
        layoutHasmemovoice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        layoutNomemovoice.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        tvMemotime.setText(personalInfo.memomemotime);
        stvbindqq.setRightString(personalInfo.bind_qq_nickname);
        stvbindweixin.setRightString(personalInfo.bind_wx_nickname);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so the child screen has to finish with ACTIVITY_RESULT_MEMOTEXT
        // as its result code for the new text to be taken.
        if (requestCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT && resultCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT
                && data != null && personalInfo != null) {
            personalInfo.memoText = data.getStringExtra("memotext");
            show();
        }
    }

    @Override
    public void right_1_click() {
        // A save before the profile has loaded is ignored. After that, the whole object with every
        // in-place change is sent, and the screen stays open, showing a toast for either outcome.
        if (personalInfo == null) return;
        UserService.getInstance().setUserinfo(personalInfo, new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                ToastUtil.showShortToastCenter("保存成功");
            }

            @Override
            public void onFail(int errno, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }
}
