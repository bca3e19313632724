/*
 * Runs a location-gated matchmaking screen: a radar animation plays while location permission and
 * a location fix are obtained, system parameters are fetched, and then a recommended user list is
 * loaded and shown as a swipeable card deck with a row of small avatars above it. The static list
 * mUserlistInfos is the shared state; its last element is the top item, swipes rotate it to the
 * front, avatar taps move a user to the end, and the left and right buttons remove it. Control
 * runs applyPermissions, location, getObservableSysBean, getNearbyPerson, setData, addUserHead and
 * setScale, and leaving goes through goHome.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.R;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.MomoUserBean;
import com.zallero.findmee.home.entity.MomoUserHeadBean;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.OpenLocalDialog;
import com.zallero.findmee.home.ui.widget.OverLayCardLayoutManager;
import com.zallero.findmee.home.ui.widget.RenRenCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.EquipmentInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.CalculateAgeUtil;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.NearbyAnimationUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyGirlsActivity extends MichatBaseActivity {

    @BindView(R.id.rv_recommend)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_radar)
    RelativeLayout rlRadar;
    @BindView(R.id.svga_bg)
    SVGAImageView svgaBg;
    @BindView(R.id.ci_avatar)
    CircleImageView ciAvatar;
    @BindView(R.id.user_head_ll)
    LinearLayout userHeadLl;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    private RecommendAdapter mAdapter;
    /**
     * Static, so it outlives a single instance until onDestroy nulls it; null means "not loaded
     * yet", which getNearbyPerson and onResume use to avoid fetching twice. The adapter is built
     * over this same list object, so every remove or add here shows up in the deck after
     * notifyDataSetChanged.
     */
    public static List<MomoUserBean.DataBean> mUserlistInfos;
    SettingService settingService = new SettingService();
    /**
     * Built in setData in reverse order of mUserlistInfos, so the first avatar in the row belongs
     * to the last (top) user; each bean carries the CircleImageView that is placed in userHeadLl.
     */
    public List<MomoUserHeadBean> userHeadList;
    /**
     * Guards the location callback so only its first result triggers a system-parameter request;
     * location() resets it to false on each call.
     */
    private boolean isGetLocation = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nearby_girls;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set here and cleared in onDestroy, so the application-wide flag is true only while this
        // screen exists.
        MiChatApplication.onNearbyActivity = true;
        //设置沉浸式状态栏
        setImmersive(true, -1);
        // Starts the whole loading chain; the deck is filled only after the permission result
        // leads to getNearbyPerson.
        applyPermissions();
        SvgaUtil.getInstance().loadAssets("radar.svga", svgaBg);
        GlideUtils.loadImageView(this, UserSession.getSelfHeadpho(), ciAvatar);
        // Every card gets the same fixed margins (120dp top, 160dp bottom, 20dp left and right)
        // whatever its position, so stacked cards line up on top of each other.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 120);
                outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 160);
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
            }
        });
        // Started independently of the location and list chain, so the IM login does not wait for
        // the deck.
        InitImService.getInstance().loginIm();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list makes the next instance fetch a fresh recommendation instead of
        // reusing this one.
        mUserlistInfos = null;
        MiChatApplication.onNearbyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from system settings after granting location: if no list is loaded yet
        // and permission is now held, the location chain runs again. checkSelfPermission exists
        // only from API 23, hence the version check; getNearbyPerson still returns early once a
        // list exists.
        if (mUserlistInfos == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }

    private void setData() {
        userHeadList = new ArrayList<>();
        // The adapter and the deck share mUserlistInfos itself, not a copy, so the later mutations
        // in the swipe, avatar click and delItem paths need only a notifyDataSetChanged.
        mRecyclerView.setLayoutManager(new OverLayCardLayoutManager(this));
        mAdapter = new RecommendAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mAdapter);
        if (mUserlistInfos != null && mUserlistInfos.size() > 0) {
            for (int i = 0; i < mUserlistInfos.size(); i++) {
                // Reads the list back to front: with three users, i=0 takes index 2, i=1 index 1
                // and i=2 index 0, so the avatar row starts with the top card.
                MomoUserHeadBean bean = new MomoUserHeadBean(mUserlistInfos.get(mUserlistInfos.size() - 1 - (i)).getHeadpho(), this);
                userHeadList.add(bean);
            }
        }
        RenRenCallback renRenCallback = new RenRenCallback();
        renRenCallback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int direction) {
                // A swiped card is not dropped: it is moved to index 0, so [A, B, C] with C swiped
                // becomes [C, A, B] and B is the new top item; setScale then enlarges B's avatar.
                MomoUserBean.DataBean bean = mUserlistInfos.remove(adapterPosition);
                mUserlistInfos.add(0, bean);
                mRecyclerView.getAdapter().notifyDataSetChanged();
                setScale();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float swipeValue) {
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(renRenCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Must run after userHeadList is filled above, since it builds the avatar row from that
        // list.
        addUserHead();
    }


    /**
     * Returns at once when a list is already loaded, so repeated calls from onResume, location
     * failure or permission denial fetch only once. Users whose own sex is "2" are asked for "boy"
     * recommendations, everyone else for "girl".
     */
    private void getNearbyPerson() {
        if (mUserlistInfos != null){
            return;
        }
        new FriendshipService().getRecommend("2".equals(AppConstants.SELF_SEX) ? "boy" : "girl", new ReqCallback<MomoUserBean>() {
            @Override
            public void onSuccess(MomoUserBean momoUserBean) {
                LoadDialog.hideLoadDialog();

                // The deck is shown only when MoMoActivity's static list is still null and the
                // server returned at least one user; any other result goes to onFail, which just
                // hides the loader and leaves the radar on screen.
                if (MoMoActivity.mUserlistInfos == null && momoUserBean.getData() != null && momoUserBean.getData().size() != 0) {
                    mUserlistInfos = momoUserBean.getData();
                    // Swaps the radar view for the deck, the avatar row and both action buttons.
                    rlRadar.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    userHeadLl.setVisibility(View.VISIBLE);
                    leftIv.setVisibility(View.VISIBLE);
                    rightIv.setVisibility(View.VISIBLE);
                    setData();
                } else {
                    onFail(-1, "");
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
            }
        });
    }

    /**
     * The single requested permission yields one Boolean. When it is granted, the location chain
     * runs; when it is denied, the list is fetched without any system-parameter request and
     * OpenLocalDialog is shown, whose fail callback leads on to the settings guidance dialog.
     */
    private void applyPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            location();
                        } else {
                            getNearbyPerson();
                            OpenLocalDialog dialog = OpenLocalDialog.Companion.getLocalDialog();
                            dialog.showDialog(getSupportFragmentManager(), "OpenLocalDialog");
                            dialog.setCallBack(new OpenLocalDialog.CallBack() {
                                @Override
                                public void success() {
                                    Log.d("TAG", "success");

                                }

                                @Override
                                public void fail() {
                                    Log.d("TAG", "fail");
                                    showFloatWindowsPermissionDialog();
                                }
                            });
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


    /**
     * Shows the loading dialog that getNearbyPerson, getObservableSysBean's failure or OnFail
     * later hide. The listener's latitude and longitude parameters are ignored; the values come
     * from the TencentLocation object, and the city string is its address and name joined by two
     * spaces.
     */
    private void location() {
        isGetLocation = false;
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "加载中");
        LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
            @Override
            public void OnLocal(double latitude, double longitude, TencentLocation location) {
                if (!isGetLocation) {
                    String lati = String.valueOf(location.getLatitude());
                    String longi = String.valueOf(location.getLongitude());
                    String city = location.getAddress() + "  " + location.getName();
                    //获取全局配置信息
                    getObservableSysBean(city, lati, longi);
                    // Flips to true so any later fix delivered to this listener is ignored until
                    // location() is called again.
                    isGetLocation = !isGetLocation;
                }
            }

            @Override
            public void OnFail() {
                // After hiding the loader, the fallback runs only when the GPS provider is off:
                // the list is fetched anyway and a toast asks the user to turn on location. If GPS
                // is on and the fix still failed, nothing else happens and the radar stays
                // visible.
                LoadDialog.hideLoadDialog();
                LocationManager locationManager = (LocationManager) MiChatApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getNearbyPerson();
                    ToastUtil.showShortToastCenter("为给你更好的体验，请打开手机自身定位功能。");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public synchronized void getObservableSysBean(String city, String lati, String longi) {
        settingService.getAllPopup();//获取所有弹窗
        settingService.getSysParam(true, city, lati, longi, new ReqCallback<SysParamBean>() {
            @Override
            public void onSuccess(SysParamBean sysParamBean) {
                if (sysParamBean != null) {
                    UserLoginHelper.setIS_MI(sysParamBean.config.isSpecialCheck);
                }
                getNearbyPerson();
            }
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
                LoadDialog.hideLoadDialog();
            }
        });

    }

    @SuppressLint("CheckResult")
    private void showFloatWindowsPermissionDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "提示");
        bundle.putString("content_text", "开启位置权限才不会错过附近的有缘人哦，步骤：\n【设置】 - 【应用】 - 【应用管理】- 【" + MiChatApplication.getContext().getString(R.string.app_name) + "】 - 【权限】 - 【位置信息】");
        bundle.putString("right_title", "开启权限");
        bundle.putBoolean("text_center", false);
        bundle.putBoolean("show_left_view", false);
        bundle.putBoolean("show_close_view", true);

        GeneralV2Dialog dialog = GeneralV2Dialog.getInstance(bundle);
        dialog.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER_W, NearbyGirlsActivity.this);
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(NearbyGirlsActivity.this);
            }
        });
        dialog.showDialog(getSupportFragmentManager(), "GeneralV2Dialog");
    }

    /**
     * Rebuilds the avatar row from userHeadList: each head is 30dp square with an 18dp right
     * margin and shows a dark grey placeholder until Glide loads the image. Views are reused from
     * the beans, so the row is cleared first to avoid adding a view that already has a parent.
     */
    private void addUserHead() {
        userHeadLl.removeAllViews();
        int headWidth = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
        for (MomoUserHeadBean bean : userHeadList) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(headWidth, headWidth);
            layoutParams.rightMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 18);
            CircleImageView view = bean.circleImageView;
            userHeadLl.addView(view, layoutParams);
            view.setImageDrawable(new ColorDrawable(0xFF333333));
            // Tapping an avatar resets every head to normal size and enlarges the tapped one by
            // 4/3, so a 30dp head looks about 40dp. It then looks up that head's URL and moves the
            // first user with that headpho to the end of the list, making that user the top item.
            view.setOnClickListener((v) -> {
                for (int i = 0; i < userHeadLl.getChildCount(); i++) {
                    View childAt = userHeadLl.getChildAt(i);
                    childAt.setScaleX(1);
                    childAt.setScaleY(1);
                }
                v.animate().scaleY(1.3333334f).scaleX(1.3333334f).setDuration(200).start();
                // With no top item the tap only changes the size and the list is left untouched.
                if (mAdapter.getTopItem() == null) return;
                String url = "";
                // No break here, so if two beans share a URL, the last one whose view matches
                // decides the URL.
                for (MomoUserHeadBean bean1 : userHeadList) {
                    if (bean1.circleImageView == view) {
                        url = bean1.headUrl;
                    }
                }
                for (MomoUserBean.DataBean dataBean : mUserlistInfos) {
                    if (url.equals(dataBean.getHeadpho())) {
                        mUserlistInfos.remove(dataBean);
                        mUserlistInfos.add(dataBean);
                        // The break is required: continuing a for-each after removing from the
                        // list it walks would throw ConcurrentModificationException.
                        break;
                    }
                }

                mAdapter.notifyDataSetChanged();
            });
            GlideInstance.with(this).load(bean.headUrl).into(view);

        }
        setScale();
    }

    /**
     * Returns when there is no avatar or no user; mUserlistInfos must not be null by this point.
     * The work is posted to the row so it runs after pending layout changes.
     */
    private void setScale() {
        if (userHeadLl.getChildCount() == 0 || mUserlistInfos.size() == 0) {
            return;
        }
        userHeadLl.post(() -> {
            for (int i = 0; i < userHeadLl.getChildCount(); i++) {
                View childAt = userHeadLl.getChildAt(i);
                childAt.setScaleX(1);
                childAt.setScaleY(1);
            }
            for (MomoUserHeadBean bean : userHeadList) {
                // Only the first avatar whose URL equals the top item's headpho is enlarged; all
                // others were reset to scale 1 just above.
                if (mAdapter.getTopItemUrl().equals(bean.headUrl)) {
                    bean.circleImageView.animate().scaleY(1.3333334f).scaleX(1.3333334f).setDuration(200).start();
                    break;
                }
            }
        });
    }

    /**
     * Binds one card per user. Its top-item helpers read the outer static mUserlistInfos directly
     * rather than the adapter's own data; setData passes that same list in, so both describe the
     * same deck.
     */
    static class RecommendAdapter extends BaseQuickAdapter<MomoUserBean.DataBean, BaseViewHolder> {

        RecommendAdapter(@Nullable List<MomoUserBean.DataBean> data) {
            super(R.layout.item_momo_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MomoUserBean.DataBean item) {
            ImageView head_avatar = helper.getView(R.id.item_concubinage_head);
            // Falls back to the small avatar when the full headpho is an empty string.
            GlideInstance.with(head_avatar.getContext())
                    .load(item.getHeadpho().isEmpty()
                            ? item.getSmallheadpho() : item.getHeadpho())
                    .into(head_avatar);

            TextView nick_name = helper.getView(R.id.item_concubinage_name);
            TextView signature = helper.getView(R.id.item_concubinage_signature);
            ImageView ageBg = helper.getView(R.id.sex_bg);
            TextView age_tv = helper.getView(R.id.age_tv);
            // Gender "2" selects the woman age badge; any other value, including null, selects the
            // man badge.
            if ("2".equals(item.getGender())) {
                ageBg.setImageResource(R.mipmap.momo_user_age_woman_icon);
            } else {
                ageBg.setImageResource(R.mipmap.momo_user_age_man_icon);
            }
            // If the birthday cannot be parsed, the exception is only printed and the age view
            // keeps whatever text it already had.
            try {
                age_tv.setText("" + (CalculateAgeUtil.getAge(CalculateAgeUtil.parse(item.getBirthday()))));//设置年龄
            } catch (Exception e) {
                e.printStackTrace();
            }

            nick_name.setText(item.getNickname());
            signature.setText(item.getArea());

        }

        /**
         * The top item is always the last element; null when the list is null or empty, which
         * callers use to skip their action.
         */
        public MomoUserBean.DataBean getTopItem() {
            if (mUserlistInfos == null || mUserlistInfos.size() == 0) {
                return null;
            }
            return mUserlistInfos.get(mUserlistInfos.size() - 1);
        }

        /**
         * Never returns null, so setScale can call equals on the result directly; an empty string
         * means no top item or no headpho.
         */
        public String getTopItemUrl() {
            if (getTopItem() == null) {
                return "";
            }
            String headpho = getTopItem().getHeadpho();
            return headpho == null ? "" : headpho;
        }
    }

    /**
     * Each action button has its own fast-click guard with a toast. The left button discards the
     * top card; the right button discards it too for users in either obliged state, and otherwise
     * sends a greeting when today's greeting flag on the top item is 0. The skip view leaves for
     * home.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.left_iv) {
            if (ClickUtil.isFastClick()) {
                ToastUtil.showShortToastCenter("点击太频繁啦，别着急嘛，姻缘即将来临。");
                return;
            }
            NearbyAnimationUtil.Companion.sendAnimation(view);
            delItem();
        } else if (view.getId() == R.id.right_iv) {
            if (ClickUtil.isFastClick()) {
                ToastUtil.showShortToastCenter("点击太频繁啦，别着急嘛，姻缘即将来临。");
                return;
            }
            if (UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) {
                NearbyAnimationUtil.Companion.sendAnimation(view);
                delItem();
                return;
            }
            MomoUserBean.DataBean item = mAdapter.getTopItem();
            if (item == null) {
                return;
            }
            if (item.getIs_say_hello_gift() == 0) {
                sayHello(item);
            } else {
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        } else if (view.getId() == R.id.tv_skip) {
            goHome();
        }
    }

    /**
     * Obliged users first refresh their identity from the server and are sent home only when both
     * userid and usersig come back non-empty; a failed request does nothing. Everyone else stops
     * the radar and goes home immediately.
     */
    private void goHome() {
        if (UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) {
            new UserService().getUseridV2(new ReqCallback<EquipmentInfo>() {
                @Override
                public void onSuccess(EquipmentInfo equipmentInfo) {
                    UserLoginHelper.setObliged(equipmentInfo.getData().getIs_obliged());
                    UserLoginHelper.setVisitorOpenStatus(equipmentInfo.isTourist_off());
                    AppConstants.SELF_SEX = equipmentInfo.getData().getSex();
                    UserLoginHelper.setIS_MI(equipmentInfo.isIs_check());
                    UserLoginHelper.setIsPerfectUserInfo(equipmentInfo.getData().isUserInfoOk());
                    AppConstants.INVITATION = equipmentInfo.isInvitation();
                    AppConstants.INVITATION_CODE = equipmentInfo.getInvitation_code();
                    UserLoginHelper.setLoginText(equipmentInfo.getLogin_text());
                    // Copies the returned identity into UserSession and AppConstants and saves the
                    // session before leaving, so the home screen starts with the refreshed
                    // account.
                    if (!StringUtil.isEmpty(equipmentInfo.getData().getUserid()) && !StringUtil.isEmpty(equipmentInfo.getData().getUsersig())) {

                        UserSession.setUserid(equipmentInfo.getData().getUserid());
                        UserSession.setUserSex(equipmentInfo.getData().getSex());
                        UserSession.saveUserSex(equipmentInfo.getData().getSex());
                        UserSession.setUsersig(equipmentInfo.getData().getUsersig());
                        UserSession.setSelfHeadpho(equipmentInfo.getData().getAvatar());
                        UserLoginHelper.setIsVisitor(equipmentInfo.getData().getLogin_status());
                        if ("2".equals(equipmentInfo.getData().getLogin_status())) {//判断是否游客
                            AppConstants.VISITOR_NAME = equipmentInfo.getData().getNickname();
                            AppConstants.VISITOR_HEAD = equipmentInfo.getData().getAvatar();
                        }
                        UserSession.savePassword(equipmentInfo.getData().getPwd());
                        UserSession.saveSession();
                        AppConstants.SELF_SEX = equipmentInfo.getData().getSex();
                        AppConstants.SELF_ID = equipmentInfo.getData().getUserid();
                        AppConstants.SELF_PASSWORD = equipmentInfo.getData().getPwd();

                        MobclickAgent.onProfileSignIn(AppConstants.SELF_ID);
                        //记录本机登录过的用户 id
                        String multiUserId = new SPUtil("ids").getString("ids");
                        if (multiUserId == null)
                            multiUserId = "";
                        // Stored ids form a comma-led string: starting empty, id 123 gives ",123",
                        // and a later id 456 gives ",123,456".
                        if (!multiUserId.contains(AppConstants.SELF_ID)) {
                            multiUserId += "," + AppConstants.SELF_ID;
                            new SPUtil("ids").put("ids", multiUserId);
                        }
                        //记录 id 与密码的对应关系
                        String multiUserIdUserSigs = new SPUtil("ids").getString("idms");
                        Map<String, String> multiUserIds = new HashMap<>();
                        // The stored JSON id-to-password map is loaded when present, the current
                        // id's entry is added or overwritten, and the whole map is written back.
                        if (multiUserIdUserSigs != null)
                            multiUserIds = new Gson().fromJson(multiUserIdUserSigs, new TypeToken<HashMap<String, String>>() {
                            }.getType());
                        multiUserIds.put(AppConstants.SELF_ID, AppConstants.SELF_PASSWORD);
                        new SPUtil("ids").put("idms", new Gson().toJson(multiUserIds));

                        svgaBg.stopAnimation(true);
                        HomeIntentManager.navToHomeActivity(NearbyGirlsActivity.this, 0);
                        finish();

                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }

            });
        } else {
            svgaBg.stopAnimation(true);
            HomeIntentManager.navToHomeActivity(this, 0);
            finish();
        }
    }

    /**
     * Removes the top (last) user. When only one user is left, it goes home instead, so the final
     * card is never removed here; with an empty list it does nothing.
     */
    private void delItem() {
        int size = mUserlistInfos.size();
        if (size <= 0) {
            return;
        }
        if (size == 1) {
            goHome();
            return;
        }
        MomoUserBean.DataBean remove = mUserlistInfos.remove(size - 1);
        // Only the first avatar with a matching URL is taken out of the row; its bean stays in
        // userHeadList, so a later addUserHead call would show it again.
        for (MomoUserHeadBean bean : userHeadList) {
            if (bean.headUrl.equals(remove.getHeadpho())) {
                userHeadLl.removeView(bean.circleImageView);
                break;
            }
        }

        mAdapter.notifyDataSetChanged();
        setScale();
    }

    /**
     * The button shrinks to 0 over 200ms and then grows back over 300ms. The second animation
     * clears the listener because View.animate() reuses one animator per view, and the kept
     * listener would otherwise restart the shrink after every end.
     */
    private void showHelloAnimator() {
        rightIv.animate().scaleX(0).scaleY(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rightIv.animate().scaleX(1).scaleY(1).setDuration(300).setListener(null).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * The flag is checked again here. On success the item is marked as greeted locally, so a
     * second tap only shows the toast, and then the gift animation plays. Every callback first
     * checks whether the activity is finishing and stops if so.
     */
    private void sayHello(MomoUserBean.DataBean item) {
        if (item == null) return;
        //0 表示未送，1 表示已送
        if (item.getIs_say_hello_gift() == 0) {
            String userId = item.getUserid();
            GiftsService.getInstance().giftSayHello(userId, "start", new ReqCallback<SayHelloBean.DateBean>() {
                @Override
                public void onSuccess(SayHelloBean.DateBean dateBean) {
                    if (LifeCycleUtil.isFinishing(NearbyGirlsActivity.this)) {
                        return;
                    }
                    item.setIs_say_hello_gift(1);
                    showHelloAnimator();
                    GiftsService.getInstance().sendGiftAnimation(getSupportFragmentManager(),
                            dateBean.gift_url, dateBean.say_msg, userId, dateBean.gift_id, dateBean.gift_name);
                    // After 4200ms, delItem removes whichever card is on top at that moment, not
                    // necessarily the greeted one if the deck changed meanwhile.
                    ThreadManager.postDelayed(() -> {
                        if (LifeCycleUtil.isFinishing(NearbyGirlsActivity.this)) {
                            return;
                        }
                        delItem();
                    }, 4200);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    if (LifeCycleUtil.isFinishing(NearbyGirlsActivity.this)) {
                        return;
                    }
                    // Error code 104 passes the server message to SendGiftUtil for handling; every
                    // other error just shows the message as a toast.
                    if (errCode == 104) {
                        new SendGiftUtil().analysisGiftData(NearbyGirlsActivity.this, errMsg, 2);
                    } else {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                }
            });
        } else {
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
        }
    }

}
