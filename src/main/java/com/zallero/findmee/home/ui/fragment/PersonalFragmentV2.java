/*
 * Builds the signed-in user's personal page: a RecyclerView whose header shows the profile,
 * follower counts, balance cards and badges, and whose rows are menu entries sent by the server.
 * Each onResume calls addData, which fetches the page payload and hands it to setdata to fill the
 * header, the cards and the adapter; the upgrade check then puts a red hint on the settings row.
 * EventBus subscriptions, held from onCreate to onDestroy, refresh the page, reload the head image
 * after face verification, or re-evaluate the edit/verify prompt. Card URLs pass from setdata to
 * onClick through the "sys_setting" preferences, and openSpeed sends speed-switch changes to the
 * server.
 */
package com.zallero.findmee.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.event.FaceAuthOkEvent;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.event.HomeItemClickEvent;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.impush.IMEventService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.PersonInfoUpdateNotifyBean;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the personal tab. Views in the list header are found in initView and filled by
 * setdata, and the same fragment handles every header click through onClick. The two speed
 * switches and the RecyclerView are used here without being looked up in this class, so they must
 * already be bound before initView runs.
 */
@SuppressLint("NonConstantResourceId")
public class PersonalFragmentV2 extends MichatBaseFragment implements View.OnClickListener {
    /**
     * Set true in onViewCreated and back to false in onDestroyView, so it tracks whether the
     * fragment currently has a view.
     */
    boolean isViewPrepare = false;
    /**
     * Latest payload accepted from getMyPam; it is replaced on every successful fetch, and a null
     * response is never stored.
     */
    PersonalListBean personalList;
    /**
     * Shared by the page request in addData and the upgrade request in getUpGradeInfo.
     */
    SettingService settingService = new SettingService();

    private TextView mIdText;

    private TextView mNameText;

    private CircleImageView mHeadImage;

    private TextView mSignatureText;


    /**
     * 粉丝
     */
    private TextView mFansText;
    /**
     * 关注
     */
    private TextView mFollowText;
    /**
     * 好友
     */
    private TextView mFriendText;

    private LinearLayout mVipLayout;
    TextView mGoDataText;
    private TextView mCoinText, mGoldText;
    private ImageView ImHeadPersonalVip, ImHeadPersonalCoin, ImHeadPersonalGold;
    /**
     * 新增的VIP字样
     */
    private TextView newVipTv;
    private ImageView mBigImage;
    String userHeadPho;
    private TextView headEditData;
    private ImageView auth_iv;
    private View to_authentication_layout;
    private View to_edit_user_info_layout;
    private View to_authentication;
    private View to_edit_user_info;
    private ImageView leftIv, right_iv;
    View editInfoView;

    private PersonalAdapter mAdapter;
    /**
     * Request code for the pay and web pages opened from the cards; onActivityResult reacts only
     * to this value.
     */
    private int mReflectCode = 0x45;
    /**
     * Static index of the first visible adapter row, written by the scroll listener; it is shared
     * by every instance of the fragment.
     */
    public static int position;

    RecyclerView mRecyclerView;
    private View newVipLayout;
    private FrameLayout coinLayout, goldLayout;
    private LinearLayout clHeadBottomLayout;
    private TextView TvVip, TvVipGo, TvCoin,  TvCoinGo,TvGold, TvGoldGo;
    ImageView free_get_coins;
    /**
     * Target of the free-coins banner, set by setdata only when the server sends a banner image.
     */
    private String lineAdUrl;
    private TextView tvAuthStatue;
    /**
     * Video speed-match switch; openSpeed sends its changes with call type 3.
     */
    RevampSwitchButton speedSwitch;
    /**
     * Audio speed-match switch; openSpeed sends its changes with call type 4.
     */
    RevampSwitchButton speedSwitchAudio;
    /**
     * Creates the fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static PersonalFragmentV2 newInstance() {

        Bundle bundle = new Bundle();
        PersonalFragmentV2 fragment = new PersonalFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_personalv2;
    }

    /**
     * Sets up the list, inflates the header and wires its views. The adapter must exist before
     * addHeaderView and before the item click listener are used, which is why it is created first.
     */
    @Override
    protected void initView() {
        // Broadcasts a stop event with id "-1" when the page is built; setUserVisibleHint posts
        // the same event when the tab becomes visible.
        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PersonalAdapter();
        mRecyclerView.setAdapter(mAdapter);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_personal, null);
        // Switches the host activity's immersive mode after each scroll state change, based on
        // which row is first on screen.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    position = mLayoutManager.findFirstVisibleItemPosition();
                    // Row 0 is the header, so while it is the first visible row the bar stays
                    // immersive over the header image. Any later row switches to a white bar.
                    if (position == 0) {
                        HomeActivity2.getInstance().setImmersive(false);
                    }else {
                        HomeActivity2.getInstance().setImmersive(true, Color.WHITE);
                    }
                    Log.d("TAG", "initView: "+position);
                }
            }
        });
        // These views live in the header layout, not in the fragment root, so they must be looked
        // up on headView.
        to_authentication_layout = headView.findViewById(R.id.to_authentication_layout);
        to_edit_user_info_layout = headView.findViewById(R.id.to_edit_user_info_layout);
        to_authentication = headView.findViewById(R.id.to_authentication);
        to_edit_user_info = headView.findViewById(R.id.to_edit_user_info);
        to_edit_user_info.setOnClickListener(toDoClick);
        to_authentication.setOnClickListener(toDoClick);
        free_get_coins = headView.findViewById(R.id.free_get_coins);
        free_get_coins.setOnClickListener(this);
        auth_iv = headView.findViewById(R.id.auth_iv);
        leftIv = headView.findViewById(R.id.left_iv);
        right_iv = headView.findViewById(R.id.right_iv);
        leftIv.setOnClickListener(this);
        right_iv.setOnClickListener(this);

        mIdText = headView.findViewById(R.id.head_personal_id);
        mNameText = headView.findViewById(R.id.head_personal_name);
        mHeadImage = headView.findViewById(R.id.head_personal_head_image);
        mSignatureText = headView.findViewById(R.id.head_personal_signature);
        mSignatureText.setOnClickListener(this);
        mBigImage = headView.findViewById(R.id.head_personal_big_head_image);
        mFansText = headView.findViewById(R.id.head_personal_fans);
        mFansText.setOnClickListener(this);
        mFollowText = headView.findViewById(R.id.head_personal_follow);
        mFollowText.setOnClickListener(this);
        mFriendText = headView.findViewById(R.id.head_personal_friend);
        mFriendText.setOnClickListener(this);
        mGoDataText = headView.findViewById(R.id.head_personal_data);
        mGoDataText.setOnClickListener(this);
        headEditData=headView.findViewById(R.id.head_edit_data);
        headEditData.setOnClickListener(this);
        mVipLayout = headView.findViewById(R.id.head_personal_vip);
        tvAuthStatue = headView.findViewById(R.id.tv_auth_statue);
        // After this call the header occupies adapter position 0, ahead of the menu rows.
        mAdapter.addHeaderView(headView);

        mCoinText = headView.findViewById(R.id.person_coin_number);
        mGoldText = headView.findViewById(R.id.person_gold_number);

        headView.findViewById(R.id.head_personal_vip_layout).setOnClickListener(this);
        newVipLayout = headView.findViewById(R.id.head_personal_new_vip_layout);
        newVipLayout.setOnClickListener(this);
        coinLayout = headView.findViewById(R.id.head_personal_coin_layout);
        coinLayout.setOnClickListener(this);
        goldLayout = headView.findViewById(R.id.head_personal_gold_layout);
        goldLayout.setOnClickListener(this);

        clHeadBottomLayout = headView.findViewById(R.id.cl_bottom_card_show);

        ImHeadPersonalVip = headView.findViewById(R.id.image_head_personal_new_vip);
        ImHeadPersonalCoin = headView.findViewById(R.id.image_head_personal_coin);
        ImHeadPersonalGold = headView.findViewById(R.id.image_head_personal_gold);


        newVipTv = headView.findViewById(R.id.person_new_vip_number);
        TvVip = headView.findViewById(R.id.tv_head_vip);
        TvVipGo = headView.findViewById(R.id.tv_head_vip_go);

        TvCoin=headView.findViewById(R.id.person_coin_text);
        TvCoinGo=headView.findViewById(R.id.tv_person_coin_text_go);

        TvGold = headView.findViewById(R.id.person_gold_text);
        TvGoldGo = headView.findViewById(R.id.tv_person_gold_text_go);

        // Shows the gold card and hides both speed switches for users whose sex is "2", and for
        // the IS_MI, visitor and obliged cases. setdata can still hide the gold card again when
        // the server sends top cards.
        if (AppConstants.SELF_SEX.equals("2")||UserLoginHelper.IS_MI()||UserLoginHelper.isVisitor()||UserLoginHelper.isObliged()) {
            goldLayout.setVisibility(View.VISIBLE);
            speedSwitch.setVisibility(View.GONE);
            speedSwitchAudio.setVisibility(View.GONE);
            Log.d("TAG", "setdata: 0");
        }
        // When the new fate-call flow is on, the speed switches stay hidden whatever the user
        // type.
        if (UserLoginHelper.enableNewFateCall()) {
            speedSwitch.setVisibility(View.GONE);
            speedSwitchAudio.setVisibility(View.GONE);
        }




        // Handles a tap on a menu row. The position is used as an index into getData, so it refers
        // to the menu list, not to the header.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            final PersonalListBean.BoxmenuBean itemDataBean = (PersonalListBean.BoxmenuBean) adapter.getData().get(position);
            // Clears the tapped row's red dot. hasUpgrade then marks the settings row again if
            // upgrade data is cached, so that row keeps its dot while an upgrade is known.
            if (itemDataBean.hint.contains("red")) {
                itemDataBean.hint = "null";
            }
            hasUpgrade();
            mAdapter.notifyDataSetChanged();
            try {
                // The seven names listed open without a login check. Any other row stops here when
                // isLogin reports no login.
                switch (itemDataBean.name) {
                    case "设置":
                    case "认证中心":
                    case "撩妹攻略":
                    case "邀请有奖":
                    case "我的邀请":
                    case "客服在线":
                    case "我的视频":
                        break;
                    default:
                        if (!UserLoginHelper.isLogin(getActivity())) {
                            return;
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Customer-service URLs open a chat with the user id taken from the URL, after the
            // unread count for that user is requested. Every other row goes through the
            // internal/external navigation helper along with its optional right-side title and
            // URL.
            if (customerServiceOnline(itemDataBean)) {
                String userId = CheckValidUtil.getCustomerServiceOnline(itemDataBean.url);
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid=userId;
                GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
            } else {
                String jsonurl = itemDataBean.url;
                String name = itemDataBean.name;
                String right_name = itemDataBean.right_name;
                String right_url = itemDataBean.right_url;
                boolean isInternal = CheckValidUtil.isIntermal(jsonurl);
                UserIntentManager.navToIntermalActivity(getActivity(), isInternal, jsonurl, name, right_name, right_url);
            }
        }));
    }

    /**
     * Refreshes the page. It does nothing once the fragment is detached; otherwise it starts the
     * IM event service, requests the user config and requests the personal payload, which reaches
     * setdata asynchronously.
     */
    private void addData() {
        if (!LifeCycleUtil.isAttach(this)) return;
        FragmentActivity activity = getActivity();
        if(activity!=null){
            Intent intent = new Intent(activity, IMEventService.class);
            // From Android O on, a service started while the app may be in the background has to
            // go through startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }
        }
        UserService userService = new UserService();
        // Both callbacks are empty, so this request's response does not change anything on this
        // page.
        userService.getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo userConfigInfo) {

            }

            @Override
            public void onFail(int intentCode, String responseString) {

            }
        });

        // Only a non-null response replaces personalList and repaints the page; a failure leaves
        // the current content as it is.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean listData) {
                KLog.d("personalFragment", android.R.attr.data);
                personalList = listData;
                if (personalList != null) {
                    setdata(personalList);
                }
            }

            @Override
            public void onFail(int intentCode, String responseString) {
            }
        });

    }

    /**
     * Runs on every return to the page. It restores the red hint from any cached upgrade,
     * refetches the payload, and re-evaluates the edit/verify prompt from stored data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so analytics time each visit under the class's simple
        // name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        hasUpgrade();
        addData();
        showEditView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepare = true;
    }

    public void toEditInfo() {
        UserIntentManager.navToSetUserInfo(getActivity(), true);
    }

    /**
     * Runs on the main thread when profile data changes and the fragment is attached. OnEvent
     * below subscribes to the same event type, so both handlers run for each post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshMySelfInfoEvent event) {
        if (!LifeCycleUtil.isAttach(this)) return;
        if (event != null) {
            initData();
        }
    }

    /**
     * Sticky subscription: EventBus also delivers the most recent posted instance as soon as the
     * fragment registers, and each delivery triggers a full refresh through addData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBus(PersonInfoUpdateNotifyBean event) {
        if (!LifeCycleUtil.isAttach(this)) return;
        addData();
    }

    /**
     * Fills the header, cards and menu from one payload. It does nothing for a null payload or a
     * fragment that is not added. It also updates the nickname and head-URL statics and stores the
     * help URL and card URLs for later clicks.
     */
    public void setdata(PersonalListBean data) {

        if (data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Other screens read the user's nickname and head URL from these statics, so they are
        // refreshed on every payload.
        AppConstants.SELF_NICKNAME = data.nickname;
        AppConstants.SELF_HEAD_URL = data.headpho;

        // Joins the localized id label directly with the user number, with no separator between
        // them.
        mIdText.setText(MessageFormat.format("{0}{1}", MiChatApplication.getContext().getString(R.string.id_name), data.usernum));

        mNameText.setText(data.nickname);
        // While a new head image is pending review, both the small and the blurred large image
        // show the pending picture and the status label is shown. Otherwise they show the approved
        // headpho and the label is hidden.
        if (!TextUtils.isEmpty(data.head_underreview)) {
            ShapeDrawableFactory factory = new ShapeDrawableFactory(getContext());
            factory.radius(DimenUtil.dp2px(getContext(), 20.f));
            factory.solidColor(getResources().getColor(R.color.person_fragment_status));
            tvAuthStatue.setText("审核中");
            tvAuthStatue.setVisibility(View.VISIBLE);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.head_underreview, mHeadImage);
            GlideInstance.with(getActivity()).load(data.head_underreview).into(mBigImage);
        } else {
            tvAuthStatue.setVisibility(View.GONE);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.headpho, mHeadImage);
            GlideInstance.with(getActivity()).load(data.headpho).into(mBigImage);
        }

        // An empty signature shows the fixed prompt text instead of a blank line.
        if (!StringUtil.isEmpty(data.memotext)) {
            mSignatureText.setText(data.memotext);
        } else {
            mSignatureText.setText("写一句话吸引别人吧");
        }
        mFriendText.setText(MessageFormat.format("{0} 蜜友", data.friendNum));
        mFansText.setText(MessageFormat.format("{0} 粉丝", data.fansNum));
        mFollowText.setText(MessageFormat.format("{0} 关注", data.followNum));
        // Balances are shown exactly as the server sends them as text; no formatting is applied.
        mCoinText.setText(data.rechargemoney);
        mGoldText.setText(data.earnedmoney);

        AppConstants.SELF_HEAD_URL = data.headpho;
        // Keeps red dots and hints set on the client across refreshes. When the new menu has the
        // same number of rows as the adapter, each row takes the hint of the row at the same
        // index. For example, eight old rows and eight new rows copy hints 0 to 7 by index. If the
        // counts differ, the server's hints are used.
        if (data.boxmenu != null) {
            if (mAdapter.getData().size() == data.boxmenu.size()) {
                for (int i = 0; i < data.boxmenu.size(); i++) {
                    data.boxmenu.get(i).hint = mAdapter.getData().get(i).hint;
                }
            }
        }

        // The free-coins banner appears only when the payload carries an ad with an image; its URL
        // is kept for the click.
        PersonalListBean.LineAd linead = data.linead;
        if (linead != null && linead.img != null) {
            free_get_coins.setVisibility(View.VISIBLE);
            GlideInstance.with(this).load(linead.img).into(free_get_coins);
            lineAdUrl = linead.url;
        } else {
            free_get_coins.setVisibility(View.GONE);
        }

        // Only the first two big icons are used: index 0 goes to the left slot and index 1 to the
        // right; extra entries are ignored. With a single icon, the right slot keeps whatever
        // visibility it had before.
        List<PersonalListBean.IconList> list_big_icon = data.list_big_icon;
        if (list_big_icon != null && list_big_icon.size() > 0) {
            for (int i = 0; i < list_big_icon.size(); i++) {
                if (i == 0) {
                    leftIv.setVisibility(View.VISIBLE);
                    leftIconBean = list_big_icon.get(0);
                    GlideInstance.with(this).load(leftIconBean.icon_img).into(leftIv);
                }
                if (i == 1) {
                    right_iv.setVisibility(View.VISIBLE);
                    rightIconBean = list_big_icon.get(1);
                    GlideInstance.with(this).load(rightIconBean.icon_img).into(right_iv);
                }
            }
        } else {
            leftIv.setVisibility(View.GONE);
            right_iv.setVisibility(View.GONE);
        }
        // The upgrade check runs before replaceData swaps in the new menu rows.
        getUpGradeInfo();
        mAdapter.replaceData(data.boxmenu);
        // Fills the statics and the session head image only when no head URL is known yet.
        if (StringUtil.isEmpty(AppConstants.SELF_HEAD_URL)) {
            AppConstants.SELF_NICKNAME = data.nickname;
            AppConstants.SELF_HEAD_URL = data.headpho;
            UserSession.setSelfHeadpho(data.headpho);
        }

        mVipLayout.removeAllViews();
        // Only sex "2" shows the verification badge: the verified image when verify is "1", and
        // the unverified image otherwise, including when verify is empty.
        if ("2".equals(AppConstants.SELF_SEX)) {
            auth_iv.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(data.verify) && data.verify.equals("1")) {
                auth_iv.setImageResource(R.mipmap.home_authentication_true);
            } else {
                auth_iv.setImageResource(R.mipmap.home_authentication_false);
            }
        }

        addVip(data.show_medal, data.chat_freely);

        // Only "0" leaves a switch off; any other value, including null, turns it on.
        if ("0".equals(data.telephone_pair)) {
            speedSwitch.setChecked(false);
        } else {
            speedSwitch.setChecked(true);
        }

        if ("0".equals(data.telephone_pair_voice)) {
            speedSwitchAudio.setChecked(false);
        } else {
            speedSwitchAudio.setChecked(true);
        }

        // A change on either switch is sent to the server: "1" for on and "0" for off, with call
        // type 4 for audio and 3 for video.
        speedSwitchAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                openSpeed("1", 4);
            } else {
                openSpeed("0", 4);
            }
        });
        speedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                openSpeed("1", 3);
            } else {
                openSpeed("0", 3);
            }
        });
        if (!StringUtil.isEmpty(data.helps_url)) {
            new SPUtil("sys_setting").put("helps_url", data.helps_url);
        }


        // Works on a copy of the server's card list. The cards are hidden first, and each stored
        // card URL is reset to empty, so a card type missing from this payload leaves an empty URL
        // and onClick then opens nothing for it.
        List<PersonalListBean.TopListBean> topList = new ArrayList<>(data.toplist);
        clHeadBottomLayout.setVisibility(View.GONE);
        if (topList.size() > 0) {
            clHeadBottomLayout.setVisibility(View.VISIBLE);
            newVipLayout.setVisibility(View.GONE);
            coinLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.GONE);
            Log.d("TAG", "setdata: 1");
            new SPUtil("sys_setting").put("VIP_WEB_URL", "");
            new SPUtil("sys_setting").put("COIN_WEB_URL", "");
            new SPUtil("sys_setting").put("GOLD_WEB_URL", "");

            for (PersonalListBean.TopListBean topListBean : topList) {
                Log.d("TAG", "setdata: 11"+topListBean.type);

                switch (topListBean.type) {
                    case "vip":
                        newVipLayout.setVisibility(View.VISIBLE);
                        TvVip.setText(topListBean.content);
                        newVipTv.setText(topListBean.content);
                        TvVipGo.setText(topListBean.title_2);
                        new SPUtil("sys_setting").put("VIP_WEB_URL", topListBean.url);
                        // The placeholder size follows how many cards share the row: 1 card uses
                        // the big image, 2 the middle, 3 the small. With four or more cards, no
                        // image is loaded into the slot.
                        switch (topList.size()) {
                            case 1:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_vip_big).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalVip);
                                break;
                            case 2:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_vip_middle).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalVip);
                                break;
                            case 3:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_vip_small).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalVip);
                                break;
                            default:

                        }
                        break;
                    case "gold":
                        TvCoin.setText(topListBean.title_1);
                        TvCoinGo.setText(topListBean.title_2);
                        coinLayout.setVisibility(View.VISIBLE);
                        new SPUtil("sys_setting").put("COIN_WEB_URL", topListBean.url);
                        switch (topList.size()) {
                            case 1:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_coin_big).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalCoin);
                                break;
                            case 2:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_coin_middle).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalCoin);
                                break;
                            case 3:
                                GlideInstance.with(this).
                                        load(topListBean.bg).
                                        placeholder(R.mipmap.personal_coin_small).
                                        dontAnimate().
                                        dontTransform().
                                        into(ImHeadPersonalCoin);
                                break;
                            default:
                        }
                        break;

                    // The points card is shown only when the cached profile is verified and has
                    // both height and work filled. If there is no cached profile, the return
                    // leaves setdata entirely, so the IS_MI block at the end does not run for that
                    // call.
                    case "jifen":
                        PersonalInfo mySelfInfo = UserSession.getPersonalInfo();
                        if (mySelfInfo == null) return;
                        boolean isShowMySelfEditView = false;
                        if (TextUtils.isEmpty(mySelfInfo.height) || TextUtils.isEmpty(mySelfInfo.work)) {
                            isShowMySelfEditView = true;
                        }
                        boolean enable = "1".equals(mySelfInfo.verify);
                        Log.d("isLogin", "isLogin: " + mySelfInfo.verify);

                        if (enable && !isShowMySelfEditView) {
                            TvGold.setText(topListBean.title_1);
                            TvGoldGo.setText(topListBean.title_2);
                            goldLayout.setVisibility(View.VISIBLE);
                            Log.d("TAG", "setdata: 2");
                            new SPUtil("sys_setting").put("GOLD_WEB_URL", topListBean.url);
                            switch (topList.size()) {
                                case 1:
                                    GlideInstance.with(this).
                                            load(topListBean.bg).
                                            placeholder(R.mipmap.personal_gold_big).
                                            dontAnimate().
                                            dontTransform().
                                            into(ImHeadPersonalGold);
                                    break;
                                case 2:
                                    GlideInstance.with(this).
                                            load(topListBean.bg).
                                            placeholder(R.mipmap.personal_gold_middle).
                                            dontAnimate().
                                            dontTransform().
                                            into(ImHeadPersonalGold);
                                    break;
                                case 3:
                                    GlideInstance.with(this).
                                            load(topListBean.bg).
                                            placeholder(R.mipmap.personal_gold_small).
                                            dontAnimate().
                                            dontTransform().
                                            into(ImHeadPersonalGold);
                                    break;
                                default:
                            }
                        }
                        break;
                    default:
                }
            }
        }

        // For IS_MI users the card row, the data link and the medal strip are hidden, whatever the
        // payload contained.
        if (UserLoginHelper.IS_MI()) {
            clHeadBottomLayout.setVisibility(View.GONE);
            mGoDataText.setVisibility(View.GONE);
            mVipLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Sends one speed-switch change. A success with errno 0 shows an on/off toast for video (type
     * 3) or audio (type 4). A failure turns the matching switch back without firing its listener
     * and shows the server's message.
     */
    private void openSpeed(String on_off, int call_type) {
        UserService.getInstance().speedSwitch(on_off, String.valueOf(call_type), new ReqCallback<SResult>() {
            @Override
            public void onSuccess(SResult userVerify) {
                if (userVerify.getErrno() == 0) {
                    ToastUtil.showShortToastCenter("1".equals(on_off) ?
                            (call_type == 3 ? "开启速配视频" : "开启速配语音")
                            :
                            call_type == 3 ? "关闭速配视频" : "关闭速配语音"
                    );
                }
            }

            @Override
            public void onFail(int intentCode, String responseString) {
                // Revert the switch that belongs to this call type
                RevampSwitchButton switchButton = call_type == 3 ? speedSwitch : speedSwitchAudio;
                if ("1".equals(on_off)) {
                    // setCheckedNoEvent restores the previous state without calling the change
                    // listener, so the revert does not send a second request.
                    switchButton.setCheckedNoEvent(false);
                } else {
                    switchButton.setCheckedNoEvent(true);
                }
                ToastUtil.showShortToastCenter(responseString);
            }
        });
    }

    /**
     * The upgrade info is fetched at most once per process while AppConstants.upgrade stays set.
     * After that, the cached value is applied straight away and no request is made.
     */
    private void getUpGradeInfo() {
        if (AppConstants.upgrade != null) {
            hasUpgrade();
            return;
        }
        settingService.upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade upgrade) {
                AppConstants.upgrade = upgrade;
                hasUpgrade();
            }

            @Override
            public void onFail(int intentCode, String responseString) {
                KLog.d(responseString);
            }
        });
    }

    /**
     * Marks the settings row with a red hint when upgrade data is cached, then redraws the list.
     * It does nothing when there is no cached upgrade or no settings row.
     */
    private void hasUpgrade() {
        if (AppConstants.upgrade == null) {
            return;
        }
        final PersonalListBean.BoxmenuBean setItemBean = getSetItemBean();
        if (setItemBean == null) {
            return;
        }
        setItemBean.hint = "red";
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the first menu row whose URL is both internal and a settings link. It returns null
     * when the adapter does not exist yet or when no row matches.
     */
    private PersonalListBean.BoxmenuBean getSetItemBean() {
        if (mAdapter == null) {
            return null;
        }
        PersonalListBean.BoxmenuBean itemDataBean = null;
        for (PersonalListBean.BoxmenuBean itemBean : mAdapter.getData()) {
            final String jsonurl = itemBean.url;
            final boolean isInternal = CheckValidUtil.isIntermal(jsonurl);
            final boolean isSetting = CheckValidUtil.isSetting(jsonurl);
            if (isInternal && isSetting) {
                itemDataBean = itemBean;
                break;
            }
        }
        return itemDataBean;
    }


    private boolean customerServiceOnline(PersonalListBean.BoxmenuBean itemDataBean) {
        return CheckValidUtil.isCustomerServiceOnline(itemDataBean.url);
    }


    /**
     * Registration lives from onCreate to onDestroy rather than following the view, so events can
     * arrive while no view exists. The isRegistered check prevents a duplicate registration, which
     * EventBus would reject.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * After face verification, loads the new head image into the round avatar with high priority
     * and full disk caching, falling back to the default head on error. The large image gets a
     * blurred copy (radius 6, sampling 3) darkened by 0.2. Any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FaceAuthOkEvent event) {
        try {
            GlideInstance.with(mBigImage.getContext()).
                    asBitmap().
                    load(event.temp_midleheadpho)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .error(R.drawable.head_default)
                    .into(mHeadImage);

            GlideInstance.with(mBigImage.getContext()).
                    load(event.temp_midleheadpho)
                    .transform(new BlurTransformation(6, 3), new BrightnessFilterTransformation(-0.2f))
                    .dontAnimate()
                    .into(mBigImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewPrepare = false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches header clicks by view id. Every branch except the data link and edit-profile
     * requires a login first. The card branches open the URL that setdata last stored and do
     * nothing when that URL is empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_personal_data: {
                final Intent intent = new Intent(getActivity(), MyselfUserInfoActivity.class);
                intent.putExtra("userid", UserSession.getUserid());
                startActivity(intent);
            }
            break;
            case R.id.head_personal_fans:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                Intent intentFans = new Intent(getActivity(), FriendListActivity.class);
                intentFans.putExtra("type", "follower");
                startActivity(intentFans);
                break;
            case R.id.head_personal_follow:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                final Intent intent = new Intent(getActivity(), FriendListActivity.class);
                intent.putExtra("type", "follow");
                startActivity(intent);
                break;
            case R.id.head_personal_friend:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                final Intent intentFriend = new Intent(getActivity(), FriendListActivity.class);
                intentFriend.putExtra("type", "all");
                startActivity(intentFriend);
                break;
            case R.id.head_personal_coin_layout:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                String coin_web_url = new SPUtil("sys_setting").getString("COIN_WEB_URL", "");
                if (!StringUtil.isEmpty(coin_web_url)) {
                    // The coin and VIP cards open the pay page with the H5-pay extra and wait for
                    // a result under mReflectCode.
                    final Intent intent1 = new Intent(getActivity(), PayWebActivity.class);
                    intent1.putExtra("URI", coin_web_url);
                    final Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, mReflectCode);
                }
                break;
            case R.id.head_personal_new_vip_layout:
            case R.id.head_personal_vip_layout:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                String vip_web_url = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                if (!StringUtil.isEmpty(vip_web_url)) {
                    final Intent vipIntent = new Intent(getActivity(), PayWebActivity.class);
                    vipIntent.putExtra("URI", vip_web_url);
                    final Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    vipIntent.putExtras(bundle);
                    startActivityForResult(vipIntent, mReflectCode);
                }
                break;
            case R.id.head_personal_gold_layout:
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                String gold_web_url = new SPUtil("sys_setting").getString("GOLD_WEB_URL", "");
                if (!StringUtil.isEmpty(gold_web_url)) {
                    // The points card opens the general web page with an empty title and a
                    // right-hand history link, also under mReflectCode.
                    final Intent vipIntent = new Intent(getActivity(), WebActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putString("URI", gold_web_url);
                    bundle.putString("title", "");
                    vipIntent.putExtra("righttitle", "兑换历史");
                    vipIntent.putExtra("righturl", "in://reflect_history");
                    vipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    vipIntent.putExtras(bundle);
                    startActivityForResult(vipIntent, mReflectCode);
                }
                break;
            case R.id.head_edit_data://编辑资料
                UserIntentManager.navToSetUserInfo(getActivity(), true);
                break;
            case R.id.head_personal_head_image: {//点击头像预览头像
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                // The preview opens only when userHeadPho holds a value; it does nothing when the
                // value is null or empty.
                if (!StringUtil.isEmpty(userHeadPho)) {
                    UserIntentManager.navToSingleHeadphoPreviewActivity(getActivity(), userHeadPho);
                }
                break;
            }
            case R.id.left_iv: {
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                if (leftIconBean != null) {
                    PaseJsonData.parseWebViewTag(leftIconBean.url, getActivity());
                }
            }
            break;
            case R.id.right_iv: {
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                if (rightIconBean != null) {
                    PaseJsonData.parseWebViewTag(rightIconBean.url, getActivity());
                }
            }
            break;
            case R.id.free_get_coins: {//免费获取金币
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                if (lineAdUrl != null) {
                    PaseJsonData.parseWebViewTag(lineAdUrl, getActivity());
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Left and right big-icon entries taken from the payload; onClick uses their URLs and skips
     * the action while they are null.
     */
    private PersonalListBean.IconList leftIconBean;
    private PersonalListBean.IconList rightIconBean;

    /**
     * Item 5 from the home screen re-evaluates the edit/verify prompt when the fragment is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HomeItemClickEvent event) {
        if (event != null && event.getItem() == 5) {
            if (LifeCycleUtil.isAttach(PersonalFragmentV2.this)) {
                showEditView();
            }
        }
    }

    /**
     * Refetches the user's own profile on a refresh event. On success, showEditView reads the
     * stored response rather than the returned object, and a failure changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshMySelfInfoEvent event) {
        UserService userService = new UserService();
        userService.getUserinfoByself(null, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                showEditView();
            }

            @Override
            public void onFail(int intentCode, String responseString) {

            }
        });
    }


    /////////// 界面显示///////////
    private void showEditView() {

        // Decides which prompt the header shows. Sex "1" and IS_MI users never see either prompt.
        // Otherwise, a missing height or work shows the edit-profile prompt. A complete but
        // unverified profile shows the verification prompt, and a verified one shows neither.
        if ("1".equals(AppConstants.SELF_SEX) || UserLoginHelper.IS_MI()) {
            to_authentication_layout.setVisibility(View.GONE);
            to_edit_user_info_layout.setVisibility(View.GONE);
            return;
        }

        // Reads the stored self-info response under its API path key. With nothing stored, both
        // prompts stay hidden.
        String json = new SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "");
        if (!StringUtil.isEmpty(json)) {
            String jsonData = BaseHttpService.parseResponseResult(json).getJsonData().toString();
            Gson gson = new Gson();
            PersonalInfo myself = gson.fromJson(jsonData, PersonalInfo.class);

            boolean isShowMySelfEditView = false;

            if (StringUtil.isEmpty(myself.height) || TextUtils.isEmpty(myself.work)) {
                isShowMySelfEditView = true;
            }
            // 是否认证
            boolean enable = "1".equals(myself.verify);

            if (isShowMySelfEditView) {
                to_authentication_layout.setVisibility(View.GONE);
                to_edit_user_info_layout.setVisibility(View.VISIBLE);
            } else {
                if (!enable) {
                    to_authentication_layout.setVisibility(View.VISIBLE);
                    to_edit_user_info_layout.setVisibility(View.GONE);
                } else {
                    to_authentication_layout.setVisibility(View.GONE);
                    to_edit_user_info_layout.setVisibility(View.GONE);
                }
            }
        } else {
            to_authentication_layout.setVisibility(View.GONE);
            to_edit_user_info_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler shared by the two prompt buttons: one opens the profile editor, the other
     * opens face verification with the current head URL.
     */
    private final View.OnClickListener toDoClick = v -> {
        switch (v.getId()) {
            case R.id.to_edit_user_info:
                toEditInfo();
                break;
            case R.id.to_authentication:
                UserIntentManager.navToFaceAuthActivity(getActivity(), AppConstants.SELF_HEAD_URL);
                break;
            default:
                break;
        }
    };


    /**
     * A single task instance for the whole fragment. A TimerTask can be scheduled only once, so
     * every later schedule call throws IllegalStateException, which the catch below absorbs.
     */
    timerTask task = new timerTask();

    /**
     * When the tab becomes visible, posts the stop event at once and again two seconds later if
     * the tab is still visible then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            try {
                timer.schedule(task, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Runs the delayed task on the Timer's own background thread. The event is still posted from
     * there, and subscribers using MAIN thread mode receive it on the main thread.
     */
    Timer timer = new Timer();

    /**
     * Re-posts the stop event only if the fragment is still the visible tab when the two-second
     * delay ends.
     */
    private class timerTask extends TimerTask {


        @Override
        public void run() {
            if (getUserVisibleHint()) {
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
        }
    }

    /**
     * Menu row adapter that shows each row's name as HTML, its icon, and a hint read from the
     * row's hint string.
     */
    private class PersonalAdapter extends BaseQuickAdapter<PersonalListBean.BoxmenuBean, BaseViewHolder> {
        public PersonalAdapter() {
            super(R.layout.item_linemenu);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalListBean.BoxmenuBean item) {
            final ImageView headView = helper.getView(R.id.iv_linemenuicon);
            final TextView textView = helper.getView(R.id.tv_linemenuname);
                // From Android N on, Html.fromHtml takes a mode flag; the legacy mode matches how
                // older versions parse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Json解析后的字符串
                    textView.setText(Html.fromHtml(item.name, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText(Html.fromHtml(item.name));
                }
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.img, headView);

            final ImageView redHint = helper.getView(R.id.iv_reddot);
            final TextView textViewHint = helper.getView(R.id.tv_linemenuhint);

            // Hint formats: text containing "red" shows a dot. "text:X" shows X as a label, and
            // "text:X,color:Y" shows the text between "text:" and ",color". For example
            // "text:New,color:255" shows "New" in the red resource color. The part after "color:"
            // must be a decimal integer, or parseInt throws. An empty hint with a rightImg shows
            // that image in the dot's view.
            if(item.hint.contains("red")) {
                redHint.setVisibility(View.VISIBLE);
                textViewHint.setVisibility(View.GONE);
            }else if(item.hint.contains("text:")) {
                textViewHint.setVisibility(View.VISIBLE);
                if (item.hint.contains("color")) {
                    String hint = item.hint.substring(item.hint.indexOf("text:") + "text:".length(),item.hint.indexOf(",color"));
                    String color = item.hint.substring(item.hint.lastIndexOf("color:")).replace("color:","");
                    int colorInt = Integer.parseInt(color);
                    textViewHint.setTextColor(getResources().getColor(R.color.red));
                    textViewHint.setText(hint);
                }else {
                    String hint = item.hint.replace("text:", "");
                    textViewHint.setText(hint);
                }
                redHint.setVisibility(View.GONE);
            }else if(item.hint.equals("")&&item.rightImg!=null){
                redHint.setVisibility(View.VISIBLE);
                GlideInstance.with(mContext).load(item.rightImg).into(redHint);
            }else {
                redHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the medal strip: one 15dp square per icon, each icon after the first with a 7dp
     * left margin. The first icon has margin 0, or 7dp for sex "2". For sex "1" with an http link,
     * a 30x15dp chat icon follows. For example, three medals for sex "1" get margins 0, 7 and 7dp,
     * and the chat icon 7dp.
     */
    private void addVip(String[] iconList, String chat_f) {
        mVipLayout.removeAllViews();
        if (iconList == null || iconList.length == 0) {
            return;
        }
        final int width = DimenUtil.dp2px(MiChatApplication.getContext(), 15);
        final int height = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
        final int magin = DimenUtil.dp2px(MiChatApplication.getContext(), 7);
        int leftMargin = 0;
        if ("2".equals(AppConstants.SELF_SEX)) {
            leftMargin = magin;
        }

        for (final String vipIcon : iconList) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.leftMargin = leftMargin;
            final ImageView imgVip = new ImageView(getActivity());
            mVipLayout.addView(imgVip, layoutParams);
            // The image load is posted to run after the new view has been attached to the strip.
            mVipLayout.post(() -> GlideInstance.with(PersonalFragmentV2.this).load(vipIcon).into(imgVip));
            leftMargin = magin;
        }

        if ((chat_f != null && chat_f.contains("http"))) {
            if ("1".equals(AppConstants.SELF_SEX)) {
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                layoutParams.leftMargin = leftMargin;
                final ImageView imgVip = new ImageView(getActivity());
                mVipLayout.addView(imgVip, layoutParams);
                mVipLayout.post(() -> GlideInstance.with(PersonalFragmentV2.this).load(chat_f).into(imgVip));
            }
        }
    }

    /**
     * A result under mReflectCode, from the pay or web pages opened by the cards, triggers
     * initData before the base class handles the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mReflectCode) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
