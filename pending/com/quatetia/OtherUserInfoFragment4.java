/*
 * Shows another user's profile page, fills its header from a profile fetch, and swaps one child
 * fragment below it to match the selected tab. lazyFetchData fetches the profile through
 * UserService, stores the result in infoReqparam and passes it to setData, which fills the header
 * views. It then rebuilds the tab titles from the returned counts and calls getFragment, which
 * maps the tab index to a cached data, short-video, trends or photo fragment. Click handlers read
 * infoReqparam to follow, blacklist, say hello, send gifts, start calls or navigate, and their
 * network callbacks return early once the fragment is detached. EventBus subscriptions live from
 * onCreate to onDestroy; they update the nickname, reload the whole profile for a new user id,
 * close the gift popup and play gift animations.
 */
package com.quatetia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ShareBottomDialog;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.MediaPlayerUtile;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.SVListFragment;
import com.zallero.findmee.golden_house.AddHouseActivity;
import com.zallero.findmee.golden_house.GHouseActivity;
import com.zallero.findmee.golden_house.entry.HouseList;
import com.zallero.findmee.harem.HaremConferringDialog;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.CloseDialogEvent;
import com.zallero.findmee.home.event.LikeEventBean;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.event.RefreshUserFollowEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.KickingOtherFriendDialog;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.home.ui.fragment.SetMemoNameDialog;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.home.ui.widget.SelectCallDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.klog.KLog;
import com.tanmo.moqing.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick handles only the report icon and the otheruerifo_out view; the larger set of view ids is
 * dispatched by onViewClicked, which applies a 200 ms debounce first.
 */
public class OtherUserInfoFragment4 extends MichatBaseFragment implements View.OnClickListener {

    /**
     * Id of the profile shown. It is set from the arguments, then from infoReqparam in initView,
     * and replaced by RefreshOtherUserInfoEvent; an empty value makes lazyFetchData re-render the
     * stored profile instead of fetching.
     */
    private String userid = "";
    UserService userService = new UserService();
    FriendshipService friendshipService = new FriendshipService();
    /**
     * Serves as both the request and the response: lazyFetchData sends a fresh instance, then
     * replaces this field with the returned object, which nearly every handler reads afterwards.
     */
    OtherUserInfoReqParam infoReqparam;
    /**
     * isLady follows the loaded sex in setData; isFollower picks follow or unfollow on the follow
     * button; isBlack picks the blacklist sheet label and whether the sheet calls revertDenial or
     * denialUser. The last two flip only when the matching request succeeds.
     */
    private boolean isLady = false;
    private boolean isFollower = false;
    private boolean isBlack = false;
    boolean isPlaying = false;
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();
    boolean hasstop = false;
    private String otherSex;

    /**
     * Both flags are written in the fetch callback before getFragment first runs, and getFragment
     * relies on them: tabs with no content are never added, so the later tab indexes shift down.
     */
    private boolean noTrends = false;//对方是否没发布动态视频
    private boolean noSV = false;//对方是否没发布短视频
    /**
     * A new popup is built on every showGift call and stored here, so only the most recent one is
     * dismissed by onDestroy or CloseDialogEvent.
     */
    private CustomPopWindow sendGiftWindow;
    /**
     * Created once in initView and reused as the content view of every gift popup.
     */
    private SendGiftsViewPager sendGiftsViewPager;
    /**
     * Static, so the value read in setData from the "sys_setting" preferences is shared by every
     * instance of this fragment.
     */
    static String baseurl = "";
    /**
     * Child fragments are created lazily by getFragment and then reused on later tab switches. A
     * null value means the next selection builds a new one, which is how the refresh event forces
     * a rebuild for a new user.
     */
    private SVListFragment svListFragment;
    private OtherTrendsFragment mOtherTrendsFragment;
    private OtherPhotoFragment mOtherPhotoFragment;
    private OtherDataFragment mOtherDataFragment;
    private ChatGiftAnimation chatGiftAnimation;
    /**
     * Last gift list returned by loadGiftData; showGift fills the pager from it only when it is
     * non-null.
     */
    private GiftsListsInfo giftsListInfo;

    /**
     * 礼物id
     */
    private OtherUserInfoReqParam.GiftBean mGiftId;

    /**
     * 发送礼物
     */
    private final int SEND_GIFT = 4;

    /**
     * Reads the keys written by getInstance, so both sides must use the same names. EventBus is
     * registered here, not in onStart, so events arrive for the whole fragment lifetime, including
     * while its view is hidden, until the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userid = bundle.getString("userid");
            infoReqparam = bundle.getParcelable("otheruserinfo");
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Dismissing the gift popup here keeps the window from outliving the fragment that created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * On becoming visible it posts a StopEvent with "-1" so any running gift animation stops. On
     * hiding it closes the shared progress dialog, stops audio if playing and asks Glide to clear
     * its memory cache for the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //发送消息通知，让正在开启的礼物动画关闭
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            hasstop = false;
        } else {
            ProgressDialogUtils.closeProgressDialog();
            hasstop = true;
            if (isPlaying) {
                mediaPlayerUtile.stopPlayer();
            }
            GlideUtils.GuideClearMemory(getActivity());
        }
    }

    /**
     * Factory that packs the id and an optional preloaded profile into arguments under "userid"
     * and "otheruserinfo"; onCreate reads them back, so the fragment can be recreated by the
     * system with the same data.
     */
    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam infoReqparams) {
        OtherUserInfoFragment4 otherUserInfoFragment = new OtherUserInfoFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putParcelable("otheruserinfo", infoReqparams);
        otherUserInfoFragment.setArguments(bundle);
        return otherUserInfoFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_activity_otheruserinfo4;
    }

    /**
     * View references used by initView and setData; they must be bound before initView runs, since
     * it sets a listener on tarenzhuyeJuba immediately.
     */
    ImageView tarenzhuyeJuba;
    View onLineStatusView;
    LinearLayout llb;
    LinearLayout llCallVideoFloat;
    ImageView ivXuanFei;
    ImageView ivJinWu;
    ImageView ivGH;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ScaleTabLayout mTabLayout;
    TextView rbID;
    TextView tvNickname;
    LinearLayout mVipLayout;
    ImageView vipStatusIv;
    ImageView auth_status_iv;
    TextView mFollowText;
    ImageView likeIcon;
    View lickIconView;
    ImageView mMessageImage;
    TextView mMessageText;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mBigHeadImage;
    LinearLayout mGiftLayout;
    View llOtheruserifoGift;
    View callView;
    View newJinWuLl;

    /**
     * A preloaded profile from the arguments wins over the plain "userid" argument, because its id
     * overwrites userid here. Without one, an empty param is created so later reads of its fields
     * do not hit a null object. The gift pager and animation view use the activity held by the
     * base fragment.
     */
    @Override
    protected void initView() {
        if (infoReqparam == null) {
            infoReqparam = new OtherUserInfoReqParam();
        } else {
            userid = infoReqparam.userid;
        }
        tarenzhuyeJuba.setOnClickListener(this);
        sendGiftsViewPager = new SendGiftsViewPager(activity, getFragmentManager());
        chatGiftAnimation = new ChatGiftAnimation(activity);

        //如果是马甲
        if (UserLoginHelper.IS_MI()) {
            // On IS_MI accounts the golden-house, glance, heart-beat and concubinage entries are
            // hidden before any data arrives.
            initIs_MI();
        }
    }

    /**
     * 如果是马甲
     */
    private void initIs_MI() {
        ivGH.setVisibility(View.GONE);//隐藏戴安娜
        ivJinWu.setVisibility(View.GONE);//隐藏瞄了一眼
        ivXuanFei.setVisibility(View.GONE);//隐藏心动
        mConcubinageLayout.setVisibility(View.GONE);//隐藏众妃伴君
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the profile with header, trend, honor and gift flags set to "Y". On success it
     * stores the result, fills the header, and rebuilds the tabs from the counts. With an empty
     * userid no request is made: the stored infoReqparam is re-rendered as it is, and the tabs are
     * left untouched.
     */
    @Override
    protected void lazyFetchData() {
        if (!StringUtil.isEmpty(userid)) {
            infoReqparam = new OtherUserInfoReqParam();
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";//获取相片数 photoscount
            infoReqparam.getphotoheader = "Y";//是否获取相册封面图 photoheader
            infoReqparam.gettrendheader = "Y";//获取动态
            infoReqparam.gethonorheader = "Y";//获取荣誉
            infoReqparam.getgiftheader = "Y";//获取礼物
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam data) {
                    // Callbacks can arrive after the user has left; returning while detached keeps
                    // the code from touching views or child fragment managers that no longer
                    // exist.
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                        return;
                    }
                    infoReqparam = data;
                    setData(data);
                    ProgressDialogUtils.closeProgressDialog();
                    // An empty title list is set first, and any tab views and indicator left from
                    // an earlier load are removed, so a reload after RefreshOtherUserInfoEvent
                    // does not stack a second row of tabs.
                    List<String> titles = new ArrayList<>();
                    mTabLayout.setTitleList(titles);
                    ArrayList<TextView> mViewList = mTabLayout.getmViewList();
                    //判断是否已经初始化了
                    if (mViewList.size() > 0) {
                        for (int i = 0; i < mViewList.size(); i++) {
                            mTabLayout.removeView(mViewList.get(i));
                        }
                        mViewList.clear();
                        mTabLayout.removeView(mTabLayout.getmIndicatorView());
                    }
                    //重置
                    mTabLayout.setmViewList(mViewList);

                    // 判断是否官方账号
                    boolean officalResult = judgeIsOffical();
                    // Tab order is data, then videos, then trends, then photos, each added only
                    // when its count string is not "0". Example: shortVideoNum "3", trendscount
                    // "0", photoscount "5" gives [资料, 视频(3), 相册(5)] with noSV false and noTrends
                    // true, so index 2 reaches getFragment's photo case.
                    if (!officalResult) {
                        titles.add("资料");
                        if (!"0".equals(data.shortVideoNum)) { //判断是否有短视频内容
                            titles.add("视频(" + data.shortVideoNum + ")");
                            noSV = false;//有短视频
                        } else {
                            noSV = true;//没短视频
                        }
                        if (!"0".equals(data.trendscount)) {//判断是否有动态
                            titles.add("动态(" + data.trendscount + ")");
                            noTrends = false;//有动态
                        } else {
                            noTrends = true;//没动态
                        }
                        // The photo tab has no flag of its own; getFragment finds it by its
                        // position after the other tabs.
                        if (!"0".equals(data.photoscount)) {//判断是否有相册
                            titles.add("相册(" + data.photoscount + ")");
                        }
                    } else {
                        // Official accounts get a single trends tab whatever the counts. noSV true
                        // and noTrends false lead getFragment, which forces index 1 for them, to
                        // the trends fragment.
                        titles.add("动态(" + data.trendscount + ")");
                        noSV = true;
                        noTrends = false;
                    }
                    mTabLayout.setTitleList(titles);

                    //根据偏好设置 动态或短视频 为默认选中
                    String isSv = (String) MiChatApplication.getContext().getDate("isSv", true);
                    // A stored "isSv" of "1" selects index 1 on load, but not for official
                    // accounts. That index is the video tab when one exists, otherwise trends, or
                    // photos when trends are absent.
                    if ("1".equals(isSv) && !officalResult) {
                        mTabLayout.setDefaultSelectPosition(1);
                        getFragment(1);
                    } else {
                        mTabLayout.setDefaultSelectPosition(0);
                        getFragment(0);
                    }

                    // After any later tab change, the new index is passed straight to getFragment,
                    // so the index mapping there must match the title order built above.
                    mTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                        @Override
                        public void onScaleTabSelected(int lastSelectPosition, int currentSelectPosition) {
                            getFragment(currentSelectPosition);
                        }
                    });
                }

                @Override
                public void onFail(int error, String msg) {
                    // A detached fragment ignores the failure. An error of -1 shows the generic
                    // network message; any other code shows the server's message. The progress
                    // dialog is closed on both paths.
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                        return;
                    }
                    if (error == -1) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                    ProgressDialogUtils.closeProgressDialog();
                }
            });
        } else {
            //刷新数据
            if (infoReqparam != null) {
                // Without an id there is nothing to request, so the arguments' profile, or the
                // empty one from initView, is rendered directly.
                setData(infoReqparam);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 礼物的消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation giftsAnimation) {
        // The animation view is given the event's bitmap, a start is queued for after the view is
        // attached, and the view is added over the activity content at full size.
        chatGiftAnimation.setGiftResource(giftsAnimation.getBitmap());
        chatGiftAnimation.post(new Runnable() {
            @Override
            public void run() {
                chatGiftAnimation.start(true);
            }
        });
        activity.addContentView(chatGiftAnimation, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        chatGiftAnimation.start(true);
    }

    /**
     * 获取fragment
     */
    private void getFragment(int position) {
        // A refresh event without a user id empties userid; the loaded profile's id stands in.
        if (StringUtil.isEmpty(userid) && infoReqparam != null) {
            // Falls back only when userid is empty and a profile exists, so the child fragments
            // below are built with a usable id.
            userid = infoReqparam.userid;
        }
        // Official accounts always show index 1, whatever tab was tapped, which with their flags
        // resolves to the trends fragment.
        if (judgeIsOffical()) {
            position = 1;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Without a video tab the indexes are 0 data, 1 trends (photos when there are no trends)
        // and 2 photos. With a video tab they are 0 data, 1 videos, 2 trends (or photos) and 3
        // photos. Any other value falls through to the data fragment.
        if (noSV) {
            //对方没有发布短视频
            if (1 == position) {
                //动态界面如果有值显示动态
                if (noTrends) {
                    // 动态界面没有值显示照片界面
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
                    // The data fragment gets the infoReqparam held at its creation. A refresh
                    // event drops it, so it is rebuilt for the event's user.
                    mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
            }
        } else {
            //对方有发布短视频
            if (2 == position) {
                //动态界面如果有值显示动态
                if (noTrends) {
                    // 动态界面没有值显示照片界面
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
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                }
                ft.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else if (1 == position) {
                if (svListFragment == null) {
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
        // Committing while allowing state loss keeps a switch that runs from a late network
        // callback, after onSaveInstanceState, from throwing; that switch may be lost if the
        // activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Does nothing when the activity is gone or destroyed. It expects data.sex to be set, because
     * equals is called on it directly. It sets header views and the otherSex, isLady, isBlack and
     * isFollower fields, but does not build tabs.
     */
    public void setData(OtherUserInfoReqParam data) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            otherSex = data.sex;

            //布置数据
            if (otherSex.equals("2")) {
                //女的
                newJinWuLl.setBackgroundResource(R.mipmap.boy_see_girl_bt_image);
            } else {
                //男的
                newJinWuLl.setBackgroundResource(R.mipmap.girl_see_boy_bt_image);
            }
            //头像尺寸
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                    (DimenUtil.getScreenWidth(getActivity()), DimenUtil.getScreenWidth(getActivity()));
            // The large header image is a square whose side is the screen width, pinned to the
            // top, left and right of the parent.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            mBigHeadImage.setLayoutParams(params);
            //头像长按显示后台数据
            mBigHeadImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long-press dialog with the user's id and face_value opens only when
                    // PersonalFragment.VERIFY is "4". Returning false leaves the long click
                    // unconsumed.
                    if ("4".equals(PersonalFragment.VERIFY)) {
                        new DebugDialog(getActivity(), R.style.CustomDialog, "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", data.userid, data.face_value)
                                .show();
                    }
                    return false;
                }
            });
            //获取身份ID
            String format = getResourceString(R.string.id_name);
            String sex = "2".equals(data.sex) ? "女" : "男";
            // Example: usernum "123456", sex "2" and age "25" give the id label followed by
            // "123456,女,25岁"; any sex other than "2" prints 男.
            String idname = format + data.usernum+","+sex+","+data.age+"岁";

            rbID.setText(idname);
            baseurl = new SPUtil("sys_setting").getString("gifttag_url");
            // Only a female profile shows the report icon. Both branches hide the golden-house
            // icon and the concubinage row again, whatever initView did.
            if (data.sex.equals("2")) {
                isLady = true;
                tarenzhuyeJuba.setVisibility(View.VISIBLE);
                ivGH.setVisibility(View.GONE);
                mConcubinageLayout.setVisibility(View.GONE);
                //女的
                newJinWuLl.setBackgroundResource(R.mipmap.boy_see_girl_bt_image);
            } else {
                isLady = false;
                ivGH.setVisibility(View.GONE);
                mConcubinageLayout.setVisibility(View.GONE);

                //男的
                newJinWuLl.setBackgroundResource(R.mipmap.girl_see_boy_bt_image);
            }
            llb.setVisibility(View.VISIBLE);
            //头像加载
            GlideLoadUtil.getInstance().glideLoadBigHead(infoReqparam.sex, getActivity(), data.midleheadpho, mBigHeadImage);
            tvNickname.setText(data.nickname);
            String nickname_color = data.nickname_color;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; it is
            // caught, so the nickname keeps its default color.
            if (nickname_color != null && nickname_color.length() > 0) {
                try {
                    tvNickname.setTextColor(Color.parseColor(nickname_color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only an exact "Y" counts as blacklisted; empty or any other value clears the flag.
            isBlack = !StringUtil.isEmpty(data.isblack)&&data.isblack.equals("Y");
            Drawable drawable;
            // Profiles with sex "1" skip the verification icon. All others clear the VIP row and
            // show the verified or unverified icon depending on verify being "1"; the icon stays
            // hidden on IS_MI accounts.
            if("1".equals(data.sex)){
                drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_man_plute);
            }else{
                mVipLayout.removeAllViewsInLayout();
                if (!UserLoginHelper.IS_MI()) {
                    auth_status_iv.setVisibility(View.VISIBLE);
                }
                if(!StringUtil.isEmpty(infoReqparam.verify)&&infoReqparam.verify.equals("1")){
                    auth_status_iv.setImageResource(R.mipmap.home_authentication_true);
                }else{
                    auth_status_iv.setImageResource(R.mipmap.home_authentication_false);
                }
                drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_responserate);
            }

            String[] show_medal = data.show_medal;
            // Only the first medal URL is shown; further entries are ignored, and a missing or
            // empty array hides the medal view.
            if (show_medal != null&&show_medal.length>0) {
                vipStatusIv.setVisibility(View.VISIBLE);
                GlideInstance.with(this).load(show_medal[0]).into(vipStatusIv);
            } else {
                vipStatusIv.setVisibility(View.GONE);
            }

            // The online dot shows only when is_online is exactly "1".
            if ("1".equals(data.is_online)) {
                onLineStatusView.setVisibility(View.VISIBLE);
            } else {
                onLineStatusView.setVisibility(View.GONE);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            //判断用户的关注状态
            if (!StringUtil.isEmpty(data.isfollow)&&data.isfollow.equals("Y")) {
                // The button text reflects the loaded follow state; the click handler later flips
                // isFollower and this text only after the server confirms.
                isFollower = true;
                mFollowText.setText(MiChatApplication.getContext().getResources().getString(R.string.unfollow));
            } else {
                isFollower = false;
                mFollowText.setText("+ " + MiChatApplication.getContext().getResources().getString(R.string.follow));
            }
            // Zero means not yet greeted today; any other value shows the greeted icon, which
            // sayHello also uses to refuse a second greeting.
            if(data.is_say_hello_gift==0){
                likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_false);
            }else{
                likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_true);
            }
            if (UserLoginHelper.IS_MI()){
                // Run last so it overrides visibility set above: IS_MI accounts never see the
                // gift, like or call entries.
                llOtheruserifoGift.setVisibility(View.GONE);//隐藏礼物、点赞和通话按钮
                lickIconView.setVisibility(View.GONE);
                callView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves strings through the application context, not the fragment's, so it does not depend
     * on the fragment still being attached.
     */
    private String getResourceString(int ResourceId) {
        return MiChatApplication.getContext().getResources().getString(ResourceId);
    }

    private void addVIP(int v) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimenUtil.dp2px(getActivity(), 8);
        if (mVipLayout.getChildCount() > 0) {
            params.leftMargin = DimenUtil.dp2px(getActivity(), 6);
        }
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(v);
        imageView.setLayoutParams(params);
        mVipLayout.addView(imageView);
    }
    /**
     * 添加 vip 图标
     */
    private void addVip(String[] urls) {
        mVipLayout.removeAllViews();
        if (urls == null || urls.length == 0) return;
        int size = DimenUtil.dp2px(MiChatApplication.getContext(), 15);
        int margin = DimenUtil.dp2px(MiChatApplication.getContext(), 7);
        int leftMargin = 0;
        for (String url : urls) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.leftMargin = leftMargin;
            ImageView imageView = new ImageView(getActivity());
            mVipLayout.addView(imageView, layoutParams);
            mVipLayout.post(new Runnable() {
                @Override
                public void run() {
                    GlideInstance.with(OtherUserInfoFragment4.this).load(url).into(imageView);
                }
            });
            leftMargin = margin;
        }
    }
    //判断是否官方账号
    private boolean judgeIsOffical() {
        // Returns false until the system parameters are loaded. Otherwise it scans
        // official_account linearly for an id equal to userid; userid must be non-null here, since
        // equals is called on it.
        if (AppConstants.sysParamBean == null) {
            return false;
        }
        List<SysParamBean.Offical> officals = AppConstants.sysParamBean.official_account;
        int num = officals.size();
        boolean officalFlag = false;
        String currentId = userid;
        for (int p = 0; p < num; p++) {
            if (currentId.equals(officals.get(p).getUserId())) {
                officalFlag = true;
                break;
            }
        }
        return officalFlag;
    }

    /**
     * 点赞摇摆动画
     */
    private void likeAnimation() {
        // Swings the like icon about its bottom centre. CycleInterpolator(2f) maps time through
        // sin(4πt), so over 500 ms the angle runs 0 to +15 to −15 and back twice. It uses measured
        // sizes, so the icon must already be laid out.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 15, likeIcon.getMeasuredWidth() / 2, likeIcon.getMeasuredHeight());
        rotateAnimation.setInterpolator(new CycleInterpolator(2f));
        rotateAnimation.setDuration(500);
        likeIcon.startAnimation(rotateAnimation);
    }

    /**
     * 判断是否已打招呼
     */
    private void sayHello() {
        // Nothing happens until a profile is loaded. The greeting request is sent only after the
        // user confirms in MomoDialog; a profile already greeted today only gets a toast and the
        // swing animation.
        if (infoReqparam != null) {
            if (infoReqparam.is_say_hello_gift == 0) {
                MomoDialog dialog = new MomoDialog();
                dialog.setOnClickListener(() -> {
                    likeAnimation();
                    String userId = infoReqparam.userid;
                    // The "detail" argument is passed as the greeting's source. userId is captured
                    // before the request, so the success event names the user greeted even if
                    // infoReqparam is replaced meanwhile.
                    GiftsService.getInstance().giftSayHello(userId, "detail", new ReqCallback<SayHelloBean.DateBean>() {
                        @Override
                        public void onSuccess(SayHelloBean.DateBean dateBean) {
                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                return;
                            }
                            // Setting the flag locally blocks a second greeting without a reload.
                            // LikeEventBean lets other subscribed screens update the same user,
                            // and sendGiftAnimation plays the gift returned by the server.
                            infoReqparam.is_say_hello_gift = 1;
                            likeIcon.setImageResource(R.mipmap.other_user_details_like_icon_true);
                            EventBus.getDefault().post(new LikeEventBean(userId, infoReqparam.is_say_hello_gift));
                            GiftsService.getInstance().sendGiftAnimation(null, dateBean.gift_url, dateBean.say_msg, userId, dateBean.gift_id, dateBean.gift_name);
                        }

                        @Override
                        public void onFail(int error, String msg) {
                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                return;
                            }

                            // Error 104 hands the server message to SendGiftUtil with mode 2,
                            // using the base fragment's context when present and the application
                            // context otherwise; every other error only shows the message.
                            if (error == 104) {
                                if (mContext != null) {
                                    new SendGiftUtil().analysisGiftData((Context) mContext, msg, 2);
                                } else {
                                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg, 2);
                                }
                            } else {
                                ToastUtil.showShortToastCenter(msg);
                            }
                        }
                    });

                });
                dialog.show(getChildFragmentManager(), "MomoDialog");
            } else {
                // The pronoun follows the viewer's own sex: SELF_SEX "2" gets 他, any other value
                // gets 她.
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
                likeAnimation();
            }
        }
    }

    public void onViewClicked(View view) {
        // Clicks within 200 ms of the previous one are dropped before any branch runs.
        if (FastClickUtil.isFastClick(200)) {
            return;
        }
        int vId = view.getId();
        switch (vId) {
            case R.id.iv_gh://戴安娜
                UmengMobClickAgent.getInstance().OnEvent("details_golden_house",UmengMobClickAgent.newHashMap("obj_id",infoReqparam.userid));
                // An empty house_id means no house yet, so AddHouseActivity opens with name, head
                // photo and id copied from the profile; otherwise GHouseActivity opens that house
                // with an empty list bean.
                if (infoReqparam.house_id.equals("")) {
                    HouseList.DataBean.RecommendBean recommendBean = new HouseList.DataBean.RecommendBean();
                    recommendBean.setHeadpho(infoReqparam.headpho);
                    recommendBean.setNickname(infoReqparam.nickname);
                    recommendBean.setUser_id(infoReqparam.userid);
                    AddHouseActivity.Companion.start(activity, recommendBean);
                } else {
                    GHouseActivity.Companion.start(activity, infoReqparam.house_id, infoReqparam.userid, new HouseList.DataBean.ListBean());
                }
                break;
            case R.id.iv_xuanfei://心动
                ivXuanFei.setVisibility(View.GONE);
                ivGH.setVisibility(View.GONE);
                mConcubinageLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_jinwu://瞄了一眼
                ivJinWu.setVisibility(View.GONE);
                ivXuanFei.setVisibility(View.GONE);
                break;
            case R.id.iv_back://退出
                if (isPlaying) {
                    mediaPlayerUtile.stopPlayer();
                }
                getActivity().finish();
                break;
            case R.id.iv_more://更多
                // A missing share object means the profile has not loaded, so the sheet is not
                // offered and a network-error toast is shown instead.
                if (infoReqparam == null || infoReqparam.share == null) {
                    ToastUtil.showShortToastCenter(getActivity(), getResources().getString(R.string.net_error_title));
                    return;
                }
                ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which values 1 to 4 map to memo name, blacklist toggle, report and
                        // share, the same order in which the items are added to the sheet below.
                        switch (which) {
                            case 1: {
                                // 设置备注名
                                new SetMemoNameDialog(userid, infoReqparam.headpho, infoReqparam.nickname, getActivity()).show(getChildFragmentManager());
                                break;
                            }
                            case 2: {
                                // The action follows isBlack at tap time, and the flag changes
                                // only in onSuccess, so after a failure the next sheet still
                                // offers the same action.
                                if (isBlack) {//已在黑名单，解除黑名单
                                    friendshipService.revertDenial(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                                return;
                                            }
                                            isBlack = false;//解除了黑名单
                                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                                        }

                                        @Override
                                        public void onFail(int error, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                                return;
                                            }
                                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_failed));
                                        }
                                    });
                                } else {//拉入黑名单
                                    friendshipService.denialUser(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                                return;
                                            }
                                            isBlack = true;//进入黑名单后，需要改变状态为已经在黑名单内
                                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_succeed));
                                            KLog.d(data);
                                        }

                                        @Override
                                        public void onFail(int error, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                                return;
                                            }
                                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_failed));
                                            KLog.d(msg);
                                        }
                                    });
                                }


                                break;
                            }
                            case 3: {//举报
                                HomeIntentManager.navToAccusationUser(getActivity(), userid);
                                break;
                            }
                            case 4: {//分享
                                ShareBottomDialog dialog = new ShareBottomDialog(getActivity(), infoReqparam.share);
                                dialog.show(getChildFragmentManager());
                                break;
                            }
                        }
                    }
                };
                // The second item's label is chosen from isBlack when the sheet is built, so it
                // matches the action the listener will take.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity()).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true).setCancelText(getResources().getString(R.string.cancel))
                        .addSheetItem(getResources().getString(R.string.add_note), ActionSheetDialog.SheetItemColor.Blue, listener)
                        .addSheetItem(isBlack ? getResources().getString(R.string.remove_black_list) : getResources().getString(R.string.put_black_list), ActionSheetDialog.SheetItemColor.Blue, listener)
                        .addSheetItem(getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, listener)
                        .addSheetItem(getResources().getString(R.string.share), ActionSheetDialog.SheetItemColor.Blue, listener);
                actionSheetDialog.show();
                break;
            case R.id.like_icon_view://搭讪
                //判断是否是快速点击
                if (ClickUtil.isFastClick() || infoReqparam == null) return;
                // ClickUtil adds a second debounce on top of the 200 ms check, and a null profile
                // stops the greeting flow.
                sayHello();
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                UmengMobClickAgent.getInstance().OnEvent("details_monarch",UmengMobClickAgent.newHashMap("obj_id",userid));
                if (infoReqparam != null) {
                    // A viewer of the same sex is refused unless the profile is the viewer's own;
                    // a null profile does nothing beyond the analytics event.
                    if (AppConstants.SELF_SEX.equals(infoReqparam.sex) && !AppConstants.SELF_ID.equals(infoReqparam.userid)) {
                        ToastUtil.showShortToastCenter("同性不能查看详情");
                    } else {
                        //跳去 众妃伴君
                        HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userid);
                    }
                }
                break;
            case R.id.otheruerifo_follow://关注
                ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(com.mm.framework.R.string.loading));
                // The progress dialog opens before the request and is closed in both callbacks.
                // The RefreshUserFollowEvent carries "N" after unfollowing and "Y" after
                // following, so other screens showing this user can update.
                if (isFollower) {
                    //取消关注
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                    return;
                                }
                                showShortToast(getResourceString(R.string.have_cancelled));
                                isFollower = false;
                                mFollowText.setText("+ " + getResourceString(R.string.follow));
                                ProgressDialogUtils.closeProgressDialog();
                                //取消关注成功
                                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "N"));
                            }

                            @Override
                            public void onFail(int error, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                    return;
                                }
                                ToastUtil.showShortToastCenter(getResourceString(R.string.unfollow_failed));
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                } else {
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.followUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                    return;
                                }
                                showShortToast(getResources().getString(R.string.followed));
                                isFollower = true;
                                mFollowText.setText(getResources().getString(R.string.followed));
                                ProgressDialogUtils.closeProgressDialog();
                                //关注成功
                                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "Y"));
                            }

                            @Override
                            public void onFail(int error, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                                    return;
                                }
                                ToastUtil.showShortToastCenter(msg);
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                }
                break;
            case R.id.otheruerifo_message_view:
                // Marks the conversation via getUnReadTop, then opens chat with the full profile,
                // so fields such as an updated nickname go with it.
                UmengMobClickAgent.getInstance().OnEvent("details_chat", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
                break;
            case R.id.otheruerifo_gift_view:
                if (infoReqparam == null) {
                    ToastUtil.showShortToastCenter(getActivity(), getResources().getString(R.string.net_error_title));
                    return;
                }
                UmengMobClickAgent.getInstance().OnEvent("details_red_packet", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                // The gift popup appears only after the gift list loads; if that request fails,
                // nothing is shown.
                loadGiftData(infoReqparam.userid);
                break;
            case R.id.otheruerifo_voice_view://音频和视频
                if (infoReqparam == null || infoReqparam.userid == null) return;
                // Each label joins a price and pricedesc, e.g. videoprice "20" and pricedesc
                // "/min" give "20/min".
                SelectCallDialog selectCallDialog = SelectCallDialog.getInstance(infoReqparam.videoprice + infoReqparam.pricedesc, infoReqparam.soundprice + infoReqparam.pricedesc);
                selectCallDialog.setOnClickListener(new SelectCallDialog.OnClickListener() {
                    @Override
                    public void callVideo() {
                        UmengMobClickAgent.getInstance().OnEvent("details_video", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        SendCallCustomParam sendCallCustomParam = new SendCallCustomParam();
                        sendCallCustomParam.userid = infoReqparam.userid;
                        sendCallCustomParam.sex = infoReqparam.sex;
                        sendCallCustomParam.headpho = infoReqparam.headpho;
                        sendCallCustomParam.plutevalue = infoReqparam.plutevalue;
                        sendCallCustomParam.charmvalue = infoReqparam.charmvalue;
                        sendCallCustomParam.nickname = infoReqparam.nickname;

                        // Ordinary calls are refused while either floating speed-match service is
                        // running, so two calls cannot run at once.
                        if (!FloatingSpeedVideoDisplayService.isStarted && !FloatingSpeedDisplayService.isStarted) {
                            //权限请求-视频
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // RxPermissions emits one combined boolean for the whole request, true
                            // only when camera and microphone are both granted; the video call is
                            // placed only then.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Boolean granted) {
                                            if (granted) {
                                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(),
                                                        1000,
                                                        sendCallCustomParam.userid, "userinfo", 2);
                                            } else {
                                                ToastUtil.showShortToastCenter("缺少运行所需权限");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        }
                    }

                    @Override
                    public void callVoice() {
                        UmengMobClickAgent.getInstance().OnEvent("details_voice", UmengMobClickAgent.newHashMap("obj_id", infoReqparam.userid));
                        SendCallCustomParam sendCallCustomParam = new SendCallCustomParam();
                        sendCallCustomParam.userid = infoReqparam.userid;
                        sendCallCustomParam.sex = infoReqparam.sex;
                        sendCallCustomParam.headpho = infoReqparam.headpho;
                        sendCallCustomParam.plutevalue = infoReqparam.plutevalue;
                        sendCallCustomParam.charmvalue = infoReqparam.charmvalue;
                        sendCallCustomParam.nickname = infoReqparam.nickname;

                        if (!FloatingSpeedVideoDisplayService.isStarted && !FloatingSpeedDisplayService.isStarted) {
                            //动态权限请求-语音
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // A voice call needs only the microphone, so a denied camera does not
                            // block it.
                            rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Boolean granted) {
                                            if (granted) {
                                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(),
                                                        1001,
                                                        sendCallCustomParam.userid, "userinfo", 1);
                                            } else {
                                                ToastUtil.showShortToastCenter("缺少运行所需权限");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        }
                    }
                });
                selectCallDialog.show(getChildFragmentManager(), "SelectCallDialog");
                break;
            case R.id.right_view:
                if (otherSex != null) {
                    // For a female profile this repeats the golden-house flow of iv_gh. For any
                    // other profile it opens chat with a param holding only the user id, plus
                    // "default_msg" as an extra argument.
                    if ("2".equals(otherSex)) {
                        //戴安娜
                        UmengMobClickAgent.getInstance().OnEvent("details_golden_house",UmengMobClickAgent.newHashMap("obj_id",infoReqparam.userid));
                        if (infoReqparam.house_id.equals("")) {
                            HouseList.DataBean.RecommendBean recommendBean = new HouseList.DataBean.RecommendBean();
                            recommendBean.setHeadpho(infoReqparam.headpho);
                            recommendBean.setNickname(infoReqparam.nickname);
                            recommendBean.setUser_id(infoReqparam.userid);
                            AddHouseActivity.Companion.start(activity, recommendBean);
                        } else {
                            GHouseActivity.Companion.start(activity, infoReqparam.house_id, infoReqparam.userid, new HouseList.DataBean.ListBean());
                        }
                    } else {
                        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                        otherUserInfoReqParam.userid = userid;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(otherUserInfoReqParam.userid, null);
                        ChatIntentManager.navToMiChatActivity(getActivity(), otherUserInfoReqParam, "default_msg");
                    }
                }
                break;
            case R.id.left_view://众妃伴君/帝王别苑
                if (otherSex != null) {
                    // For a female profile the conferring dialog opens in-app. Otherwise the
                    // HAREM_CONFERRING address with the user id appended goes to parseWebViewTag.
                    // A null otherSex, before data loads, ignores the tap.
                    if ("2".equals(otherSex)) {
                        //众妃伴君
                        HaremConferringDialog.getInstance(userid).show(getChildFragmentManager(),"HaremConferringDialog");
                        UmengMobClickAgent.getInstance().OnEvent("details_monarch", UmengMobClickAgent.newHashMap("obj_id", userid));
                    } else {
                        com.zallero.findmee.common.base.PaseJsonData.parseWebViewTag(HttpApi.HAREM_CONFERRING + userid, getActivity());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新昵称（消息事件）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent event) {
        // From JELLY_BEAN_MR2 on, events that arrive after the activity is finishing or destroyed
        // are dropped; older versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //判断页面是否已经被销毁
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
        }
        // Blank nicknames are ignored. The new name is also written into infoReqparam, so a chat
        // opened afterwards carries it.
        if (event != null && !StringUtil.isEmpty(event.getNickname())) {
            infoReqparam.nickname = event.getNickname();
            tvNickname.setText(event.getNickname());
        }
    }

    /**
     * 刷新用户信息（消息事件）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshOtherUserInfoEvent event) {
        if (event != null) {
            // Clearing the cached child fragments makes getFragment build new ones for the event's
            // user on the next selection; an id that StringUtil.isEmpty accepts makes
            // lazyFetchData re-render the old profile instead of fetching.
            userid = event.getUserId();
            mOtherDataFragment = null;
            svListFragment = null;
            mOtherTrendsFragment = null;
            mOtherPhotoFragment = null;
            lazyFetchData();
        }
    }

    /**
     * 关闭弹框（消息事件）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CloseDialogEvent event) {
        // Only an event with isClose set dismisses the popup; a null window is skipped.
        if (event.isClose) {
            if (sendGiftWindow != null) {
                sendGiftWindow.dissmiss();
            }
        }
    }

    private void sendGift(OtherUserInfoReqParam.GiftBean id, String userId, String userName) {
        GiftsService giftsService = new GiftsService();
        // Sends one unit of the gift with source "recomm" and an empty last argument.
        giftsService.sendGift(userId, id.getId(), "1", "recomm", "", new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean sendGiftBean) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                    return;
                }
                // The IM gift message is sent only when the server returns a body, but the
                // thank-you toast below is shown on every success.
                if (sendGiftBean != null) {
                    //IM 发送礼物
                    QuickSendServer.serverSendCustomIM(getActivity(), id.getImage(), 1, id.getId(), id.getName(), userId, 3, id.getAnim_type());
                }
                ToastUtil.showShortToastCenter("恭喜！" + userName + "已收到你赠送的" + id.getName() + "，面如桃花哟！");
            }

            @Override
            public void onFail(int error, String msg) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                // −1 is the network-failure code. 502 shows the insufficient-gold toast and passes
                // the message to SendGiftUtil with mode 4. Any other code shows the server
                // message, unless that message is null.
                if (error == -1) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                } else if (msg != null) {
                    if (error == 502) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.gold_insufficient));
                        new SendGiftUtil().analysisGiftData(getActivity(), msg, 4);
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Both branches act on the id held now, so a tap before data loads reports or unfriends
        // the id from the arguments.
        if (vId == R.id.iv_tarenzhuye_juba) {
            HomeIntentManager.navToAccusationUser(getActivity(), userid);
        } else if (vId == R.id.otheruerifo_out) {
            // friendInfo comes only from a loaded profile; without it the dialogs below would have
            // nothing to show.
            if (infoReqparam == null || infoReqparam.friendInfo == null) {
                ToastUtil.showShortToastCenter(getActivity(), getResources().getString(R.string.net_error_title));
                return;
            }
            // A viewer with SELF_SEX "2" can open the relieve dialog only when intimacy is set and
            // not "0.0"; the dialog gets a copy of nickname, title, gold and id. Every other
            // viewer gets KickingOtherFriendDialog instead.
            if (AppConstants.SELF_SEX.equals("2")) {
                if (StringUtil.isEmpty(infoReqparam.friendInfo.friendly) || infoReqparam.friendInfo.friendly.equals("0.0")) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.intimacy));
                    return;
                }
                AllListInfo friendInfo = new AllListInfo();
                friendInfo.nickname = infoReqparam.nickname;
                friendInfo.friendtitle = infoReqparam.friendInfo.friendtitle;
                friendInfo.goldcoin = infoReqparam.friendInfo.goldcoin;
                friendInfo.userid = infoReqparam.userid;
                RelieveFriendlyDialog relieveFriendlyDialog = new RelieveFriendlyDialog(friendInfo);
                relieveFriendlyDialog.show(getChildFragmentManager());
            } else {
                new KickingOtherFriendDialog(userid, infoReqparam, getActivity())
                        .show(getChildFragmentManager());
            }

        }
    }


    /**
     * 加载礼物数据
     */
    private void loadGiftData(String mUserId) {
        // Requests gift mode "0" with the call gift type for this user. A failure is ignored
        // silently, so the popup simply never opens.
        GiftsService giftsService = new GiftsService();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, mUserId, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo g) {
                if (!LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                    return;
                }
                giftsListInfo = g;

                //获取悬浮窗内容
                if (giftsListInfo.floating_window != null) {
                    // The old float images are removed before new ones are added, so repeated gift
                    // taps do not pile up images; a null floating_window leaves the previous
                    // images in place.
                    llCallVideoFloat.removeAllViews();
                    //布置内容
                    for (int count = 0; count < giftsListInfo.floating_window.size(); count++) {
                        addFloatView(giftsListInfo.floating_window.get(count).img, giftsListInfo.floating_window.get(count).url);
                    }
                }

                // An empty user id leaves the pager without data but still opens the popup.
                if (!mUserId.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, mUserId, AppConstants.IMMODE_TYPE_VIDEO);
                }
                showGift(mUserId);
            }

            @Override
            public void onFail(int error, String msg) {
            }
        });
    }

    /**
     * 显示礼物视图
     */
    private void showGift(String userId) {
        //计算高度
        int height = (DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 32)) / 4 * 3 + DimenUtil.dp2px(activity, 61) + DimenUtil.dp2px(activity, 30);
        //弹出礼物框
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .size(DimenUtil.getScreenWidth(activity), height)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .create()
                .showAtLocation(llb, Gravity.BOTTOM, 0, 0);
        // The popup above is screen-wide and (screenWidth − 32dp) / 4 * 3 + 61dp + 30dp tall; e.g.
        // a 1080 px screen at density 3 gives 984 / 4 * 3 = 738, plus 183 and 90, which is 1011
        // px. It is anchored at the bottom of llb, with the background dimmed to alpha 0.7.
        if (!userId.equals("")) {
            if (giftsListInfo != null) {
                sendGiftsViewPager.addData(giftsListInfo, userId, AppConstants.IMMODE_TYPE_VIDEO);
            }
        }
    }

    /**
     * 添加悬浮窗
     *
     * @param imgUrl 图片地址
     * @param url    点击跳转地址
     */
    private void addFloatView(String imgUrl, final String url) {
        // Each entry becomes a 70dp square image with an 8dp bottom margin in the float column.
        // Tapping it passes the entry's url to parseWebViewTag, and the image itself loads
        // asynchronously from imgUrl.
        ImageView img = new ImageView(activity);
        //设置图片宽高
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(activity, 70), DimenUtil.dp2px(activity, 70));
        params.bottomMargin = DimenUtil.dp2px(activity, 8);
        img.setLayoutParams(params);
        //设置图片点击
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.zallero.findmee.common.base.PaseJsonData.parseWebViewTag(url, activity);
            }
        });
        //添加到父布局
        llCallVideoFloat.addView(img);
        GlideInstance.with(OtherUserInfoFragment4.this).load(imgUrl).into(img);
    }

    /**
     * After a successful top-up returns with request code SEND_GIFT (4), the pending gift in
     * mGiftId, if one was chosen, is sent to the shown user.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode==SEND_GIFT && mGiftId != null){
            Log.e("--------------------","payResult: 充值成功，发送礼物");
            // The nickname is used only in the success toast; the recipient id is read from the
            // current profile at the time the result returns.
            sendGift(mGiftId, infoReqparam.userid, infoReqparam.nickname);
        }
    }
}
