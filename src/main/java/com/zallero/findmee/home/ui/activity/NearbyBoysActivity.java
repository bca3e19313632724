/*
 * Shows a swipeable stack of nearby users once the device location is known, with a row of small
 * avatars that mirrors the stack and marks the current top card. Startup runs location(), then
 * getObservableSysBean() for system parameters, then getNearbyPerson() for the users, and on
 * success setData() builds the cards, the swipe handling and the avatar row. The users live in the
 * static mUserlistInfos, whose last element is always the top card; swiping, clicking an avatar,
 * skipping or greeting all reorder or shrink that list, refresh the adapter and call setScale() to
 * enlarge the matching avatar. Leaving goes through goHome(), which may first refresh the login
 * session.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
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
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.MomoUserBean;
import com.zallero.findmee.home.entity.MomoUserHeadBean;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.service.GiftsService;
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
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.mm.framework.widget.CircleImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Card order, avatar highlighting and navigation all depend on mUserlistInfos, shared statically
 * with RecommendAdapter.getTopItem().
 */
public class NearbyBoysActivity extends MichatBaseActivity {
    RecyclerView mRecyclerView;
    LinearLayout ll_location, userHeadLl;
    ImageView leftIv, rightIv;
    private RecommendAdapter mAdapter;
    /**
     * Null means nothing is loaded yet: onResume() and getNearbyPerson() use that to decide
     * whether to fetch, and onDestroy() resets it so the next instance fetches again.
     */
    public static List<MomoUserBean.DataBean> mUserlistInfos;
    SettingService settingService = new SettingService();
    /**
     * Filled once in setData() in reverse list order, so the avatar for the top card (last list
     * element) comes first; delItem() removes the avatar view but leaves its bean here.
     */
    public List<MomoUserHeadBean> userHeadList;
    /**
     * Set by the first location fix so repeated location callbacks trigger only one fetch chain,
     * and cleared on failure so a later attempt can run again.
     */
    private volatile boolean isGetLocation = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nearby_boys;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Raised for as long as this screen exists and lowered again in onDestroy().
        MiChatApplication.onNearbyActivity = true;
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        // Every card is inset by 50dp top, 160dp bottom and 20dp on each side, leaving room below
        // the stack for the avatar row and the buttons.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = (DimenUtil.dp2px(MiChatApplication.getContext(), 50));
                outRect.bottom = (DimenUtil.dp2px(MiChatApplication.getContext(), 160));
                outRect.left = (DimenUtil.dp2px(MiChatApplication.getContext(), 20));
                outRect.right = (DimenUtil.dp2px(MiChatApplication.getContext(), 20));
            }
        });
        InitImService.getInstance().loginIm();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list lets a new instance pass the null checks in onResume() and
        // getNearbyPerson() and load a fresh batch.
        mUserlistInfos = null;
        MiChatApplication.onNearbyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-locates only when no batch is loaded and location permission is already granted;
        // below API 23 this branch never runs, so loading waits for tv_open_now and
        // applyPermissions().
        if (mUserlistInfos == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }

    private void setData() {
        userHeadList = new ArrayList<>();
        // The layout manager is set before the adapter so the overlapping card layout is in place
        // when the first items bind.
        mRecyclerView.setLayoutManager(new OverLayCardLayoutManager(this));
        RecommendAdapter recommendAdapter = new RecommendAdapter(mUserlistInfos);
        mAdapter = recommendAdapter;
        mRecyclerView.setAdapter(recommendAdapter);
        if (mUserlistInfos != null && mUserlistInfos.size() > 0) {
            for (int i = 0; i < mUserlistInfos.size(); i++) {
                // Walks the list from its end, so for users [A, B, C] the avatars are C, B, A, the
                // top card C first.
                MomoUserHeadBean momoUserHeadBean = new MomoUserHeadBean(mUserlistInfos.get(mUserlistInfos.size() - 1 - i).getHeadpho(), this);
                userHeadList.add(momoUserHeadBean);
            }
        }

        RenRenCallback renRenCallback = new RenRenCallback();
        renRenCallback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int swipePosition) {
                // Moves the swiped card to the bottom instead of dropping it: with [A, B, C] and C
                // swiped at position 2 the list becomes [C, A, B] and B is now on top, so swiping
                // cycles forever.
                MomoUserBean.DataBean dataBean = mUserlistInfos.remove(adapterPosition);
                mUserlistInfos.add(0, dataBean);
                mRecyclerView.getAdapter().notifyDataSetChanged();
                setScale();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder target, float dx) {
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(renRenCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Runs last because addUserHead() reads userHeadList and mAdapter, both set above.
        addUserHead();
    }

    private void getNearbyPerson() {
        // A loaded batch is never replaced while this list is non-null.
        if (mUserlistInfos != null) {
            return;
        }

        FriendshipService friendshipService = new FriendshipService();
        // When SELF_SEX equals "2" the request asks for "boy", otherwise for "girl".
        String sex = "2".equals(AppConstants.SELF_SEX) ? "boy" : "girl";
        friendshipService.getRecommend(sex, new ReqCallback<MomoUserBean>() {
            @Override
            public void onSuccess(MomoUserBean bean) {
                LoadDialog.hideLoadDialog();
                // The batch is adopted only if MoMoActivity's static list is still null and the
                // response holds at least one user; everything else is handled as a failure.
                if (MoMoActivity.mUserlistInfos == null && bean.getData() != null && bean.getData().size() != 0) {
                    mUserlistInfos = bean.getData();

                    // The location prompt is swapped for the card stack, the avatar row and both
                    // action buttons before setData() fills them.
                    ll_location.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    userHeadLl.setVisibility(View.VISIBLE);
                    leftIv.setVisibility(View.VISIBLE);
                    rightIv.setVisibility(View.VISIBLE);
                    setData();
                } else {
                    // Reuses the failure path so the loading dialog is closed and isGetLocation is
                    // cleared.
                    onFail(-1, "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LoadDialog.hideLoadDialog();
                isGetLocation = false;
            }
        });
    }

    private void applyPermissions() {
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {// true---表示已经获取了权限，false---表示未授权
                    location();
                } else {
                    // A denial is answered by a dialog whose right button opens the system
                    // settings page.
                    showFloatWindowsPermissionDialog();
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

    private void location() {
        // The dialog stays up across the whole location, system-parameter and user-list chain and
        // is closed by whichever step finishes or fails.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "加载中");
        LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
            @Override
            public void OnLocal(double latitude, double longitude, TencentLocation data) {
                // Only the first fix starts the chain; a later fix is ignored until a failure
                // clears the flag.
                if (!isGetLocation) {
                    isGetLocation = true;
                    String latitudeStr = String.valueOf(data.getLatitude());
                    String longtiudeStr = String.valueOf(data.getLongitude());
                    // The address sent on is the geocoded address and the place name joined by two
                    // spaces.
                    final String address = data.getAddress() + "  " + data.getName();
                    getObservableSysBean(address, latitudeStr, longtiudeStr);
                }
            }

            @Override
            public void OnFail() {
                LoadDialog.hideLoadDialog();
                // A failed fix shows a toast only when the GPS provider is switched off; otherwise
                // it closes the dialog and nothing else happens.
                LocationManager locationManager = (LocationManager) MiChatApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) return;
                boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps) {
                    ToastUtil.showShortToastCenter("为给你更好的体验，请打开手机自身定位功能。");
                }
            }
        });
    }


    public void getObservableSysBean(String address, String latitudeStr, String longtiudeStr) {
        // getAllPopup() is fired without waiting for it; only getSysParam() drives the next step.
        settingService.getAllPopup();
        settingService.getSysParam(true, address, latitudeStr, longtiudeStr, new ReqCallback<SysParamBean>() {
            @Override
            public void onSuccess(SysParamBean bean) {
                // A null bean skips the IS_MI update, but the user list is still requested.
                if (bean != null) {
                    UserLoginHelper.setIS_MI(bean.config.isSpecialCheck);
                }
                getNearbyPerson();
            }

            @Override
            public void onFail(int code, String msg) {
                LoadDialog.hideLoadDialog();
                // Clears the guard so the next location fix can start the chain again.
                isGetLocation = false;
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }

    private void showFloatWindowsPermissionDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "提示");
        bundle.putString("content_text", "开启位置权限才不会错过附近的有缘人哦，步骤：\n" + "【设置】 - 【应用】 - 【应用管理】- 【" + MiChatApplication.getContext().getString(R.string.app_name) + "】 - 【权限】 - 【位置信息】");
        bundle.putString("right_title", "开启权限");
        bundle.putBoolean("text_center", false);
        // The left button is hidden, so the dialog offers only the right button and the close
        // icon.
        bundle.putBoolean("show_left_view", false);
        bundle.putBoolean("show_close_view", true);

        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {

            @Override
            public void OnLeftClick() {
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER_W, NearbyBoysActivity.this);
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(NearbyBoysActivity.this);
            }
        });
        instance.showDialog(getSupportFragmentManager(), "GeneralV2Dialog");
    }


    /**
     * Binds one user card and reports the top card by reading the activity's static list, not the
     * adapter's own data.
     */
    static class RecommendAdapter extends BaseQuickAdapter<MomoUserBean.DataBean, BaseViewHolder> {

        RecommendAdapter(List<MomoUserBean.DataBean> list) {
            super(R.layout.item_momo_user_girl, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, MomoUserBean.DataBean item) {
            ImageView imageView = holder.getView(R.id.item_concubinage_head);
            // The large avatar is used, falling back to the small one when the large URL is empty.
            GlideInstance.with(imageView.getContext()).load(item.getHeadpho().isEmpty() ? item.getSmallheadpho() : item.getHeadpho()).into(imageView);
            TextView title = holder.getView(R.id.item_concubinage_name);
            TextView content = holder.getView(R.id.item_concubinage_signature);

            ImageView ivSexBg = holder.getView(R.id.sex_bg);
            TextView tvAge = holder.getView(R.id.age_tv);
            if ("2".equals(item.getGender())) {
                ivSexBg.setImageResource(R.mipmap.momo_user_age_woman_icon);
            } else {
                ivSexBg.setImageResource(R.mipmap.momo_user_age_man_icon);
            }
            // An unparsable birthday is only logged, which leaves the age view with whatever text
            // it already held.
            try {
                tvAge.setText(CalculateAgeUtil.getAge(CalculateAgeUtil.parse(item.getBirthday())) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            title.setText(item.getNickname());
            content.setText(item.getMemotext());
        }

        public MomoUserBean.DataBean getTopItem() {
            if (mUserlistInfos == null || mUserlistInfos.size() == 0) {
                return null;
            }
            // The last element is the top card, the same rule used by delItem() and the avatar
            // click handler.
            return mUserlistInfos.get(mUserlistInfos.size() - 1);
        }

        /**
         * Never returns null, so setScale() can call equals() on the result directly; no user or a
         * missing avatar gives "".
         */
        public String getTopItemUrl() {
            if (getTopItem() == null) return "";
            String headpho = getTopItem().getHeadpho();
            if (headpho == null) return "";
            return headpho;
        }
    }

    /**
     * Rebuilds the avatar row from userHeadList: each 30dp avatar with an 18dp gap shows a grey
     * placeholder until its image loads, and clicking it brings that user's card to the top.
     */
    private void addUserHead() {
        userHeadLl.removeAllViews();
        int iSize = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
        for (MomoUserHeadBean bean : this.userHeadList) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iSize, iSize);
            layoutParams.rightMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 18);

            CircleImageView circleImageView = bean.circleImageView;
            userHeadLl.addView(circleImageView, layoutParams);

            circleImageView.setImageDrawable(new ColorDrawable(0xFF333333));
            // Clicking an avatar resets every avatar's scale, enlarges the clicked one by a third
            // (30dp to 40dp), then brings that user's card to the top.
            circleImageView.setOnClickListener(v -> {
                for (int i = 0; i < userHeadLl.getChildCount(); i++) {
                    View childAt = userHeadLl.getChildAt(i);
                    childAt.setScaleX(1.00f);
                    childAt.setScaleY(1.00f);
                }
                v.animate().scaleY(1.3333334f).scaleX(1.3333334f).setDuration(200).start();

                // Without a top card there is no list to reorder, so only the enlargement happens.
                if (mAdapter.getTopItem() == null) return;

                String url = "";
                // The avatar is matched by view identity to find its URL; if two users share a URL
                // the later bean wins.
                for (MomoUserHeadBean bean1 : userHeadList) {
                    if (bean1.circleImageView == circleImageView) {
                        url = bean1.headUrl;
                    }
                }
                // Moving the matched user to the end makes it the top card: clicking A's avatar
                // with [A, B, C] gives [B, C, A].
                for (MomoUserBean.DataBean dataBean : mUserlistInfos) {
                    if (url.equals(dataBean.getHeadpho())) {
                        mUserlistInfos.remove(dataBean);
                        mUserlistInfos.add(dataBean);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            });

            GlideInstance.with(NearbyBoysActivity.this).load(bean.headUrl).into(circleImageView);
        }
        // Highlights the avatar of the current top card once the row is built.
        setScale();
    }

    /**
     * Resets every avatar's scale and enlarges the one whose URL equals the top card's; it does
     * nothing when the row or the list is empty.
     */
    private void setScale() {
        if (userHeadLl.getChildCount() == 0) return;
        if (mUserlistInfos.size() == 0) return;
        // Posted to the row's message queue so the scale changes run after the pending layout
        // pass, once the avatar views are in place.
        userHeadLl.post(()->{
            for (int i = 0; i < userHeadLl.getChildCount(); i++) {
                View childAt = userHeadLl.getChildAt(i);
                childAt.setScaleX(1.00f);
                childAt.setScaleY(1.00f);
            }

            for (MomoUserHeadBean item : userHeadList) {
                if (mAdapter.getTopItemUrl().equals(item.headUrl)) {
                    item.circleImageView.animate().scaleY(1.3333334f).scaleX(1.3333334f).setDuration(200).start();
                    break;
                }
            }
        });
    }

    /**
     * Every click first passes ClickUtil.isFastClick(), which shows a toast and does nothing when
     * clicks come too quickly.
     */
    public void OnClick(View v) {
        if (v.getId() == R.id.left_iv) {
            if (ClickUtil.isFastClick()) {
                ToastUtil.showShortToastCenter("点击太频繁啦，别着急嘛，姻缘即将来临。");
                return;
            }
            NearbyAnimationUtil.Companion.sendAnimation(v);
            delItem();
        } else if (v.getId() == R.id.right_iv) {
            if (ClickUtil.isFastClick()) {
                ToastUtil.showShortToastCenter("点击太频繁啦，别着急嘛，姻缘即将来临。");
                return;
            }
            // With either obliged flag set, the right button only discards the top card like the
            // left button; otherwise it greets the top card once.
            if (UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) {
                NearbyAnimationUtil.Companion.sendAnimation(v);
                delItem();
            } else {
                MomoUserBean.DataBean topItem = mAdapter.getTopItem();
                if (topItem == null) return;
                if (topItem.getIs_say_hello_gift() == 0) {
                    sayHello(topItem);
                } else {
                    ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
                }
            }
        } else if (v.getId() == R.id.tv_open_now) {
            applyPermissions();
        } else if (v.getId() == R.id.tv_skip) {
            goHome();
        }
    }

    private void goHome() {
        // With either obliged flag set, the session must be refreshed from the server before going
        // home; a failed refresh leaves the user on this screen.
        if (UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) {
            UserService userService = new UserService();
            userService.getUseridV2(new ReqCallback<EquipmentInfo>() {
                @Override
                public void onSuccess(EquipmentInfo equipmentInfo) {
                    UserLoginHelper.setObliged(equipmentInfo.getData().getIs_obliged());
                    UserLoginHelper.setVisitorOpenStatus(equipmentInfo.isTourist_off());
                    //先存储自己的性别
                    AppConstants.SELF_SEX = equipmentInfo.getData().getSex();
                    UserLoginHelper.setIS_MI(equipmentInfo.isIs_check());
                    UserLoginHelper.setIsPerfectUserInfo(equipmentInfo.getData().isUserInfoOk());
                    AppConstants.INVITATION = equipmentInfo.isInvitation();
                    AppConstants.INVITATION_CODE = equipmentInfo.getInvitation_code();
                    UserLoginHelper.setLoginText(equipmentInfo.getLogin_text());

                    // Navigation happens only when the response has both a user id and a user sig;
                    // otherwise the flags above are updated but the screen stays open.
                    if (!StringUtil.isEmpty(equipmentInfo.getData().getUserid()) && !StringUtil.isEmpty(equipmentInfo.getData().getUsersig())) {
                        UserSession.setUserid(equipmentInfo.getData().getUserid());
                        UserSession.setUserSex(equipmentInfo.getData().getSex());
                        UserSession.saveUserSex(equipmentInfo.getData().getSex());
                        UserSession.setUsersig(equipmentInfo.getData().getUsersig());
                        UserSession.setSelfHeadpho(equipmentInfo.getData().getAvatar());
                        UserLoginHelper.setIsVisitor(equipmentInfo.getData().getLogin_status());
                        if ("2".equals(equipmentInfo.getData().getLogin_status())) {
                            //游客登录的话 存储普通游客的名字和头像
                            AppConstants.VISITOR_NAME = equipmentInfo.getData().getNickname();
                            AppConstants.VISITOR_HEAD = equipmentInfo.getData().getAvatar();
                        }
                        UserSession.savePassword(equipmentInfo.getData().getPwd());
                        UserSession.saveSession();

                        AppConstants.SELF_SEX = equipmentInfo.getData().getSex();
                        AppConstants.SELF_ID = equipmentInfo.getData().getUserid();
                        AppConstants.SELF_PASSWORD = equipmentInfo.getData().getPwd();

                        MobclickAgent.onProfileSignIn(AppConstants.SELF_ID);            // 友盟 登录统计
                        // Ids are kept as one comma-joined string, and contains() does a substring
                        // test, so an id that is part of a stored id is not added again.
                        SPUtil spUtil = new SPUtil("ids");
                        String ids = spUtil.getString("ids");
                        if (ids == null) {
                            ids = "";
                        }
                        if (!ids.contains(AppConstants.SELF_ID)) {
                            ids += "," + AppConstants.SELF_ID;
                            new SPUtil("ids").put("ids", ids);
                        }
                        String idms = new SPUtil("ids").getString("idms");
                        // An absent stored value starts an empty map; otherwise the stored JSON
                        // map keyed by user id is read, updated for this user and written back.
                        Map<String, String> idMap = new HashMap<>();
                        if (idms != null) {
                            idMap = new Gson().fromJson(idms, new TypeToken<HashMap<String, String>>() {
                            }.getType());
                        }
                        idMap.put(AppConstants.SELF_ID, AppConstants.SELF_PASSWORD);
                        idms = new Gson().toJson(idMap);
                        new SPUtil("ids").put("idms", idms);

                        HomeIntentManager.navToHomeActivity(NearbyBoysActivity.this, 0);
                        finish();
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        } else {
            // Without the obliged flags the screen closes straight to home without a server call.
            HomeIntentManager.navToHomeActivity(NearbyBoysActivity.this, 0);
            finish();
        }
    }

    /**
     * Discards the top card and its avatar, then refreshes the adapter and the highlight; with
     * only one card left it leaves for home instead, and an empty list does nothing.
     */
    private void delItem() {
        int size = mUserlistInfos.size();
        if (size > 0) {
            if (size == 1) {
                goHome();
                return;
            }
            // Index size - 1 is the top card, matching getTopItem().
            MomoUserBean.DataBean dataBean = mUserlistInfos.remove(size - 1);
            // Only the first avatar with a matching URL is removed from the row; its bean stays in
            // userHeadList.
            for (MomoUserHeadBean bean1 : userHeadList) {
                if (bean1.headUrl.equals(dataBean.getHeadpho())) {
                    userHeadLl.removeView(bean1.circleImageView);
                    break;
                }
            }

            mAdapter.notifyDataSetChanged();
            setScale();
        }
    }

    /**
     * Shrinks the right button to nothing over 200ms, then grows it back over 300ms.
     */
    private void showHelloAnimator() {
        rightIv.animate().scaleX(0).scaleY(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared before the grow animation so its end does not call
                // onAnimationEnd again and loop.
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
     * 打招呼
     */
    private void sayHello(MomoUserBean.DataBean item) {
        // Does nothing for a null item, and greets a user only while their is_say_hello_gift is 0.
        if (item == null) {
            return;
        }
        if (item.getIs_say_hello_gift() == 0) {
            String userId = item.getUserid();
            GiftsService.getInstance().giftSayHello(userId, "start", new ReqCallback<SayHelloBean.DateBean>() {
                @Override
                public void onSuccess(SayHelloBean.DateBean bean) {
                    // The response may arrive after the screen has closed, in which case nothing
                    // is updated.
                    if (LifeCycleUtil.isFinishing(NearbyBoysActivity.this)) return;
                    // Marking the item stops further greetings to this user from reaching the
                    // server; a repeat click shows the already-greeted toast.
                    item.setIs_say_hello_gift(1);
                    showHelloAnimator();
                    GiftsService.getInstance().sendGiftAnimation(getSupportFragmentManager(), bean.gift_url, bean.say_msg, userId, bean.gift_id, bean.gift_name);
                    // The top card is discarded 4200ms later, after the gift animation, unless the
                    // screen is closing by then; it removes whichever card is on top at that
                    // moment.
                    ThreadManager.postDelayed(() -> {
                        if (LifeCycleUtil.isFinishing(NearbyBoysActivity.this)) return;
                        delItem();
                    }, 4200);
                }

                @Override
                public void onFail(int code, String msg) {
                    if (LifeCycleUtil.isFinishing(NearbyBoysActivity.this)) return;
                    // Code 104 hands the message to SendGiftUtil with mode 2; every other failure
                    // shows the message as a toast.
                    if (code == 104) {
                        new SendGiftUtil().analysisGiftData(NearbyBoysActivity.this, msg, 2);
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                }
            });
        } else {
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
        }
    }

}
