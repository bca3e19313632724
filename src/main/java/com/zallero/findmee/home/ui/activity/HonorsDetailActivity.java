/*
 * Shows one medal passed in the "data" extra for the user in the "id" extra: its image, tips and a
 * horizontal list of its gifts, with one action button. When the viewer owns the medal and share
 * info exists, the button opens a share dialog. Otherwise it sends every gift not yet lit, one
 * after another, and then fetches the medal again. Tapping a gift opens a count dialog for that
 * gift instead. mDataList is the shared state: the refetch replaces it, a
 * RefreshOtherUserInfoEvent also triggers the refetch, and leaving the screen returns it to the
 * caller.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.home.entity.OtherUserInfoHonors;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.widget.RoundButton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述： 用户勋章信息
 */
public class HonorsDetailActivity extends MichatBaseActivity implements View.OnClickListener {

    private GiftViewHolder mAdapter;
    /**
     * The medal being shown. It starts as the intent extra and is replaced by getNewData, so every
     * later read sees the latest server copy.
     */
    private OtherUserInfoHonors.DataBean.MedalBean.ListBean mDataList;
    private GiftsService mGiftsService = new GiftsService();
    private String mUserId;
    /**
     * Request code passed to ChooseGiftCountDialog and compared in onActivityResult.
     */
    private int mHonorsCode;
    /**
     * One gift model reused by item clicks and by each step of the chained send; every use
     * overwrites its fields before reading them.
     */
    private GiftsListsInfo.GiftBean mGift_mode;
    private ImageView mImageView;
    private OtherUserInfoHonors.DataBean.ShareInfoBean mShareInfoBean;
    @Override
    protected String getBarTitle() {
        // A null mUserId makes this comparison false, so the title falls back to the generic
        // achievements string.
        if (UserSession.getUserid().equals(mUserId)) {
            return "我的勋章";
        }else {
            return getResourceString(R.string.achievements);
        }
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Reads the user id here so that getBarTitle and initView can compare it with the session
        // user.
        super.beforeCreate(savedInstanceState);
        mUserId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_honorsdetail;
    }

    @Override
    protected void initView() {
        // The guard keeps the activity from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataList = getIntent().getParcelableExtra("data");
        // Without a medal the screen stays unconfigured: the title bar, the list and the buttons
        // get no setup or listeners.
        if (mDataList == null) {
            return;
        }
        mShareInfoBean = mDataList.getShare_info();
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        mImageView = findViewById(R.id.honors_detail_image);

        TextView textView = findViewById(R.id.honors_detail_text);
        GlideLoadUtil.getInstance().glideLoadNoDefault(this, mDataList.getImg(), mImageView);
        mAdapter = new GiftViewHolder(mDataList.getGift());
        RecyclerView recyclerView = findViewById(R.id.honors_detail_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);

        int spacing = DimenUtil.dp2px(this, 6);
        SpaceDecoration spaceDecoration = new SpaceDecoration(spacing);
        spaceDecoration.setPaddingEdgeSide(false);
        spaceDecoration.setPaddingStart(false);
        spaceDecoration.setPaddingHeaderFooter(true);
        recyclerView.addItemDecoration(spaceDecoration);
        RoundButton roundButton = findViewById(R.id.honors_detail_btn);
        RoundButton roundButton2 = findViewById(R.id.honors_detail_gary_btn);
        int h = DimenUtil.dp2px(this, 45);
        int dp2px = DimenUtil.dp2px(this, 75);
        // The width spans four 75dp gift tiles plus three 6dp gaps, so the button lines up with a
        // row of four gifts. For example, at density 2 that is 4×150 + 3×12 = 636 px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(4 * dp2px + 3 * spacing, h);
        layoutParams.topToBottom = R.id.honors_detail_recycler;
        layoutParams.leftToLeft = R.id.honors_detail_layout;
        layoutParams.topMargin = DimenUtil.dp2px(this, 30);
        layoutParams.rightToRight = R.id.honors_detail_layout;
        roundButton.setLayoutParams(layoutParams);
        roundButton.setOnClickListener(this);
        roundButton2.setOnClickListener(this);
        // There are three label cases. The owner sees share text if the medal is lit (status "1")
        // and invite text if not. Any other viewer sees the light-all text, and if the medal is
        // already lit the button is swapped for the gray one, which only shows a toast.
        if (UserSession.getUserid().equals(mUserId)) {
            if ("1".equals(mDataList.getStatus())) {
                roundButton.setText("分享勋章");
            }else {
                roundButton.setText("邀请他人点亮");
            }
        }else {
            roundButton.setText("一键点亮");
            if ("1".equals(mDataList.getStatus())) {
                roundButton.setVisibility(View.GONE);
                roundButton2.setVisibility(View.VISIBLE);
            }
        }
        textView.setText(mDataList.getMedal_tips());
        mGift_mode = new GiftsListsInfo.GiftBean();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped gift into mGift_mode, using the number as the default count
                // and the lit image as the url, then lets the dialog send it.
                OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean giftBean = (OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean) adapter.getData().get(position);
                mGift_mode.id = giftBean.getId();
                mGift_mode.name = giftBean.getName();
                mGift_mode.price = giftBean.getPrice();
                mGift_mode.defaultnum = giftBean.getNumber();
                mGift_mode.url = giftBean.getImg_url_to_yes();
                new ChooseGiftCountDialog(HonorsDetailActivity.this, HonorsDetailActivity.this, mGift_mode, mUserId, "",mHonorsCode)
                        .show(getSupportFragmentManager());

            }
        });

    }

    /**
     * The title-bar back button and the system back both go through resultData. The activity
     * finishes there rather than through super.onBackPressed.
     */
    @Override
    public void left_1_click(boolean leftImg) {
        resultData();
    }

    @Override
    public void onBackPressed() {
        resultData();
    }

    /**
     * Returns the current medal, possibly refreshed, under the "url" key with RESULT_OK, so the
     * caller can update its copy.
     */
    private void resultData() {
        // 回传到上一个页面
        Intent intent = new Intent();
        intent.putExtra("url", mDataList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.honors_detail_btn) {
            // Drops repeated taps within the fast-click window so the chained send cannot start
            // twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            // The owner without share info falls through to sendGift, the same as any other
            // viewer.
            if (UserSession.getUserid().equals(mUserId) && mShareInfoBean != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.body = mShareInfoBean.getBody();
                shareInfo.url = mShareInfoBean.getUrl();
                shareInfo.title = mShareInfoBean.getTitle();
                shareInfo.imgurl = mShareInfoBean.getImgurl();
                new BottomShareDialog(this, shareInfo).show();
            }else {
                sendGift();
            }
        }else if (view.getId() == R.id.honors_detail_gary_btn) {
            ToastUtil.showToast(this, "该勋章已经点亮了喲，去试试其它的吧", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Limits failure feedback to one message per sendGift run. It is reset when each run starts,
     * because every step in the chain can fail.
     */
    private boolean isShow = false;

    private void sendGift() {
        isShow = false;
        // A lit medal needs no gifts, so the run stops before the progress dialog opens.
        if ("1".equals(mDataList.getStatus())) {
            ToastUtil.showToast(this, "该勋章已经点亮了喲，去试试其它的吧", Toast.LENGTH_LONG).show();
            return;
        }


        ProgressDialogUtils.showProgressDialog2(this, "施加魔法点亮中...");

        // 依次送出第 4、3、2、1 个礼物，全部完成后刷新勋章数据
        getObservableEquipment(3)
                .observeOn(Schedulers.io()).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                return getObservableEquipment(2);
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                return getObservableEquipment(1);
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                return getObservableEquipment(0);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getNewData(new RefreshOtherUserInfoEvent(null));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * Sends the gift at index num and emits once when it is done. An index past the end or an
     * already lit gift emits at once with no request. For example, with two gifts, steps 3 and 2
     * emit immediately and only gifts 1 and 0 are sent.
     */
    private Observable<String> getObservableEquipment(int num) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                if (num >= mDataList.getGift().size()) {
                    e.onNext("");
                    return;
                }
                OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean giftBean = mDataList.getGift().get(num);
                if ("1".equals(giftBean.getStatus())) {
                    e.onNext("");
                    return;
                }
                mGift_mode.id = giftBean.getId();
                mGift_mode.name = giftBean.getName();
                mGift_mode.price = giftBean.getPrice();
                mGift_mode.defaultnum = giftBean.getNumber();
                mGift_mode.url = giftBean.getImg_url_to_yes();
                // The "honors" argument tags this send with its source, unlike sends made through
                // the count dialog.
                mGiftsService.sendGift(mUserId, mGift_mode.id, mGift_mode.defaultnum, "honors","", new ReqCallback<SendGiftBean>() {
                    @Override
                    public void onSuccess(SendGiftBean message) {
                        // This emits before the IM message is posted. The message then reads the
                        // shared mGift_mode fields.
                        e.onNext("");
                        QuickSendServer.serverSendCustomIM(HonorsDetailActivity.this, mGift_mode.url, Integer.parseInt(mGift_mode.defaultnum), mGift_mode.id, mGift_mode.name, mUserId, 3, mGift_mode.anim_type);
                    }
                    @Override
                    public void onFail(int errCode, String error) {
                        // Failure still emits so the remaining gifts are tried.
                        e.onNext("");

                        if (isShow){
                            return;
                        }
                        isShow = true;

                        // Error code -1 gets a network-error toast. Code 502 with a message is
                        // handed to SendGiftUtil, and any other code shows nothing.
                        if (errCode == -1){
                            ToastUtil.showShortToastCenter(HonorsDetailActivity.this,getResources().getString(R.string.net_error));
                        }else {
                            if (error != null && errCode == 502) {
                                new SendGiftUtil().analysisGiftData(getApplicationContext(),error,2);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mHonorsCode == requestCode) {
        }
    }

    /**
     * Runs on the main thread for events and is also called directly after the chained send. It
     * looks the medal up again by user and illume_medal_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewData(RefreshOtherUserInfoEvent eventBean) {
        UserService userService = new UserService();
        userService.getMedalData(mUserId, mDataList.getIllume_medal_id(), new ReqCallback<OtherUserInfoHonors>() {
            @Override
            public void onSuccess(OtherUserInfoHonors message) {
                // Takes the first medal and its first list entry as the new mDataList. Only the
                // gift list and the image are redrawn, so the button labels and mShareInfoBean
                // keep their initView values.
                OtherUserInfoHonors.DataBean.MedalBean medalBean = message.getData().getMedal().get(0);
                mDataList = medalBean.getList().get(0);
                mAdapter.replaceData(mDataList.getGift());
                GlideLoadUtil.getInstance().glideLoadNoDefault(HonorsDetailActivity.this, mDataList.getImg(), mImageView);
                // Both callbacks close the progress dialog, because sendGift leaves it open until
                // this refetch ends.
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int errCode, String error) {
                ToastUtil.showToast(HonorsDetailActivity.this, error, Toast.LENGTH_LONG).show();
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * List adapter for the medal's gifts. Each row is a 75dp square image, centred horizontally,
     * over the gift name.
     */
    class GiftViewHolder extends BaseQuickAdapter<OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean,
            BaseViewHolder> {
        GiftViewHolder(List<OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean> data) {
            super(R.layout.item_honors_details_gift, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean item) {
            ImageView imageView = helper.getView(R.id.item_honors_detail_image);
            TextView textView = helper.getView(R.id.item_honors_detail_text);

            textView.setText(item.getName());
            int dp2px = DimenUtil.dp2px(HonorsDetailActivity.this, 75);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px, dp2px);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(layoutParams);
            // Loads the gift's url, not the lit image used when sending, and sets a gray
            // background behind it.
            GlideLoadUtil.getInstance().glideLoadNoDefault(HonorsDetailActivity.this, item.getUrl(), imageView);
            imageView.setBackgroundResource(R.drawable.gray_bg);
        }
    }
}
