/*
 * Shows the signed-in user's own profile page and lets them edit it. The page has a square head
 * image, a name and id line, a voice and text signature, a verification badge, VIP badges and a
 * charm value, with a tab strip that swaps fragments into the myself_fragment container. The flow
 * runs in this order: beforeCreate reads the status bar height, initView wires the clicks, and
 * initData requests the profile. On success it calls setData and then getFragment for the tab in
 * mAction. Tab positions map to action strings, and the mapping depends on AppConstants.SELF_SEX.
 * Image picker results come back through onActivityResult and run upload chains: FileUploadService
 * first, then UserService. A RefreshMySelfInfoEvent or a REQUEST_CODE result reloads the page.
 */
package com.quatetia;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.MediaPlayerUtile;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.douyin.SVListFragment;
import com.zallero.findmee.home.entity.QiniuToken;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.widget.ReplaceHeadHintDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.home.ui.widget.SelectHeadPicDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.R;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyselfUserInfoActivity extends MichatBaseActivity implements View.OnClickListener {
    private final String TAG = this.getClass().getSimpleName();

    // 女性首页头部个人信息
    @BindView(com.tanmo.moqing.R.id.myself_head_image)
    ImageView mHeadImage;
    @BindView(com.tanmo.moqing.R.id.other_name_text)
    TextView mNameText;
    @BindView(com.tanmo.moqing.R.id.other_id_text)
    TextView mIdText;
    @BindView(com.tanmo.moqing.R.id.myself_edit_data)
    TextView mEditData;
    @BindView(com.tanmo.moqing.R.id.other_charm_1)
    TextView mOtherCharm1;
    @BindView(com.tanmo.moqing.R.id.other_charm_2)
    TextView mOtherCharm2;
    @BindView(com.tanmo.moqing.R.id.myself_break)
    ImageView mBreakImage;
    @BindView(com.tanmo.moqing.R.id.other_price_linear_layout)
    LinearLayout mPriceLayout;
    @BindView(com.tanmo.moqing.R.id.self_signature_layout)
    LinearLayout mSignatureLayout;
    @BindView(com.tanmo.moqing.R.id.self_voice_layout)
    LinearLayout mVoiceSignatureLayout;
    @BindView(com.tanmo.moqing.R.id.self_signature_text)
    TextView mSignatureText;
    @BindView(com.tanmo.moqing.R.id.other_vip_layout)
    LinearLayout mVipLayout;
    @BindView(com.tanmo.moqing.R.id.other_float_bg)
    ImageView mFloatImage;
    @BindView(com.tanmo.moqing.R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(com.tanmo.moqing.R.id.other_price_video)
    TextView mVideoPrice;
    @BindView(com.tanmo.moqing.R.id.other_price_voice)
    TextView mVoicePrice;
    @BindView(com.tanmo.moqing.R.id.self_voice)
    ImageView mVoiceSignature;
    @BindView(com.tanmo.moqing.R.id.real_person_authentication)
    LinearLayout faceStatusLayout;
    @BindView(com.tanmo.moqing.R.id.scale_tab_Layout)
    ScaleTabLayout mScaleTabLayout;

    /**
     * Created lazily by getFragment for ACTION_VIDEO and kept, so returning to the video tab
     * reuses the same instance.
     */
    private SVListFragment svListFragment;
    /**
     * These action strings come from the "action" intent extra, from the tab listener in setData
     * and from onActivityResult. Any other value, including null or "", makes getFragment show the
     * data fragment.
     */
    public static final String ACTION_TREND = "action_trend";
    public static final String ACTION_PHOTO = "action_photo";
    public static final String ACTION_VIDEO = "action_video";
    private String mAction;
    public View ratingbarWrap;
    public MaterialRatingBar ratingBar;
    public TextView score;
    /**
     * Used as both the width and the height of the head image in setData, which makes the image
     * square.
     */
    int screenWidth;
    /**
     * 49dp converted to pixels in initView, for example 147px at density 3. It is added to the
     * status bar height to size the header.
     */
    float title_height;
    float head_height;
    /**
     * Set by beforeCreate from the system dimen. If it is still 0 in initView, it is replaced
     * there by 20dp.
     */
    int statusBar_Height = 0;
    /**
     * Taken from UserSession in initView. An empty value skips the network request in initData,
     * and the value is passed to the trend, photo and video fragments.
     */
    private String userid = "";
    UserService userService = new UserService();
    /**
     * Holds the request parameters until the response replaces it. setData reads the tab counts,
     * sex and auth_status from this field rather than from its argument, so it must hold the
     * loaded profile before setData runs.
     */
    OtherUserInfoReqParam infoReqparam;
    private OtherDataFragment mOtherDataFragment;
    private OtherTrendsFragment mOtherTrendsFragment;
    private OtherPhotoFragment mOtherPhotoFragment;
    /**
     * Index of the selected tab. Its meaning depends on SELF_SEX: position 1 is trends with three
     * tabs but videos with four. onClick reads it to decide what the floating button adds.
     */
    private int mCurrentPosition;
    private boolean isLady = false;
    boolean isPlaying = false;
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();
    private boolean tryDownloadedVoiceFail = false;
    private File VoiceLocalFile; //文件
    /**
     * True between onPause and onResume.
     */
    boolean hasstop = false;
    /**
     * Refreshed from the "sys_setting" preferences on every setData call.
     */
    static String baseurl = "";
    private String voiceLocalUrl;
    private List<String> mTabStr = new ArrayList<>();
    /**
     * Ensures the tab titles and the tab listener are added once. Adding them again would append
     * duplicate titles to mTabStr and register a second listener.
     */
    private boolean isFirst = true;
    /**
     * A single player for the voice signature. setData resets it for each clip and onDestroy
     * releases it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Becomes true only in onPrepared. playMemosound ignores taps while it is false, because
     * starting an unprepared MediaPlayer throws.
     */
    private boolean mPlayerPrepared = false;
    /**
     * When a result comes back with this request code, onActivityResult reloads the page with the
     * photo tab selected.
     */
    public static final int REQUEST_CODE = 2;

    @Override
    protected int getLayoutResId() {
        return com.tanmo.moqing.R.layout.activity_myselfuserinfo;
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar is used; the layout draws its own header with a back button.
        return false;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // May be null when the extra is absent, which leads to the data tab.
        mAction = getIntent().getStringExtra("action");
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getIdentifier returns 0 when the platform has no such dimen. In that case
            // statusBar_Height stays 0, and initView treats 0 as unknown.
            int x = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (x > 0) {
                statusBar_Height = getResources().getDimensionPixelSize(x);
            }

        } catch (Exception e) {
            // A failed lookup is only logged, so the height stays 0 and initView's fallback
            // applies.
            KLog.e(e.getMessage());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        userid = UserSession.getUserid();
        infoReqparam = new OtherUserInfoReqParam();
        // The progress dialog stays open until initData's network callback closes it, on either
        // success or failure.
        ProgressDialogUtils.showProgressDialog2(MyselfUserInfoActivity.this, getResources().getString(R.string.loading));

        title_height = DimenUtil.dp2px(this, 49);
        // Matches the square head image, whose side is the screen width.
        head_height = DimenUtil.getScreenWidth(this);
        screenWidth = DimenUtil.getScreenWidth(MyselfUserInfoActivity.this);
        LinearLayout.LayoutParams headerLayout = null;
        // The header height is always title_height plus the status bar. Without a system value,
        // 20dp is used, giving 147 + 60 = 207px at density 3.
        if (statusBar_Height > 0) {
            headerLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) title_height + statusBar_Height);
        } else {
            statusBar_Height = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
            headerLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) title_height + statusBar_Height);
        }
        // These views share one listener, onClick, which switches on the view id.
        mEditData.setOnClickListener(this);
        mFloatImage.setOnClickListener(this);
        mBreakImage.setOnClickListener(this);
        mHeadImage.setOnClickListener(this);
        faceStatusLayout.setOnClickListener(this);
        findViewById(com.tanmo.moqing.R.id.memotext_view).setVisibility(View.GONE);
    }

    /**
     * Appends one badge image per call. Every badge gets an 8dp top margin, and only badges after
     * the first get a 6dp left margin, so the row starts flush left. setData clears the row before
     * adding, so a reload does not duplicate badges.
     */
    private void addVIP(int icFortune) {
        LinearLayout.LayoutParams vipLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        vipLayoutParams.topMargin = DimenUtil.dp2px(MyselfUserInfoActivity.this, 8);
        if (mVipLayout.getChildCount() > 0) {
            vipLayoutParams.leftMargin = DimenUtil.dp2px(MyselfUserInfoActivity.this, 6);
        }
        ImageView vipIv = new ImageView(MyselfUserInfoActivity.this);
        vipIv.setImageResource(icFortune);
        vipIv.setLayoutParams(vipLayoutParams);
        mVipLayout.addView(vipIv);
    }

    /**
     * 添加真人认证状态
     */
    private void addFactAuthStatusView(final int resID, final boolean istrue) {
        // Old badges are removed at once. The new one is added in a posted runnable, so it is
        // created on the UI thread after the work already queued there.
        faceStatusLayout.removeAllViews();
        faceStatusLayout.post(new Runnable() {
            @Override
            public void run() {
                // The badge has a fixed height of 20dp and a wrapped width. FIT_START keeps the
                // image at the left edge of its bounds.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(MiChatApplication.getContext(), 20));
                ImageView iv = new ImageView(MyselfUserInfoActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_START);
                iv.setImageResource(resID);
                iv.setLayoutParams(param);
                faceStatusLayout.addView(iv);
                // When istrue is true the badge is a plain image. Otherwise a tap shows a toast
                // asking the user to contact support for real-person verification.
                if (istrue) {
                    return;
                }
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShortToastCenter("请联系客服进行真人认证");
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // The animators for the floating button are built first, so setAnimUp and setAnimDown
        // always have objects to start.
        initAnim();
        // With no user id the request is skipped and the already held params are rendered as they
        // are.
        if (!StringUtil.isEmpty(userid)) {
            // A fresh params object is built for each call. The "Y" flags ask the server to
            // include photo, trend, honor and gift header data with the profile.
            infoReqparam = new OtherUserInfoReqParam();
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";
            infoReqparam.getphotoheader = "Y";
            infoReqparam.gettrendheader = "Y";
            infoReqparam.gethonorheader = "Y";
            infoReqparam.getgiftheader = "Y";
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam onBeanSuccess) {
                    // Callbacks can arrive after the user has left the page. Touching views of a
                    // finishing activity is avoided by returning early.
                    if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                        return;
                    }

                    // The field must be replaced before setData, since setData reads counts and
                    // sex from infoReqparam. getFragment also hands this same object to a new
                    // OtherDataFragment.
                    infoReqparam = onBeanSuccess;
                    setData(infoReqparam);
                    ProgressDialogUtils.closeProgressDialog();
                    // The fragment is chosen only after the data arrives, so a newly created data
                    // fragment receives the loaded profile and not the empty request.
                    getFragment(mAction);
                }

                @Override
                public void onFail(int errCode, String msg) {
                    if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                        return;
                    }

                    // An errCode of -1 shows the local network error string; any other code shows
                    // the server's message.
                    if (errCode == -1) {
                        ToastUtil.showShortToastCenter(MyselfUserInfoActivity.this, getResources().getString(com.tanmo.moqing.R.string.net_error));
                    } else {
                        ToastUtil.showShortToastCenter(MyselfUserInfoActivity.this, msg);
                    }
                    KLog.d(msg);
                    ProgressDialogUtils.closeProgressDialog();
                }
            });
        } else {
            // The field is never null here because initView assigns it.
            if (infoReqparam != null) {
                setData(infoReqparam);
            }
        }
    }

    /**
     * Puts the fragment for the given action into the container. Each fragment is cached in a
     * field, so switching tabs reuses instances. The trend, photo and video tabs show the floating
     * add button with a matching icon; the data tab hides it but keeps its space.
     */
    private void getFragment(String action) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (ACTION_TREND.equals(action)) {
            if (mOtherTrendsFragment == null) {
                mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
            }
            transaction.replace(com.tanmo.moqing.R.id.myself_fragment, mOtherTrendsFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(com.tanmo.moqing.R.drawable.self_add_trend);
            // The listener is registered with an empty body.
            mOtherTrendsFragment.setInitViewListener(new OtherTrendsFragment.InitViewListener() {
                @Override
                public void onListener() {
                }
            });
        } else if (ACTION_PHOTO.equals(action)) {
            if (mOtherPhotoFragment == null) {
                mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
            }
            transaction.replace(com.tanmo.moqing.R.id.myself_fragment, mOtherPhotoFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(com.tanmo.moqing.R.drawable.self_add_photo);
            mOtherPhotoFragment.setInitViewListener(new OtherTrendsFragment.InitViewListener() {
                @Override
                public void onListener() {
                }
            });
        } else if (ACTION_VIDEO.equals(action)) {
            if (svListFragment == null) {
                svListFragment = SVListFragment.newInstance(userid);
            }
            transaction.replace(com.tanmo.moqing.R.id.myself_fragment, svListFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(com.tanmo.moqing.R.drawable.self_add_video);
        } else {
            if (mOtherDataFragment == null) {
                // The data fragment is built once from infoReqparam as it is at that moment.
                // onEventBus clears the field so that a refresh builds it again from the new
                // response.
                mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
            }
            transaction.replace(com.tanmo.moqing.R.id.myself_fragment, mOtherDataFragment);
            mFloatImage.setVisibility(View.INVISIBLE);
        }
        // Unlike commit, this does not throw when it runs after onSaveInstanceState, which can
        // happen because it is called from a network callback. The cost is that the change may not
        // survive state restoration.
        transaction.commitAllowingStateLoss();
    }

    public void setData(final OtherUserInfoReqParam userInfo) {
        // Cleared first because addVIP only appends.
        mVipLayout.removeAllViews();
        if (isFirst) {
            // SELF_SEX "1" gives three tabs: data, trends, photos. Any other value gives four,
            // with videos inserted at index 1. So ACTION_PHOTO selects index 2 in the first layout
            // and index 3 in the second.
            if (AppConstants.SELF_SEX.equals("1")) {// 头部多加一个资料
                mTabStr.add("资料");
                // The counts come from the infoReqparam field; after a successful request it is
                // the same object as userInfo.
                mTabStr.add("动态(" + infoReqparam.trendscount + ")");
                mTabStr.add("相册(" + infoReqparam.photoscount + ")");
                mScaleTabLayout.setTitleList(mTabStr);
                if (ACTION_PHOTO.equals(mAction)) {
                    mScaleTabLayout.setDefaultSelectPosition(2);
                    mCurrentPosition = 2;
                } else if (ACTION_TREND.equals(mAction)) {
                    mScaleTabLayout.setDefaultSelectPosition(1);
                    mCurrentPosition = 1;
                } else {
                    mScaleTabLayout.setDefaultSelectPosition(0);
                    mCurrentPosition = 0;
                }
            } else {
                mTabStr.add("资料");
                mTabStr.add("视频(" + infoReqparam.shortVideoNum + ")");
                mTabStr.add("动态(" + infoReqparam.trendscount + ")");
                mTabStr.add("相册(" + infoReqparam.photoscount + ")");
                mScaleTabLayout.setTitleList(mTabStr);
                if (ACTION_PHOTO.equals(mAction)) {
                    mScaleTabLayout.setDefaultSelectPosition(3);
                    mCurrentPosition = 3;
                } else if (ACTION_TREND.equals(mAction)) {
                    mScaleTabLayout.setDefaultSelectPosition(2);
                    mCurrentPosition = 2;
                } else if (ACTION_VIDEO.equals(mAction)) {
                    mScaleTabLayout.setDefaultSelectPosition(1);
                    mCurrentPosition = 1;
                } else {
                    mScaleTabLayout.setDefaultSelectPosition(0);
                    mCurrentPosition = 0;
                }
            }
            // Maps the new position back to an action string. Position 0, or any index not listed,
            // leaves action as "" and shows the data fragment. For example, with four tabs,
            // tapping index 3 gives ACTION_PHOTO, the photo fragment and the add-photo icon.
            mScaleTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                @Override
                public void onScaleTabSelected(int oldPosition, int newPosition) {
                    String action = "";
                    mCurrentPosition = newPosition;
                    if (AppConstants.SELF_SEX.equals("1")) {// 头部多加一个资料
                        if (newPosition == 1) {
                            action = ACTION_TREND;
                        } else if (newPosition == 2) {
                            action = ACTION_PHOTO;
                        }
                    } else {
                        if (newPosition == 1) {
                            action = ACTION_VIDEO;
                        } else if (newPosition == 2) {
                            action = ACTION_TREND;
                        } else if (newPosition == 3) {
                            action = ACTION_PHOTO;
                        }
                    }
                    // Stored so that a later reload, such as from RefreshMySelfInfoEvent, reopens
                    // the same tab.
                    mAction = action;
                    getFragment(action);
                }
            });
            isFirst = false;
        }
        // The head image gets a screenWidth-by-screenWidth square pinned to the parent's top, left
        // and right edges.
        ConstraintLayout.LayoutParams layoutparam = new ConstraintLayout.LayoutParams(screenWidth, screenWidth);
        layoutparam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutparam.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutparam.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        mHeadImage.setLayoutParams(layoutparam);

        SPUtil spUtil = new SPUtil("sys_setting");
        baseurl = spUtil.getString("gifttag_url");
        // 这里开始显示姓名

        mNameText.setText(userInfo.nickname);
        // Only "2" marks the profile as a lady's; every other value counts as male.
        if (userInfo.sex.equals("2")) {
            isLady = true;
        } else {
            isLady = false;
        }
        GlideLoadUtil.getInstance().glideLoadBigHead(userInfo.sex, this, userInfo.headpho, mHeadImage);
        // Builds the line as the id label, then id, sex and age. For example, user 123 with sex
        // "2" and age 25 gives the label followed by "123,女,25岁".
        mIdText.setText(getResourceString(com.tanmo.moqing.R.string.id_name)
                + userInfo.userid + "," + ("2".equals(userInfo.sex) ? "女" : "男") + "," + userInfo.age + "岁");
        // The voice layout only becomes visible and clickable when the profile carries a sound
        // source.
        if (!StringUtil.isEmpty(userInfo.memoSound)) {
            mVoiceSignatureLayout.setVisibility(View.VISIBLE);
            mVoiceSignatureLayout.setOnClickListener(this);
            try {
                // Reset lets the same player be reused when setData runs again. The clip is
                // prepared in the background, and taps are ignored until it is ready. On
                // IOException the layout still shows, but playback isn't prepared.
                mPlayerPrepared = false;
                mPlayer.reset();
                mPlayer.setDataSource(userInfo.memoSound);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mPlayerPrepared = true;
                    }
                });
                mPlayer.prepareAsync();
                // Stops the frame animation that playMemosound started when the clip ends. The
                // cast assumes the voice icon's background is an AnimationDrawable.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        AnimationDrawable anim = (AnimationDrawable) mVoiceSignature.getBackground();
                        anim.stop();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mVoiceSignatureLayout.setVisibility(View.GONE);
        }
        // An empty text signature hides the whole signature layout.
        if (!StringUtil.isEmpty(userInfo.memotext)) {
            mSignatureText.setText(userInfo.memotext);
        } else {
            mSignatureLayout.setVisibility(View.GONE);
        }
        //如果是女士个人主页
        if ("2".equals(infoReqparam.sex)) {
            // auth_status is read from the infoReqparam field. Values 0 and 1 add a badge with no
            // click action, 2 adds a badge that toasts on tap, and -1 or any other value adds
            // nothing.
            switch (infoReqparam.auth_status) {
                case -1:
                    break;
                case 0:
                    addFactAuthStatusView(com.tanmo.moqing.R.mipmap.home_review_authentication, true);
                    break;
                case 1:
                    addFactAuthStatusView(com.tanmo.moqing.R.mipmap.home_authentication_true, true);
                    break;
                case 2:
                    addFactAuthStatusView(com.tanmo.moqing.R.mipmap.home_my_unauthentication, false);
                    break;
            }
        }
        // Each flag equal to "Y" adds a badge, always in the order yellow, blue, purple, new. For
        // example, blue and purple both "Y" give two badges, the second with the 6dp left margin.
        if (userInfo.vipInfo != null) {
            if (!StringUtil.isEmpty(userInfo.vipInfo.yellow)) {
                if (userInfo.vipInfo.yellow.equals("Y")) {
                    addVIP(com.tanmo.moqing.R.drawable.ic_goldcarmen);
                }
            }
            if (!StringUtil.isEmpty(userInfo.vipInfo.blue)) {
                if (userInfo.vipInfo.blue.equals("Y")) {
                    addVIP(com.tanmo.moqing.R.drawable.ic_bluecarmen);
                }
            }
            if (!StringUtil.isEmpty(userInfo.vipInfo.purple)) {
                if (userInfo.vipInfo.purple.equals("Y")) {
                    addVIP(com.tanmo.moqing.R.drawable.iv_purplecarmen);
                }
            }
            if (!StringUtil.isEmpty(userInfo.vipInfo.new_vip)) {
                if (userInfo.vipInfo.new_vip.equals("Y")) {
                    addVIP(com.tanmo.moqing.R.drawable.iv_new_vip_carmen);
                }
            }
        }

        // 显示魅力值
        if (!StringUtil.isEmpty(userInfo.charmvalue)) {
            // An empty charm value is shown as "0" after the charm label.
            mOtherCharm1.setText(getResources().getString(com.tanmo.moqing.R.string.charm) + userInfo.charmvalue);
        } else {
            mOtherCharm1.setText(getResources().getString(com.tanmo.moqing.R.string.charm) + "0");
        }
        Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(com.tanmo.moqing.R.drawable.icon_lady_charm);
        // setCompoundDrawables draws using the drawable's own bounds. Without setBounds the icon
        // would have zero size, so the bounds are set to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mOtherCharm1.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 关于评分
     */
    public void doubt() {
        // Builds a dialog from a custom layout whose close view dismisses it. The dialog is
        // created before the listener is set, because the listener captures it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.tanmo.moqing.R.style.DoubtDialog);
        View view = this.getLayoutInflater().inflate(com.tanmo.moqing.R.layout.rating_bar_doubt, null);
        builder.setView(view);
        View close = view.findViewById(com.tanmo.moqing.R.id.close);
        final AlertDialog dialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so onEventBus only runs
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the flag and releasing the player frees the native media resources. After
        // release, playMemosound's guard keeps it from touching the player.
        mPlayerPrepared = false;
        mPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasstop = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasstop = false;

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The helper player is stopped only when isPlaying is set. Glide's memory cache is cleared
        // each time the page stops.
        if (isPlaying) {
            mediaPlayerUtile.stopPlayer();
        }
        GlideUtils.GuideClearMemory(this);
    }

    private void initAnim() {
        // Both animators move mFloatImage on translationY. The up animator goes from 200px to 0,
        // sliding the button into place, and the down animator goes from 0 to 200px, sliding it
        // out. With no duration set, ObjectAnimator uses its default of 300ms.
        mAnimatorUp = new ObjectAnimator();
        mAnimatorUp.setTarget(mFloatImage);

        mAnimatorUp.setPropertyName("translationY");
        mAnimatorUp.setFloatValues(200f, 0f);

        mAnimatorDown = new ObjectAnimator();
        mAnimatorDown.setTarget(mFloatImage);

        mAnimatorDown.setPropertyName("translationY");
        mAnimatorDown.setFloatValues(0f, 200f);
    }

    private void scrollListener(int lastDy, int scrollY) {
        // When lastDy is negative, the button slides up unless scrollY is negative or the two
        // magnitudes differ by under 30. For example, lastDy -10 and scrollY 50 differ by 40, so
        // it slides up. The positive case mirrors this, and lastDy 0 does nothing.
        if (lastDy < 0) {
            if (scrollY < 0 || Math.abs(Math.abs(scrollY) - Math.abs(lastDy)) < 30) {
                return;
            }
            setAnimUp();
        } else if (lastDy > 0) {
            if (scrollY > 0 || Math.abs(Math.abs(scrollY) - Math.abs(lastDy)) < 30) {
                return;
            }
            setAnimDown();
        }
    }

    private void setAnimDown() {
        // Skipping a start while running keeps repeated triggers from restarting the slide midway.
        if (mAnimatorDown.isRunning()) {
            return;
        }
        mAnimatorDown.start();
    }

    private void setAnimUp() {
        if (mAnimatorUp.isRunning()) {
            return;
        }
        mAnimatorUp.start();
    }

    private void playMemosound() {
        // Taps before preparation finishes are ignored silently.
        if (!mPlayerPrepared) {
            return;
        }
        AnimationDrawable anim = (AnimationDrawable) mVoiceSignature.getBackground();
        // Each tap toggles play and pause. pause keeps the position, so the next tap resumes from
        // there, and the icon animation follows the player's state.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            anim.stop();
        } else {
            mPlayer.start();
            anim.start();
        }
    }

    /**
     * Both animators are built in initAnim, which initData calls first.
     */
    private ObjectAnimator mAnimatorUp;
    private ObjectAnimator mAnimatorDown;
    private int lastDy;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshMySelfInfoEvent event) {
        // isDestroyed exists from API 17. The check runs only on API 18 and above, so on older
        // versions the reload goes ahead without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }

        // Clearing the cached data fragment makes getFragment build a new one from the fresh
        // response. isFirst stays false so tab titles are not added again. initData then requests
        // the profile anew.
        if (event != null) {
            mOtherDataFragment = null;
            isFirst = false;
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.tanmo.moqing.R.id.myself_break:
                finish();
                break;
            case com.tanmo.moqing.R.id.myself_edit_data:
                // Opens the profile editor.
                UserIntentManager.navToSetUserInfo(this, true);
                break;
            case com.tanmo.moqing.R.id.myself_head_image:
                // The "isShow" flag in the "upHint" preferences defaults to true, so the hint
                // appears unless false has been stored there. This method only reads the flag.
                SharedPreferences sharedPreferences = getSharedPreferences("upHint", Context.MODE_PRIVATE);
                boolean isShow = sharedPreferences.getBoolean("isShow", true);
                if (isShow) {
                    // The dialog cannot be dismissed by back or outside taps. Its confirm callback
                    // opens the head picture chooser. The flag passed is true for every user whose
                    // SELF_SEX is not "2".
                    ReplaceHeadHintDialog replaceHeadHintDialog = ReplaceHeadHintDialog.getInstance(!"2".equals(AppConstants.SELF_SEX));
                    replaceHeadHintDialog.setCancelable(false);
                    replaceHeadHintDialog.setOnClickListener(new ReplaceHeadHintDialog.OnClickListener() {
                        @Override
                        public void OnClick() {
                            showSelectHeadPicDialog();
                        }
                    });
                    replaceHeadHintDialog.show(getSupportFragmentManager(), "ReplaceHeadHintDialog");
                } else {
                    showSelectHeadPicDialog();
                }
                break;
            case com.tanmo.moqing.R.id.other_float_bg:
                // The floating button uses the same position mapping as the tabs. Photo selection
                // allows up to 9 pictures and returns with request code 108; trends open with
                // argument 2.
                if (AppConstants.SELF_SEX.equals("1")) {
                    if (mCurrentPosition == 1) {//发布动态
                        UserIntentManager.navToAddTrendsActivity(this, 2);
                    } else if (mCurrentPosition == 2) {//添加照片
                        //打开图片选择器
                        PictureSelectorUtil.selectPictureForTrends(this, 9, 108);
                    }
                } else {
                    if (mCurrentPosition == 2) {//发布动态
                        UserIntentManager.navToAddTrendsActivity(this, 2);
                    } else if (mCurrentPosition == 3) {//添加照片
                        //打开图片选择器
                        PictureSelectorUtil.selectPictureForTrends(this, 9, 108);
                    } else if (mCurrentPosition == 1) {//添加视频
                        AddSVActivity.Companion.start(this);
                    }
                }
                break;
            case com.tanmo.moqing.R.id.self_voice_layout:
                playMemosound();
                break;
        }
    }

    /**
     * The camera returns with request code 188 and the gallery with 103. onActivityResult routes
     * both to an avatar upload.
     */
    private void showSelectHeadPicDialog() {
        SelectHeadPicDialog dialog = new SelectHeadPicDialog();
        dialog.setOnClickListener(new SelectHeadPicDialog.OnClickListener() {
            @Override
            public void openCamera() {
                PictureSelectorUtil.openCameraRatioOne(MyselfUserInfoActivity.this, 188);
            }

            @Override
            public void openGallery() {
                PictureSelectorUtil.selectHeadPho(MyselfUserInfoActivity.this, 103);
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectHeadPicDialog");
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera path: uploadAuthPho uploads the first picture, then uploadAvatarSuccess
                // sets it as the head picture.
                case 188:
                    uploadAuthPho(data);
                    break;
                // Gallery path: only the first item is used. The QR helper decides: OnNext uploads
                // the compressed file, or the cropped one when it was not compressed, while
                // OnQrResult only closes the dialog and uploads nothing.
                case 103: {
                    //头像
                    final List<LocalMedia> selectheadList = PictureSelector.obtainMultipleResult(data);
                    if (selectheadList.size() != 0) {
                        QrCodeUtil.isQrCodePicture(selectheadList.get(0), new QrCodeUtil.OnResultListener() {
                            @Override
                            public void OnNext() {
                                File file = selectheadList.get(0).isCompressed() ? FileUtil.getFileByPath(selectheadList.get(0).getCompressPath()) : FileUtil.getFileByPath(selectheadList.get(0).getCutPath());
                                getAvatarToken(file);
                            }

                            @Override
                            public void OnQrResult(String result) {
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                    break;
                }
                case 108: {
                    final List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(data);

                    if (selectheadphoList.size() != 0) {
                        // The dialog opens only when something was selected; each upload's success
                        // or failure callback closes it.
                        ProgressDialogUtils.showProgressDialog2(MyselfUserInfoActivity.this, getResources().getString(com.tanmo.moqing.R.string.uploading_picture));
                        QrCodeUtil.isQrCodePicture(selectheadphoList, new QrCodeUtil.OnResultListener() {
                            @Override
                            public void OnNext() {
                                // Each selected picture is uploaded on its own as an album photo.
                                // A null file reports a failure but the loop goes on, so three
                                // pictures give three uploads and three result toasts.
                                for (LocalMedia localMedia : selectheadphoList) {
                                    File file = localMedia.isCompressed() ? FileUtil.getFileByPath(localMedia.getCompressPath()) : FileUtil.getFileByPath(localMedia.getPath());
                                    if (file != null) {
                                        getNewAvatarToken(file);
                                    } else {
                                        uploadAvatarFailure();
                                    }
                                }
                            }

                            @Override
                            public void OnQrResult(String result) {
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                    break;
                }
                // Clears the cached photo fragment and selects the photo action. The reload then
                // rebuilds the photo tab from fresh data.
                case REQUEST_CODE:
                    mOtherPhotoFragment = null;
                    mAction = ACTION_PHOTO;
                    initData();
                    break;
            }
        }
    }


    private void uploadAuthPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResourceString(com.tanmo.moqing.R.string.uploading_picture));
        List<LocalMedia> selectList;
        selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selected item is uploaded, compressed path first, otherwise the cropped
        // path.
        if (selectList.size() != 0) {
            File file = selectList.get(0).isCompressed() ? FileUtil.getFileByPath(selectList.get(0).getCompressPath()) : FileUtil.getFileByPath(selectList.get(0).getCutPath());
            uploadAvatar(file);
        }
    }

    private void uploadAvatar(File file) {
        final FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> onBeanSuccess) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                // The location of the first returned entry becomes the new head picture URL, so
                // the upload result must contain at least one entry.
                uploadAvatarSuccess(onBeanSuccess.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                showShortToast("图片上传失败");
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    private void getAvatarToken(File file) {
        // Opens the base-class loading view and not ProgressDialogUtils; both success and failure
        // later close both kinds.
        showLoading(getResourceString(com.tanmo.moqing.R.string.uploading_picture));
        executeUploadAvatar(file, true);
    }

    /**
     * 上传头像
     *
     * @param file 照片路径
     */
    private void executeUploadAvatar(final File file, boolean head) {
        // Uploads the file, then registers the first returned location as the head picture.
        // Failure goes to uploadAvatarFailure.
        final FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> onBeanSuccess) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                uploadAvatarSuccess(onBeanSuccess.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                uploadAvatarFailure();
            }
        });
    }

    /**
     * 上传头像成功
     *
     * @param headUrl 头像地址
     */
    private void uploadAvatarSuccess(final String headUrl) {
        // Callers open either ProgressDialogUtils (camera path) or showLoading (gallery path), so
        // both callbacks close both. On success the URL is stored in the session, persisted and in
        // memory, and loaded into the header image.
        UserService userService = new UserService();
        userService.setUserHeadPic(headUrl, new ReqCallback<String>() {
            @Override
            public void onSuccess(String onBeanSuccess) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                dismissLoading();
                showShortToast("头像上传成功");
                UserSession.saveSelfHeadpho(headUrl);
                UserSession.setSelfHeadpho(headUrl);
                GlideInstance.with(MyselfUserInfoActivity.this).load(headUrl).into(mHeadImage);
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                dismissLoading();
                showShortToast(msg);
            }
        });

    }

    private void getNewAvatarToken(final File file) {
        // A bare null cannot bind to the boolean parameter, so overload resolution picks the
        // QiniuToken version. This is the album photo path and not the avatar path.
        executeUploadAvatar(file, null);
    }


    private void executeUploadAvatar(final File file, final QiniuToken newQiniuToken) {
        // Same upload as the avatar path, but on success the response list goes to the
        // three-argument uploadAvatarSuccess, which registers it as album photos.
        final FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> onBeanSuccess) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                uploadAvatarSuccess(newQiniuToken, onBeanSuccess, file);
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                uploadAvatarFailure();
            }
        });
    }

    /**
     * 上传头像失败
     */
    private void uploadAvatarFailure() {
        // Both progress UIs are closed because either may be open, depending on which path started
        // the upload.
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast("上传失败");
    }

    /**
     * 上传头像失败
     */
    private void uploadAvatarFailure(String msg) {
        // Same cleanup, but shows the server's message instead of the fixed text.
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast(msg);
    }

    private void uploadAvatarSuccess(final QiniuToken newQiniuToken, List<UploadFileBean> onBeanSuccess, File file) {
        // The upload result list is passed to UploadPhoto to add the pictures to the album.
        userService.UploadPhoto(onBeanSuccess, new ReqCallback<String>() {
            @Override
            public void onSuccess(String onBeanSuccess) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                // mOtherPhotoFragment is null unless the photo tab has been opened, and
                // REQUEST_CODE also clears it. The try block swallows that exception so the dialog
                // still closes and the toast shows.
                try {
                    mOtherPhotoFragment.replaceData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProgressDialogUtils.closeProgressDialog();
                showShortToast("上传成功");
                dismissLoading();

            }

            @Override
            public void onFail(int errCode, String msg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) {
                    return;
                }
                uploadAvatarFailure(msg);
            }
        });
    }
}
