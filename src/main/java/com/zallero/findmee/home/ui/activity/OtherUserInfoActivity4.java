/*
 * Shows another user's profile page. It reads a user id or a prepared parameter from the intent
 * and, when it has an id, asks UserService for the full profile. setData then fills the header,
 * badges, relationship panels and bottom action bar, and a tab row built from the returned counts
 * swaps data, trends, photo and short-video fragments into one container. Shared fields such as
 * infoReqparam, isFollower, isBlack and isFriendHide hold the loaded state; the click handlers
 * read them and their network callbacks update them. A MediaPlayer plays the user's voice
 * signature and is released in onDestroy, and EventBus delivers nickname refreshes between
 * onCreate and onDestroy.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.app.hubert.guide.util.LogUtil;
import com.bumptech.glide.util.Util;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.concubine.ui.ManHonorsActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ShareBottomDialog;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.MediaPlayerUtile;
import com.zallero.findmee.douyin.SVListFragment;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.KickingOtherFriendDialog;
import com.zallero.findmee.home.ui.fragment.OtherDataFragment;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.home.ui.fragment.SetMemoNameDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherUserInfoActivity4 extends MichatBaseActivity implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Height in pixels of the system status bar, read once in beforeCreate; it stays 0 when the
     * platform dimen cannot be found or the lookup throws.
     */
    int statusBar_Height = 0;
    /**
     * Id of the profile being shown. It starts as an empty string, is replaced by the intent extra
     * in getIntentData and by the parcel's userid in initView when a parcel was passed, and is
     * what initData, the photo, trends and short-video fragments and the friendship requests use.
     */
    private String userid = "";
    UserService userService = new UserService();
    FriendshipService friendshipService = new FriendshipService();
    private boolean isLady = false;            // 对方是否是女性
    private boolean isFollower = false;        // 本人是否关注对方
    /**
     * Set from an isblack of "Y" in setData and flipped by the block and unblock callbacks; it
     * chooses the sheet label and which request the second sheet item sends.
     */
    private boolean isBlack = false;
    private boolean isSelf = false;        // 是否本人
    /**
     * Mirrors the friend's friendhide value: true after "1", false after "0". The online/invisible
     * toggle reads it to decide which value to send next.
     */
    private boolean isFriendHide = false;
    private boolean tryDownloadedVoiceFail = false;

    /**
     * The loaded profile. It is replaced by the server result on success, so later handlers (chat,
     * calls, gifts, the sheet) read the fetched data; if loading failed it still holds only the
     * request fields.
     */
    OtherUserInfoReqParam infoReqparam;
    /**
     * True between the startPlayer and stopPlayer callbacks of onUserinfoPlayerListener; onStop
     * and the back button stop mediaPlayerUtile only while it is set.
     */
    boolean isPlaying = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_selftitle)
    TextView tvSelftitle;

    @BindView(R.id.rb_name)
    TextView rbID;
    @BindView(R.id.ratingBar)
    public MaterialRatingBar ratingBar;
    @BindView(R.id.score)
    public TextView score;
    @BindView(R.id.ratingBarWrap)
    public View ratingbarWrap;
    @BindView(R.id.ll_otheruserifo_voice)
    public LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruserifo_video)
    public LinearLayout llOtheruserifoVideo;

    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;

    /**
     * Toolbar height: 49dp converted to pixels in initView, e.g. 147px at a density of 3.
     */
    float title_height;

    /**
     * Static, so it is shared by every instance of this activity; setData overwrites it on each
     * load with the gifttag_url value saved under sys_setting.
     */
    static String baseurl = "";

    @BindView(R.id.big_head_image)
    ImageView mBigHeadImage;
    @BindView(R.id.right_my_head)
    CircleImageView mRightMyHead;
    @BindView(R.id.left_my_head)
    CircleImageView mLeftMyHead;
    @BindView(R.id.other_sex)
    ImageView mOtherSex;
    @BindView(R.id.left_head)
    CircleImageView mLeftHead;
    @BindView(R.id.right_head)
    CircleImageView mRightHead;
    @BindView(R.id.tv_selftitle_next)
    TextView tvFriendtitlenext;
    @BindView(R.id.othertitle)
    TextView tvOtherfriendtitle;
    @BindView(R.id.othertitle_next)
    TextView tvOtherfriendtitlenext;
    @BindView(R.id.out_layout)
    ConstraintLayout mAndSelfLayout;
    @BindView(R.id.rightotherlayout)
    ConstraintLayout mAndOtherLayout;
    @BindView(R.id.signature_layout)
    LinearLayout mSignatureLayout;
    @BindView(R.id.signature_text)
    TextView mSignatureText;
    @BindView(R.id.voice_signature_text)
    ImageView mVoiceSignature;
    @BindView(R.id.voice_signature_layout)
    LinearLayout mVoiceSignatureLayout;
    @BindView(R.id.out_text)
    TextView mOutText;
    @BindView(R.id.end_text)
    TextView mEndText;
    @BindView(R.id.online_text)
    TextView mOnlineText;
    @BindView(R.id.concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.concubinage_image)
    ImageView mConcubinageImage;
    @BindView(R.id.concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.other_charm1)
    TextView mOtherCharm1;
    @BindView(R.id.other_charm2)
    TextView mOtherCharm2;
    @BindView(R.id.vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.price_layout)
    LinearLayout mPriceLayout;
    @BindView(R.id.broadcast_gift_banner_layout)
    FrameLayout mRelationLayout;
    @BindView(R.id.otheruserinfo_tab_layout)
    ScaleTabLayout mTabLayout;

    @BindView(R.id.follow_text)
    TextView mFollowText;

    @BindView(R.id.video_image)
    ImageView mVideoImage;
    @BindView(R.id.voice_image)
    ImageView mVoiceImage;
    @BindView(R.id.message_image)
    ImageView mMessageImage;
    @BindView(R.id.gift_image)
    ImageView mGiftImage;

    @BindView(R.id.gift_text)
    TextView mGiftText;
    @BindView(R.id.message_text)
    TextView mMessageText;
    @BindView(R.id.voice_text)
    TextView mVoiceText;
    @BindView(R.id.video_text)
    TextView mVideoText;

    @BindView(R.id.voice_price)
    TextView mVoicePrice;
    @BindView(R.id.video_price)
    TextView mVideoPrice;

    /**
     * Fragments for the tab container. Each is created the first time its tab is shown and reused
     * afterwards, so switching tabs does not rebuild them.
     */
    private OtherDataFragment mOtherDataFragment;
    private OtherPhotoFragment mOtherPhotoFragment;
    private SVListFragment svListFragment;
    private OtherTrendsFragment mOtherTrendsFragment;
    /**
     * True from onPause until the next onResume.
     */
    boolean hasstop = false;
    /**
     * Whether the quick-gift strip is open; the gift button toggles it and rebuilds the strip's
     * icons on each opening.
     */
    boolean isShowGift = false;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // 只改动全屏位，透明状态栏位不在掩码内
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /** 获取顶部状态栏高度 */
        try {
            // The status bar height is looked up by name among the platform's own dimensions;
            // getIdentifier returns 0 when no such resource exists, and the check below skips that
            // case.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBar_Height = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Both extras are optional: userid may be null here, and the parcel, when present, takes
        // precedence in initView.
        userid = getIntent().getStringExtra("userid");
        infoReqparam = getIntent().getParcelableExtra("otheruserinfo");
    }

    /**
     * Tab titles in display order; getFragment recovers each tab's kind from the text before the
     * first "(", so the order can change without breaking the mapping.
     */
    private List<String> mTabStr = new ArrayList<>();
    private boolean noTrends;
    @Override
    protected void initView() {
        super.initView();
        // From here on infoReqparam is non-null for setData and the click handlers; when a parcel
        // came in, its userid wins over the plain extra.
        if (infoReqparam == null) {
            infoReqparam = new OtherUserInfoReqParam();
        } else {
            userid = infoReqparam.userid;
        }
        title_height = DimenUtil.dp2px(this, 49);

        // These views are routed through onClick below, separate from the ButterKnife-bound
        // handlers in onViewClicked.
        mOutText.setOnClickListener(this);
        mRelationLayout.setOnClickListener(this);
        tarenzhuyeJuba.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The loading dialog is closed by both request callbacks below, and onPause closes it too.
        ProgressDialogUtils.showProgressDialog2(this, MiChatApplication.getContext().getResources().getString(R.string.loading));
        LogUtil.e("加载数据 " + !StringUtil.isEmpty(userid));
        if (!StringUtil.isEmpty(userid)) {
            // isSelf compares against the signed-in user's id and is set before the request, so it
            // is ready when the callback runs.
            isSelf = AppConstants.SELF_ID.equals(userid);// 是否是自己
            // A fresh request object is sent rather than any parcel from the intent. It carries
            // only the user id and the "Y" flags that ask for photo, trend, honor and gift
            // headers.
            infoReqparam = new OtherUserInfoReqParam();
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";
            infoReqparam.getphotoheader = "Y";
            infoReqparam.gettrendheader = "Y"; // 得到动态
            infoReqparam.gethonorheader = "Y";//得到荣耀
            infoReqparam.getgiftheader = "Y";//得到礼物
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam onSuccessResult) {
                    // The response can arrive after the user has left; returning here avoids
                    // touching the views of a finishing activity.
                    if (isFinishing()) {
                        return;
                    }
                    // Stored before setData, so code that reads infoReqparam during and after
                    // setData sees the server result, not the request.
                    infoReqparam = onSuccessResult;
                    setData(onSuccessResult);
                    ProgressDialogUtils.closeProgressDialog();
                    // Official accounts get only a trends tab; other users get 资料 plus one tab per
                    // non-zero count. For trendscount "0", photoscount "5" and shortVideoNum "0",
                    // the titles are 资料 and 相册(5), and noTrends is true.
                    if (!judgeIsOffical()) {
                        mTabStr.add("资料");
                        if (!"0".equals(onSuccessResult.trendscount)) {
                            mTabStr.add("动态(" + onSuccessResult.trendscount + ")");
                        } else {
                            // noTrends marks the trends tab left out; getFragment maps each tab by its title.
                            noTrends = true;
                        }
                        if (!"0".equals(onSuccessResult.photoscount)) {
                            mTabStr.add("相册(" + onSuccessResult.photoscount + ")");
                        }
                        if (!"0".equals(onSuccessResult.shortVideoNum)) {
                            mTabStr.add("视频(" + onSuccessResult.shortVideoNum + ")");
                        }
                        // The first tab is shown right away; selecting another tab later calls
                        // getFragment with its position.
                        getFragment(0);
                    } else {
                        // For an official account the single tab is 动态. getFragment(1) shows the
                        // trends fragment directly, since 1 is not below the list size of one.
                        mTabStr.add("动态(" + onSuccessResult.trendscount + ")");
                        getFragment(1);
                    }
                    // The titles go to the tab widget only after the list is complete, and the
                    // listener is added last so that it reacts to user selection.
                    mTabLayout.setTitleList(mTabStr);
                    mTabLayout.setDefaultSelectPosition(0);
                    mTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                        @Override
                        public void onScaleTabSelected(int preSelectedIndex, int curSelectedIndex) {
                            getFragment(curSelectedIndex);
                        }
                    });
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    // -1 is answered with the generic network-error text; any other code shows the
                    // server's message.
                    if (errorCode == -1)
                        ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.net_error));
                    else
                        ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, msg);
                    ProgressDialogUtils.closeProgressDialog();
                }
            });
        } else {
            // Without a user id no request is made and whatever the intent supplied is shown as
            // is; no tabs are built in this path.
            if (infoReqparam != null)
                setData(infoReqparam);
        }
    }

    /**
     * Maps a tab to its fragment by its title, as a tab with nothing to show is left out of the row:
     * 资料 (and any unlisted index) is data, 动态 trends, 相册 photos, 视频 short videos; an index past
     * the titles is taken as 1 trends, 2 photos, 3 short videos. Each fragment is created once
     * and reused on later switches.
     */
    private void getFragment(int curSelectedIndex) {
        // Position becomes tab kind. With titles 资料 and 相册(5), position 1 gives "相册(5)", splitting
        // at "(" gives 相册, and indexOf returns 2, so the photo fragment is shown. A title outside
        // the four yields -1 and falls to the data fragment.
        if (curSelectedIndex < mTabStr.size())
            curSelectedIndex = Arrays.asList("资料", "动态", "相册", "视频").indexOf(mTabStr.get(curSelectedIndex).split("\\(")[0]);
        // Each switch replaces the container's content with one fragment, so only the selected
        // tab's fragment is attached.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (1 == curSelectedIndex) {
            if (noTrends) {
                if (mOtherPhotoFragment == null) {
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                }
                transaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else {
                if (mOtherTrendsFragment == null) {
                    mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
                }
                transaction.replace(R.id.otheruerifo_fragment, mOtherTrendsFragment);
            }
        } else if (2 == curSelectedIndex) {
            if (mOtherPhotoFragment == null) {
                mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
            }
            transaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
        } else if (3 == curSelectedIndex) {
            if (svListFragment == null) {
                svListFragment = SVListFragment.newInstance(userid);
            }
            transaction.replace(R.id.otheruerifo_fragment, svListFragment);
        } else {
            if (mOtherDataFragment == null) {
                mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
            }
            transaction.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
        }
        // commitAllowingStateLoss lets this run from a network callback even after the activity
        // state was saved, where commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    public void setData(OtherUserInfoReqParam onSuccessResult) {
        // isDestroyed guards against a late callback; the rest of the method assumes the views are
        // still attached.
        if (isDestroyed())//如果页面销毁 不再操作UI
            return;
        ConstraintLayout.LayoutParams layoutParams;
        int screenWidth = DimenUtil.getScreenWidth(this);
        // The big header image is made a square as wide as the screen, e.g. 1080x1080 on a
        // 1080px-wide display, pinned to the parent's top, left and right.
        layoutParams = new ConstraintLayout.LayoutParams(screenWidth, screenWidth);
        ConstraintLayout.LayoutParams layoutParams1 = layoutParams;
        layoutParams1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        mBigHeadImage.setLayoutParams(layoutParams1);
        // The long press opens the debug dialog only when PersonalFragment.VERIFY is "4";
        // returning false leaves the press unconsumed either way.
        mBigHeadImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if ("4".equals(PersonalFragment.VERIFY)) {
                    DebugDialog debugDialog = new DebugDialog(OtherUserInfoActivity4.this, R.style.CustomDialog, "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", onSuccessResult.userid, onSuccessResult.face_value);
                    debugDialog.show();
                }
                return false;
            }
        });
        // The subtitle joins the id label, the user number, a full-width comma and the age:
        // usernum 1234 and age 25 give the label followed by 1234，25岁.
        rbID.setText(getResourceString(R.string.id_name) + onSuccessResult.usernum + "，" + onSuccessResult.age + "岁");
        // Read from shared preferences on every setData call, so a changed setting is picked up on
        // the next load.
        baseurl = new SPUtil("sys_setting").getString("gifttag_url");
        //基本信息
        if (onSuccessResult.sex.equals("2")) {
            // Only sex "2" counts as a lady, and it also shows the report icon, which any other
            // value hides. onSuccessResult.sex must be non-null here.
            isLady = true;
            tarenzhuyeJuba.setVisibility(View.VISIBLE);
        } else {
            isLady = false;
            tarenzhuyeJuba.setVisibility(View.GONE);
        }
        // When the viewer's own sex is "2", the self relation panel is hidden and the out text
        // reads 分.
        if (AppConstants.SELF_SEX.equals("2")) {
            mAndSelfLayout.setVisibility(View.GONE);
            mOutText.setText("分");
        }
        // An empty memotext hides the whole signature row instead of showing a blank text.
        if (!StringUtil.isEmpty(onSuccessResult.memotext)) {
            mSignatureText.setText(onSuccessResult.memotext);
        } else {
            mSignatureLayout.setVisibility(View.GONE);
        }

        // 1为男，只有男才有侍寝功能
        if ("1".equals(AppConstants.SELF_SEX) && isLady && onSuccessResult.bottom_icon != null && !onSuccessResult.bottom_icon.isEmpty()) {
            if (!onSuccessResult.contentLimitation) {//内容限制 true就是受限制 不展示
                mConcubinageLayout.setVisibility(View.VISIBLE);
                // Entry 0 of bottom_icon supplies this row's text and icon, and the row is used
                // only for a male viewer looking at a lady without content limitation.
                mConcubinageText.setText(onSuccessResult.bottom_icon.get(0).txt);
                GlideLoadUtil.getInstance().glideLoadNoDefault(OtherUserInfoActivity4.this, onSuccessResult.bottom_icon.get(0).icon, mConcubinageImage);
            }
        }
        // Entries 1 to 4 label the gift, message, voice and video buttons. With fewer than 5
        // entries none of them is touched, and the layout's own texts and images stay.
        if (onSuccessResult.bottom_icon != null && onSuccessResult.bottom_icon.size() >= 5) {
            mGiftText.setText(onSuccessResult.bottom_icon.get(1).txt);
            mMessageText.setText(onSuccessResult.bottom_icon.get(2).txt);
            mVoiceText.setText(onSuccessResult.bottom_icon.get(3).txt);
            mVideoText.setText(onSuccessResult.bottom_icon.get(4).txt);
            GlideLoadUtil.getInstance().glideLoadNoDefault(OtherUserInfoActivity4.this, onSuccessResult.bottom_icon.get(1).icon, mGiftImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(OtherUserInfoActivity4.this, onSuccessResult.bottom_icon.get(2).icon, mMessageImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(OtherUserInfoActivity4.this, onSuccessResult.bottom_icon.get(3).icon, mVoiceImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(OtherUserInfoActivity4.this, onSuccessResult.bottom_icon.get(4).icon, mVideoImage);
        }

        // 获取头像大图
        GlideLoadUtil.getInstance().glideLoadBigHead(infoReqparam.sex, this,
                onSuccessResult.midleheadpho, mBigHeadImage);

        // 昵称
        tvNickname.setText(onSuccessResult.nickname);

        // 是否是黑名单
        if (!StringUtil.isEmpty(onSuccessResult.isblack) && onSuccessResult.isblack.equals("Y")) {
            // Only the exact value "Y" marks the user as blocked; an empty or any other value
            // clears the flag, which decides the sheet's block item.
            isBlack = true;
        } else {
            isBlack = false;
        }
        // The voice signature is prepared in the background and its layout becomes clickable
        // once ready; an IOException only leaves the player unprepared.
        if (!StringUtil.isEmpty(onSuccessResult.memoSound)) {
            mVoiceSignatureLayout.setVisibility(View.VISIBLE);
            try {
                // setDataSource takes the URL as given; preparation then runs off the main thread.
                mPlayer.setDataSource(onSuccessResult.memoSound);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mVoiceSignatureLayout.setOnClickListener(OtherUserInfoActivity4.this);
                    }
                });
                // The layout gets its click listener only in onPrepared, so it stays unclickable
                // until preparation finishes.
                mPlayer.prepareAsync();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The signature icon's background must be an AnimationDrawable; the
                        // animation started in playMemosound is stopped when playback ends.
                        AnimationDrawable mDrawable = (AnimationDrawable) (mVoiceSignature.getBackground());
                        mDrawable.stop();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mVoiceSignatureLayout.setVisibility(View.GONE);
        }
        // 获取她人对自己的关系态度
        if (onSuccessResult.friendInfo != null) {
            // A missing othersmallheadpho means there is no counterpart relation to show. A viewer
            // whose own sex is "1" loses the other panel, and the self panel is hidden for a
            // same-sex profile or restyled in pink otherwise. Any viewer whose own sex is not "1"
            // sees no change here.
            if (onSuccessResult.friendInfo.othersmallheadpho == null) {
                // 男
                if ("1".equals(AppConstants.SELF_SEX)) {
                    mAndOtherLayout.setVisibility(View.GONE);
                    if (onSuccessResult.sex.equals(AppConstants.SELF_SEX)) {
                        mAndSelfLayout.setVisibility(View.GONE);
                    } else {
                        GlideInstance.with(this).load(infoReqparam.smallheadpho).into(mRightMyHead);
                        mAndSelfLayout.setBackgroundResource(R.drawable.other_gradient_bg);
                        mEndText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mOnlineText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mEndText.setTextColor(getResources().getColor(R.color.white));
                        mOnlineText.setTextColor(getResources().getColor(R.color.white));

                    }
                }
            } else {
                setOtherFriendInfo(onSuccessResult.friendInfo);
            }
            // setMyselfFriendInfo runs in both cases and after setOtherFriendInfo, so for a viewer
            // of sex "2" its titles overwrite the ones just written to the other panel.
            setMyselfFriendInfo(onSuccessResult.friendInfo);
            // 显示隐身按钮
            if (!StringUtil.isEmpty(onSuccessResult.friendInfo.friendhide) && onSuccessResult.friendInfo.friendhide.equals("0")) {
                // 隐身
                isFriendHide = false;
                // friendhide "0" leaves isFriendHide false with the invisible label, and "1" sets
                // it true with the online label. Any other value keeps both unchanged, and the
                // toggle click sends the opposite value.
                mOnlineText.setText(MiChatApplication.getContext().getResources().getString(R.string.invisible));

            } else if (!StringUtil.isEmpty(onSuccessResult.friendInfo.friendhide) && onSuccessResult.friendInfo.friendhide.equals("1")) {
                // 上线
                isFriendHide = true;
                mOnlineText.setText(MiChatApplication.getContext().getResources().getString(R.string.online));
            }
        }

        // An empty charmvalue is shown as 0 instead of leaving the label bare.
        if (!StringUtil.isEmpty(onSuccessResult.charmvalue)) {
            mOtherCharm1.setText(MiChatApplication.getContext().getResources().getString(R.string.charm) + onSuccessResult.charmvalue);
        } else {
            mOtherCharm1.setText(MiChatApplication.getContext().getResources().getString(R.string.charm) + "0");
        }
        // setCompoundDrawables needs bounds already set, unlike the WithIntrinsicBounds variant;
        // the bounds here are the drawable's minimum size.
        Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_charm);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mOtherCharm1.setCompoundDrawables(drawable,null,null,null);
        // 是否是关注
        if (!StringUtil.isEmpty(onSuccessResult.isfollow) && onSuccessResult.isfollow.equals("Y")) {
            // isFollower and the label are set together; the follow button chooses between follow
            // and unfollow from this flag.
            isFollower = true;
            mFollowText.setText(MiChatApplication.getContext().getResources().getString(R.string.unfollow));
        } else {
            isFollower = false;
            mFollowText.setText("+ " + MiChatApplication.getContext().getResources().getString(R.string.follow));
        }
        // Each vip flag equal to "Y" appends one badge, in the fixed order yellow, blue, purple,
        // new; a null vipInfo adds none.
        if (onSuccessResult.vipInfo != null) {
            if (!StringUtil.isEmpty(onSuccessResult.vipInfo.yellow)) {
                if (onSuccessResult.vipInfo.yellow.equals("Y")) {
                    addVIP(R.drawable.ic_goldcarmen);
                }
            }
            if (!StringUtil.isEmpty(onSuccessResult.vipInfo.blue)) {
                if (onSuccessResult.vipInfo.blue.equals("Y")) {
                    addVIP(R.drawable.ic_bluecarmen);
                }
            }
            if (!StringUtil.isEmpty(onSuccessResult.vipInfo.purple)) {
                if (onSuccessResult.vipInfo.purple.equals("Y")) {
                    addVIP(R.drawable.iv_purplecarmen);
                }
            }
            if (!StringUtil.isEmpty(onSuccessResult.vipInfo.new_vip)) {
                if (onSuccessResult.vipInfo.new_vip.equals("Y")) {
                    addVIP(R.drawable.iv_new_vip_carmen);
                }
            }
        }
        // Official accounts lose the charm, price, relation and rating views here; the step that
        // follows then sets the call entries and the price row from contentLimitation alone.
        officialAccoutDeal();
        if (onSuccessResult.contentLimitation) {
            // 内容受限时隐藏通话入口和价格
            llOtheruserifoVideo.setVisibility(View.GONE);
            llOtheruserifoVoice.setVisibility(View.GONE);
            mPriceLayout.setVisibility(View.GONE);
        }else {
            llOtheruserifoVideo.setVisibility(View.VISIBLE);
            llOtheruserifoVoice.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the charm, price, relation and rating views for an official account; for everyone else
     * it changes nothing.
     */
    private void officialAccoutDeal() {
        if (judgeIsOffical()){
            mOtherCharm1.setVisibility(View.GONE);
            mOtherCharm2.setVisibility(View.GONE);
            mPriceLayout.setVisibility(View.GONE);
            mAndOtherLayout.setVisibility(View.GONE);
            mAndSelfLayout.setVisibility(View.GONE);
            ratingbarWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one badge to mVipLayout with an 8dp top margin, plus a 6dp left margin for every
     * badge after the first; with yellow and purple set, the purple badge sits 6dp right of the
     * yellow one.
     */
    private void addVIP(int image) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimenUtil.dp2px(this, 8);
        if (mVipLayout.getChildCount() > 0) {
            layoutParams.leftMargin = DimenUtil.dp2px(this, 6);
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(image);
        imageView.setLayoutParams(layoutParams);
        mVipLayout.addView(imageView);
    }

    /**
     * Returns true when the shown user id equals the user id of any entry in the system
     * parameters' official_account list, and false when no system parameters are loaded. The
     * comparison is exact string equality against this.userid.
     */
    private boolean judgeIsOffical() {
        SysParamBean paramBean = AppConstants.sysParamBean;
        if (paramBean == null) {
            return false;
        }
        List<SysParamBean.Offical> official_account = paramBean.official_account;
        int size = official_account.size();
        String id = this.userid;
        for (int i = 0; i < size; i++) {
            if (id.equals(official_account.get(i).getUserId())) {
                return true;
            }
        }
        return false;
    }

    public void setOtherFriendInfo(FriendInfo friendInfo) {
        tvOtherfriendtitle.setVisibility(View.VISIBLE);
        tvOtherfriendtitlenext.setVisibility(View.VISIBLE);
        // The other user's head is loaded only on the main thread, while not finishing, and only
        // when the profile's sex is "2"; otherwise mLeftHead keeps what it had.
        if (!StringUtil.isEmpty(friendInfo.othersmallheadpho) && Util.isOnMainThread() && !this.isFinishing() && "2".equals(infoReqparam.sex)) {
            GlideLoadUtil.getInstance().glideManDefaultActivity(this, friendInfo.othersmallheadpho, mLeftHead);
        }

        // Empty titles leave the layout's existing text in place.
        if (!StringUtil.isEmpty(friendInfo.otherfriendtitle)) {
            tvOtherfriendtitle.setText(friendInfo.otherfriendtitle);
        }

        if (!StringUtil.isEmpty(friendInfo.othernexttitle)) {
            tvOtherfriendtitlenext.setText(friendInfo.othernexttitle);
        }
        // mRightMyHead shows the profile user's small head from infoReqparam, which by this point
        // in the success path is the server result.
        GlideInstance.with(this).load(infoReqparam.smallheadpho).into(mRightMyHead);
    }

    /**
     * Fills the self side of the relation panels, with the viewer's own sex picking the side. For
     * "2" the own head goes to mLeftHead and the titles to the other-title views; otherwise the
     * own head goes to mRightHead and the titles to the self-title views.
     */
    public void setMyselfFriendInfo(FriendInfo friendInfo) {

        // This load runs unconditionally, before the main-thread and finishing checks that guard
        // the rest.
        GlideInstance.with(this).load(infoReqparam.smallheadpho).into(mLeftMyHead);
        if (Util.isOnMainThread() && !this.isFinishing()) {
            if (AppConstants.SELF_SEX.equals("2")) {

                GlideLoadUtil.getInstance().glideGirlDefaultActivity(this, AppConstants.SELF_HEAD_URL, mLeftHead);
                if (!StringUtil.isEmpty(friendInfo.friendtitle)) {
                    tvOtherfriendtitle.setText(friendInfo.friendtitle);
                }
                if (!StringUtil.isEmpty(friendInfo.nexttitle)) {
                    tvOtherfriendtitlenext.setText(friendInfo.nexttitle);
                }
            } else {
                GlideLoadUtil.getInstance().glideManDefaultActivity(this, AppConstants.SELF_HEAD_URL, mRightHead);
                if (!StringUtil.isEmpty(friendInfo.friendtitle)) {
                    tvSelftitle.setText(friendInfo.friendtitle);
                }
                if (!StringUtil.isEmpty(friendInfo.nexttitle)) {
                    tvFriendtitlenext.setText(friendInfo.nexttitle);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration is checked first because EventBus throws if the same subscriber is
        // registered twice.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closing the dialog here keeps a pending load's spinner from outliving the visible page.
        ProgressDialogUtils.closeProgressDialog();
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

        // Only the utility player is stopped here; mPlayer is left as is and released in
        // onDestroy.
        if (isPlaying)
            mediaPlayerUtile.stopPlayer();
        GlideUtils.GuideClearMemory(this);
    }

    @Override
    protected void onDestroy() {
        // mPlayer is stopped if playing and always released here.
        if (mPlayer != null){
            if (mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
        // Unregistering mirrors onCreate, so no nickname event reaches a destroyed page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onClick(View v) {
        // Handles clicks delivered through View.OnClickListener, dispatched by view id.
        switch (v.getId()) {
            case R.id.iv_tarenzhuye_juba:
                HomeIntentManager.navToAccusationUser(this, userid);
                break;
            // Needs loaded friend data. A viewer of sex "2" with no intimacy (empty or "0.0") gets
            // a hint toast, and with intimacy she gets the relieve dialog for this friend. Any
            // other viewer gets the kicking dialog.
            case R.id.otheruerifo_out:
                if (infoReqparam == null || infoReqparam.friendInfo == null) {
                    ToastUtil.showShortToastCenter(this, getResources().getString(R.string.net_error_title));
                    return;
                }
                if (AppConstants.SELF_SEX.equals("2")) {
                    if (StringUtil.isEmpty(infoReqparam.friendInfo.friendly) || infoReqparam.friendInfo.friendly.equals("0.0")) {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.intimacy));
                    } else {
                        // Only the fields the relieve dialog uses are copied into a fresh
                        // AllListInfo.
                        AllListInfo friendInfo = new AllListInfo();
                        friendInfo.nickname = infoReqparam.nickname;
                        friendInfo.friendtitle = infoReqparam.friendInfo.friendtitle;
                        friendInfo.goldcoin = infoReqparam.friendInfo.goldcoin;
                        friendInfo.userid = infoReqparam.userid;
                        new RelieveFriendlyDialog(friendInfo).show(getSupportFragmentManager());
                    }
                } else {
                    new KickingOtherFriendDialog(userid, infoReqparam, this).show(getSupportFragmentManager());
                }
                break;
            case R.id.self_voice_layout:
                playMemosound();
                break;
            // Sends the opposite of the current state: currently online (isFriendHide true) sends
            // "0" to hide, otherwise "1" to go online.
            case R.id.otheruerifo_small_right_layout:
                if (isFriendHide) {
                    setFriendHide("0");
                } else {
                    setFriendHide("1");
                }
                break;

            default:
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_more, R.id.otheruerifo_concubinage_text, R.id.otheruerifo_gift,
            R.id.otheruerifo_concubinage, R.id.otheruerifo_follow, R.id.otheruerifo_message,
            R.id.otheruerifo_voice, R.id.otheruerifo_video, R.id.otheruerifo_gift_text,
            R.id.otheruerifo_message_text, R.id.otheruerifo_voice_text,
            R.id.otheruerifo_video_text})
    public void onViewClicked(View view) {
        // ButterKnife routes the listed ids here; each icon and its text share a case, so both
        // halves of a button act alike.
        switch (view.getId()) {
            case R.id.iv_back:
                // A playing voice is stopped before finishing, so it does not continue after the
                // page closes.
                if (isPlaying)
                    mediaPlayerUtile.stopPlayer();
                finish();
                break;

            //侍寝
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                Intent intent = new Intent(this, ManHonorsActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;

            case R.id.iv_more:
                // 举报、拉黑、分享
                if (infoReqparam == null || infoReqparam.share == null) {
                    ToastUtil.showShortToastCenter(this, MiChatApplication.getContext().getResources().getString(R.string.net_error_title));
                    return;
                }
                // Cases 1 to 4 follow the order of the addSheetItem calls below: note, block
                // toggle, report, share.
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            // 添加备注
                            case 1:
                                new SetMemoNameDialog(userid, infoReqparam.headpho, infoReqparam.nickname, OtherUserInfoActivity4.this).show(getSupportFragmentManager());
                                break;
                            // 拉黑(取消拉黑)
                            case 2:
                                // 取消拉黑
                                if (isBlack) {
                                    // isBlack flips only on success, so a failed request leaves
                                    // the sheet label unchanged for the next opening.
                                    friendshipService.revertDenial(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String onSuccessResult) {
                                            isBlack = false;
                                            ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                                        }

                                        @Override
                                        public void onFail(int errorCode, String msg) {
                                            ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.have_failed));
                                        }
                                    });
                                } else {
                                    // 拉黑
                                    friendshipService.denialUser(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String onSuccessResult) {
                                            isBlack = true;
                                            ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.put_black_succeed));
                                            KLog.d(onSuccessResult);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String msg) {
                                            ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.put_black_failed));
                                            KLog.d(msg);
                                        }
                                    });
                                }
                                break;
                            // 举报
                            case 3:
                                HomeIntentManager.navToAccusationUser(OtherUserInfoActivity4.this, userid);
                                break;
                            // 分享
                            case 4:
                                new ShareBottomDialog(OtherUserInfoActivity4.this, infoReqparam.share).show(getSupportFragmentManager());
                                break;
                        }
                    }
                };
                // The block item's label is fixed from isBlack when the sheet is built, so it
                // reflects the state after any earlier block request finished.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                        .addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.add_note), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(isBlack ? MiChatApplication.getContext().getResources().getString(R.string.remove_black_list) : getResources().getString(R.string.put_black_list), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.share), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();

                break;
            case R.id.otheruerifo_follow:
                // 关注
                ProgressDialogUtils.showProgressDialog2(OtherUserInfoActivity4.this, MiChatApplication.getContext().getResources().getString(R.string.loading));
                if (isFollower) {
                    if (!StringUtil.isEmpty(userid))
                        friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String onSuccessResult) {
                                showShortToast(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                                isFollower = false;
                                mFollowText.setText("+ " + MiChatApplication.getContext().getResources().getString(R.string.follow));
                                ProgressDialogUtils.closeProgressDialog();
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                ToastUtil.showShortToastCenter(msg);
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                } else {
                    if (!StringUtil.isEmpty(userid))
                        friendshipService.followUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String onSuccessResult) {
                                showShortToast(MiChatApplication.getContext().getResources().getString(R.string.followed));
                                isFollower = true;
                                mFollowText.setText(MiChatApplication.getContext().getResources().getString(R.string.followed));
                                ProgressDialogUtils.closeProgressDialog();
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                ToastUtil.showShortToastCenter(msg);
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                }
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                // Needs infoReqparam; the same button toggles the strip open and shut.
                if (infoReqparam == null) {
                    ToastUtil.showShortToastCenter(this, getResources().getString(R.string.net_error_title));
                    return;
                }
                if (!isShowGift) {
                    mGiftLayout.setVisibility(View.VISIBLE);
                    isShowGift = true;
                    // Views from an earlier opening are removed first, so reopening does not
                    // duplicate icons.
                    mGiftLayout.removeAllViews();
                    if (infoReqparam.quickGift != null) {
                        for (int index = 0; index < infoReqparam.quickGift.size(); index++) {
                            ImageView imageView = new ImageView(OtherUserInfoActivity4.this);
                            OtherUserInfoReqParam.GiftBean giftBean = infoReqparam.quickGift.get(index);
                            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(this, giftBean.getImage(), imageView);
                            // Each icon is a fifth of the strip's current width and takes its full
                            // height: a 1000px-wide strip gives 200px icons.
                            int width = mGiftLayout.getWidth() / 5;
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(width, mGiftLayout
                            .getHeight()));
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tapped gift is remembered in mGiftId so onActivityResult
                                    // can resend it when a RESULT_OK comes back under SEND_GIFT.
                                    sendGift(giftBean, infoReqparam.userid, infoReqparam.nickname);
                                    mGiftId = giftBean;
                                }
                            });
                            mGiftLayout.addView(imageView);
                        }
                    }
                } else {
                    mGiftLayout.setVisibility(View.GONE);
                    isShowGift = false;
            }
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // The unread-top lookup for this user runs before the chat page opens.
                GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid, null);
                // 私信
                ChatIntentManager.navToMiChatActivity(this, infoReqparam);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text: {
                // 语音
                SendCallCustomParam param = new SendCallCustomParam();
                param.userid = infoReqparam.userid;
                param.sex = infoReqparam.sex;
                param.headpho = infoReqparam.headpho;
                param.plutevalue = infoReqparam.plutevalue;
                param.charmvalue = infoReqparam.charmvalue;
                param.nickname = infoReqparam.nickname;
                // A call is refused with a toast while either floating speed service reports
                // isStarted.
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    return;
                }
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, 1001, param.userid, "userinfo", 1);
                break;
            }
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text: {
                // 视频
                SendCallCustomParam param = new SendCallCustomParam();
                param.userid = infoReqparam.userid;
                param.sex = infoReqparam.sex;
                param.headpho = infoReqparam.headpho;
                param.plutevalue = infoReqparam.plutevalue;
                param.charmvalue = infoReqparam.charmvalue;
                param.nickname = infoReqparam.nickname;
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    return;
                }
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, 1000, param.userid, "userinfo", 2);
                break;
            }
        }
    }

    /**
     * Gift last tapped in the quick-gift strip, kept for the resend in onActivityResult; null
     * until a gift is tapped.
     */
    private OtherUserInfoReqParam.GiftBean mGiftId;

    /**
     * Shows a dialog inflated from rating_bar_doubt with the DoubtDialog style; the close view
     * inside dismisses it through the dialog captured by its listener.
     */
    public void doubt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DoubtDialog);
        View view = getLayoutInflater().inflate(R.layout.rating_bar_doubt, null);
        builder.setView(view);
        View close = view.findViewById(R.id.close);
        AlertDialog dialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Request code handed to SendGiftUtil in the 502 case of sendGift; onActivityResult matches on
     * it.
     */
    private final int SEND_GIFT = 4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only SEND_GIFT with RESULT_OK resends mGiftId to the same user; other codes and results
        // are ignored.
        switch (requestCode) {
            case SEND_GIFT:
                if (resultCode == RESULT_OK) {
                    sendGift(mGiftId, infoReqparam.userid, infoReqparam.nickname);
                }
                break;
        }
    }

    /**
     * Requests friend visibility "0" (hide) or "1" (online). A non-null result counts as success
     * and updates the label and isFriendHide, a null result shows the failure toast, and a request
     * error shows the network error. Both failures leave the flag unchanged.
     */
    private void setFriendHide(final String hide) {
        if ("0".equals(hide)) {
            // 隐身
            userService.setUserFriendly(userid, hide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo onSuccessResult) {
                    if (onSuccessResult != null) {
                        mOnlineText.setText(getResources().getString(R.string.invisible));
                        isFriendHide = false;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_failed));
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });
        } else {
            // 上线
            userService.setUserFriendly(userid, hide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo onSuccessResult) {
                    if (onSuccessResult != null) {
                        mOnlineText.setText(getResources().getString(R.string.online));
                        isFriendHide = true;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_failed));
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });
        }

    }

    // ----------------------------------------------------------语音播放
    MediaPlayerUtile.OnPlayerListener onUserinfoPlayerListener = new MediaPlayerUtile.OnPlayerListener() {
        @Override
        public void startPlayer() {
            // These callbacks keep isPlaying in step with mediaPlayerUtile; onException does
            // nothing, so isPlaying stays as it was.
            isPlaying = true;
        }

        @Override
        public void stopPlayer() {
            isPlaying = false;
        }

        @Override
        public void onException() {

        }
    };

    /**
     * Player for the utility-based path, separate from mPlayer, which serves the voice signature.
     */
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();

    //播放完成回调
    MediaPlayer.OnCompletionListener OnUserinfoCompletion = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Ending playback routes through mediaPlayerUtile.stopPlayer.
            mediaPlayerUtile.stopPlayer();

        }
    };

    // 播放错误时的处理
    final MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false tells MediaPlayer the error was not handled, so it calls its
            // completion listener next.
            return false;
        }

    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_otheruserinfo4;
    }

    /**
     * Sends the gift to userid with the fixed arguments "1", "recomm" and an empty string. On
     * success a non-null result is also sent as a custom IM message with the gift's image, id,
     * name and animation type, and the congratulation toast shows even when the result is null.
     */
    private void sendGift(final OtherUserInfoReqParam.GiftBean sendGiftBean, final String userid, final String userName) {
        GiftsService giftsService = new GiftsService();
        giftsService.sendGift(userid, sendGiftBean.getId(), "1", "recomm", "", new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean onSuccessResult) {
                if (onSuccessResult != null) {
                    QuickSendServer.serverSendCustomIM(OtherUserInfoActivity4.this, sendGiftBean.getImage(), 1, sendGiftBean.getId(), sendGiftBean.getName(), userid, 3,sendGiftBean.getAnim_type());
                }
                ToastUtil.showLongToastCenter(OtherUserInfoActivity4.this, "恭喜！" + userName + "已收到你赠送的" + sendGiftBean.getName() + "，面如桃花哟！");
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // A failure closes any progress dialog and then picks a message. -1 gives the
                // network error; 502 gives the insufficient-coins toast and hands msg to
                // SendGiftUtil with SEND_GIFT; any other code shows msg. A null msg with a code
                // other than -1 shows nothing.
                ProgressDialogUtils.closeProgressDialog();
                if (errorCode == -1) {
                    ToastUtil.showShortToastCenter(OtherUserInfoActivity4.this, getResources().getString(R.string.net_error));
                } else if (msg != null) {
                    if (errorCode == 502) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.gold_insufficient));
                        SendGiftUtil mSendGiftUtil = new SendGiftUtil();
                        mSendGiftUtil.analysisGiftData(OtherUserInfoActivity4.this, msg, SEND_GIFT);
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent refreshNicknameEvent) {
        // isDestroyed exists only from API 18, hence the version check; on older devices the event
        // is handled without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        if (refreshNicknameEvent == null)
            return;
        if (!StringUtil.isEmpty(refreshNicknameEvent.getNickname())) {
            // Updating infoReqparam as well keeps later chat, gift and sheet actions using the new
            // nickname.
            infoReqparam.nickname = refreshNicknameEvent.getNickname();
            tvNickname.setText(refreshNicknameEvent.getNickname());
        }
    }
    /**
     * Created with the activity and given its data source in setData; onDestroy releases it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    /**
     * 对方签名
     */
    private void playMemosound() {
        // Toggles the voice signature. A playing player is paused, which keeps its position for
        // the next start, and the icon animation follows; otherwise the player starts or resumes.
        // mPlayer must be prepared and not yet released.
        AnimationDrawable mDrawable = (AnimationDrawable) (mVoiceSignature.getBackground());
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mDrawable.stop();
        } else {
            mPlayer.start();
            mDrawable.start();
        }
    }
}
