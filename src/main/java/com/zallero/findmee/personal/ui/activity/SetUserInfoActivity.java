/*
 * Loads my profile from UserService into personalInfo, lets each item be changed in place, and
 * sends the whole object back on save. Every edit follows one path: a tap opens a dialog, picker,
 * slider or SetMemotextActivity, and the new value is written into personalInfo. show() then
 * redraws all views from personalInfo, so that object is the only state. The edit handlers ignore
 * taps until the profile has loaded, because personalInfo is still null. The voice signature plays
 * through a MediaPlayer that this screen owns and releases.
 */
package com.zallero.findmee.personal.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.widget.slideBar.PriceSeekBar;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

import java.util.Calendar;

/**
 * 编辑资料: my profile as the server holds it, each item edited in place (text items in a dialog,
 * the birthday in a date picker, the signature in SetMemotextActivity, prices on their sliders);
 * "save" sends the whole profile back. With "needreturn" the screen closes after saving.
 */
public class SetUserInfoActivity extends MichatBaseActivity {
    ImageButton ibHowtomakemoney;
    RoundImageView ivCheckheadpho;
    SuperTextView stvbindweixin;
    SuperTextView stvbindqq;
    ImageButton addcheckheadpho;
    LinearLayout linearLayout;
    RelativeLayout layoutCheck;
    ConstraintLayout layoutPrice;
    RelativeLayout layoutMakemoney;
    LinearLayout layoutNomemovoice;
    RelativeLayout rlVoice;
    ImageButton ibTranscribe;
    SwitchButton sbCanxxoo;
    RadioButton rbMarried;
    RadioButton rbSpinsterhood;
    RadioButton rbDivorced;
    RadioGroup rgMarried;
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
    LinearLayout voice_view;
    ImageView fate_call_voice_play_icon;
    VoiceAnimateView2 voice_animate_view;
    TextView tv_voice_status;
    TextView voice_time;
    TextView tv_record_tip;
    PriceSeekBar seekbarVideo;
    PriceSeekBar seekbarVoice;
    TextView tvSetVideoInput;
    TextView tvSetVoiceInput;

    /**
     * Null until initData's request succeeds; the same object is edited in place and sent by
     * right_1_click.
     */
    private PersonalInfo personalInfo;
    /**
     * At most one player exists: playMemoSound releases the old one, and onDestroy releases the
     * last.
     */
    private MediaPlayer player;

    /**
     * Receives a finished value; the lambdas given here store it into one personalInfo field.
     */
    interface OnText {
        void onText(String text);
    }

    @Override
    protected String getBarTitle() {
        return "编辑资料";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setuserinfo;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setRightText("保存", R.color.black);
        titleBar.setTitleBarCall(this);
        layoutNickname.setOnClickListener(v -> { if (personalInfo != null) edit("昵称", personalInfo.nickname, InputType.TYPE_CLASS_TEXT, t -> personalInfo.nickname = t); });
        layoutArea.setOnClickListener(v -> { if (personalInfo != null) edit("地区", personalInfo.area, InputType.TYPE_CLASS_TEXT, t -> personalInfo.area = t); });
        // Height and weight use a number keyboard but are still stored as strings, exactly as
        // typed and trimmed.
        layoutHeight.setOnClickListener(v -> { if (personalInfo != null) edit("身高(cm)", personalInfo.height, InputType.TYPE_CLASS_NUMBER, t -> personalInfo.height = t); });
        layoutWc.setOnClickListener(v -> { if (personalInfo != null) edit("体重(kg)", personalInfo.wc, InputType.TYPE_CLASS_NUMBER, t -> personalInfo.wc = t); });
        layoutInterest.setOnClickListener(v -> { if (personalInfo != null) edit("兴趣", personalInfo.interest, InputType.TYPE_CLASS_TEXT, t -> personalInfo.interest = t); });
        layoutWork.setOnClickListener(v -> { if (personalInfo != null) edit("职业", personalInfo.work, InputType.TYPE_CLASS_TEXT, t -> personalInfo.work = t); });
        // The request code equals the result code SetMemotextActivity returns, and
        // onActivityResult requires both to match.
        layoutMemotext.setOnClickListener(v -> { if (personalInfo != null) startActivityForResult(new Intent(this, SetMemotextActivity.class)
                .putExtra("memotext", personalInfo.memoText), UserConstants.ACTIVITY_RESULT_MEMOTEXT); });
        layoutBirthday.setOnClickListener(v -> chooseBirthday());
        rgMarried.setOnCheckedChangeListener((group, id) -> {
            // Codes: married is 2, divorced is 3, and any other button (single) is 1; show() maps
            // them back the same way.
            if (personalInfo != null) personalInfo.married = id == R.id.rb_married ? "2" : id == R.id.rb_divorced ? "3" : "1";
        });
        sbCanxxoo.setOnCheckedChangeListener((b, checked) -> {
            if (personalInfo != null) personalInfo.canxxoo = checked ? "1" : "0";
        });
        // Before the profile loads, an empty string is passed as the current head photo.
        addcheckheadpho.setOnClickListener(v -> UserIntentManager.navToFaceAuthActivity(this, personalInfo == null ? "" : personalInfo.headpho));
        // Both bind buttons open the system settings screen rather than binding here.
        View.OnClickListener bind = v -> UserIntentManager.navToSystemSetting(this);
        mQQbtn.setOnClickListener(bind);
        mWXbtn.setOnClickListener(bind);
        fate_call_voice_play_icon.setOnClickListener(v -> playMemoSound());
    }

    @Override
    protected void initData() {
        // One request on start. If it fails, only a toast is shown and every editor stays
        // inactive.
        UserService.getInstance().getUserinfoByself(null, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo info) {
                if (LifeCycleUtil.isFinishing(SetUserInfoActivity.this)) return;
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
     * Redraws every view from personalInfo. It is called after loading and after each edit, so the
     * views follow the model.
     */
    private void show() {
        stvNickname.setText(personalInfo.nickname);
        stvBirthday.setText(personalInfo.birthday);
        stvArea.setText(personalInfo.area);
        stvHeight.setText(personalInfo.height);
        stvWc.setText(personalInfo.wc);
        stvInterest.setText(personalInfo.interest);
        stvWork.setText(personalInfo.work);
        stvMemotext.setText(personalInfo.memoText);
        // A missing or unknown married code shows as single. check() fires the group's listener
        // when the selection changes, which then stores 1 back into personalInfo.
        rgMarried.check("2".equals(personalInfo.married) ? R.id.rb_married : "3".equals(personalInfo.married) ? R.id.rb_divorced : R.id.rb_spinsterhood);
        sbCanxxoo.setCheckedNoEvent("1".equals(personalInfo.canxxoo));
        // With no memoSound, the player row is hidden and the no-voice row is shown instead. The
        // duration text is set either way; for example, 12 becomes 12 followed by a double quote
        // mark.
        boolean hasVoice = !StringUtil.isEmpty(personalInfo.memoSound);
        voice_view.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        layoutNomemovoice.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        voice_time.setText(personalInfo.memomemotime + "\"");
        tvMemomemotime.setText(personalInfo.memomemotime);
        // The pending check-photo row appears only when checkHeadpho is non-empty.
        layoutCheck.setVisibility(StringUtil.isEmpty(personalInfo.checkHeadpho) ? View.GONE : View.VISIBLE);
        GlideUtils.loadImageView(this, personalInfo.checkHeadpho, ivCheckheadpho);
        stvbindqq.setRightString(personalInfo.bind_qq_nickname);
        stvbindweixin.setRightString(personalInfo.bind_wx_nickname);
        // Prices are only set by women (sex "2") whose server sent the price levels.
        boolean prices = "2".equals(personalInfo.sex) && personalInfo.video_level.size() > 1;
        // The sliders are set up only when the section is visible; otherwise the prices stay as
        // loaded.
        layoutPrice.setVisibility(prices ? View.VISIBLE : View.GONE);
        if (prices) {
            price(seekbarVideo, tvSetVideoInput, personalInfo.video_level, personalInfo.videoprice, personalInfo.minvideoprice, personalInfo.maxvideoprice, v -> personalInfo.videoprice = v);
            price(seekbarVoice, tvSetVoiceInput, personalInfo.sound_level, personalInfo.soundprice, personalInfo.minsoundprice, personalInfo.maxsoundprice, v -> personalInfo.soundprice = v);
        }
    }

    /**
     * Gives the slider the level list, the current value, and min and max parsed by num, with a
     * step of at least 1; a price_interval of "0" or "" still gives a step of 1. When the slider
     * settles, its value is written back as a string (30 becomes "30"), both into personalInfo
     * through set and onto the label.
     */
    private void price(PriceSeekBar bar, TextView text, java.util.List<Integer> levels, String value, String min, String max, OnText set) {
        bar.initView(levels, num(value), num(min), num(max), Math.max(1, num(personalInfo.price_interval)));
        text.setText(value);
        bar.setOnSeekBarChangeFinalListener(v -> {
            set.onText(String.valueOf(v));
            text.setText(String.valueOf(v));
        });
    }

    /**
     * Parses a trimmed integer; a null, blank or non-numeric string gives 0. For example, " 25 "
     * gives 25 and "abc" gives 0.
     */
    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Instance wrapper: the value from the shared dialog is stored through set, then the whole
     * screen is redrawn.
     */
    private void edit(String title, String value, int inputType, OnText set) {
        edit(this, title, value, inputType, t -> {
            set.onText(t);
            show();
        });
    }

    /** Asks for one line of text in a dialog; "确定" hands it over trimmed. */
    static void edit(Activity activity, String title, String value, int inputType, OnText set) {
        // Cancelling dismisses without calling set. Confirming blank text stores an empty string,
        // which save rejects only for the nickname.
        EditText input = new EditText(activity);
        input.setInputType(inputType);
        input.setText(value);
        new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setPositiveButton("确定", (d, w) -> set.onText(input.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
    }

    private void chooseBirthday() {
        // Ignored until the profile has loaded.
        if (personalInfo != null) chooseBirthday(this, t -> {
            personalInfo.birthday = t;
            show();
        });
    }

    /** Picks a birthday (yyyy-MM-dd), starting 18 years back. */
    static void chooseBirthday(Activity activity, OnText set) {
        Calendar c = Calendar.getInstance();
        // The picker's m is 0-based like Calendar's month, hence m + 1: picking 5 March 2000 gives
        // y 2000, m 2, d 5 and the text 2000-03-05.
        c.add(Calendar.YEAR, -18);
        new DatePickerDialog(activity, (view, y, m, d) -> set.onText(String.format("%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void playMemoSound() {
        // Releasing first stops any earlier playback, so repeated taps never play two clips at
        // once.
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            // A null or unreadable memoSound, or a profile not yet loaded, fails here and only
            // shows the toast. Playback starts in the prepared listener once prepareAsync
            // finishes.
            player.setDataSource(personalInfo.memoSound);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            ToastUtil.showShortToastCenter("播放失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both be ACTIVITY_RESULT_MEMOTEXT, and the
        // profile must be loaded, before the returned text replaces memoText.
        if (requestCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT && resultCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT
                && data != null && personalInfo != null) {
            personalInfo.memoText = data.getStringExtra("memotext");
            show();
        }
    }

    @Override
    public void right_1_click() {
        // Save needs a loaded profile and a non-empty nickname; the whole personalInfo object is
        // then sent as it stands.
        if (personalInfo == null) return;
        if (StringUtil.isEmpty(personalInfo.nickname)) {
            ToastUtil.showShortToastCenter("昵称不能为空");
            return;
        }
        UserService.getInstance().setUserinfo(personalInfo, new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                ToastUtil.showShortToastCenter("保存成功");
                // The screen stays open after saving unless it was started with needreturn set to
                // true.
                if (getIntent().getBooleanExtra("needreturn", false)) finish();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the player even if playback is still running.
        if (player != null) player.release();
        super.onDestroy();
    }
}
