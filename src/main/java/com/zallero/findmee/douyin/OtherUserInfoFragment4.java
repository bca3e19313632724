/*
 * Shows another user's profile page and the actions a viewer can take on it. lazyFetchData loads
 * the profile. setData fills the header views from it. The same success callback then builds the
 * tab strip, and getFragment swaps the matching child fragment into one container. userid,
 * infoReqparam, the cached child fragments and the noSV/noTrends flags are shared by all of these
 * steps, so the tab positions that getFragment receives only make sense after a fetch has set the
 * flags. Click handlers and EventBus subscribers cover follow, greeting, calls, gifts, blacklist
 * and reports, and they change that same state. loadGiftData must finish before showGift opens the
 * gift popup, and only one popup is open at a time.
 */
package com.zallero.findmee.douyin;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.MiChatMoreInfoEvent;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.activity.MichatActivityExtend;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ShareBottomDialog;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.MediaPlayerUtile;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.golden_house.AddHouseActivity;
import com.zallero.findmee.golden_house.GHouseActivity;
import com.zallero.findmee.golden_house.entry.HouseList;
import com.zallero.findmee.harem.HaremConferringDialog;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.event.CloseDialogEvent;
import com.zallero.findmee.home.event.LikeEventBean;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.event.RefreshUserFollowEvent;
import com.zallero.findmee.home.event.ShowGiftEventBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.KickingOtherFriendDialog;
import com.zallero.findmee.home.ui.fragment.OtherDataFragment;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.home.ui.fragment.SetMemoNameDialog;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.home.ui.widget.SelectCallNewDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.entity.ChatCardUserNotifyBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.klog.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick only handles the friendship-exit and report buttons; the other clickable ids are
 * dispatched by onViewClicked below.
 */
public class OtherUserInfoFragment4 extends MichatBaseFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares it; each setData call overwrites it with the "gifttag_url"
     * value from the "sys_setting" preferences.
     */
    static String baseurl = "";

    ScaleTabLayout mTabLayout;

    /**
     * Last gift list returned by loadGiftData; showGift hands it to the pager again if the popup
     * is opened with a non-empty user id.
     */
    private GiftsListsInfo giftsListInfo;

    /**
     * Non-null exactly while the gift popup is open: showGift assigns it and the popup's dismiss
     * listener sets it back to null.
     */
    private CustomPopWindow sendGiftWindow;
    private SendGiftsViewPager sendGiftsViewPager;
    /**
     * Set from data.sex in setData; "2" is rendered as female in the ID line, and
     * left_view/right_view do nothing while it is still null.
     */
    private String otherSex;

    LinearLayout llCallVideoFloat;
    LinearLayout mVipLayout;
    LinearLayout llb;
    protected LinearLayout idotLayout;
    protected RecyclerView packageRecycler;
    /**
     * Changes hands several times: arguments in onCreate, infoReqparam.userid in initView, the
     * server reply in setData, and RefreshOtherUserInfoEvent; an empty value makes lazyFetchData
     * skip the network.
     */
    public String userid = "";
    /**
     * Starts as the parcel passed in arguments, is replaced by a fresh request in lazyFetchData,
     * then by the server reply; most click paths read profile fields from it.
     */
    OtherUserInfoReqParam infoReqparam;
    VoiceAnimateView2 voice_animate_view;
    TextView voice_time;
    UserService userService = new UserService();
    FriendshipService friendshipService = new FriendshipService();
    private boolean isLady = false;
    /**
     * Picks followUser versus cancelFollowUser on the follow button; kept in step with the label
     * by setData, both follow callbacks and MiChatMoreInfoEvent.
     */
    private boolean isFollower = false;
    /**
     * Only checked before stopping mediaPlayerUtile on back navigation and when the page is
     * hidden.
     */
    boolean isPlaying = false;
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();
    /**
     * True while the page is hidden, false again when setUserVisibleHint reports it visible.
     */
    boolean hasstop = false;
    ImageView likeIcon;
    ImageView ivGH;
    TextView memotext;//私密备注
    ImageView ivXuanFei;
    ImageView ivJinWu;
    ImageView vipStatusIv;//VIP和黄钻
    ImageView auth_status_iv;
    View newJinWuLl;
    View onLineStatusView;
    TextView tvNickname;
    View voice_view, otheruerifo_voice_view;
    ImageView fate_call_voice_play_icon;
    ImageView mBigHeadImage;
    ImageView mConcubinageImage;
    LinearLayout mConcubinageLayout;
    TextView mConcubinageText;
    ImageView mGiftImage;
    LinearLayout mGiftLayout;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;

    /**
     * Reads the arguments packed by getInstance, then registers for EventBus once; the
     * isRegistered guard matters because EventBus throws if the same subscriber is registered
     * twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userid = bundle.getString("userid");
            infoReqparam = bundle.getParcelable("userInfo");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters the subscriber registered in onCreate and closes any open gift popup so it does
     * not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }
    }

    /**
     * Stops the shared audio player used by the voice memo, so playback ends when the page leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * When shown, posts StopEvent with "-1" and clears hasstop. When hidden, it closes any
     * progress dialog, stops mediaPlayerUtile if it is playing, and asks Glide to free memory.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            hasstop = false;
        } else {
            ProgressDialogUtils.closeProgressDialog();
            hasstop = true;//页面消失则停止播放
            if (isPlaying) {
                mediaPlayerUtile.stopPlayer();
            }
            GlideUtils.GuideClearMemory(getActivity());
        }
    }

    /**
     * Packs the user id and optional profile parcel under the keys that onCreate reads back.
     */
    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam infoReqparam) {
        OtherUserInfoFragment4 sf = new OtherUserInfoFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putParcelable("userInfo", infoReqparam);
        ExceptionLogUtil.log();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_otheruserinfo4;
    }

    @Override
    protected void initData() {

    }

    /**
     * A profile parcel carrying a non-empty userid overrides the argument id. A missing parcel is
     * replaced by an empty one, so later code can dereference infoReqparam.
     */
    @Override
    protected void initView() {
        if (infoReqparam == null) {
            infoReqparam = new OtherUserInfoReqParam();
        } else if (infoReqparam.userid != null && infoReqparam.userid.length() > 0) {
            userid = infoReqparam.userid;
        }
        tarenzhuyeJuba.setOnClickListener(this);
        packageAdapter = new MichatActivityExtend.PackageAdapter();
        // The pager is built with the userid as it stands now; later id changes only reach it
        // through addData in loadGiftData/showGift.
        sendGiftsViewPager = new SendGiftsViewPager(activity, getFragmentManager(), userid);
    }

    /**
     * With no userid, the page is filled from whatever parcel was passed and no request is sent.
     * Otherwise a fresh request asks for the photo, trend, honor and gift headers.
     */
    @Override
    protected void lazyFetchData() {
        if (StringUtil.isEmpty(userid)) {
            if (infoReqparam != null) {
                setData(infoReqparam);
            }
            return;
        }
        infoReqparam = new OtherUserInfoReqParam();
        infoReqparam.userid = userid;
        infoReqparam.getphotoheader = "Y";
        infoReqparam.getphotoheader = "Y";
        infoReqparam.gettrendheader = "Y";
        infoReqparam.gethonorheader = "Y";
        infoReqparam.getgiftheader = "Y";
        // Both callbacks return early when the fragment is detached, so a late reply never touches
        // views that no longer exist.
        userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(final OtherUserInfoReqParam data) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                    return;
                // Stored before setData runs because setData reads infoReqparam.sex and
                // infoReqparam.verify in addition to its data argument.
                infoReqparam = data;
                setData(data);
                ProgressDialogUtils.closeProgressDialog();

                //数据筛选
                List<String> strings = new ArrayList<>();
                mTabLayout.setTitleList(strings);
                ArrayList<TextView> mViewList = mTabLayout.getmViewList();
                // On a second fetch (see RefreshOtherUserInfoEvent) the previous tab TextViews and
                // the indicator are removed first, so the titles do not pile up as a second row.
                if (mViewList.size() > 0) {
                    for (int i = 0; i < mViewList.size(); i++) {
                        mTabLayout.removeView(mViewList.get(i));
                    }
                    mViewList.clear();
                    mTabLayout.removeView(mTabLayout.getmIndicatorView());
                }
                mTabLayout.setmViewList(mViewList);
                // Regular accounts always get the profile tab, then video, trends and album tabs
                // only when their counts are not "0". Example: shortVideoNum "0", trendscount "5",
                // photoscount "3" gives [资料, 动态(5), 相册(3)] with noSV true and noTrends false.
                if (!judgeIsOffical()) {
                    strings.add("资料");
                    if (!"0".equals(data.shortVideoNum)) {
                        noSV = false;
                        strings.add("视频(" + data.shortVideoNum + ")");
                    }else {
                        noSV = true;
                    }
                    if (!"0".equals(data.trendscount)) {
                        strings.add("动态(" + data.trendscount + ")");
                        noTrends = false;
                    }else {
                        noTrends = true;
                    }
                    if (!"0".equals(data.photoscount)) {
                        strings.add("相册(" + data.photoscount + ")");
                    }
                } else {
                    // An official account shows a single trends tab; noSV true with noTrends false
                    // is the combination under which getFragment maps position 1 to the trends
                    // fragment.
                    noSV = true;
                    noTrends = false;
                    strings.add("动态(" + data.trendscount + ")");

                }
                mTabLayout.setTitleList(strings);

                // A stored "isSv" value of "1" opens the page on position 1 instead of the first
                // tab, except an official account's only tab. Any other value, including null,
                // opens position 0.
                String s = (String) MiChatApplication.getContext().getDate("isSv", true);
                if ("1".equals(s) && !judgeIsOffical()) {
                    mTabLayout.setDefaultSelectPosition(1);
                        getFragment(1);
                } else {
                    mTabLayout.setDefaultSelectPosition(0);
                        getFragment(0);
                }
                // Every later tab tap goes through getFragment, which turns the strip position
                // into a fragment using the flags set above.
                mTabLayout.addOnScaleTabSelectedListener((tabView, position) -> {
                        getFragment(position);
                });
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                    return;
                // errCode -1 shows the generic network error text; any other code shows the
                // server's message.
                if (errCode == -1) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error));
                } else {
                    ToastUtil.showShortToastCenter(msg);
                }
                ProgressDialogUtils.closeProgressDialog();
            }

        });
    }



    /**
     * Plays a gift animation on the host activity, passing the popup (possibly null) so the
     * animation can relate to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation animationAvatar) {
        GiftAnimalUtils.getInstance().startAnimation(getActivity(), animationAvatar, sendGiftWindow);
    }

    /**
     * Cached child fragments: created on first use in getFragment and reused on every reselection
     * until RefreshOtherUserInfoEvent clears them for a new user.
     */
    private OtherDataFragment mOtherDataFragment;
    private OtherTrendsFragment mOtherTrendsFragment;
    private OtherPhotoFragment mOtherPhotoFragment;
    private SVListFragment svListFragment;
    /**
     * Written by lazyFetchData and read by getFragment to know which optional tabs are missing,
     * because positions shift when a tab is left out.
     */
    private boolean noTrends = false;
    private boolean noSV = false;


    /**
     * Resolves a strip position to a child fragment. Without videos, positions run profile,
     * trends-or-album, album. With videos they run profile, video, trends-or-album, album.
     * "Trends-or-album" means album when noTrends. Example: shortVideoNum "2", trendscount "0",
     * photoscount "4" gives tabs [资料, 视频(2), 相册(4)], and position 2 yields the photo fragment.
     */
    private void getFragment(int position) {
        // Falls back to the profile object's id when userid is empty, since the child fragments
        // are created with it.
        if (userid == null || userid.length() == 0) {
            if (infoReqparam != null)
                userid = infoReqparam.userid;
        }
        // An official account has only the trends tab, which maps to position 1 here.
        if (judgeIsOffical()) {
            position = 1;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // No video tab, so position 1 is the first optional tab: trends when present, otherwise
        // the album.
        if (noSV) {
            if (1==position) {
                if (noTrends) {
                    if (mOtherPhotoFragment == null) {
                        mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                    }
                    ft.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
                } else {
                    if (mOtherTrendsFragment == null) {
                        mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
                    }
                    ft.replace(R.id.otheruerifo_fragment, mOtherTrendsFragment);
                }
            } else if (2 == position) {
                if (mOtherPhotoFragment == null) {
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else {
                if (mOtherDataFragment == null) {
                    mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
            }
        } else {
            // Video tab present, so position 1 is the video list and trends/album move one place
            // right.
            if (2 == position) {
                if (noTrends) {
                    if (mOtherPhotoFragment == null) {
                        mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                    }
                    ft.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
                } else {
                    if (mOtherTrendsFragment == null) {
                        mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
                    }
                    ft.replace(R.id.otheruerifo_fragment, mOtherTrendsFragment);
                }
            } else if (3 == position) {
                if (mOtherPhotoFragment == null) {
                    // An empty id here returns before commit, leaving the current fragment in
                    // place and showing a retry toast instead of creating a fragment without a
                    // user.
                    if (userid == null || userid.length() == 0) {
                        ToastUtil.showShortToastCenter("数据加载失败，刷新重试");
                        return;
                    }
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else if (1 == position) {
                if (svListFragment == null) {
                    if (userid == null || userid.length() == 0) {
                        ToastUtil.showShortToastCenter("数据加载失败，刷新重试");
                        return;
                    }
                    svListFragment = SVListFragment.newInstance(userid);
                }
                ft.replace(R.id.otheruerifo_fragment, svListFragment);
            } else {
                if (mOtherDataFragment == null) {
                    mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
            }
        }
        // Allows the commit even after the activity saved its state; the swap may then be lost on
        // restore instead of throwing.
        ft.commitAllowingStateLoss();
    }
    /**
     * Pushes one profile reply into the header views and the flags that click handlers read later.
     * It returns early when the activity is gone, because many calls here need a live activity.
     */
    public void setData(final OtherUserInfoReqParam data) {

        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        userid = data.userid;
        otherSex = data.sex;

        // contentLimitation hides the call entry view entirely; otherwise it is shown.
        if(data.contentLimitation){
            otheruerifo_voice_view.setVisibility(View.GONE);
        }else {
            otheruerifo_voice_view.setVisibility(View.VISIBLE);
        }
        if(otherSex.equals("2")){
            newJinWuLl.setBackgroundResource(R.mipmap.boy_see_girl_bt_image);
        }else {
            newJinWuLl.setBackgroundResource(R.mipmap.girl_see_boy_bt_image);
        }
        // Makes the large head image a square as wide as the screen, pinned to the parent's top,
        // left and right (0 is the parent id in ConstraintLayout).
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DimenUtil.getScreenWidth(getActivity()), DimenUtil.getScreenWidth(getActivity()));
        layoutParams.topToTop = 0;
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        mBigHeadImage.setLayoutParams(layoutParams);
        // Returning false leaves the long press unconsumed; the debug dialog only opens when
        // PersonalFragment.VERIFY is "4".
        mBigHeadImage.setOnLongClickListener(v -> {
            if ("4".equals(PersonalFragment.VERIFY)) {
                new DebugDialog(getActivity(), R.style.CustomDialog, "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", data.userid, data.face_value).show();
            }
            return false;
        });

        // Example: usernum 12345, sex "2", age 23 gives the id label followed by "12345,女,23岁";
        // any sex other than "2" prints 男.
        rbID.setText(getResourceString(R.string.id_name) + data.usernum + "," + ("2".equals(data.sex) ? "女" : "男") + "," + data.age + "岁");

        SPUtil sp = new SPUtil("sys_setting");
        baseurl = sp.getString("gifttag_url");

        // Both branches hide ivGH and the concubinage layout; they differ only in isLady and the
        // button background, which repeats the choice made a few lines above.
        if (data.sex.equals("2")) {
            isLady = true;
            ivGH.setVisibility(View.GONE);
            mConcubinageLayout.setVisibility(View.GONE);
            newJinWuLl.setBackgroundResource(R.mipmap.boy_see_girl_bt_image);
        } else {
            isLady = false;
            ivGH.setVisibility(View.GONE);
            mConcubinageLayout.setVisibility(View.GONE);
            newJinWuLl.setBackgroundResource(R.mipmap.girl_see_boy_bt_image);
        }
        llb.setVisibility(View.VISIBLE);
        // Uses the sex from infoReqparam, which lazyFetchData set to this same reply before
        // calling setData.
        GlideLoadUtil.getInstance().glideLoadBigHead(infoReqparam.sex,getActivity(),data.midleheadpho,mBigHeadImage);
        tvNickname.setText(data.nickname);
        String nicknameColor = data.nickname_color;
        if (nicknameColor != null && nicknameColor.length() > 0) {
            // Color.parseColor throws on a malformed string; the catch keeps the layout's default
            // colour instead of crashing.
            try {
                tvNickname.setTextColor(Color.parseColor(nicknameColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String memotextString = data.memotext;
        // The memo label is hidden when memotext is null or empty.
        if (memotextString == null || memotextString.length() == 0) {
            memotext.setVisibility(View.GONE);
        } else {
            memotext.setText(memotextString);
            memotext.setVisibility(View.VISIBLE);
        }

        final String memoSound = data.memoSound;
        String memomemotime = data.memomemotime;

        // The voice memo row appears only when memoSound is non-null and non-empty.
        if (null != memoSound &&
                !"".equals(memoSound) &&
                memoSound.length() > 0) {
            voice_view.setVisibility(View.VISIBLE);

            // The cast requires the icon's background to be an AnimationDrawable in the layout;
            // otherwise it throws before any click is set.
            final AnimationDrawable background = (AnimationDrawable) fate_call_voice_play_icon.getBackground();

            // Tapping toggles playback on the shared player: stop and reset the frame animation to
            // frame 0, or start the wave view and frames and play the memo. Nothing happens during
            // an active call.
            voice_view.setOnClickListener(v -> {
                if (CallManager.isCallingAndShowToast()) return;
                if (MediaPlayerAudioUtils.getInstance().isPlaying()) {
                    MediaPlayerAudioUtils.getInstance().stop(true);
                    if (background != null) {
                        background.stop();
                        background.selectDrawable(0);
                    }
                } else {
                    voice_animate_view.start();
                    if (background != null) {
                        background.start();
                    }

                    // The completion callback undoes the start branch: ends the wave view and
                    // parks the frame animation on its first frame.
                    MediaPlayerAudioUtils.getInstance().play(memoSound, mp -> {
                        voice_animate_view.end();
                        if (background != null) {
                            background.stop();
                            background.selectDrawable(0);
                        }
                    });
                }
            });

            if (memomemotime != null && memomemotime.length() > 0) {
                // Shows the duration with two single quotes, so "15" displays as 15''.
                voice_time.setText(memomemotime + "''");
            }

        } else {
            // With no memo, the row is hidden and the wave view is ended in case it was running
            // for a previous profile.
            voice_view.setVisibility(View.GONE);
            voice_animate_view.end();
        }

        // Only an exact "Y" marks the user as blacklisted; this decides the action-sheet label and
        // whether revertDenial or denialUser is called.
        isBlack = !StringUtil.isEmpty(data.isblack) && data.isblack.equals("Y");
        Drawable nrDrawable;
        // Only sex "1" takes the first branch; any other value, including null, clears the VIP
        // layout and shows the verification badge, verified only when verify is "1".
        if ("1".equals(data.sex)) {
            nrDrawable = MiChatApplication.getContext().getResources()
                    .getDrawable(R.drawable.icon_man_plute);
        } else {
            mVipLayout.removeAllViewsInLayout();
            auth_status_iv.setVisibility(View.VISIBLE);
            TextView authStatusTv = ((View) auth_status_iv.getParent()).findViewById(R.id.auth_status_tv);
            if ( !StringUtil.isEmpty(infoReqparam.verify) && infoReqparam.verify.equals("1")) {
                auth_status_iv.setImageResource(R.mipmap.home_authentication_true);
                authStatusTv.setText(R.string.verified);
            } else {
                auth_status_iv.setImageResource(R.mipmap.home_authentication_false);
                authStatusTv.setText(R.string.unverified);
            }
            nrDrawable = MiChatApplication.getContext().getResources()
                    .getDrawable(R.drawable.icon_lady_responserate);
        }

        String[] showMedal = data.show_medal;
        // Only the first medal URL is shown; a null or empty array hides the badge.
        if (showMedal != null && showMedal.length > 0) {
            vipStatusIv.setVisibility(View.VISIBLE);
            GlideInstance.with(this).load(showMedal[0]).into(vipStatusIv);
        } else {
            vipStatusIv.setVisibility(View.GONE);
        }
        // The chat-VIP badge needs a URL containing "http" and the viewer's own sex to be "1".
        if (data.chat_freely != null && data.chat_freely.contains("http") && "1".equals(AppConstants.SELF_SEX)) {
            manChatVipIv.setVisibility(View.VISIBLE);
            GlideInstance.with(this).load(data.chat_freely).into(manChatVipIv);
        } else {
            manChatVipIv.setVisibility(View.GONE);
        }
        //是否在线
        if ("1".equals(data.is_online)) {
            onLineStatusView.setVisibility(View.VISIBLE);
        } else {
            onLineStatusView.setVisibility(View.GONE);
        }

        nrDrawable.setBounds(0, 0, nrDrawable.getMinimumWidth(), nrDrawable.getMinimumHeight());

        // The label is chosen to match the state: "unfollow" text when already followed, "+
        // follow" otherwise.
        if(!StringUtil.isEmpty(data.isfollow) && data.isfollow.equals("Y")){
            isFollower = true;
            mFollowText.setText(getResourceString(R.string.unfollow));
        }else{
            isFollower = false;
            mFollowText.setText("+ "+getResourceString(R.string.follow));
        }
        // 0 means no greeting has been sent yet; any other value shows the filled like icon, and
        // sayHello reads the same field.
        if(data.is_say_hello_gift == 0) {
            likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_false);
        } else {
            likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_true);
        }
    }

    boolean isBlack = false;

    /**
     * Goes through the application context, so it still works in callbacks that run after the
     * fragment has lost its activity.
     */
    final String getResourceString(int id) {
        return MiChatApplication.getContext().getResources().getString(id);
    }

    /**
     * Linear scan of the configured official accounts for the current userid; false when the
     * system parameters have not been loaded.
     */
    private boolean judgeIsOffical() {
        if (AppConstants.sysParamBean == null) {
            return false;
        }
        boolean isOffical = false;
        List<SysParamBean.Offical> offical_accounts = AppConstants.sysParamBean.official_account;
        int len = offical_accounts.size();
        String userId = userid;
        for (int i = 0; i < len; i++) {
            if (userId.equals(offical_accounts.get(i).getUserId())) {
                isOffical = true;
                break;
            }
        }
        return isOffical;
    }

    /**
     * 点赞动画
     */
    private void likeAnimation() {
        // 绕某个点旋转
        RotateAnimation localRotateAnimation = new RotateAnimation(0, 15,
                likeIcon.getMeasuredWidth() / 2.0F, likeIcon.getMeasuredHeight());
        // CycleInterpolator(2) makes the 0→15 degree rotation swing back and forth twice within
        // the 500 ms, pivoting on the icon's bottom centre.
        localRotateAnimation.setInterpolator(new CycleInterpolator(2));
        localRotateAnimation.setDuration(500);
        likeIcon.startAnimation(localRotateAnimation);
    }

    /**
     * 点赞
     */
    private void sayHello() {
        // Without a loaded profile there is no target id, so nothing happens.
        if(infoReqparam == null) {
            return;
        }
        // A first greeting goes through MomoDialog; the request is only sent after the user
        // confirms there.
        if(infoReqparam.is_say_hello_gift == 0) {
            final MomoDialog momoDialog = new MomoDialog();
            momoDialog.setOnClickListener(() -> {
                likeAnimation();
                final String userId = infoReqparam.userid;
                GiftsService.getInstance().giftSayHello(userId, "detail", new ReqCallback<SayHelloBean.DateBean>() {
                    @Override
                    public void onSuccess(SayHelloBean.DateBean data) {
                        if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                            return;
                        // Records the greeting locally, so a second tap takes the "already greeted
                        // today" branch without a new request, and other pages learn of it via
                        // LikeEventBean.
                        infoReqparam.is_say_hello_gift = 1;
                        likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_true);
                        EventBus.getDefault().post(new LikeEventBean(userId, infoReqparam.is_say_hello_gift));
                        // Casts mContext to AppCompatActivity to reach its fragment manager for
                        // the gift animation, so the host must be one.
                        GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(),
                                data.gift_url, data.say_msg, userId, data.gift_id, data.gift_name, false);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                            return;
                        // Error code 104 passes the raw message to SendGiftUtil, falling back to
                        // the application context when mContext is null; other codes just toast
                        // the message.
                        if (errCode == 104) {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, msg, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg, 2);
                            }

                        } else {
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }
                });
            });
            momoDialog.show(getChildFragmentManager(), "MomoDialog");
        } else {
            // The pronoun follows the viewer's own sex: "2" gives 他, anything else 她; the
            // animation still plays as feedback.
            ToastUtil.showShortToastCenter("今天你已经搭讪过"+("2".equals(AppConstants.SELF_SEX)?"他":"她")+"了哦");
            likeAnimation();
        }
    }

    /**
     * Central click dispatcher for the profile buttons. Clicks within 200 ms of the previous one
     * are dropped, so a double tap cannot start two requests or dialogs.
     */
    public void onViewClicked(View view) {
        if (FastClickUtil.isFastClick(200))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                // Stops mediaPlayerUtile before closing the host activity so audio does not
                // continue afterwards.
                if (isPlaying) {
                    mediaPlayerUtile.stopPlayer();
                }
                getActivity().finish();
                break;
            case R.id.iv_gh:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                UmengMobClickAgent.getInstance().OnEvent("details_golden_house", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                // An empty house_id means no golden house exists yet, so the add flow gets a bean
                // built from this profile; otherwise the existing house opens.
                if (infoReqparam.house_id.equals("")) {
                    HouseList.DataBean.RecommendBean bean = new HouseList.DataBean.RecommendBean();
                    bean.setHeadpho(infoReqparam.headpho);
                    bean.setNickname(infoReqparam.nickname);
                    bean.setUser_id(infoReqparam.userid);
                    AddHouseActivity.Companion.start(activity, bean);
                } else {
                    GHouseActivity.Companion.start(activity, infoReqparam.house_id, infoReqparam.userid, new HouseList.DataBean.ListBean());
                }
                break;
            case R.id.iv_xuanfei:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                // These two cases only hide views after the login check.
                ivXuanFei.setVisibility(View.GONE);
                ivGH.setVisibility(View.GONE);
                mConcubinageLayout.setVisibility(View.GONE);

                break;
            case R.id.iv_jinwu:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                ivJinWu.setVisibility(View.GONE);
                ivXuanFei.setVisibility(View.GONE);

                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                UmengMobClickAgent.getInstance().OnEvent("details_monarch", UmengMobClickAgent.newHashMap("obj_id", userid));
                if (infoReqparam != null) {
                    // Viewing honors is refused when both users share a sex, unless the profile is
                    // the viewer's own.
                    if (AppConstants.SELF_SEX.equals(infoReqparam.sex)) {
                        if(!AppConstants.SELF_ID.equals(infoReqparam.userid)){
                            ToastUtil.showShortToastCenter("同性不能查看详情");
                            return;
                        }
                    }
                    HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userid);
                }
                break;
            case R.id.iv_more:
                // The share payload is required for the share item, so the sheet is not built
                // until the profile with share data has loaded.
                if (infoReqparam == null || infoReqparam.share == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
                    return;
                }
                ActionSheetDialog.OnSheetItemClickListener clickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Cases 1 to 4 line up with the four sheet items in the order they are
                        // added below: note, blacklist toggle, report, share.
                        switch (which) {
                            case 1:
                                if (!UserLoginHelper.isLogin(getActivity()))
                                    return;
                                SetMemoNameDialog setMemoNameDialog = new SetMemoNameDialog(userid, infoReqparam.headpho,
                                        infoReqparam.nickname, getActivity());
                                setMemoNameDialog.show(getChildFragmentManager());
                                break;
                            case 2:
                                if (!UserLoginHelper.isLogin(getActivity()))
                                    return;
                                // The local isBlack flag picks the call and is flipped only after
                                // the server succeeds, so a failed call leaves the label
                                // unchanged.
                                if (isBlack) {
                                    friendshipService.revertDenial(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                                return;
                                            isBlack = false;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.have_cancelled));
                                        }

                                        @Override
                                        public void onFail(int errCode, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                                return;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.have_failed));
                                        }
                                    });
                                } else {
                                    friendshipService.denialUser(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(final String data) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                                return;
                                            isBlack = true;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.put_black_succeed));
                                            KLog.d(data);
                                        }

                                        @Override
                                        public void onFail(int errCode, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                                return;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.put_black_failed));
                                            KLog.d(msg);
                                        }
                                    });
                                }
                                break;
                            case 3:
                                if (!UserLoginHelper.isLogin(getActivity()))
                                    return;
                                HomeIntentManager.navToAccusationUser(getActivity(), userid);
                                break;
                            case 4:
                                new ShareBottomDialog(getActivity(), infoReqparam.share).show(getChildFragmentManager());
                                break;
                            default:
                                break;
                        }
                    }
                };
                // The blacklist item's label is fixed when the sheet is built, from isBlack at
                // that moment.
                new ActionSheetDialog(getActivity()).builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(getResourceString(R.string.cancel)).addSheetItem(getResourceString(R.string.add_note), ActionSheetDialog.SheetItemColor.Blue, clickListener).addSheetItem(getResourceString(isBlack ? R.string.remove_black_list : R.string.put_black_list), ActionSheetDialog.SheetItemColor.Blue, clickListener).addSheetItem(getResourceString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, clickListener).addSheetItem(getResourceString(R.string.share), ActionSheetDialog.SheetItemColor.Blue, clickListener).show();
                break;
            case R.id.left_view:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                // Nothing happens until setData has set otherSex; for a female target a conferring
                // dialog opens, otherwise a web page built from HAREM_CONFERRING plus the id.
                if (otherSex != null) {
                    if ("2".equals(otherSex)) {
                        HaremConferringDialog dialog = HaremConferringDialog.getInstance(userid);
                        dialog.show(getChildFragmentManager(), "HaremConferringDialog");
                        UmengMobClickAgent.getInstance().OnEvent("details_monarch", UmengMobClickAgent.newHashMap("obj_id", userid));
                    } else {
                        PaseJsonData.parseWebViewTag(HttpApi.HAREM_CONFERRING + userid, getActivity());
                    }
                }
                break;
            case R.id.right_view:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                if (otherSex != null) {
                    if ("2".equals(otherSex)) {
                        UmengMobClickAgent.getInstance().OnEvent("details_golden_house", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        if (infoReqparam.house_id.equals("")) {
                            HouseList.DataBean.RecommendBean bean = new HouseList.DataBean.RecommendBean();
                            bean.setHeadpho(infoReqparam.headpho);
                            bean.setNickname(infoReqparam.nickname);
                            bean.setUser_id(infoReqparam.userid);
                            AddHouseActivity.Companion.start(activity, bean);
                        } else {
                            GHouseActivity.Companion.start(activity, infoReqparam.house_id, infoReqparam.userid, new HouseList.DataBean.ListBean());
                        }
                    } else {
                        // This local variable shadows the field: the chat opens with a request
                        // carrying only the userid and the "default_msg" tag.
                        OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
                        infoReqparam.userid = userid;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid, null);
                        ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam, "default_msg");
                    }
                }
                break;
            case R.id.like_icon_view:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                if(infoReqparam == null)
                    return;
                // sayHello runs only when the phone-binding helper's callback reports false.
                BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.CLICK_ACCOST, (aBoolean) -> {
                    if (!aBoolean) {
                        sayHello();
                    }
                });
                break;
            case R.id.otheruerifo_voice_view:
                if (CallManager.isCallingAndShowToast())
                    return;
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                if(infoReqparam == null || infoReqparam.userid == null)
                    return;

                // The mask price is offered only when the viewer's sex is "2" and video masking is
                // enabled; otherwise an empty string is passed.
                String maskPrice = AppConstants.SELF_SEX.equals("2") && UserLoginHelper.getIsOpenVideoMask() ? infoReqparam.maskprice : "";
                SelectCallNewDialog callTypedDialog = SelectCallNewDialog.getInstance(maskPrice, infoReqparam.videoprice, infoReqparam.soundprice);
                callTypedDialog.setOnClickListener(new SelectCallNewDialog.OnClickListener() {
                    @Override
                    public void callVideo() {
                        UmengMobClickAgent.getInstance().OnEvent("details_video", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        // Each of the three call choices is blocked while either floating
                        // speed-match service is running; otherwise applyPermissions receives the
                        // video and mask flags.
                        if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            applyPermissions(true, false, infoReqparam.userid);
                        }
                    }

                    @Override
                    public void callMask() {
                        UmengMobClickAgent.getInstance().OnEvent("details_video", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            applyPermissions(true, true, infoReqparam.userid);
                        }
                    }

                    @Override
                    public void callVoice() {
                        UmengMobClickAgent.getInstance().OnEvent("details_voice", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            applyPermissions(false, false, infoReqparam.userid);
                        }
                    }
                });

                // Exceptions from showing the dialog, such as a fragment manager refusing after
                // its state is saved, are printed instead of crashing the click.
                try {
                    callTypedDialog.show(getChildFragmentManager(), "selectCallNewDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.otheruerifo_message_view:
                // Unlike most cases here there is no null check, so this path assumes the profile
                // has loaded.
                UmengMobClickAgent.getInstance().OnEvent("details_chat", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
                break;
            // Same path as ShowGiftEventBean: requires a loaded profile, then loads the gift list,
            // which opens the popup.
            case R.id.otheruerifo_gift_view:
                if(infoReqparam==null){
                    ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.net_error_title));
                    return;
                }
                UmengMobClickAgent.getInstance().OnEvent("details_red_packet", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));

                loadGiftData(infoReqparam.userid);
                break;
            case R.id.otheruerifo_follow:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                // The progress dialog is closed by the request callbacks; an empty userid sends no
                // request.
                ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(R.string.loading));
                if (isFollower) {
                    //取消关注动作
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(final String data) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                    return;
                                showShortToast(getResourceString(R.string.have_cancelled));
                                isFollower = false;
                                mFollowText.setText("+ " + getResourceString(R.string.follow));

                                ProgressDialogUtils.closeProgressDialog();
                                // Other pages are told the new follow state through
                                // RefreshUserFollowEvent with "N" here and "Y" after a follow.
                                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "N"));

                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                    return;
                                ToastUtil.showShortToastCenter(getResourceString(R.string.unfollow_failed));
                                ProgressDialogUtils.closeProgressDialog();

                            }
                        });
                    }

                } else {
                    //关注动作
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.followUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(final String data) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                    return;
                                showShortToast(getResourceString(R.string.followed));
                                isFollower = true;
                                // After following, the label shows the "followed" string rather
                                // than the "unfollow" string that setData uses for the same state.
                                mFollowText.setText(getResourceString(R.string.followed));
                                ProgressDialogUtils.closeProgressDialog();
                                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "Y"));
                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                                    return;
                                ToastUtil.showShortToastCenter(msg);
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Starts a voice, video or masked video call once the microphone and camera are granted; the
     * userid parameter shadows the field. From Android M, missing permissions are gathered first.
     * If any are missing, a hint dialog is shown, and only its right button leads to the system
     * request.
     */
    private void applyPermissions(boolean isVideo, boolean isMaskVideo, String userid) {
        List<String> list = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.RECORD_AUDIO);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA);
            }
            // An empty list means both permissions are already held, so the call starts directly
            // in the else branch.
            if (list.size() != 0) {
                DialogUtil.showCallPermissionHintDialog(getChildFragmentManager(), getActivity(), new GeneralV2Dialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {

                    }

                    @Override
                    public void OnRightClick() {
                        RxPermissions rxPermission = new RxPermissions(getActivity());
                        // RxPermissions emits a single true only when every requested permission
                        // is granted; any denial shows the no-permission dialog and no call
                        // starts.
                        rxPermission.request(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean isAuthStatus) {
                                        if (!isAuthStatus) {
                                            DialogUtil.showNoCallPermissionHintDialog(getChildFragmentManager(), getActivity(), new GeneralV2Dialog.OnClickListener() {
                                                @Override
                                                public void OnLeftClick() {

                                                }

                                                @Override
                                                public void OnRightClick() {

                                                }
                                            });
                                            return;
                                        }
                                        // Three call paths: masked video goes to maskVideoCall;
                                        // plain video and voice go to callAudioOrVideo with 1000/2
                                        // and 1001/1 respectively. The same dispatch is repeated
                                        // in the two branches below.
                                        if (isVideo) {
                                            if (isMaskVideo) {
                                                MiChatActivity.getMiChatActivityInstance().maskVideoCall(getActivity(), userid, "userinfo");
                                            } else {
                                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, userid, "userinfo", 2);
                                            }
                                        } else {
                                            MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, userid, "userinfo", 1);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });
            } else {
                if (isVideo) {
                    if (isMaskVideo) {
                        MiChatActivity.getMiChatActivityInstance().maskVideoCall(getActivity(), userid, "userinfo");
                    } else {
                        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, userid, "userinfo", 2);
                    }
                } else {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, userid, "userinfo", 1);
                }
            }
        } else {
            // Below Android M the permissions are granted at install time, so the call starts
            // without a check.
            if (isVideo) {
                if (isMaskVideo) {
                    MiChatActivity.getMiChatActivityInstance().maskVideoCall(getActivity(), userid, "userinfo");
                } else {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, userid, "userinfo", 2);
                }
            } else {
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, userid, "userinfo", 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent event) {
        // Nickname changes update both the cached profile and the label; an empty nickname is
        // ignored.
        if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
            return;
        if(event == null || StringUtil.isEmpty(event.getNickname()))
            return;

        infoReqparam.nickname = event.getNickname();
        tvNickname.setText(event.getNickname());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshOtherUserInfoEvent event) {
        // Switches the page to another user: the cached child fragments are dropped so getFragment
        // builds new ones for the new id, then the profile is fetched again.
        if(event == null)
            return;

        userid = event.getUserId();
        mOtherDataFragment = null;
        mOtherTrendsFragment = null;
        mOtherPhotoFragment = null;
        svListFragment = null;
        lazyFetchData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CloseDialogEvent event) {
        // Closes the gift popup when asked; its dismiss listener then clears sendGiftWindow.
        if (event.isClose) {
            if (sendGiftWindow != null)
                sendGiftWindow.dissmiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventBus(ShowGiftEventBean eventBean) {
        // Ignores hide requests and a missing profile; otherwise it behaves like tapping the gift
        // button.
        if (eventBean == null)
            return;
        if (!eventBean.isShow())
            return;
        if (infoReqparam == null) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
            return;
        }
        UmengMobClickAgent.getInstance().OnEvent("details_red_packet", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));

        loadGiftData(infoReqparam.userid);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.otheruerifo_out:
                // Needs the friendship info from the server reply; otherwise it shows a network
                // error toast.
                if (infoReqparam == null || infoReqparam.friendInfo == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
                    return;
                }
                // A viewer whose sex is "2" may only end the relationship when friendly is
                // non-empty and not "0.0", via RelieveFriendlyDialog; otherwise the kick dialog is
                // used.
                if (AppConstants.SELF_SEX.equals("2")) {
                    if (!StringUtil.isEmpty(infoReqparam.friendInfo.friendly) && !infoReqparam.friendInfo.friendly.equals("0.0")) {
                        AllListInfo info = new AllListInfo();
                        info.nickname = infoReqparam.nickname;
                        info.friendtitle = infoReqparam.friendInfo.friendtitle;
                        info.goldcoin = infoReqparam.friendInfo.goldcoin;
                        info.userid = infoReqparam.userid;
                        RelieveFriendlyDialog relieveFriendlyDialog = new RelieveFriendlyDialog(info);
                        relieveFriendlyDialog.show(getChildFragmentManager());
                    } else {
                        ToastUtil.showShortToastCenter(getResourceString(R.string.intimacy));
                    }
                } else {
                    KickingOtherFriendDialog kickingOtherFriendDialog = new KickingOtherFriendDialog(userid, infoReqparam, getActivity());
                    kickingOtherFriendDialog.show(getChildFragmentManager());
                }
                break;
            case R.id.iv_tarenzhuye_juba:
                HomeIntentManager.navToAccusationUser(getActivity(), userid);
                break;
        }
    }

    /**
     * Fetches the gift list for mode "0" and the call gift type, then rebuilds the floating promo
     * images and opens the popup. A failed request does nothing.
     */
    private void loadGiftData(String userId) {
        GiftsService giftsService = new GiftsService();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL,userId, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                    return;
                giftsListInfo = data;
                // Old floating images are removed first, so repeated loads do not append
                // duplicates.
                llCallVideoFloat.removeAllViews();
                if (data.floating_window != null){
                    for (int i = 0; i < data.floating_window.size(); i++) {
                        addFloatView(data.floating_window.get(i).img,data.floating_window.get(i).url);
                    }
                }
                // The pager only receives data for a non-empty user id; showGift is called either
                // way.
                if(!userId.equals("")){
                    sendGiftsViewPager.addData(giftsListInfo, userId, AppConstants.IMMODE_TYPE_VIDEO);
                }
                showGift(userId);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });

    }

    /**
     * Returns at once while a popup is already open, so repeated gift taps do not stack windows.
     */
    private void showGift(String userId) {

        if (sendGiftWindow != null) {
            return;
        }

        // The integer division runs before the multiply. Example: 1080 px wide at density 3 gives
        // (1080−96)/4*3 = 738, plus 183 and 90, so 1011 px tall.
        int height = (DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 32))/4*3
                +  DimenUtil.dp2px(activity, 61) + DimenUtil.dp2px(activity, 30);
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .size(DimenUtil.getScreenWidth(activity), height)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> sendGiftWindow = null)
                .create().showAtLocation(llb, Gravity.BOTTOM, 0, 0);
        if (!userId.equals("")) {
            if (giftsListInfo != null) {
                sendGiftsViewPager.addData(giftsListInfo, userId, AppConstants.IMMODE_TYPE_VIDEO);
            }
        }
    }

    private void addFloatView(String imgUrl,String url){
        ImageView floatImage = new ImageView(activity);
        // Each promo image is a 70 dp square with an 8 dp gap below; a tap hands its url to
        // parseWebViewTag.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.dp2px(activity,70),DimenUtil.dp2px(activity,70));
        layoutParams.bottomMargin = DimenUtil.dp2px(activity,8);
        floatImage.setLayoutParams(layoutParams);
        floatImage.setOnClickListener(v -> {
            PaseJsonData.parseWebViewTag(url, activity);
        });
        llCallVideoFloat.addView(floatImage);
        GlideInstance.with(this).load(imgUrl).into(floatImage);
    }

    /**
     * Created in initView and passed to OtherUserInfoFragmentExtend when a chat-card event asks
     * for the package list.
     */
    public MichatActivityExtend.PackageAdapter packageAdapter;
    public RecyclerView.OnScrollListener scrollListener;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MiChatMoreInfoEvent miChatMoreInfoEvent) {
        // isBlack is updated before the attach check, so it changes even when the rest of the
        // handler is skipped.
        isBlack = miChatMoreInfoEvent.isBlack();
        // Mirrors the follow or unfollow result from the chat settings page: label, flag, progress
        // dialog, and a RefreshUserFollowEvent for other listeners.
        if(miChatMoreInfoEvent.isFollow()) {
            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                return;
            showShortToast(getResourceString(R.string.followed));
            isFollower = true;
            mFollowText.setText(getResourceString(R.string.followed));
            ProgressDialogUtils.closeProgressDialog();
            EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "Y"));
        } else {
            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                return;
            showShortToast(getResourceString(R.string.have_cancelled));
            isFollower = false;
            mFollowText.setText("+ " + getResourceString(R.string.follow));

            ProgressDialogUtils.closeProgressDialog();
            EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "N"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatCardUserNotifyBean info) {
        try {
            // Does nothing when detached or without a user id; any exception, including a null
            // type, is printed rather than crashing the event delivery.
            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this))
                return;
            if(TextUtils.isEmpty(userid))
                return;
            // A "video_card" type starts a video call tagged "message"; any other type loads the
            // package list into packageAdapter.
            if(info.getType().equals("video_card")){
                //调用视频速配
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getContext(),1000,userid, "message",2);
            }else {
                OtherUserInfoFragmentExtend.INSTANCE.getPackage(this, (AppCompatActivity) getActivity(), userid, packageAdapter);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * View fields used throughout: the report button wired in initView, the ID line, the chat-VIP
     * badge and the follow label.
     */
    ImageView tarenzhuyeJuba;
    TextView rbID;
    ImageView manChatVipIv;
    TextView mFollowText;

}
