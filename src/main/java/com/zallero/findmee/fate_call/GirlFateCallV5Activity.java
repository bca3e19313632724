/*
 * Shows a full-screen incoming invite for the static fateCallBoy, which must be set before the
 * screen starts, or it closes at once. It vibrates, fills in avatars, names, intimacy and price,
 * plays a cover video or shows an avatar, and runs a message banner that adds one item per second.
 * The call ends by one of three paths: the close button asks RejectDialog for a reason and reports
 * it, the slide handle calls answer() to check the balance, or countDown() reports a timeout.
 * answer() and the timeout always end in recycle(), the reject path only once the report succeeds.
 * recycle() stops the handler, video, timer and audio, clears fateCallBoy and finishes, while
 * tempFateCallBoy lives on for the later reports.
 */
package com.zallero.findmee.fate_call;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.entity.ShowListBean;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.service.SysVideoInviteService;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.PlayVideoUtil;
import com.zallero.findmee.newcall.SysVideoInviteBean;
import com.zallero.findmee.newcall.adapter.MessageBannerAdapter2;
import com.zallero.findmee.newcall.dialog.RejectDialog;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.NotificationsUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

import java.util.List;

public class GirlFateCallV5Activity extends MichatBaseCallActivity {

    /**
     * Invite being shown; read by initView, the reject path and answer(), and set to null by
     * recycle() so later taps fall into their null branches.
     */
    public static SysVideoInviteBean fateCallBoy;
    /**
     * Copy of fateCallBoy made in initView and never cleared here, so the timeout and the static
     * fastChargeClose() can still send the invite's record id and user id after recycle() has
     * cleared fateCallBoy.
     */
    public static SysVideoInviteBean tempFateCallBoy;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.view_gradient)
    View viewGradient;
    @BindView(R.id.iv_avatar_left)
    CircleImageView ivAvatarLeft;
    @BindView(R.id.iv_avatar_right)
    CircleImageView ivAvatarRight;
    @BindView(R.id.tv_intimacy)
    TextView tvIntimacy;
    @BindView(R.id.tv_des4)
    TextView tvDes4;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;
    @BindView(R.id.tv_name_right)
    TextView tvNameRight;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.drag_helper_view)
    SlideRightViewDragHelper dragHelperView;
    @BindView(R.id.iv_drag_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_small_avatar_bg)
    ImageView iv_small_avatar_bg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_des3)
    TextView tvDes3;
    @BindView(R.id.cv_text_bg)
    CardView cvTextBg;

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Built in countDown(); stays null when the invite window has already run out, which is why
     * recycle() checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created with the activity and drives the banner loop; recycle() removes everything posted to
     * it in one call.
     */
    private Handler mHandler = new Handler();

    /**
     * Stays null if the lookup in initView throws, and the vibration step is then skipped.
     */
    private Vibrator vibrator;


    /**
     * Clips a view to a rounded rectangle of the given radius, sized to the part of the view that
     * is visible on screen.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            this.mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Only the width and height of the visible rect are kept, moved to start at 0,0: a
            // visible rect of (100,200)-(400,700) gives (0,0)-(300,500).
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fate_call_come;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Stretches the window to fill the screen in both directions.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);

            // getSystemService(Class) needs API 23, so older versions look the service up by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vibrator = getSystemService(Vibrator.class);
            } else {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        NotificationsUtils.cancel(102);
        if (vibrator != null) {
            // VibrationEffect needs API 26; both branches vibrate once for 600 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(600, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(600);
            }
        }
        // With no invite there is nothing to show, so the screen closes before any view is filled.
        if (fateCallBoy == null) {
            recycle();
            return;
        }
        tempFateCallBoy = fateCallBoy;
        MessageBannerAdapter2 messageBannerAdapter2 = new MessageBannerAdapter2("dialog");
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Vertical scrolling is off so the user cannot drag the list; only the banner loop moves
        // it, through scrollToPosition.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(manager);
        recycler.setAdapter(messageBannerAdapter2);
        recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler.getLayoutParams();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's type 1 maps to the reason no_interest, and any other type maps to
                // busy. The screen closes only after the server accepts the reason; on failure a
                // toast shows the error and the invite stays up.
                RejectDialog.getInstance().setListener(new RejectDialog.OnClickListener() {
                    @Override
                    public void OnClick(int type) {
                        Log.d("TAG", "OnClick: " + type);
                        String reason = "";
                        if (type == 1) {
                            reason = "no_interest";
                        } else {
                            reason = "busy";
                        }
                        // If recycle() has already cleared the invite, there is nothing to report,
                        // so the screen just closes.
                        if (fateCallBoy != null) {
                            new SysVideoInviteService()
                                    .setRejectStatus(reason, fateCallBoy.getRecord_id(), fateCallBoy.getUserid(), new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            recycle();
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMsg) {
                                            ToastUtil.showShortToastCenter(errorMsg);
                                        }
                                    });
                        } else {
                            recycle();
                        }
                    }
                }).showDialog(getSupportFragmentManager(), "RejectDialog");
            }
        });
        // Releasing the slide-right handle answers the call.
        dragHelperView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                Log.d("TAG", "onReleased: setOnReleasedListener");
                answer();
            }
        });

        ShapeDrawableFactory shapeDrawableFactory = new ShapeDrawableFactory(this);
        // The gradient runs at 90 degrees between the two fate_call colours and becomes
        // viewGradient's background.
        shapeDrawableFactory.gradient(90,
                ContextCompat.getColor(this, R.color.fate_call_gradient_start), ContextCompat.getColor(this, R.color.fate_call_gradient_end), null);
        viewGradient.setBackground(shapeDrawableFactory.creator());

        GlideUtils.loadImageView(this, fateCallBoy.getLeft_img(), ivAvatarLeft);
        GlideUtils.loadImageView(this, fateCallBoy.getRight_img(), ivAvatarRight);
        // Shows the heart value with a degree sign, so 80 becomes 80°.
        tvIntimacy.setText(fateCallBoy.getHeart() + "°");
        // An empty or null price falls back to the fixed sentence quoting 20 coins a minute;
        // otherwise the server's price goes into the same sentence.
        String tvDes4Text = TextUtils.isEmpty(fateCallBoy.getVideo_price()) ? "视频接通后，您将按 20 金币/分钟支付视频费用" : "视频接通后，您将按 " + fateCallBoy.getVideo_price() + "金币/分钟支付视频费用";
        tvDes4.setText(tvDes4Text);
        tvNameLeft.setText(fateCallBoy.getLeft_name());
        tvNameRight.setText(fateCallBoy.getRight_name());
        startTouchTimerStart();

        // With no cover video, ChatUtil gets the marker empty and the right-hand image fills the
        // avatar. Otherwise the avatar is hidden and the cover goes to ChatUtil before
        // PlayVideoUtil plays into videoView.
        if (TextUtils.isEmpty(fateCallBoy.getVideo_cover())) {
            ChatUtil.setCallVideo("empty");
            GlideUtils.loadImageView(this, fateCallBoy.getRight_img(), ivAvatar);
        } else {
            ivAvatar.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            ChatUtil.setCallVideo(fateCallBoy.getVideo_cover());
            PlayVideoUtil.getInstance().playVideo(videoView, 1, null);
        }
        // The banner content comes from this request, and only its success path starts the loop.
        GiftsService service = new GiftsService();
        service.showList(new ReqCallback<ShowListBean>() {
            @Override
            public void onSuccess(ShowListBean result) {
                // Fewer than 15 entries and the banner stays empty, because the first 15 are shown
                // at once and the rotation starts at index 15. A screen closed by recycle() before
                // the list came starts no rotation, as its callbacks are already cleared.
                if (isFinishing() || result.getData().size() < 15) {
                    return;
                }

                List<ShowListBean.Data> dataList = result.getData();
                messageBannerAdapter2.addData(result.getData());
                // One-element array so the anonymous Runnable can advance the index between runs.
                final int[] count = {15};
                // Adds one entry per second; once the list is used up, rotates the first entry to the end
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // With 20 entries, the runs with count 15 to 19 append entries 15 to 19;
                        // from count 20 on, each run moves the adapter's first item to the end
                        // instead.
                        if (count[0] > dataList.size() - 1) {
                            ShowListBean.Data g = messageBannerAdapter2.getData().get(0);
                            messageBannerAdapter2.addData(g);
                            messageBannerAdapter2.remove(0);
                        } else {
                            ShowListBean.Data g = dataList.get(count[0]);
                            messageBannerAdapter2.addData(g);
                        }
                        // Keeps the newest item in view.
                        recycler.scrollToPosition(messageBannerAdapter2.getData().size() - 1);
                        count[0]++;
                        // Reposts itself, so the loop runs until recycle() clears the handler.
                        mHandler.postDelayed(this, 1000);
                        Log.d("TAG", "postDelayed");
                    }
                };
                // A delay of 0 runs the first step on the handler's next pass instead of after one
                // second.
                mHandler.postDelayed(runnable, 0);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showShortToastCenter(errorMsg);
            }
        });

        // The timer starts last, after every view is set up; countDown() may still close the
        // screen at once if the window has already passed.
        countDown();
    }

    /**
     * Shared exit for every path that ends the invite. It resets fate_call_status to 0 for other
     * code to read. Clearing fateCallBoy sends any later answer or reject into their null
     * branches, while tempFateCallBoy is kept.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        mHandler.removeCallbacksAndMessages(null);
        PlayVideoUtil.getInstance().stopVideo(videoView);
        fateCallBoy = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MediaPlayerAudioUtils.getInstance().stop(true);
        finish();
    }

    @Override
    public void isHideStartView(boolean isHide) {
        super.isHideStartView(isHide);
        Log.d("TAG", "isHideStartView: " + isHide);
        if (isHide) {
            iv_small_avatar_bg.setVisibility(View.INVISIBLE);
            ivAvatarLeft.setVisibility(View.INVISIBLE);
            ivAvatarRight.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            tvIntimacy.setVisibility(View.INVISIBLE);
            tvDes1.setVisibility(View.INVISIBLE);
            tvDes2.setVisibility(View.INVISIBLE);
            tvDes3.setVisibility(View.INVISIBLE);
            cvTextBg.setVisibility(View.INVISIBLE);
            tvNameLeft.setVisibility(View.INVISIBLE);
            tvNameRight.setVisibility(View.INVISIBLE);
        } else {
            iv_small_avatar_bg.setVisibility(View.VISIBLE);
            ivAvatarLeft.setVisibility(View.VISIBLE);
            ivAvatarRight.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvIntimacy.setVisibility(View.VISIBLE);
            tvDes1.setVisibility(View.VISIBLE);
            tvDes2.setVisibility(View.VISIBLE);
            tvDes3.setVisibility(View.VISIBLE);
            cvTextBg.setVisibility(View.VISIBLE);
            tvNameLeft.setVisibility(View.VISIBLE);
            tvNameRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The super call (MichatBaseCallActivity) only shows the start button and restarts its countdown;
     * it dispatches nothing, so the window dispatch delivers each touch once and gives the result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // ACTION_DOWN reports a user interaction, as the platform's own activity dispatch does.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops audio with the same call that recycle() uses.
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the invite can only end by a reason, an answer or the timeout.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void countDown() {
        // Reads the stored time in milliseconds from the sys_setting prefs; a missing key gives 0.
        SPUtil spUtil = new SPUtil("sys_setting");
        long l = spUtil.getLong("LAST_FAKE_FATE_TIME", 0);
        FateCallHelper.Companion.setOUT_TIME(45);
        // Seconds left of the invite window since the last fate call time
        int time = FateCallHelper.Companion.getOUT_TIME() - (int) ((System.currentTimeMillis() - l) / 1000);
        Log.d("TAG", "initView: " + time);
        // A time stored 10 s ago gives 45 - 10 = 35 s, and one stored 50 s ago gives -5, so the
        // screen closes with no timer. A missing key leaves time far below zero.
        if (time <= 0) {
            recycle();
            return;
        }
        // Ticks every second, but only onFinish acts.
        countDownTimer = new CountDownTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timeout is sent without waiting for the answer: recycle() runs right after,
                // so only a failure is seen, as a toast.
                new SysVideoInviteService()
                        .setRejectStatus("auto_timeout", tempFateCallBoy.getRecord_id(), tempFateCallBoy.getUserid(), new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                ToastUtil.showShortToastCenter(errorMsg);
                            }
                        });
                recycle();
            }
        };
        countDownTimer.start();
    }

    private void answer() {
        // A second release within 300 ms, as FastClickUtil judges it, is dropped, so checkMoney is
        // not sent twice.
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        if (fateCallBoy == null) {
            recycle();
            return;
        }
        SysVideoInviteService service = new SysVideoInviteService();
        // Either result closes the screen. On failure, error code 1 hands the message to
        // SendGiftUtil with the application context, since this activity is already finishing; any
        // other code shows the message as a toast.
        service.checkMoney(fateCallBoy.getRecord_id(), fateCallBoy.getUserid(), new ReqCallback<ResponseResult>() {
            @Override
            public void onSuccess(ResponseResult result) {
                recycle();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                recycle();
                if (errorCode == 1) {
                    SendGiftUtil sendGiftUtil = new SendGiftUtil();
                    sendGiftUtil.analysisGiftData(MiChatApplication.getContext(), errorMsg, 2);
                } else {
                    ToastUtil.showShortToastCenter(errorMsg);
                }
            }
        });
    }


    /**
     * Static so other screens can report close_pay for the last shown invite after this one has
     * closed; if no invite has been shown yet, it does nothing.
     */
    public static void fastChargeClose() {
        if (tempFateCallBoy != null) {
            new SysVideoInviteService()
                    .setRejectStatus("close_pay", tempFateCallBoy.getRecord_id(), tempFateCallBoy.getUserid(), new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastUtil.showShortToastCenter(errorMsg);
                        }
                    });
        }
    }

    /**
     * Callback type taken by setListener.
     */
    public interface OnClickListener {
        void OnLeft();

        void OnRight();
    }

}
