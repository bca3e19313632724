/*
 * Shows one user's medals as a three-column grid under a collapsing app bar, and lets the viewer
 * light a medal by sending its gifts. initView sets up a transparent status bar, the grid's span
 * and spacing rules, and the listeners that fade in the title bar and change its text. initData
 * reads the "userId" extra and calls getData, and setData flattens the reply into header,
 * separator and medal rows in the list the adapter draws. Tapping a medal opens a dialog; sendGift
 * chains up to four gift sends through getObservableEquipment, and the sends reload the page
 * through getData.
 */
package com.zallero.findmee.home.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.adapter.MedalInfoAdapter;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.home.entity.MedalInfoMultiBean;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.fragment.MedalInfoBoySeeGirlDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedalInfoActivity extends MichatBaseActivity {

    /**
     * These view fields are set by MedalInfoActivity_ViewBinding and set back to null by its
     * unbind.
     */
    View title_layout;
    RecyclerView recyclerView;
    View titleView;
    View statusView;
    AppBarLayout appBarLayout;
    TextView title_tv;
    TextView cupNumTv;

    /**
     * Shared with the adapter: setData clears and refills it in place, and setTitle reads titles
     * from it by adapter position.
     */
    private List<MedalInfoMultiBean> list;
    private MedalInfoAdapter adapter;

    private UserService service = UserService.getInstance();

    String userId;

    /**
     * Stays empty until the first successful load, then holds the page title shown while the
     * header is mostly expanded.
     */
    private String title = "";

    /**
     * Reset at the start of each sendGift run; the first failed send sets it, so later failures in
     * the same run skip the message and reload.
     */
    boolean isShow = false;

    public void OnBack() {
        onBackPressed();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medal_info;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Lets the layout draw under the status bar, with dark status icons from API 23; the bar
        // itself is made transparent from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The status bar height is used twice: as the title bar's top margin, so it sits below the
        // status bar, and as the height of the status placeholder view. The cast below needs
        // title_layout to be a direct CoordinatorLayout child.
        int statusBarHeight = DimenUtil.getStatusBarHeight(this);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_layout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = statusView.getLayoutParams();
        layoutParams2.height = statusBarHeight;
        statusView.setLayoutParams(layoutParams2);


        list = new ArrayList<>();
        adapter = new MedalInfoAdapter(list);
        recyclerView.setAdapter(adapter);
        // Three columns, so medal rows (type 3) take one cell each and fill a row three at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // group headers and separators take the full row
                if (adapter.getItemViewType(position) == 1 ||
                        adapter.getItemViewType(position) == 2) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int postion = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(postion);
                // Spacing by row type: medal cells get 20dp above, group headers 12dp above, and
                // separators 22dp on each side and 30dp above.
                switch (viewType) {
                    case 3:
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                        break;
                    case 1:
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 12);
                        break;
                    case 2:
                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 22);
                        outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 22);
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
                        break;
                }

                // Extra 50dp below the last row, whatever its type.
                if (adapter.getItemCount() - 1 == postion) {
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50);
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and negative while collapsing, so percent becomes
            // twice the collapsed fraction. Example: height 300, offset -60 gives -0.2, then 0.4,
            // so both bars get alpha 0.4; offset -30 gives 0.2, which is not above 0.2, so both
            // stay hidden.
            float percent = 1f * verticalOffset / appBarLayout.getHeight();
            if (percent < 0) {
                percent *= -2;
            }
            if (percent > 0.2f) {
                statusView.setAlpha(percent);
                titleView.setAlpha(percent);
            } else {
                titleView.setAlpha(0);
                statusView.setAlpha(0);
            }
            // Below 1.8 (collapsed by less than 90% of the bar height) the page title is shown;
            // past it, for example offset -270 of 300, setTitle shows the group name of the rows
            // in view.
            isShowTitle = percent < 1.8f;
            if (isShowTitle) {
                title_tv.setText(title);
            } else {
                setTitle();
            }
        });
        // Refreshes the title on every scroll; setTitle changes nothing while isShowTitle is true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitle();
            }
        });
        // A medal tap opens the lighting dialog for that medal.
        adapter.setOnClickListener(this::lightHonors);
    }

    /**
     * Written by the app bar offset listener and read by setTitle.
     */
    private boolean isShowTitle;


    /**
     * Shows the group name of the row two places past the first visible one, because every header,
     * separator and medal row carries its group's name in itemTitle. If fewer than three rows
     * remain from there, it uses the first visible row. Exceptions are printed and the title is
     * left as it was.
     */
    private void setTitle() {
        try {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition < list.size() && !isShowTitle) {
                if (firstVisibleItemPosition + 2 < list.size()) {
                    title_tv.setText(list.get(firstVisibleItemPosition + 2).itemTitle);
                } else {
                    title_tv.setText(list.get(firstVisibleItemPosition).itemTitle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter also gets the user id; the loading dialog shown next is closed by either
        // callback in getData.
        userId = getIntent().getStringExtra("userId");
        adapter.userId = userId;
        ProgressDialogUtils.showProgressDialog2(this, getResourceString(R.string.loading));
        getData();
    }

    /**
     * Both callbacks return at once if the activity is finishing. On success the page title
     * depends on whether the returned user id equals AppConstants.SELF_ID; otherwise it is built
     * from the nickname.
     */
    final void getData() {
        service.getMedals(userId, new ReqCallback<MedalInfoBean>() {
            @Override
            public void onSuccess(MedalInfoBean onResult) {
                if (LifeCycleUtil.isFinishing(MedalInfoActivity.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                MedalInfoBean.DataBean.UserInfoBean userInfo = onResult.getData().getUser_info();
                if (AppConstants.SELF_ID.equals(userInfo.getUser_id())) {
                    title = "我的勋章";
                } else {
                    title = userInfo.getNickname() + "的勋章";
                }
                title_tv.setText(title);
                // The counter text is built from the user's total number of medals gained.
                String num = "已获得：" + userInfo.getHave_total_num() + "枚勋章";
                cupNumTv.setText(num);
                setData(onResult.getData().getMedal());
            }

            @Override
            public void onFail(int code, String errMsg) {
                if (LifeCycleUtil.isFinishing(MedalInfoActivity.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }


    /**
     * A null or empty reply returns early and leaves the current rows shown. Example: groups A
     * with two medals and B with one become [header A, medal, medal, separator B, header B,
     * medal]. Type 1 is a header that carries the group counts and repeat flag, type 2 is a
     * separator added before every header except the first, and type 3 is a medal cell.
     */
    private void setData(List<MedalInfoBean.DataBean.MedalBean> dataBeans) {
        if (dataBeans == null || dataBeans.size() == 0) {
            return;
        }
        list.clear();
        for (MedalInfoBean.DataBean.MedalBean g : dataBeans) {
            String tagString = g.getName();
            if (list.size() > 0) {
                MedalInfoMultiBean medalInfoMultiBean = new MedalInfoMultiBean(2);
                medalInfoMultiBean.itemTitle = tagString;
                list.add(medalInfoMultiBean);
            }
            MedalInfoMultiBean groupMedalInfoMultiBean = new MedalInfoMultiBean(1);
            groupMedalInfoMultiBean.itemTitle = tagString;
            groupMedalInfoMultiBean.have_total = g.getHave_total();
            groupMedalInfoMultiBean.medal_total = g.getMedal_total();
            groupMedalInfoMultiBean.isRepeat = g.getRepeat();
            list.add(groupMedalInfoMultiBean);
            for (MedalInfoBean.DataBean.MedalBean.ListBean s : g.getList()) {
                MedalInfoMultiBean itemMedalInfoMultiBean = new MedalInfoMultiBean(3);
                itemMedalInfoMultiBean.medalBean = s;
                itemMedalInfoMultiBean.itemTitle = tagString;
                list.add(itemMedalInfoMultiBean);
            }
        }
        // A full refresh, since the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    MedalInfoBoySeeGirlDialog medalInfoBoySeeGirlDialog;

    /**
     * The dialog is kept in a field so the gift-send callbacks can dismiss it.
     */
    private void lightHonors(MedalInfoBean.DataBean.MedalBean.ListBean bean) {
        medalInfoBoySeeGirlDialog = DialogUtil.showLightHonorsNewDialog(getSupportFragmentManager(), userId, bean, new MedalInfoBoySeeGirlDialog.OnClickListener() {
            @Override
            public void onClick() {
                if (!UserLoginHelper.isLogin(MedalInfoActivity.this)) {
                    return;
                }
                // On one's own medal page the action opens HonorsRecommendActivity; on another
                // user's page it sends all of the medal's gifts to that user.
                if (UserSession.getUserid().equals(userId)) {
                    HonorsRecommendActivity.Companion.start(MedalInfoActivity.this);
                } else {
                    sendGift(bean);
                }
            }

            // A tapped gift in the dialog is copied into a GiftsListsInfo.GiftBean and opened in
            // the count dialog, which sends to the user whose medals are shown. A null item does
            // nothing.
            @Override
            public void adapterItemClick(MedalInfoBoySeeGirlDialog.GiftViewHolder holder, int position) {
                if (!UserLoginHelper.isLogin(MedalInfoActivity.this)) {
                    return;
                }
                GiftsListsInfo.GiftBean GiftBean = new GiftsListsInfo.GiftBean();
                MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean tiemBean = holder.getItem(position);
                if (tiemBean == null) {
                    return;
                }
                GiftBean.id = tiemBean.getId();
                GiftBean.name = tiemBean.getName();
                GiftBean.price = tiemBean.getPrice();
                GiftBean.defaultnum = tiemBean.getNumber();
                GiftBean.url = tiemBean.getImg_url_to_yes();
                String userid = userId;
                ChooseGiftCountDialog chooseGiftCountDialog = new ChooseGiftCountDialog(MedalInfoActivity.this, MedalInfoActivity.this, GiftBean, userid, "", 0);
                chooseGiftCountDialog.show(getSupportFragmentManager());
                holder.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the medal's gifts at indexes 3, 2, 1 and 0 in turn. Each flatMap starts the next send
     * only after the previous step emits, and the subscriber reloads the data after index 0 emits.
     * A step whose callback finds the activity finishing emits nothing, so later steps do not run.
     */
    @SuppressLint("CheckResult")
    private void sendGift(MedalInfoBean.DataBean.MedalBean.ListBean bean) {
        // Cleared so the first failure in this run is reported.
        isShow = false;
        ProgressDialogUtils.showProgressDialog2(MedalInfoActivity.this, "施加魔法点亮中...");
        //逆序
        getObservableEquipment(3, bean).observeOn(Schedulers.io()).doOnNext(
                s -> {
                }).observeOn(Schedulers.io())
                .flatMap(s -> getObservableEquipment(2, bean))
                .doOnNext(s -> ProgressDialogUtils.closeProgressDialog())
                .observeOn(Schedulers.io())
                .flatMap(s -> getObservableEquipment(1, bean))
                .doOnNext(s -> ProgressDialogUtils.closeProgressDialog())
                .observeOn(Schedulers.io())
                .flatMap(s -> getObservableEquipment(0, bean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            getData();
                        },
                        throwable -> {
                            ProgressDialogUtils.closeProgressDialog();
                        });
    }

    /**
     * Emits one empty string per call. It emits at once, with no request, when the index is beyond
     * the medal's gift list or the gift's status is 1. Example: with two gifts, indexes 3 and 2
     * are skipped and 1 and 0 are sent. Otherwise it emits when the send callback runs.
     */
    private Observable<String> getObservableEquipment(int index, MedalInfoBean.DataBean.MedalBean.ListBean bean) {
        return Observable.create(emitter -> {
            if (index >= bean.getGift().size()) {
                emitter.onNext("");
                return;
            }
            MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean giftBean =
                    bean.getGift().get(index);
            if (1 == giftBean.getStatus()) {
                emitter.onNext("");
                return;
            }
            GiftsListsInfo.GiftBean bellGiftBean = new GiftsListsInfo.GiftBean();
            bellGiftBean.id = giftBean.getId();
            bellGiftBean.name = giftBean.getName();
            bellGiftBean.price = giftBean.getPrice();
            bellGiftBean.defaultnum = giftBean.getNumber();
            bellGiftBean.url = giftBean.getImg_url_to_yes();
            GiftsService service = new GiftsService();
            // Sends the gift's default count to the shown user, tagged "honors".
            service.sendGift(userId, bellGiftBean.id, bellGiftBean.defaultnum, "honors", "", new ReqCallback<SendGiftBean>() {
                @Override
                public void onSuccess(SendGiftBean onResult) {
                    if (LifeCycleUtil.isFinishing(MedalInfoActivity.this)) {
                        return;
                    }
                    // Emits before the follow-up work, so the next gift in the chain is requested
                    // while this success is handled. Each success also reloads the data itself.
                    emitter.onNext("");
                    QuickSendServer.serverSendCustomIM(MedalInfoActivity.this, bellGiftBean.url, Integer.parseInt(bellGiftBean.defaultnum), bellGiftBean.id, bellGiftBean.name, userId, 3, bellGiftBean.anim_type);
                    if (medalInfoBoySeeGirlDialog != null) {
                        medalInfoBoySeeGirlDialog.dismiss();
                    }
                    ToastUtil.showShortToastCenter("好开心呀，勋章被点亮了呢");
                    ProgressDialogUtils.closeProgressDialog();
                    getData();
                }

                @Override
                public void onFail(int code, String errMsg) {
                    if (LifeCycleUtil.isFinishing(MedalInfoActivity.this)) {
                        return;
                    }
                    // Failures also emit, so the chain goes on to the next gift.
                    emitter.onNext("");
                    if (isShow) {
                        return;
                    }
                    isShow = true;
                    // Code -1 shows the network error and returns before the dismiss and reload
                    // below.
                    if (code == -1) {
                        ToastUtil.showShortToastCenter(MedalInfoActivity.this, MiChatApplication.getContext().getResources().getString(R.string.net_error));
                        return;
                    }
                    if (errMsg != null) {
                        // Code 502 with a message passes that message to
                        // SendGiftUtil.analysisGiftData with mode 2.
                        if (code == 502) {
                            SendGiftUtil sendGiftUtil = new SendGiftUtil();
                            sendGiftUtil.analysisGiftData(getApplicationContext(), errMsg, 2);
                        }
                    }
                    if (medalInfoBoySeeGirlDialog != null) {
                        medalInfoBoySeeGirlDialog.dismiss();
                    }
                    ProgressDialogUtils.closeProgressDialog();
                    getData();
                }
            });
        });
    }


}
