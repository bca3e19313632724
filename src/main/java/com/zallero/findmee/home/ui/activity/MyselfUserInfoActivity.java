/*
 * Shows and edits the signed-in user's own profile page. initView reads the session user id and
 * wires the click handlers. initData fetches the profile through UserService, and each successful
 * reply goes to setData, which fills the square avatar banner, name line, signature, voice memo,
 * face-auth badge, VIP badges and charm value; getFragment then swaps in the tab fragment chosen
 * by mAction. The tab row is built only on the first setData, and tab taps and the floating add
 * button both read mCurrentPosition, whose meaning depends on AppConstants.SELF_SEX. An avatar
 * change runs picker, QR check, file upload and a server update in turn, and a successful one
 * calls initData again to redraw the page.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.douyin.SVListFragment;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.entity.QiniuToken;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.event.UserDataEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.ui.fragment.OtherDataFragment;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.widget.RecordingVoiceDialog;
import com.zallero.findmee.home.ui.widget.ReplaceHeadHintDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.home.ui.widget.SelectHeadDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.LoveStoryDetailActivity;
import com.zallero.findmee.personal.ui.activity.SetMemotextActivity;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.klog.KLog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyselfUserInfoActivity extends MichatBaseActivity implements View.OnClickListener {
    /**
     * These action values come from the "action" intent extra and from tab taps. getFragment maps
     * each one to a fragment, and any other value, including null or the empty string a data-tab
     * tap produces, selects the profile data fragment.
     */
    public static final String ACTION_TREND = "action_trend";
    public static final String ACTION_PHOTO = "action_photo";
    public static final String ACTION_VIDEO = "action_video";
    private String mAction;
    @Override
    protected void getIntentData() {
        super.getIntentData();
        // This is null when the extra is absent, and the page then opens on tab 0 with the data
        // fragment.
        mAction = getIntent().getStringExtra("action");
    }

    private final String TAG = getClass().getSimpleName();
    /**
     * Status bar height in pixels. beforeCreate fills it, and initView replaces it with 20dp when
     * the lookup gave nothing.
     */
    int statusBar_Height = 0;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Looks up the platform's own dimension by name. getIdentifier returns 0 when the name
            // is not found, so the size is read only for a positive id, and any lookup error is
            // only logged.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBar_Height = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }


    /**
     * onActivityResult handles request code 2 by dropping the cached photo fragment and reloading
     * the page on the photo tab.
     */
    public final static int REQUEST_CODE = 2;
    /**
     * Static, so it is shared by every instance. setData refills it from the "sys_setting"
     * preferences on each call.
     */
    static String baseurl = "";
    Banner banner;
    ImageView mFloatImage;
    ScaleTabLayout mScaleTabLayout;
    LinearLayout faceStatusLayout;
    TextView tvAuthStatue;
    ImageView mBreakImage;
    TextView mEditData;
    ImageView mHeadImage;
    TextView mNameText;
    TextView mIdText;
    LinearLayout mVipLayout;
    TextView memotext;
    ImageView editMemoTextIcon;
    TextView editMemoTextTv;
    TextView tv_voice_status;
    TextView voice_time;
    View voice_up_view1;
    View voice_up_view2;
    View voice_view;
    ImageView fate_call_voice_play_icon;
    VoiceAnimateView2 voice_animate_view;
    View view_gradient, view_gradient2;
    CircleImageView viewPoint1, viewPoint2;
    ImageView man_chat_vip_iv;

    TextView mSignatureText;
    LinearLayout mSignatureLayout;
    /**
     * Set in initView, in pixels: a 49dp title band and a header as tall as the screen is wide.
     */
    float title_height;
    float head_height;
    private OtherDataFragment mOtherDataFragment;
    private OtherTrendsFragment mOtherTrendsFragment;
    private OtherPhotoFragment mOtherPhotoFragment;
    private SVListFragment svListFragment;
    OtherUserInfoReqParam infoReqparam;
    /**
     * Index of the selected tab: 0 to 2 when SELF_SEX is "1", otherwise 0 to 3. The floating
     * button reads it to decide what to add.
     */
    private int mCurrentPosition;
    /**
     * Both animators slide mFloatImage vertically. initAnim builds them.
     */
    private ObjectAnimator mAnimatorUp, mAnimatorDown;
    private String userid = "";
    UserService userService = new UserService();
    boolean hasstop = false;
    TextView mOtherCharm1;

    @Override
    protected void initView() {
        super.initView();
        userid = UserSession.getUserid();
        infoReqparam = new OtherUserInfoReqParam();
        // This dialog is closed in either callback of the profile fetch in initData.
        ProgressDialogUtils.showProgressDialog2(this,getResources().getString(R.string.loading));
        title_height = DimenUtil.dp2px(this, 49);
        head_height = DimenUtil.getScreenWidth(this);
        screenWidth=DimenUtil.getScreenWidth(this);

        // A zero or negative height from beforeCreate falls back to 20dp, so later layout never
        // uses a zero status bar height.
        if (statusBar_Height <= 0) {
            statusBar_Height = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
        }
        mEditData.setOnClickListener(this);
        mFloatImage.setOnClickListener(this);
        mBreakImage.setOnClickListener(this);
        mHeadImage.setOnClickListener(this);
        faceStatusLayout.setOnClickListener(this);

    }

    /**
     * Appends one badge image with an 8dp top margin. Only badges after the first get a 6dp left
     * margin, so a row of three has gaps of 6dp and 6dp and no leading gap. setData clears
     * mVipLayout before adding, so a reload does not duplicate badges.
     */
    private void addVIP(int resId) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimenUtil.dp2px(this, 8);

        if (mVipLayout.getChildCount() > 0)
            params.leftMargin = DimenUtil.dp2px(this, 6);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(resId);
        imageView.setLayoutParams(params);

        mVipLayout.addView(imageView);
    }

    /**
     * Clears the badge container at once, then posts the image add to the UI thread queue, so the
     * new image appears on a later pass. When hid is true the image gets no click handler. When it
     * is false, tapping the image opens FaceAuthActivity.
     */
    private void addFactAuthStatusView(int resId,boolean hid) {
        faceStatusLayout.removeAllViews();
        faceStatusLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DimenUtil.dp2px(MiChatApplication.getContext(), 20));
        ImageView imageView = new ImageView(MyselfUserInfoActivity.this);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setImageResource(resId);
        imageView.setLayoutParams(params);
                faceStatusLayout.addView(imageView);
                if(hid)return;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MyselfUserInfoActivity.this, FaceAuthActivity.class));
                    }
                });
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myselfuserinfo;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    @Override
    protected void initData() {
        initAnim();
        // An empty user id skips the network call and fills the page from the request object made
        // in initView, which holds only default field values.
        if (!StringUtil.isEmpty(userid)) {
            infoReqparam = new OtherUserInfoReqParam();
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";
            infoReqparam.getphotoheader = "Y";
            infoReqparam.gettrendheader = "Y";
            infoReqparam.gethonorheader = "Y";
            infoReqparam.getgiftheader = "Y";

            // Each request asks for the photo, trend, honour and gift header sections through the
            // "Y" flags. The reply replaces infoReqparam, so tab counts, the auth badge and the
            // voice dialog all read the fresh values.
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam info) {
                    // A reply that arrives after the activity is finishing is dropped, so it never
                    // touches the views.
                    if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                    infoReqparam = info;
                    setData(info);
                    ProgressDialogUtils.closeProgressDialog();
                    // Only a reload triggered by RefreshMySelfInfoEvent posts the sticky
                    // UserDataEvent. The flag is cleared first, so one event gives one post.
                    // getFragment creates the data fragment only once, with the first reply, so
                    // newer data is handed on through this event.
                    if(refreshOtherDataFragment){
                        refreshOtherDataFragment=false;
                        EventBus.getDefault().postSticky(new UserDataEvent(infoReqparam));
                    }
                    getFragment(mAction);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                    // An error code of -1 shows the generic network error string. Any other code
                    // shows the server's message.
                    if (errCode == -1) {
                        ToastUtil.showShortToastCenter(MyselfUserInfoActivity.this, getResources().getString(R.string.net_error));
                    } else {
                        ToastUtil.showShortToastCenter(MyselfUserInfoActivity.this, errMsg);
                    }
                    KLog.d(errMsg);
                    ProgressDialogUtils.closeProgressDialog();
                }
            });
        }else{
            if(infoReqparam!=null)setData(infoReqparam);
        }
    }

    /**
     * Creates each tab fragment lazily and reuses it, so switching tabs keeps the same instance,
     * and replace puts it into R.id.myself_fragment. The floating button shows an add icon that
     * matches the tab and is hidden on the data tab. commitAllowingStateLoss lets the commit run
     * even after state has been saved, which can happen when the fetch reply arrives late. The
     * cost is that the change can be lost if the activity is restored.
     */
    private void getFragment(String action) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (ACTION_TREND.equals(action)) {
            if (mOtherTrendsFragment == null) {
                mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
            }
            transaction.replace(R.id.myself_fragment, mOtherTrendsFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(R.drawable.self_add_trend);
            mOtherTrendsFragment.setInitViewListener(new OtherTrendsFragment.InitViewListener() {
                @Override
                public void onListener() {
                }
            });
        } else if (ACTION_PHOTO.equals(action)) {
            if (mOtherPhotoFragment == null) {
                mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
            }
            transaction.replace(R.id.myself_fragment, mOtherPhotoFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(R.drawable.self_add_photo);
            mOtherPhotoFragment.setInitViewListener(new OtherTrendsFragment.InitViewListener() {
                @Override
                public void onListener() {
                }
            });
        } else if (ACTION_VIDEO.equals(action)) {
            if (svListFragment == null) {
                svListFragment = SVListFragment.newInstance(userid);
            }
            transaction.replace(R.id.myself_fragment, svListFragment);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatImage.setImageResource(R.drawable.self_add_video);
        } else {
            if (mOtherDataFragment == null) {
                // The data fragment keeps the infoReqparam it was created with, which is the first
                // fetched reply.
                mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
            }
            transaction.replace(R.id.myself_fragment, mOtherDataFragment);
            mFloatImage.setVisibility(View.INVISIBLE);
        }
        transaction.commitAllowingStateLoss();
    }

    private boolean isFirst = true;
    int screenWidth;

    /**
     * Fills every profile view from info, then rebinds the banner, voice and badge listeners. It
     * is safe to call again on reload because the badge containers are cleared first and the
     * one-time tab setup is guarded by isFirst.
     */
    public void setData(OtherUserInfoReqParam info) {
        mVipLayout.removeAllViews();
        // Tab titles carry counts taken from infoReqparam. When SELF_SEX is "1" there are three
        // tabs (data, trend at 1, photo at 2). Otherwise there are four, with video at 1, trend at
        // 2 and photo at 3. The initial selection follows the same mapping, so the tab and the
        // fragment agree; for example, SELF_SEX "2" with action_photo selects tab 3.
        if (isFirst) {
            if (AppConstants.SELF_SEX.equals("1")) {
                mTabStr.add("资料");
                mTabStr.add("动态" + "(" + infoReqparam.trendscount + ")");
                mTabStr.add("相册" + "(" + infoReqparam.photoscount + ")");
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
                mTabStr.add("视频" + "(" + infoReqparam.shortVideoNum + ")");
                mTabStr.add("动态" + "(" + infoReqparam.trendscount + ")");
                mTabStr.add("相册" + "(" + infoReqparam.photoscount + ")");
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

            // Maps the tapped position back to an action with the same table. Position 0 leaves
            // actionPage empty, which getFragment treats as the data tab. For example, SELF_SEX
            // "1" and position 2 give ACTION_PHOTO. Storing it in mAction makes a later initData
            // reopen the same tab.
            mScaleTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                @Override
                public void onScaleTabSelected(int oldPosition, int position) {
                    mCurrentPosition = position;
                    String actionPage = "";
                    if (AppConstants.SELF_SEX.equals("1")) {
                        if (position == 1)
                            actionPage = ACTION_TREND;
                        else if (position == 2)
                            actionPage = ACTION_PHOTO;
                    } else {
                        if (position == 1)
                            actionPage = ACTION_VIDEO;
                        else if (position == 2)
                            actionPage = ACTION_TREND;
                        else if (position == 3)
                            actionPage = ACTION_PHOTO;
                    }
                    mAction = actionPage;
                    getFragment(actionPage);
                }
            });
            // Later calls skip this block, so the tabs are not rebuilt and no second listener is
            // added. The titles keep the counts from the first load.
            isFirst = false;
        }
        // Makes the header square, with width and height both equal to the screen width. The value
        // 0 in the constraints is ConstraintLayout's parent id, so the header is pinned to the
        // parent's top, left and right.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(screenWidth, screenWidth);
        params.topToTop = 0;
        params.leftToLeft = 0;
        params.rightToRight = 0;
        mHeadImage.setLayoutParams(params);
        // The under-review avatar comes first when present, then the current one. With
        // head_underreview set the banner has two pages and page 0 is the pending picture.
        // Otherwise it has a single page.
        final List<String> headphos = new ArrayList<>();
        if (!TextUtils.isEmpty(info.head_underreview)) headphos.add(info.head_underreview);
        headphos.add(info.headpho);
        LoveStoryDetailActivity.ImageAdapter adapter = new LoveStoryDetailActivity.ImageAdapter(this, banner, headphos);
        ViewGroup.LayoutParams p2 = banner.getLayoutParams();
        p2.width = screenWidth;
        p2.height = screenWidth;
        banner.isAutoLoop(false);
        banner.setLayoutParams(p2);
        banner.addBannerLifecycleObserver(this).setAdapter(adapter, false);
        // A rounded 20dp background for the status label, used whenever the current avatar is
        // showing.
        ShapeDrawableFactory factory = new ShapeDrawableFactory(this);
        factory.radius(DimenUtil.dp2px(this, 20));
        factory.solidColor(getResources().getColor(R.color.person_fragment_status));
        // The same two colours are used at angles 270 and 90, so the two overlays shade in
        // opposite directions. creator() is called after each gradient call, so each view gets a
        // drawable built from the angle set just before it.
        ShapeDrawableFactory gradientFactory = new ShapeDrawableFactory(this);
        gradientFactory.gradient(270, getResources().getColor(R.color.my_info_avatar_top_start), getResources().getColor(R.color.my_info_avatar_top_end), null);
        view_gradient.setBackground(gradientFactory.creator());
        gradientFactory.gradient(90, getResources().getColor(R.color.my_info_avatar_top_start), getResources().getColor(R.color.my_info_avatar_top_end), null);
        view_gradient2.setBackground(gradientFactory.creator());
        // With one page, the label offers a change on a rounded background, the dots are hidden
        // and the right margin is 14dp. With two pages, the dots show and the label shows the
        // review state without a background.
        if (headphos.size() == 1) {
            showAvatart(R.color.person_point_point_light, R.color.white, " 更换头像", Color.WHITE, R.mipmap.person_avatar_icon);
            viewPoint1.setVisibility(View.GONE);
            viewPoint2.setVisibility(View.GONE);
            tvAuthStatue.setBackground(factory.creator());
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tvAuthStatue.getLayoutParams();
            params2.rightMargin = DimenUtil.dp2px(MyselfUserInfoActivity.this, 14);
            tvAuthStatue.setLayoutParams(params2);
        } else {
            viewPoint1.setVisibility(View.VISIBLE);
            viewPoint2.setVisibility(View.VISIBLE);
            tvAuthStatue.setBackground(null);
            showAvatart(R.color.white, R.color.person_point_point_light, "审核中", Color.parseColor("#fff5eb36"), R.mipmap.personal_status_icon_big);
        }
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    showAvatart(R.color.white, R.color.person_point_point_light, "审核中", Color.parseColor("#fff5eb36"), R.mipmap.personal_status_icon_big);
                    tvAuthStatue.setBackground(null);
                    ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tvAuthStatue.getLayoutParams();
                    params2.rightMargin = DimenUtil.dp2px(MyselfUserInfoActivity.this, 8);
                    tvAuthStatue.setLayoutParams(params2);
                } else {
                    showAvatart(R.color.person_point_point_light, R.color.white, " 更换头像", Color.WHITE, R.mipmap.person_avatar_icon);
                    tvAuthStatue.setBackground(factory.creator());
                    ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tvAuthStatue.getLayoutParams();
                    params2.rightMargin = DimenUtil.dp2px(MyselfUserInfoActivity.this, 14);
                    tvAuthStatue.setLayoutParams(params2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                if (position == 0) {
                    if (headphos.size() == 1) {
                        changeAvatar();
                    }
                } else if (position == 1) {
                    changeAvatar();
                }
            }
        });
        baseurl = new SPUtil("sys_setting").getString("gifttag_url");
        mNameText.setText(info.nickname);

        // The badge is shown only when chat_freely contains "http" and SELF_SEX is "1". In every
        // other case it is hidden.
        if (info.chat_freely != null && info.chat_freely.contains("http") && "1".equals(AppConstants.SELF_SEX)) {
            man_chat_vip_iv.setVisibility(View.VISIBLE);
            GlideInstance.with(this).load(info.chat_freely).into(man_chat_vip_iv);
        } else {
            man_chat_vip_iv.setVisibility(View.GONE);
        }

        GlideLoadUtil.getInstance().glideLoadBigHead(info.sex, this, info.headpho, mHeadImage);
        // Builds the ID line from the id prefix, the user id, a sex label and the age. A sex of
        // "2" picks the first label and any other value the second.
        mIdText.setText(getResourceString(R.string.id_name) + info.userid + "," + ("2".equals(info.sex) ? "女" : "男") + "," + info.age + "岁");
        String text = info.memotext;
        // An empty or null memo hides the text and shows the add icon and prompt. Otherwise the
        // memo is shown with the edit icon.
        if (text == null || text.length() == 0) {
            memotext.setVisibility(View.GONE);
            editMemoTextIcon.setImageResource(R.drawable.add_user_info_icon);
            editMemoTextTv.setText("添加个性签名");
            memotext.setText("");
        } else {
            memotext.setText(text);
            memotext.setVisibility(View.VISIBLE);
            editMemoTextIcon.setImageResource(R.drawable.edit_user_info_icon);
            editMemoTextTv.setText("编辑");
        }
        final String voicePath = info.memoSound;
        String time = info.memomemotime;
        // A non-empty sound path shows the player and the first upload button. An empty one shows
        // only the second upload button and stops the wave animation.
        if (voicePath != null && voicePath.length() > 0) {

            voice_view.setVisibility(View.VISIBLE);
            voice_up_view1.setVisibility(View.VISIBLE);
            voice_up_view2.setVisibility(View.INVISIBLE);

            // The cast requires the icon's background to be an AnimationDrawable. The null checks
            // below cover a missing background.
            AnimationDrawable anim_drawable = (AnimationDrawable) fate_call_voice_play_icon.getBackground();
            // Taps are ignored during a call, and CallManager shows its own toast. Otherwise a tap
            // toggles playback: stopping, or reaching the end, stops the frame animation and
            // resets it to frame 0.
            voice_view.setOnClickListener((v) -> {
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                if (MediaPlayerAudioUtils.getInstance().isPlaying()) {
                    MediaPlayerAudioUtils.getInstance().stop(true);
                    if (anim_drawable != null) {
                        anim_drawable.stop();
                        anim_drawable.selectDrawable(0);
                    }
                } else {
                    voice_animate_view.start();
                    if (anim_drawable != null) {
                        anim_drawable.start();
                    }
                    MediaPlayerAudioUtils.getInstance().play(voicePath, (mp) -> {
                        voice_animate_view.end();
                        if (anim_drawable != null) {
                            anim_drawable.stop();
                            anim_drawable.selectDrawable(0);
                        }
                    });
                }
            });

            // An audit_sound of "1" shows the status text instead of the animated wave.
            if ("1".equals(info.audit_sound)) {
                tv_voice_status.setVisibility(View.VISIBLE);
                voice_animate_view.setVisibility(View.GONE);
            } else {
                tv_voice_status.setVisibility(View.GONE);
                voice_animate_view.setVisibility(View.VISIBLE);
            }

            // Non-empty durations get a two-apostrophe suffix, so "12" is shown as 12''.
            if (time != null && time.length() > 0) {
                time = time + "''";
                voice_time.setText(time);
            }
        } else {
            voice_view.setVisibility(View.INVISIBLE);
            voice_up_view1.setVisibility(View.INVISIBLE);
            voice_up_view2.setVisibility(View.VISIBLE);
            voice_animate_view.end();
        }

        // Both upload buttons open the recording dialog with the memo values of this setData call.
        // A reload rebinds them with the new values.
        voice_up_view1.setOnClickListener((v) -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            showRecordingVoiceDialog(info.memoSound, info.memomemotime);
        });
        voice_up_view2.setOnClickListener((v) -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            showRecordingVoiceDialog(info.memoSound, info.memomemotime);
        });

        if (!StringUtil.isEmpty(info.memotext)) {
            mSignatureText.setText(info.memotext);
        } else {
            mSignatureLayout.setVisibility(View.GONE);
        }
        // The face-auth badge is shown only for a profile sex of "2", and only statuses 0, 1 and 2
        // add one. Status 2 without a verify of "1" is the only clickable badge, and it leads to
        // FaceAuthActivity.
        if ("2".equals(infoReqparam.sex)) {

            switch (infoReqparam.auth_status){
                case 0:
                    addFactAuthStatusView(R.mipmap.home_review_authentication,true);
                    break;
                case 1:
                    addFactAuthStatusView(R.mipmap.home_authentication_true,true);
                    break;
                case 2:
                    if("1".equals(infoReqparam.verify))
                        addFactAuthStatusView(R.mipmap.home_authentication_true,true);
                    else
                        addFactAuthStatusView(R.mipmap.home_my_unauthentication,false);
                    break;
            }
        }
        // Each VIP flag equal to "Y" adds its badge in the fixed order gold, blue, purple, new.
        if (info.vipInfo != null) {
            if (!StringUtil.isEmpty(info.vipInfo.yellow) && info.vipInfo.yellow.equals("Y")) {
                addVIP(R.drawable.ic_goldcarmen);
            }
            if (!StringUtil.isEmpty(info.vipInfo.blue) && info.vipInfo.blue.equals("Y")) {
                addVIP(R.drawable.ic_bluecarmen);
            }
            if (!StringUtil.isEmpty(info.vipInfo.purple) && info.vipInfo.purple.equals("Y")) {
                addVIP(R.drawable.iv_purplecarmen);
            }
            if (!StringUtil.isEmpty(info.vipInfo.new_vip) && info.vipInfo.new_vip.equals("Y")) {
                addVIP(R.drawable.iv_new_vip_carmen);
            }

        }
        // A missing or empty charm value is shown as 0.
        if (!StringUtil.isEmpty(info.charmvalue)) {
            mOtherCharm1.setText(getResources().getString(R.string.charm) + info.charmvalue);
        } else {
            mOtherCharm1.setText(getResources().getString(R.string.charm) + "0");
        }
        Drawable drawableLeft = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_charm);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first. Without this the icon would have empty bounds.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        mOtherCharm1.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Does nothing during a call. While the "isShow" flag in the "upHint" preferences is true,
     * which is also the default, a hint dialog that cannot be cancelled comes first and its
     * confirm opens the picker. Otherwise the picker opens directly.
     */
    private void changeAvatar() {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        SharedPreferences sp = getSharedPreferences("upHint", Activity.MODE_PRIVATE);
        boolean isShow = sp.getBoolean("isShow", true);
        if (isShow) {
            ReplaceHeadHintDialog dialog = ReplaceHeadHintDialog.getInstance(!"2".equals(AppConstants.SELF_SEX));
            dialog.setCancelable(false);
            dialog.setOnClickListener(()->{
                showSelectHeadPicDialog();
            });
            dialog.showDialog(getSupportFragmentManager(), "ReplaceHeadHintDialog");
        } else {
            showSelectHeadPicDialog();
        }
    }

    /**
     * Sets the two indicator dots, the label text and colour, and the label's left icon, with
     * bounds set for the same reason as the charm icon.
     */
    private void showAvatart(int resource1, int resource2, String text, int textColor, int iconResource) {
        viewPoint1.setImageResource(resource1);
        viewPoint2.setImageResource(resource2);
        tvAuthStatue.setText(text);
        tvAuthStatue.setTextColor(textColor);

        Drawable drawableLeft = getResources().getDrawable(iconResource);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvAuthStatue.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Passes the current memo, or "" when none is shown, to SetMemotextActivity. The result
     * returns under ACTIVITY_RESULT_MEMOTEXT.
     */
    public void editMemoText(View v) {
        Intent intent = new Intent(this, SetMemotextActivity.class);
        if (memotext.length() > 0 && memotext.getText().toString().length() > 0) {
            intent.putExtra("memotext", memotext.getText().toString());
        } else {
            intent.putExtra("memotext", "");
        }
        startActivityForResult(intent, UserConstants.ACTIVITY_RESULT_MEMOTEXT);
    }

    /**
     * Filled once, on the first setData, and handed to the tab layout.
     */
    private List<String> mTabStr = new ArrayList<>();

    private void showRecordingVoiceDialog(final String audioUrl, final String time) {
        // The dialog opens only after the record-audio permission is granted. Cancel and close do
        // nothing.
        PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO), this,
                "同意使用录音权限后，才能正常使用语音签名功能",
                "需要同意使用内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限",
                new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {
                // Any playing memo is stopped before recording starts.
                MediaPlayerAudioUtils.getInstance().stop(true);

                RecordingVoiceDialog dialog = RecordingVoiceDialog.getInstance(audioUrl, time);
                // On a new recording this marks the memo as under review, writes the path and
                // duration into infoReqparam, and rebinds the play handler to the new path.
                // Nothing happens if the profile is missing or the activity is finishing.
                dialog.setListener((sPath, playTime) -> {
                    if (infoReqparam == null) return;
                    if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                    tv_voice_status.setVisibility(View.VISIBLE);
                    tv_voice_status.setText("审核中");
                    voice_animate_view.setVisibility(View.GONE);

                    infoReqparam.memoSound = sPath;
                    infoReqparam.memomemotime = playTime;

                    String memoSound = infoReqparam.memoSound;
                    String memomemotime = infoReqparam.memomemotime;
                    if (memoSound != null && memoSound.length() > 0) {

                        voice_view.setVisibility(View.VISIBLE);
                        voice_up_view1.setVisibility(View.VISIBLE);
                        voice_up_view2.setVisibility(View.INVISIBLE);

                        AnimationDrawable anim_drawable = (AnimationDrawable) fate_call_voice_play_icon.getBackground();
                        voice_view.setOnClickListener((v) -> {
                            if (CallManager.isCallingAndShowToast()) {
                                return;
                            }
                            if (MediaPlayerAudioUtils.getInstance().isPlaying()) {
                                MediaPlayerAudioUtils.getInstance().stop(true);
                                if (anim_drawable != null) {
                                    anim_drawable.stop();
                                    anim_drawable.selectDrawable(0);
                                }
                            } else {
                                voice_animate_view.start();
                                if (anim_drawable != null) {
                                    anim_drawable.start();
                                }
                                MediaPlayerAudioUtils.getInstance().play(memoSound, (mp) -> {
                                    voice_animate_view.end();
                                    if (anim_drawable != null) {
                                        anim_drawable.stop();
                                        anim_drawable.selectDrawable(0);
                                    }
                                });
                            }
                        });

                        // Here the duration gets an "s" suffix, so "8" becomes 8s.
                        if (memomemotime != null && memomemotime.length() > 0) {
                            memomemotime = memomemotime + "s";
                            voice_time.setText(memomemotime);
                        }
                    } else {
                        voice_view.setVisibility(View.INVISIBLE);
                        voice_up_view1.setVisibility(View.INVISIBLE);
                        voice_up_view2.setVisibility(View.VISIBLE);
                        voice_animate_view.end();
                    }
                });
                dialog.showDialog(getSupportFragmentManager(), "RecordingVoiceDialog");
            }

            @Override
            public void OnCancel() {

            }

            @Override
            public void OnClose() {

            }
        });
    }

    public void doubt() {
        // Builds a dialog from the rating_bar_doubt layout whose close view dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DoubtDialog);
        View view = getLayoutInflater().inflate(R.layout.rating_bar_doubt, null);

        builder.setView(view);

        View closeView = view.findViewById(R.id.close);
        AlertDialog show = builder.create();
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });

        show.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops any memo playback.
        hasstop = true;
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasstop) {
            hasstop = false;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Clears Glide's memory cache each time the page stops being visible.
        GlideUtils.GuideClearMemory(this);
    }

    /**
     * The up animator moves the floating button from 200px below back to its resting place. The
     * down animator moves it 200px down. They are rebuilt on every initData.
     */
    private void initAnim() {
        mAnimatorUp = new ObjectAnimator();
        mAnimatorUp.setTarget(mFloatImage);
        mAnimatorUp.setPropertyName("translationY");
        mAnimatorUp.setFloatValues(200, 0);

        mAnimatorDown = new ObjectAnimator();
        mAnimatorDown.setTarget(mFloatImage);
        mAnimatorDown.setPropertyName("translationY");
        mAnimatorDown.setFloatValues(0, 200);
    }

    /**
     * Hides or shows the floating button from scroll deltas, ignoring moves that are small
     * relative to the running total. For example, dy -10 with totalDy 50 gives |50-10| = 40, which
     * is at least 30, so it slides up. With totalDy 35 the difference is 25 and nothing happens.
     */
    private void scrollListener(int dy, int totalDy) {
        if (dy < 0) {
            if (totalDy < 0) return;
            if (Math.abs(Math.abs(totalDy) - Math.abs(dy)) < 30) return;
            setAnimUp();
        } else if (dy > 0) {
            if (totalDy > 0) return;
            if (Math.abs(Math.abs(totalDy) - Math.abs(dy)) < 30) return;
            setAnimDown();
        }

    }

    private void setAnimDown() {
        // A running animation is not restarted, so a burst of scroll events gives one slide.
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

    /**
     * Set by RefreshMySelfInfoEvent, so the next successful fetch forwards the new data as a
     * sticky UserDataEvent.
     */
    private boolean refreshOtherDataFragment=false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshMySelfInfoEvent event) {
        // isDestroyed exists only on newer platform levels, so the finishing and destroyed check
        // runs only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        if (event != null) {
            refreshOtherDataFragment=true;
            // Clearing isFirst makes the reload skip tab setup, then initData fetches the profile
            // again.
            isFirst = false;
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myself_break:
                finish();
                break;
            case R.id.myself_edit_data:
                UserIntentManager.navToSetUserInfo(this, true);
                break;
            case R.id.myself_head_image:
                changeAvatar();
                break;

            case R.id.other_float_bg:
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                // Logged-out users get no action. The login helper decides any prompt.
                if (!UserLoginHelper.isLogin(this)) return;
                // Uses the same position table as the tabs: trend and album screens for SELF_SEX
                // "1" at 1 and 2, and video, trend and album at 1, 2 and 3 otherwise. Position 0,
                // the data tab, does nothing.
                if (AppConstants.SELF_SEX.equals("1")) {
                    if (mCurrentPosition == 1) {
                        UserIntentManager.navToAddTrendsActivity(this, 2);
                    } else if (mCurrentPosition == 2) {
                        UserIntentManager.navToAddAlbumActivity(this);
                    }
                } else {
                    if (mCurrentPosition == 2) {
                        UserIntentManager.navToAddTrendsActivity(this, 2);
                    } else if (mCurrentPosition == 3) {
                        UserIntentManager.navToAddAlbumActivity(this);
                    } else if(mCurrentPosition == 1){
                        //发布视频
                        BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.PUBLISH_VIDEO,bound -> {
                                // The video publisher opens only when the bind-phone callback
                                // reports false.
                                if(!bound){
                                    AddSVActivity.Companion.start(this);
                                }
                        });

                    }
                }
                break;
        }
    }


    private void showSelectHeadPicDialog() {
        SelectHeadDialog dialog = new SelectHeadDialog();
        dialog.setOnClickListener(new SelectHeadDialog.OnClickListener() {
            @Override
            public void openCamera() {
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.CAMERA);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                // Camera needs camera and storage permissions. Once granted, it opens a
                // square-ratio capture whose result comes back under request code 188.
                PermissionUtil.requestPermission(list, MyselfUserInfoActivity.this,
                        "同意使用拍照及内存读写权限后，才能正常使用更换头像功能",
                        "需要同意使用拍照及内存读写权限，才能正常使用更换头像功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        new PermissionUtil.OnResultListener() {
                            @Override
                            public void OnOpen() {
                                PictureSelectorUtil.openCameraRatioOne(MyselfUserInfoActivity.this,
                                        188);
                            }

                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnClose() {

                            }
                        });
            }

            @Override
            public void openGallery() {
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                PermissionUtil.requestPermission(list, MyselfUserInfoActivity.this,
                        "同意使用内存读写权限后，才能正常使用更换头像功能",
                        "需要同意使用内存读写权限，才能正常使用更换头像功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        new PermissionUtil.OnResultListener() {
                            @Override
                            public void OnOpen() {
                                // Once storage permissions are granted, the gallery picker returns
                                // under ACTIVITY_RESULT_HEADPHO.
                                PictureSelectorUtil.selectHeadPho(MyselfUserInfoActivity.this, UserConstants.ACTIVITY_RESULT_HEADPHO);
                            }

                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnClose() {

                            }
                        });
            }
        });
        dialog.showDialog(getSupportFragmentManager(), "SelectHeadPicDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only for RESULT_OK. The memo result is checked separately
        // below by its own result code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    uploadAuthPho(data);
                    break;
                case UserConstants.ACTIVITY_RESULT_HEADPHO: {

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() == 0) {
                        return;
                    }

                    // A picture that passes the QR check goes on to upload. When a QR code is
                    // found, the upload is skipped and the progress dialog is closed.
                    QrCodeUtil.isQrCodePicture(selectList.get(0), new QrCodeUtil.OnResultListener() {
                        @Override
                        public void OnNext() {
                            // Uses the compressed file when there is one, otherwise the cropped
                            // file.
                            File file = selectList.get(0).isCompressed() ? FileUtil.getFileByPath(selectList.get(0).getCompressPath()) : FileUtil.getFileByPath(selectList.get(0).getCutPath());
                            getAvatarToken(file);
                        }

                        @Override
                        public void OnQrResult(String qr_result) {
                            ProgressDialogUtils.closeProgressDialog();
                        }
                    });
                    break;
                }
                case UserConstants.ACTIVITY_RESULT_PHOALBUM: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() == 0) {
                        return;
                    }
                    ProgressDialogUtils.showProgressDialog2(this,getResources().getString(R.string.uploading_picture));
                    QrCodeUtil.isQrCodePicture(selectList, new QrCodeUtil.OnResultListener() {
                        @Override
                        public void OnNext() {
                            // Each selected file is uploaded separately. A file that cannot be
                            // resolved shows a failure toast but does not stop the loop, so n
                            // files give n uploads and n result toasts.
                            for (LocalMedia localMedia : selectList) {
                                File file;
                                if (localMedia.isCompressed()) {
                                    file = FileUtil.getFileByPath(localMedia.getCompressPath());
                                } else {
                                    file = FileUtil.getFileByPath(localMedia.getPath());
                                }
                                if (file != null) {
                                    getNewAvatarToken(file);
                                } else {
                                    uploadAvatarFailure();
                                }
                            }
                        }

                        @Override
                        public void OnQrResult(String qr_result) {
                            ProgressDialogUtils.closeProgressDialog();
                        }
                    });
                }
                break;
                case 2:
                    // Dropping the photo fragment forces getFragment to build a fresh one when the
                    // reload opens the photo tab.
                    mOtherPhotoFragment=null;
                    mAction=MyselfUserInfoActivity.ACTION_PHOTO;
                    initData();
                    break;
            }
        }

        // Reached only when the memo screen returns the memo result code. An empty or null text
        // leaves the memo unchanged.
        if (resultCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT && requestCode == UserConstants.ACTIVITY_RESULT_MEMOTEXT) {
            String text = data.getStringExtra("memotext");
            if (text != null && text.length() > 0) {
                upMemoText(text);
            }
        }

    }

    /**
     * Fetches the full profile first and changes only its memo before saving, so all other fields
     * are sent back as fetched. The load dialog is hidden on every outcome.
     */
    private void upMemoText(final String text) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在保存信息...");
        UserService.getInstance().getUserinfoByself(null, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo i) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                PersonalInfo info = i;
                info.memoText = text;

                UserService.getInstance().setUserinfo(info, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String info) {
                        if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter("保存成功");
                        memotext.setText(text);
                        memotext.setVisibility(View.VISIBLE);
                        editMemoTextIcon.setImageResource(R.drawable.edit_user_info_icon);
                        editMemoTextTv.setText("编辑");
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                        LoadDialog.hideLoadDialog();
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
                LoadDialog.hideLoadDialog();
            }
        });
    }

    /**
     * Camera path: shows the progress dialog, then uploads the first picked item's compressed file
     * or, if none, its cropped file.
     */
    private void uploadAuthPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture));
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() == 0) {
            return;
        }
        File file = selectList.get(0).isCompressed() ? FileUtil.getFileByPath(selectList.get(0).getCompressPath()) : FileUtil.getFileByPath(selectList.get(0).getCutPath());
        uploadAvatar(file);
    }

    private void uploadAvatar(File file) {
        new FileUploadService().uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> locations) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                // Only the first uploaded location is used as the new avatar.
                uploadAvatarSuccess(locations.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                showShortToast("图片上传失败");
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Gallery path: shows the loading view, then uploads.
     */
    private void getAvatarToken(File file) {
        showLoading(getResourceString(R.string.uploading_picture));
        executeUploadAvatar(file, true);
    }

    /**
     * Uploads the file and passes the first location to the avatar update. A failure shows the
     * generic upload failure toast.
     */
    private void executeUploadAvatar(final File file, boolean getLoc) {
        new FileUploadService().uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> locations) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                uploadAvatarSuccess(locations.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                uploadAvatarFailure();
            }
        });
    }

    /**
     * Sets the uploaded location as the head picture on the server. Both the progress dialog and
     * the loading view are closed, because the camera path opened one and the gallery path the
     * other.
     */
    private void uploadAvatarSuccess(final String avatar) {
        UserService userService = new UserService();
        userService.setUserHeadPic(avatar, new ReqCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                ProgressDialogUtils.closeProgressDialog();
                dismissLoading();
                showShortToast("头像上传成功");
                // Stores the new avatar in the session through both setters, shows it in
                // mHeadImage at once, then reloads the profile so the banner and review state
                // follow the server.
                UserSession.saveSelfHeadpho(avatar);
                UserSession.setSelfHeadpho(avatar);
                GlideInstance.with(MyselfUserInfoActivity.this).load(avatar).into(mHeadImage);
                UserLoginHelper.isLogin(MyselfUserInfoActivity.this);
                initData();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                ProgressDialogUtils.closeProgressDialog();
                dismissLoading();
                showShortToast(errMsg);
            }
        });
    }

    private void getNewAvatarToken(File file) {
        // Passing null selects the QiniuToken overload, because a primitive boolean cannot take
        // null.
        executeUploadAvatar(file,null);
    }

    /**
     * Album upload: sends the file, then registers the returned locations as album photos.
     */
    private void executeUploadAvatar(final File file, QiniuToken qiniuToken) {
        new FileUploadService().uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> locations) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                uploadAvatarSuccess(null, locations,file);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                uploadAvatarFailure();
            }
        });
    }

    /**
     * Closes both progress views and shows a fixed failure toast.
     */
    private void uploadAvatarFailure() {
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast("上传失败");
    }

    /**
     * Same as above, but shows the server's message.
     */
    private void uploadAvatarFailure(String errMsg) {
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast(errMsg);
    }

    private void uploadAvatarSuccess(final QiniuToken qiniuToken, final List<UploadFileBean> fileLocations,File file) {
        // Registers the uploaded locations as album photos and refreshes the photo fragment.
        userService.UploadPhoto(fileLocations, new ReqCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;
                // Any exception from the refresh, including a photo fragment that was never
                // created, is caught and printed, so the success toast and the closing of the
                // dialogs still run.
                try {
                    mOtherPhotoFragment.replaceData();
                }catch (Exception e){
                    e.printStackTrace();
                }
                ProgressDialogUtils.closeProgressDialog();
                showShortToast("上传成功");
                dismissLoading();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (LifeCycleUtil.isFinishing(MyselfUserInfoActivity.this)) return;

                uploadAvatarFailure(errMsg);
            }
        });
    }
}
