/*
 * Runs the waiting screen while the user seeks a video chat in one category. It shows a rotating
 * banner of avatars from the JSON passed in, counts elapsed time, and resends the seek request on
 * a timer. Leaving through the back text or the dialog's left button finishes the screen but keeps
 * the category id. The dialog's right button asks the server to close the seek, and only on
 * success clears the category, notifies others and finishes. RobChatMessageCallEvent starts a
 * video call when no other call is active, and SeekMatchingCallEvent closes the seek.
 */
package com.zallero.findmee.seek_rob_video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.CustomClickListener;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.seek_rob_video.SeekRobHelper;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService;
import com.zallero.findmee.seek_rob_video.SeekRobService;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.seek_rob_video.event.RobChatMessageCallEvent;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.holder.MZHolderCreator;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.holder.MZViewHolder;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeekMatchingActivity extends BaseActivity {

    /**
     * Set while an instance is between initV and onDestroy, so other code can check whether this
     * screen is open.
     */
    public static boolean isShow;
    @BindView(R.id.banner)
    MZBannerView mMZBanner;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private static String JSON = "json";
    private static String CATEGORY_ID = "category_id";

    private String json = "";
    private TencentLocationManager mLocationManager;
    private String longitude = "";
    private String latitude = "";
    private String category_id;
    private Handler mHandler = new Handler();

    @Override
    public int layoutRes() {
        return R.layout.activity_seek_matching;
    }


    /**
     * Launch helper. The JSON must parse as VieChatBean.DataBean, and category_id is read back in
     * initV.
     */
    public static void startActivity(Activity ac, String json, String category_id) {
        Intent intent = new Intent(ac, SeekMatchingActivity.class);
        intent.putExtra(JSON, json);
        intent.putExtra(CATEGORY_ID, category_id);
        ac.startActivity(intent);
    }


    @Override
    public void initV() {
        isShow = true;

        json = getIntent().getStringExtra(JSON);

        // The parsed data supplies both the banner's avatar list and the resend interval in
        // seconds.
        VieChatBean.DataBean dataBean = new Gson().fromJson(json, VieChatBean.DataBean.class);

        initBanner(dataBean.getList());


        // A format of %s shows only the elapsed time. The base is then reset to the current clock
        // so the count starts at zero.
        chronometer.setFormat("%s");

        chronometer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        initClick();
        category_id = getIntent().getStringExtra(CATEGORY_ID);
        // Published to SeekRobHelper so other code knows which category is being sought.
        SeekRobHelper.mCategoryId = category_id;
        if(SeekRobMatchService.buttonStatus==1){
            EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));
        }
        // resend the request every countdown seconds
        if (!category_id.isEmpty()) {
            // The runnable posts itself again after each run, so the loop lasts until onDestroy
            // clears the handler. A countdown of 10 gives a 10000 ms gap, and replies to each
            // resend are ignored.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    SeekRobService.getInstance().vie_chatSendAgain(category_id, new ReqCallback<BaseResultBean>() {
                        @Override
                        public void onSuccess(BaseResultBean data) {


                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {


                        }
                    });

                    mHandler.postDelayed(this, dataBean.getCountdown() * 1000);

                }
            };
            mHandler.postDelayed(runnable, dataBean.getCountdown() * 1000);
        }


    }


    private void initClick() {
        ivClose.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showExitDialog();
            }
        });
        tvBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                back();
            }
        });
    }

    /**
     * Finishes but leaves the category set, and posts seek_match_open carrying it. By contrast,
     * exit(true) clears the category once the server confirms.
     */
    private void back(){
        finish();
        SeekRobHelper.mCategoryId = category_id;
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_open",category_id));

    }

    /**
     * The dialog hides its close view and shows both buttons. Left goes back and keeps the
     * category id; right stops the seek through exit(true).
     */
    private void showExitDialog(){
        Bundle bundle = new Bundle();
        bundle.putString("content_title","\u9000\u51fa\u89c6\u9891\u6c42\u804a\u901a\u8bdd\uff1f");
        bundle.putString("content_text","\u9a6c\u4e0a\u5c31\u8981\u63a5\u901a\u4e86\uff0c\u786e\u8ba4\u9000\u51fa\u89c6\u9891\u6c42\u804a\u901a\u8bdd\uff1f");
        bundle.putString("left_title","\u8fd4\u56de\uff08\u7ee7\u7eed\u81ea\u52a8\u6c42\u804a\uff09");
        bundle.putString("right_title","\u9000\u51fa\uff08\u72e0\u5fc3\u505c\u6b62\u6c42\u804a\uff09");
        bundle.putBoolean("show_close_view",false);
        bundle.putBoolean("show_left_view", true);
        GeneralV2Dialog generalV2Dialog = GeneralV2Dialog.getInstance(bundle);
        generalV2Dialog.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {

                back();

            }

            @Override
            public void OnRightClick() {
                exit(true);
            }
        });
        generalV2Dialog.showDialog(getSupportFragmentManager(), "GeneralV2Dialog");
    }

    /**
     * Nothing changes locally until the server confirms the close; on failure only a toast is
     * shown and the screen stays open. isStopMatch decides whether the stored category id is
     * cleared, and OnCallStatus passes false so the id survives.
     */
    private void exit(boolean isStopMatch){
        SeekRobService.getInstance().getVieChatClose(new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean data) {
                if(isStopMatch){
                    SeekRobHelper.mCategoryId="";
                }

                EventBus.getDefault().post(new SeekRobNotifyBean("exit"));
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                finish();

            }

            @Override
            public void onFail(int errCode, String errMessage) {

                ToastUtil.showShortToastCenter(errMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RobChatMessageCallEvent event) {
        Log.d("RobChatMessageCallEvent",event.toString());
        // Ignores the request while any call or floating call display is active, or while ChatUtil
        // reports that calling is not allowed.
        if (CallManager.isAllCalling() || FloatingSpeedDisplayService.isStarted || FloatingSpeedVideoDisplayService.isStarted || !ChatUtil.isCanCall()){
           return;
        }
        // The activity is passed through a WeakReference, so that reference alone does not keep it
        // from being collected.
        MiChatActivity.getMiChatActivityInstance().seekMatchingCallVideo(new WeakReference<Activity>(this),event.getPayTipBean().getRecord_id(),event.getPayTipBean().getTo_user_id(),category_id, 15);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallStatus(SeekMatchingCallEvent event)
    {
        // Events reaching a screen that is already finishing are dropped, so no second close
        // request is sent.
        if(LifeCycleUtil.isFinishing(this)){
            return;
        }
        if(event == null){
            return;
        }
        int status = event.getStatus();
        // Every status closes the seek on the server but keeps the category id. Status 3 also
        // posts CancelWaitEvent, which goes out before the asynchronous close reply arrives.
        exit(false);
        if(status==3){

            EventBus.getDefault().post(new CancelWaitEvent());

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of finishing, and the key is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initBanner(List<VieChatBean.DataBean.ListBean> list) {
        mMZBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        mMZBanner.setIndicatorVisible(false);
        mMZBanner.setDuration(1500);


        mMZBanner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Auto-scrolling pauses while the user drags the banner and resumes once the page
                // starts settling.
                if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                    mMZBanner.pause();

                }
                if (ViewPager.SCROLL_STATE_SETTLING == state) {
                    mMZBanner.start();

                }
            }
        });
        mMZBanner.start();
    }

    public static class BannerViewHolder implements MZViewHolder<VieChatBean.DataBean.ListBean> {
        private ImageView mImageView;
        private Context context;

        @Override
        public View createView(Context context) {
            this.context = context;
            // Inflated without a parent, so this call applies no layout attributes from the item's
            // root.
            View view = LayoutInflater.from(context).inflate(R.layout.seek_matching_item, null);
             mImageView = view.findViewById(R.id.iv_bg);
            return view;
        }

        @Override
        public void onBind(Context context, int position, VieChatBean.DataBean.ListBean data) {
            // Loads the head photo with a 20% size thumbnail shown first, then cross-fades into
            // the full image.
            Glide.with(context).load(data.getHeadpho()).thumbnail(0.2f).transition(DrawableTransitionOptions.withCrossFade()).into(mImageView);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    TencentLocationListener locationListener;



    @Override
    protected void onDestroy() {
        // Clearing every pending callback stops the resend loop. It must happen before the field
        // is nulled, because the loop's runnable calls postDelayed on that field.
        mHandler.removeCallbacksAndMessages(null);
        mHandler=null;
        super.onDestroy();
        isShow = false;
        chronometer.stop();
    }
}
