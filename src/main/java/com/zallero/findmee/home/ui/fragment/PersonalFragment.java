/*
 * Renders the signed-in user's own profile page: a header with avatar, counters, a banner, two big
 * icons, a medal strip, up to three top cards and call-matching switches, above a list of menu
 * rows. Each onResume calls addData, which starts IMEventService and requests the page from
 * SettingService.getMyPam; the result goes to setdata, which fills the header and replaces the
 * adapter's rows. setdata also writes the nickname and head URL into AppConstants and stores each
 * top card's target URL in the "sys_setting" SPUtil store, and onClick reads those URLs back when
 * a card is tapped. A cached upgrade in AppConstants.upgrade marks the settings row with a "red"
 * hint, and row hints are carried across refreshes when the row count is unchanged. The fragment
 * is registered with EventBus from onCreate to onDestroy and posts a stop-gift event whenever it
 * becomes visible.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.event.FaceAuthOkEvent;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.impush.IMEventService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    public static String VERIFY = "2";
    private ImageView auth_iv;
    private ImageView leftIv, right_iv;
    /**
     * Set from the first entry of list_big_icon in setdata; until then it is null and a tap on
     * leftIv does nothing.
     */
    private PersonalListBean.IconList leftIconBean;
    /**
     * Set from the second entry of list_big_icon; its url is opened when right_iv is tapped.
     */
    private PersonalListBean.IconList rightIconBean;

    private TextView TvCoin;
    private TextView TvCoinGo;

    private TextView TvGold;
    private TextView TvGoldGo;

    private TextView TvVip;
    private TextView newVipTv;
    private TextView TvVipGo;


    private ImageView ImHeadPersonalCoin;
    private ImageView ImHeadPersonalGold;

    private ImageView ImNewHeadPersonalVip;

    private ImageView ImHeadPersonalVip;

    private boolean isVisible;

    private final String TAG = getClass().getSimpleName();

    /**
     * True from onViewCreated until onDestroyView.
     */
    boolean isViewPrepare = false;

    /**
     * One instance serves both the page request in addData and the upgrade request in
     * getUpGradeInfo.
     */
    SettingService settingService = new SettingService();

    /**
     * Passes the title through the arguments Bundle under "title", since Android rebuilds
     * fragments through the no-argument constructor and then restores their arguments.
     */
    public static PersonalFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Android requires a public no-argument constructor so it can recreate the fragment.
     */
    public PersonalFragment() {
    }



    @Override
    protected int getContentView() {
        return R.layout.fragment_personal2;
    }

    @Override
    protected void initData() {

    }




    @Override
    protected void initView() {
        //个人页面，停止首页送礼物动画
        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        // The layout manager and adapter are set up first, because addHeaderView and
        // setOnItemClickListener further down both need mAdapter to exist.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PersonalAdapter();
        mRecyclerView.setAdapter(mAdapter);
        /** 头部布局 **/
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_personal, null);
        // The banner image; setdata shows or hides it depending on whether the response carries a
        // linead with an image.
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
        mHeadEditData = headView.findViewById(R.id.head_edit_data);
        // The edit label starts hidden, and nothing shown here makes it visible again.
        mHeadEditData.setVisibility(View.GONE);
        mGoDataText.setOnClickListener(this);
        mVipLayout = headView.findViewById(R.id.head_personal_vip);
        // The inflated header is handed to the adapter, which draws it above the menu rows; the
        // remaining views are still looked up from headView afterwards.
        mAdapter.addHeaderView(headView);
        mCoinText = headView.findViewById(R.id.person_coin_number);
        mGoldText = headView.findViewById(R.id.person_gold_number);
        vipLayout = headView.findViewById(R.id.head_personal_vip_layout);
        vipLayout.setOnClickListener(this);
        newVipLayout = headView.findViewById(R.id.head_personal_new_vip_layout);
        newVipLayout.setOnClickListener(this);
        coinLayout = headView.findViewById(R.id.head_personal_coin_layout);
        coinLayout.setOnClickListener(this);
        goldLayout = headView.findViewById(R.id.head_personal_gold_layout);
        goldLayout.setOnClickListener(this);
        clHeadBottomLayout = headView.findViewById(R.id.cl_bottom_card_show);
        ImHeadPersonalVip = headView.findViewById(R.id.image_head_personal_vip);
        ImNewHeadPersonalVip = headView.findViewById(R.id.image_head_personal_new_vip);

        ImHeadPersonalCoin = headView.findViewById(R.id.image_head_personal_coin);
        ImHeadPersonalGold = headView.findViewById(R.id.image_head_personal_gold);
        newVipTv = headView.findViewById(R.id.person_new_vip_number);
        TvVip = headView.findViewById(R.id.tv_head_vip);
        TvVipGo = headView.findViewById(R.id.tv_head_vip_go);

        TvCoin = headView.findViewById(R.id.person_coin_text);
        TvCoinGo = headView.findViewById(R.id.tv_person_coin_text_go);

        TvGold = headView.findViewById(R.id.person_gold_text);
        TvGoldGo = headView.findViewById(R.id.tv_person_gold_text_go);

        final String sex = AppConstants.SELF_SEX;
        // When SELF_SEX is "2", or when IS_MI is true, the gold card is shown up front and both
        // speed-match switches are hidden.
        if (sex.equals("2")||UserLoginHelper.IS_MI()) {
            goldLayout.setVisibility(View.VISIBLE);
            speedSwitch.setVisibility(View.GONE);
            speedSwitchAudio.setVisibility(View.GONE);
        }


        // A tap first clears that row's "red" hint and then calls hasUpgrade. That call marks the
        // settings row "red" again whenever an upgrade is cached, so tapping dismisses dots on
        // other rows but the settings dot stays while an upgrade exists.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalListBean.BoxmenuBean item = (PersonalListBean.BoxmenuBean) adapter.getData().get(position);
                // hint has to be non-null here, because contains is called on it directly.
                if(item.hint.contains("red")){
                    item.hint="";
                }
                hasUpgrade();
                mAdapter.notifyDataSetChanged();
                // Customer-service URLs open a chat with the user id taken from the URL. Every
                // other row goes to navToIntermalActivity together with its optional right-side
                // button name and URL.
                if (customerServiceOnline(item)) {
                    String servUserId = CheckValidUtil.getCustomerServiceOnline(item.url);
                    OtherUserInfoReqParam param=new OtherUserInfoReqParam();
                    param.userid=servUserId;
                    // Asks for the unread-top state of the service account before opening the
                    // chat; no callback is passed.
                    GetUnReadListTopUtils.getInstance().getUnReadTop(servUserId, null);
                    ChatIntentManager.navToMiChatActivity(getActivity(),param);
                } else {
                    String url = item.url;
                    String name = item.name;
                    String right_name = item.right_name;
                    String right_url = item.right_url;
                    UserIntentManager.navToIntermalActivity(getContext(),
                            CheckValidUtil.isIntermal(url), url, name, right_name, right_url);
                }
            }
        });
    }

    /**
     * Runs on every onResume, so the service start and both requests are repeated each time the
     * page returns to the foreground.
     */
    private void addData() {
        Intent intent = new Intent(getActivity(), IMEventService.class);
        // From Android O on, a service started while the app may be in the background has to go
        // through startForegroundService; older versions use plain startService.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
        new UserService().getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo result) {
                List<UserConfigInfo.NewListparamBean> item = result.newlistparam;
            }

            @Override
            public void onFail(int errno, String errmsg) {
                KLog.d(errmsg);
            }
        });


        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                KLog.d("personalFragment", android.R.attr.data);
                // The last non-null response is kept in personalList, and only a non-null response
                // reaches setdata, so a null body leaves the screen as it was.
                personalList = data;
                if (personalList != null)
                    setdata(personalList);
            }

            // A failed request changes nothing, so the previous content stays on screen.
            @Override
            public void onFail(int errno, String errmsg) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page timing for Umeng analytics; the same simple class name is passed to onPageEnd in
        // onPause so the start and end calls pair up.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        // Marks the settings row from the cached upgrade right away, using whatever rows are
        // already loaded, before the fresh page data comes back.
        hasUpgrade();
        addData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepare = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshMySelfInfoEvent event) {
        // The detached check only runs on JELLY_BEAN_MR2 and later; on older versions the event is
        // always handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && this.isDetached()) {
            return;
        }
        if (event != null) {
            initData();
        }
    }

    /**
     * Fills the whole header and the menu list from one page response. It returns early for null
     * data or when the fragment is not attached, since the view and Glide calls below need a live
     * context.
     */
    public void setdata(PersonalListBean data) {
        if (data == null) {
            return;
        }
        if (!isAdded())
            return;
        // These globals are written on every refresh, so other screens see the latest nickname and
        // head URL.
        AppConstants.SELF_NICKNAME = data.nickname;
        AppConstants.SELF_HEAD_URL = data.headpho;
        mIdText.setText("id：" + data.usernum);
        mNameText.setText(data.nickname);
        if (!StringUtil.isEmpty(data.memotext)) {
            mSignatureText.setText(data.memotext);
        } else {
            // Placeholder signature shown when memotext is empty.
            mSignatureText.setText("写一句话吸引别人吧");
        }
        mFriendText.setText(data.friendNum + " 蜜友");
        mFansText.setText(data.fansNum + " 粉丝");
        mFollowText.setText(data.followNum + " 关注");
        mCoinText.setText(data.rechargemoney);
        mGoldText.setText(data.earnedmoney);

        GlideLoadUtil.getInstance().glideLoadNoDefault(getContext(), data.headpho, mHeadImage);
        AppConstants.SELF_HEAD_URL = data.headpho;
        GlideInstance.with(getContext()).load(data.headpho).into(mBigImage);

        // Hints are only carried over when the old and new row lists have the same length, and
        // they are matched by index. For example, with 5 rows before and 5 after, a row whose dot
        // the user cleared keeps hint "", even if the server sends "red" for it again. With 0 rows
        // before and 6 after, as on the first load, the server's hints are used unchanged.
        if (data.boxmenu != null && mAdapter.getData().size() == data.boxmenu.size()) {
            for (int i = 0; i < data.boxmenu.size(); i++) {
                data.boxmenu.get(i).hint = mAdapter.getData().get(i).hint;
            }
        }
        PersonalListBean.LineAd lineAd = data.linead;
        // The banner is shown only when the ad and its image are both present; its url is kept for
        // the free_get_coins tap.
        if (lineAd != null && lineAd.img != null) {
            free_get_coins.setVisibility(View.VISIBLE);
            GlideInstance.with(this).load(lineAd.img).into(free_get_coins);
            lineAdUrl = lineAd.url;
        } else {
            free_get_coins.setVisibility(View.GONE);
        }

        List<PersonalListBean.IconList> icon_list = data.list_big_icon;
        // Only indices 0 and 1 are used, for the left and right icons; any further entries are
        // ignored.
        if (icon_list != null && icon_list.size() > 0) {
            for (int i = 0; i < icon_list.size(); i++) {
                if (i == 0) {
                    leftIv.setVisibility(View.VISIBLE);
                    leftIconBean = icon_list.get(0);
                    GlideInstance.with(this).load(leftIconBean.icon_img).into(leftIv);
                }
                if (i == 1) {
                    right_iv.setVisibility(View.VISIBLE);
                    rightIconBean = icon_list.get(1);
                    GlideInstance.with(this).load(rightIconBean.icon_img).into(right_iv);
                }
            }
        } else {
            leftIv.setVisibility(View.GONE);
            right_iv.setVisibility(View.GONE);
        }
        // Makes sure upgrade information is loaded; when it is already cached this marks the
        // settings row straight away.
        getUpGradeInfo();
        // Swaps the menu rows for the new boxmenu list, including the hints copied over above.
        mAdapter.replaceData(data.boxmenu);

        if (StringUtil.isEmpty(AppConstants.SELF_HEAD_URL)) {
            AppConstants.SELF_NICKNAME = data.nickname;
            AppConstants.SELF_HEAD_URL = data.headpho;
            UserSession.setSelfHeadpho(data.headpho);
        }
        mVipLayout.removeAllViews();

        // The verification badge is shown only when SELF_SEX is "2": it shows the "true" image
        // when verify equals "1" and the "false" image for any other value, including an empty
        // one.
        if ("2".equals(AppConstants.SELF_SEX)) {
            auth_iv.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(data.verify) && data.verify.equals("1")) {
                auth_iv.setImageResource(R.mipmap.home_authentication_true);
            } else {
                auth_iv.setImageResource(R.mipmap.home_authentication_false);
            }
        }
        Log.d("chz", "setdata: " + data.show_medal);
        // Rebuilds the medal strip from the show_medal URLs.
        addVip(data.show_medal);
        // Only an exact "0" leaves the switch off; any other value, null included, turns it on.
        // The same rule applies to the voice switch below.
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
        // The voice switch sends type 4 and the video switch sends type 3, matching the toast
        // texts in openSpeed; "1" means on and "0" means off.
        speedSwitchAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openSpeed("1", 4);
                } else {
                    openSpeed("0", 4);
                }
            }
        });
        speedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openSpeed("1", 3);
                } else {
                    openSpeed("0", 3);
                }
            }
        });

        // The help URL is saved only when it is non-empty, so an empty value keeps the one stored
        // earlier.
        if (!StringUtil.isEmpty(data.helps_url)) {
            new SPUtil("sys_setting").put("helps_url", data.helps_url);
        }
        // toplist has to be non-null, because addAll throws NullPointerException on a null
        // collection.
        List<PersonalListBean.TopListBean> listTop=new ArrayList<>();
        listTop.addAll(data.toplist);
        // The card row stays hidden unless there is at least one card. When there are cards, all
        // three are first hidden and their stored URLs set to "", so a card missing from this
        // response ends up both hidden and ignored by onClick.
        clHeadBottomLayout.setVisibility(View.GONE);
        if (listTop.size() > 0) {
            clHeadBottomLayout.setVisibility(View.VISIBLE);
            newVipLayout.setVisibility(View.GONE);
            coinLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.GONE);

            new SPUtil("sys_setting").put("VIP_WEB_URL", "");
            new SPUtil("sys_setting").put("COIN_WEB_URL", "");
            new SPUtil("sys_setting").put("GOLD_WEB_URL", "");

            // "vip" drives newVipLayout and VIP_WEB_URL, "gold" drives coinLayout and
            // COIN_WEB_URL, and "jifen" drives goldLayout and GOLD_WEB_URL; any other type is
            // skipped.
            for (PersonalListBean.TopListBean bean : listTop) {
                switch (bean.type) {
                    case "vip":
                        newVipLayout.setVisibility(View.VISIBLE);
                        TvVip.setText(bean.content);
                        newVipTv.setText(bean.content);
                        TvVipGo.setText(bean.title_2);
                        new SPUtil("sys_setting").put("VIP_WEB_URL", bean.url);
                        // The placeholder follows the number of cards: three cards use the small
                        // image, two the middle one and one the big one. dontAnimate and
                        // dontTransform make Glide show the background without a crossfade or a
                        // transformation.
                        switch (listTop.size()){
                            case 3:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_vip_small)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImNewHeadPersonalVip);
                                break;
                            case 2:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_vip_middle)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImNewHeadPersonalVip);
                                break;
                            case 1:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_vip_big)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImNewHeadPersonalVip);
                                break;
                        }
                        break;
                    case "gold":
                        TvCoin.setText(bean.title_1);
                        TvCoinGo.setText(bean.title_2);
                        coinLayout.setVisibility(View.VISIBLE);
                        new SPUtil("sys_setting").put("COIN_WEB_URL", bean.url);
                        // The same 3/2/1 placeholder-size rule as the vip card, here applied to
                        // the coin image.
                        switch (listTop.size()){
                            case 3:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_coin_small)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalCoin);
                                break;
                            case 2:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_coin_middle)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalCoin);
                                break;
                            case 1:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_coin_big)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalCoin);
                                break;
                        }
                        break;
                    case "jifen":
                        TvGold.setText(bean.title_1);
                        TvGoldGo.setText(bean.title_2);
                        goldLayout.setVisibility(View.VISIBLE);
                        new SPUtil("sys_setting").put("GOLD_WEB_URL", bean.url);
                        // The same 3/2/1 placeholder-size rule, here applied to the gold image for
                        // "jifen".
                        switch (listTop.size()){
                            case 3:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_gold_small)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalGold);
                                break;
                            case 2:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_gold_middle)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalGold);
                                break;
                            case 1:
                                GlideInstance.with(this)
                                        .load(bean.bg)
                                        .placeholder(R.mipmap.personal_gold_big)
                                        .dontAnimate()
                                        .dontTransform()
                                        .into(ImHeadPersonalGold);
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }

        }

        // Runs last so that, when IS_MI is true, it overrides the card and medal visibility set
        // above.
        if(UserLoginHelper.IS_MI()){
            clHeadBottomLayout.setVisibility(View.GONE);
            mVipLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Sends one switch change to the server: flag "1" turns it on and "0" turns it off, with type
     * 3 for video and type 4 for voice.
     */
    private void openSpeed(final String flag, final int type) {

        UserService.getInstance().speedSwitch(flag, String.valueOf(type), new ReqCallback<SResult>() {
            @Override
            public void onSuccess(SResult result) {
                if (result.getErrno() == 0) {
                    // The toast text is chosen from both flag and type; for example, flag "1" with
                    // type 3 shows the "turn on speed-match video" message.
                    ToastUtil.showShortToastCenter("1".equals(flag) ? (type == 3 ? "开启速配视频" : "开启速配语音") : (type == 3 ? "关闭速配视频" : "关闭速配语音"));
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
                // revert the switch that triggered this request
                RevampSwitchButton changedSwitch = type == 3 ? speedSwitch : speedSwitchAudio;
                // setCheckedNoEvent puts the switch back without calling its listener, so undoing
                // a failed change sends no new request. For example, if turning video on (flag
                // "1", type 3) fails, speedSwitch is set back to off.
                if ("1".equals(flag)) {
                    changedSwitch.setCheckedNoEvent(false);
                } else {
                    changedSwitch.setCheckedNoEvent(true);
                }
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

    /**
     * AppConstants.upgrade is shared across the app, so once an upgrade is cached no further
     * request is made. If the request fails it stays null, and the next setdata tries again.
     */
    private void getUpGradeInfo() {
        if (AppConstants.upgrade != null) {
            hasUpgrade();
            return;
        }
        settingService.upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade result) {
                AppConstants.upgrade = result;
                hasUpgrade();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                KLog.d(errmsg);
            }
        });
    }

    /**
     * Returns true only when an upgrade is cached and a settings row exists; in that case that
     * row's hint is set to "red" and the list is redrawn.
     */
    private boolean hasUpgrade() {
        if (AppConstants.upgrade == null) {
            return false;
        }
        PersonalListBean.BoxmenuBean setItemBean = getSetItemBean();
        if (setItemBean == null) {
            return false;
        }
        setItemBean.hint = "red";
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Returns the first row whose url is both internal and a settings URL. It returns null when
     * the adapter is not created yet or no row matches, which includes the time before any rows
     * have loaded.
     */
    private PersonalListBean.BoxmenuBean getSetItemBean() {
        if (mAdapter == null) {
            return null;
        }
        for (PersonalListBean.BoxmenuBean bean : mAdapter.getData()) {
            String url = bean.url;
            boolean isIntermal = CheckValidUtil.isIntermal(url);
            boolean isSetting = CheckValidUtil.isSetting(url);
            if (isIntermal && isSetting) {
                return bean;
            }
        }
        return null;
    }

    private boolean customerServiceOnline(PersonalListBean.BoxmenuBean item) {
        return CheckValidUtil.isCustomerServiceOnline(item.url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers stay active for the
        // fragment's whole life, including while its view is torn down.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FaceAuthOkEvent event) {
        try {
            GlideInstance.with(getContext())
                    .asBitmap()
                    .load(event.temp_midleheadpho)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .error(R.drawable.head_default)
                    .into(mHeadImage);

            GlideInstance.with(getContext())
                    .load(event.temp_midleheadpho)
                    .transform(new BlurTransformation(6, 3), new BrightnessFilterTransformation(-0.2f))
                    .dontAnimate()
                    .into(mBigImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent.RefreshPersonalFragment event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view, so it matches whether a view currently exists.
        isViewPrepare = false;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String webUrl;
        switch (v.getId()) {

            // The left and right icons and the banner hand their stored URL to
            // PaseJsonData.parseWebViewTag; a URL that was never set means the tap does nothing.
            case R.id.left_iv:
                if (leftIconBean != null) {
                    PaseJsonData.parseWebViewTag(leftIconBean.url, getActivity());
                }
                break;
            case R.id.right_iv:
                if (rightIconBean != null) {
                    PaseJsonData.parseWebViewTag(rightIconBean.url, getActivity());
                }
                break;

            case R.id.free_get_coins:
                if (lineAdUrl != null) {
                    PaseJsonData.parseWebViewTag(lineAdUrl, getActivity());
                }
                break;

            case R.id.head_personal_vip_layout:
            // Both vip layouts open VIP_WEB_URL. An empty stored URL, meaning no vip card came in
            // the last response, makes the tap do nothing.
            case R.id.head_personal_new_vip_layout:
                webUrl = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                if (!StringUtil.isEmpty(webUrl)) {

                    intent = new Intent(getContext(), PayWebActivity.class);
                    intent.putExtra("URI", webUrl);
                    Bundle b = new Bundle();
                    b.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(b);
                    // Started with mReflectCode so that onActivityResult can tell these card pages
                    // apart from other results.
                    startActivityForResult(intent, mReflectCode);
                }
                break;
            case R.id.head_personal_coin_layout:
                webUrl = new SPUtil("sys_setting").getString("COIN_WEB_URL", "");
                if (!StringUtil.isEmpty(webUrl)) {
                    intent = new Intent(getContext(), PayWebActivity.class);
                    intent.putExtra("URI", webUrl);

                    Bundle b = new Bundle();
                    b.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(b);

                    startActivityForResult(intent, mReflectCode);
                }
                break;
            case R.id.head_personal_gold_layout:
                webUrl = new SPUtil("sys_setting").getString("GOLD_WEB_URL", "");
                if (!StringUtil.isEmpty(webUrl)) {
                    intent = new Intent(getActivity(), WebActivity.class);
                    Bundle b = new Bundle();
                    b.putString("URI", webUrl);
                    b.putString("title", "");
                    intent.putExtra("righttitle", "兑换历史");
                    intent.putExtra("righturl", "in://reflect_history");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(b);
                    startActivityForResult(intent, mReflectCode);

                }
                break;
			case R.id.head_personal_head_image:
                if (!StringUtil.isEmpty(userheadpho)){
                    UserIntentManager.navToSingleHeadphoPreviewActivity(getContext(),userheadpho);
                }
				break;
            case R.id.head_personal_data:
                intent = new Intent(getActivity(), MyselfUserInfoActivity.class);
                // Opens the user's own profile, identified by the session user id.
                intent.putExtra("userid", UserSession.getUserid());
                startActivity(intent);

                break;
            case R.id.head_personal_fans:
                intent = new Intent(getActivity(), FriendListActivity.class);
                // The fans, follow and friend counters open the same list screen with type
                // "follower", "follow" or "all".
                intent.putExtra("type", "follower");
                startActivity(intent);

                break;
            case R.id.head_personal_follow:
                intent = new Intent(getActivity(), FriendListActivity.class);
                intent.putExtra("type", "follow");
                startActivity(intent);
                break;


            case R.id.head_personal_friend:
                intent = new Intent(getActivity(), FriendListActivity.class);
                intent.putExtra("type", "all");
                startActivity(intent);
                break;

        }
    }

    /**
     * One Timer is shared by every visibility change; each change schedules a new task on it.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if(getUserVisibleHint()){
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
        };
    };
    // 给首页发送关闭礼物动画通知
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Besides the immediate stop event, a task runs after 2000 ms and posts the stop once more
        // if the fragment is still marked visible at that point.
        if (isVisibleToUser){
            Log.e("ppppppppppp","consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if(getUserVisibleHint()){
                        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                    }
                }
            };
            timer.schedule(timerTask,2000);
        }
        // The superclass is updated only after the events are posted and the task is scheduled.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 动态添加VIP图片
     */
    private void addVIP(int resId) {
        // Each badge wraps its content with an 8 dp top margin, and every badge after the first
        // also gets a 6 dp left margin, so the first one sits flush.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimenUtil.dp2px(getContext(), 8);
        if (mVipLayout.getChildCount() > 0) {
            params.leftMargin = DimenUtil.dp2px(getContext(), 6);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setLayoutParams(params);
        mVipLayout.addView(imageView);
    }

    /**
     * Holds the medal icons; addVip clears it and fills it again on each refresh.
     */
    private LinearLayout mVipLayout;
    private TextView mFansText;

    private TextView mFollowText;
    private TextView mFriendText;
    private TextView mCoinText;
    private TextView mGoldText;

    private TextView mSignatureText;
    private CircleImageView mHeadImage;
    private PersonalAdapter mAdapter;
    TextView mHeadEditData;
    private ImageView mBigImage;
    private TextView mIdText, mNameText;
    private FrameLayout vipLayout, goldLayout, coinLayout;
    private LinearLayout clHeadBottomLayout;
    TextView mGoDataText;
    /**
     * The most recent non-null page response from getMyPam.
     */
    PersonalListBean personalList;

    ImageView free_get_coins;
    /**
     * URL from the banner ad, opened when free_get_coins is tapped.
     */
    private String lineAdUrl;
    RecyclerView mRecyclerView;

    /**
     * Binds each menu row to item_linemenu: the name may contain HTML, the icon comes from a URL,
     * and the hint decides the badge.
     */
    private class PersonalAdapter extends BaseQuickAdapter<PersonalListBean.BoxmenuBean, BaseViewHolder> {

        public PersonalAdapter() {
            super(R.layout.item_linemenu);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalListBean.BoxmenuBean item) {
            ImageView icon = helper.getView(R.id.iv_linemenuicon);
            TextView name = helper.getView(R.id.tv_linemenuname);
            // From Android N on, fromHtml takes an explicit mode flag, and FROM_HTML_MODE_LEGACY
            // keeps the older parsing; earlier versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                name.setText(Html.fromHtml(item.name, Html.FROM_HTML_MODE_LEGACY));
            } else {
                name.setText(Html.fromHtml(item.name));
            }
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.img, icon);
            ImageView red = helper.getView(R.id.iv_reddot);
            TextView msg = helper.getView(R.id.tv_linemenuhint);
            // "red" is checked first, so a hint like "text:red" shows the dot. A hint such as
            // "text:NEW" shows "NEW" with the prefix removed, and any other hint hides the dot.
            if (item.hint.contains("red")) {
                red.setVisibility(View.VISIBLE);
                msg.setVisibility(View.GONE);
            } else if (item.hint.contains("text:")) {
                msg.setVisibility(View.VISIBLE);
                msg.setText(item.hint.replace("text:", ""));
                red.setVisibility(View.GONE);
            } else {
                red.setVisibility(View.GONE);
            }
        }
    }
    String userheadpho;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts to any result for mReflectCode, whatever the resultCode is.
        if (requestCode == mReflectCode) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * A single request code shared by the vip, coin and gold card pages.
     */
    private int mReflectCode = 0x45;
    /**
     * Draws one 15 dp square per medal URL. Every medal after the first gets a 7 dp left margin,
     * and the first gets 7 dp only when SELF_SEX is "2". For example, three URLs with SELF_SEX "1"
     * give margins of 0, 7 and 7 dp, while SELF_SEX "2" gives 7, 7 and 7 dp.
     */
    private void addVip(String[] medal_arr) {
        mVipLayout.removeAllViews();
        if (medal_arr == null || medal_arr.length == 0) {
            return;
        }
        int size = DimenUtil.dp2px(MiChatApplication.getContext(),15);
        int left = DimenUtil.dp2px(MiChatApplication.getContext(),7);
        if (!"2".equals(AppConstants.SELF_SEX)){
            left = 0;
        }
        for (String url : medal_arr){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = left;
            ImageView imageView = new ImageView(getActivity());
            mVipLayout.addView(imageView, params);
            // Each image load is posted to the layout's queue, so it starts once the freshly added
            // ImageView has been attached.
            mVipLayout.post(new Runnable() {
                @Override
                public void run() {
                    GlideInstance.with(PersonalFragment.this).load(url).into(imageView);
                }
            });
            left = DimenUtil.dp2px(MiChatApplication.getContext(),7);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Container for the vip card; setdata shows it only when the response includes a "vip" entry.
     */
    private View newVipLayout;
    /**
     * speedSwitch controls video matching (type 3) and speedSwitchAudio controls voice matching
     * (type 4); both are hidden when SELF_SEX is "2" or IS_MI is true.
     */
    RevampSwitchButton speedSwitch,speedSwitchAudio;

}
