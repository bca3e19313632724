/*
 * Shows a full-screen incoming "fate call" card built from a PayTipBean taken from DataHolder2
 * under the key "fateCallBoy", and reports the user's choice back through UserService. initV
 * vibrates once and fills in the avatar, which is either a plain image or a blurred image behind a
 * looping video, plus the name, verify badge, tags, rating, charm value and connection rate. If
 * the bean is missing or any of that setup throws, the screen ends through recycle. Accepting
 * passes permission checks before calling sendResult(1), and closing calls sendResult(2). Every
 * shown call to finish happens inside recycle, which first resets
 * MiChatApplication.fate_call_status to 0 and stops the video.
 */
package com.zallero.findmee.fate_call;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.service.UserService;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.zallero.findmee.utils.DataHolder2;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.NotificationsUtils;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV4Activity extends BaseActivity {
    /**
     * These view fields are package-private so GirlFateCallV4Activity_ViewBinding can assign them
     * from the layout ids before initV runs.
     */
    ImageView ivAvatar;
    VideoView vvAvatar;
    CardView cvContent;
    TextView tvName;
    ImageView ivRealStatus;
    TextView tvInfo;
    MaterialRatingBar ratingBar;
    TextView charmValueTv;
    TextView connectionRateTv;
    TextView tvAccept;
    ImageView ivGift;
    TextView tvFirstCharge;
    RelativeLayout rlAccept;

    /**
     * Read once in initV. If DataHolder2 held nothing, this stays null and the screen finishes at
     * once; sendResult also checks it for null before using it.
     */
    private PayTipBean fateCallBoy;
    /**
     * Stays null if the lookup below throws or returns nothing; initV checks for null before
     * vibrating.
     */
    private Vibrator vibrator;

    @Override
    public int layoutRes() {
        return R.layout.activity_girl_fate_call_v4;
    }

    @Override
    public void initV() {
        // This setup is wrapped in its own try, so a failure in the outline, window or vibrator
        // setup still lets the call data load below.
        try {
            // View outlines and setClipToOutline exist only from API 21, so older devices show the
            // card without rounded clipping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                float f = 40f;
                cvContent.setOutlineProvider(new TextureVideoViewOutlineProvider(f));
                cvContent.setClipToOutline(true);
            }

            WindowManager.LayoutParams params = getWindow().getAttributes();
            // -1 is MATCH_PARENT for both sides, so the window fills the screen whatever size the
            // theme gives it.
            params.width = -1;
            params.height = -1;
            getWindow().setAttributes(params);

            // The class-based getSystemService overload needs API 23; older devices fall back to
            // the string service name with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vibrator = getSystemService(Vibrator.class);
            } else {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationsUtils.cancel(102);
        if (vibrator != null) {
            // Gives a single 600 ms buzz. VibrationEffect needs API 26, so older devices use the
            // duration-only overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(600, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(600);
            }
        }
        fateCallBoy = DataHolder2.getInstance().getData("fateCallBoy", PayTipBean.class);
        if (fateCallBoy != null) {
            try {
                String video_url = fateCallBoy.getVideo_url();
                // With no video, the avatar is shown sharp with a default fallback image and the
                // VideoView is hidden. With a video, the avatar becomes a backdrop blurred at
                // radius 16 behind it.
                if (TextUtils.isEmpty(video_url)) {
                    GlideInstance.with(this).load(fateCallBoy.getGirl_avatar())
                            .error(R.drawable.girl_default)
                            .into(ivAvatar);
                    vvAvatar.setVisibility(View.GONE);
                } else {
                    vvAvatar.setVisibility(View.VISIBLE);
                    GlideInstance.with(this).asBitmap().load(fateCallBoy.getGirl_avatar())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(16)))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ivAvatar.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    try {
                        // Any URL containing "http" is played through the address returned by the
                        // app's proxy; anything else is handed to the VideoView as a local path. A
                        // failure here only shows a toast, and start() still runs afterwards.
                        if (video_url.contains("http")) {
                            vvAvatar.setVideoPath(MiChatApplication.getProxy(this).getProxyUrl(video_url));
                        } else {
                            vvAvatar.setVideoPath(video_url);
                        }
                    } catch (Exception e) {
                        ToastUtil.showShortToastCenter("视频加载失败");
                    }
                    vvAvatar.start();
                    vvAvatar.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Playback is started again and set to loop once prepared. Every later
                            // change in video size goes through resetWH.
                            mp.start();
                            mp.setLooping(true);
                            mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                                @Override
                                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                    resetWH(vvAvatar, mp);
                                }
                            });
                        }
                    });
                    vvAvatar.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to its completion callback and VideoView shows no error
                            // dialog.
                            return true;
                        }
                    });
                }
                tvName.setText(fateCallBoy.getGirl_name());
                // Only the exact string "1" shows the badge. INVISIBLE keeps the badge's space, so
                // the layout around the name does not shift.
                if ("1".equals(fateCallBoy.getGirl_verify())) {
                    ivRealStatus.setVisibility(View.VISIBLE);
                } else {
                    ivRealStatus.setVisibility(View.INVISIBLE);
                }
                // Joins the tags with commas and no trailing comma. For example, ["a","b","c"]
                // gives "a,b,c" and an empty list gives "". A null list throws and ends the screen
                // through the catch below.
                StringBuilder girl_info = new StringBuilder();
                for (int i = 0; i < fateCallBoy.getGirl_info().size(); i++) {
                    girl_info.append(fateCallBoy.getGirl_info().get(i));
                    if (i != fateCallBoy.getGirl_info().size() - 1) {
                        girl_info.append(",");
                    }
                }
                tvInfo.setText(girl_info.toString());
                // The rating and response rate are parsed from strings. A null or non-numeric
                // value throws and falls to the catch, which ends the screen.
                ratingBar.setRating(Float.parseFloat(fateCallBoy.getAssess_num()));
                charmValueTv.setText("魅力值:" + fateCallBoy.getCharmvalue());
                // The rate is a fraction turned into a whole percent: "0.856" becomes 85.6, rounds
                // to 86, and is shown as "接通率:86%".
                connectionRateTv.setText("接通率:" + Math.round(Float.valueOf(fateCallBoy.getResponseRate()) * 100) + "%");

            } catch (Exception e) {
                // Any failure while filling the card logs it, shows the exception text in a toast
                // and closes the screen without sending a result.
                Log.d("initV: ", "initV: " + e.getMessage());
                ToastUtil.showShortToastCenter(e.toString());
                recycle();
            }
        } else {
            // Without call data, the screen closes without sending any result to the server.
            recycle();
        }
    }

    /**
     * Rounds a view's outline to mRadius pixels and sizes it from the view's on-screen visible
     * rectangle.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            this.mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Only the width and height of the visible rectangle are kept, and the origin moves to
            // 0,0 so the outline is in the view's own coordinates. For example, a visible
            // rectangle of (100,200)-(1000,700) gives (0,0)-(900,500). A view that is partly
            // off-screen gets an outline covering only its visible part.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin,
                    rect.bottom - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }


    /**
     * Keeps the view's current width and fixes its height at 197 dp converted to pixels. The
     * scale-to-fit mode then stretches the frames to those bounds. At the only call site, view and
     * vvAvatar are the same object.
     */
    private void resetWH(VideoView view, MediaPlayer mediaPlayer) {
        int videoWidth = view.getWidth();
        int videoHeight =  ScreenUtils.dip2px(this,197);

        ViewGroup.LayoutParams layoutParams = vvAvatar.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        view.setLayoutParams(layoutParams);
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }

    /**
     * Declining reports type 2 and finishes right away, without waiting for the reply;
     * sendResult's success handler returns early for type 2 to match this.
     */
    public void Close() {
        sendResult(2);
        recycle();
    }

    /**
     * Accepting is blocked while another call is active. A logged-out user only gets type "1"
     * reported with no callback, and the screen stays open.
     */
    public void AcceptTv() {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        if (!UserLoginHelper.isLogin(this)) {
            UserService.getInstance().sendFateCallResult(fateCallBoy.getGirl_user_id(), "1", fateCallBoy.getLog_id(), null);
            return;
        }

        //检测用户权限
        List<String> newPermission = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);

        newPermission.add(Manifest.permission.RECORD_AUDIO);
        //读取设备信息的权限
        newPermission.add(Manifest.permission.READ_PHONE_STATE);

        PermissionUtil.requestPermission(newPermission, this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        //判断是否开启悬浮框
                        boolean videoFloatStarted = FloatingSpeedVideoDisplayService.isStarted;
                        boolean voiceFloatStarted = FloatingSpeedDisplayService.isStarted;
                        // An active floating speed-match service, video or voice, blocks
                        // accepting. Otherwise a loading dialog covers the wait for sendResult(1).
                        if (videoFloatStarted || voiceFloatStarted) {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        } else {
                            LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在加载...");
                            sendResult(1);
                        }
                    }

                    @Override
                    public void OnCancel() {
                    }

                    @Override
                    public void OnClose() {
                    }
                });
    }

    /**
     * This is the exit used by every path here: it clears the shared status field, stops video
     * playback if the view is bound, and finishes the activity.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        if (null != vvAvatar) {
            vvAvatar.stopPlayback();
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio played through MediaPlayerAudioUtils whenever the screen is paused, not only
        // when it closes.
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * type is 1 for accept and 2 for decline. If the bean or the user id is missing, the screen
     * closes without making a request.
     */
    private void sendResult(int type) {
        if (fateCallBoy == null || fateCallBoy.getGirl_user_id() == null) {
            recycle();
            return;
        }
        UserService.getInstance().sendFateCallResult(fateCallBoy.getGirl_user_id(), String.valueOf(type), fateCallBoy.getLog_id(), new ReqCallback<SendFateCallResultBean>() {
            @Override
            public void onSuccess(SendFateCallResultBean sendFateCallResultBean) {
                // For a decline, Close has already called recycle, so the success reply needs no
                // further handling.
                if (type == 2) {
                    return;
                }
                // The loading dialog is hidden 1000 ms later rather than at once, on every errno
                // outcome.
                ThreadManager.postDelayed(() -> {
                    LoadDialog.hideLoadDialog();
                }, 1000);
                // errno 0 starts a call to the same user through MiChatActivity's instance and
                // then closes this screen. errno 100 opens FastPayWebActivity2 on the quick_pay
                // link and keeps this screen open. Any other errno leaves the screen open and only
                // hides the dialog.
                if (sendFateCallResultBean.getErrno() == 0) {
                    //接受的时候
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(GirlFateCallV4Activity.this, GirlFateCallV4Activity.this, 1000, fateCallBoy.getGirl_user_id(),
                            "userinfo", 2);
                    recycle();
                } else if (sendFateCallResultBean.getErrno() == 100) {
                    Intent intent = new Intent(GirlFateCallV4Activity.this, FastPayWebActivity2.class);
                    intent.putExtra("URI", sendFateCallResultBean.getData().getQuick_pay());
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Any failure hides the dialog, shows the error text only for an accept, and
                // closes the screen.
                LoadDialog.hideLoadDialog();
                if (type == 1) {
                    ToastUtil.showShortToastCenter(errMsg);
                }
                recycle();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so only the close icon or a completed accept leaves the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
