/*
 * Drives the user-side start of video matching through a chain of checks: a click passes debounce
 * and call checks, then needs overlay permission, then a location fix for category "3", then
 * camera, audio and phone-state permissions, and finally a getVieChat request whose success starts
 * SeekRobMatchService2. The static methods share state in static fields, mainly mCategoryId, which
 * click sets and the later asynchronous callbacks read, so click has to run before
 * requestPermission or getData. A Handler-based resend loop in startMatch is started and stopped
 * through pause, restore and stop, using servicePause, buttonStatus and hasPermission. Helpers
 * fetch the category list, answer an incoming rob call and show the close-confirm dialog.
 */
package com.zallero.findmee.seek_rob_video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.FastPayWebActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatCategoryBean;
import com.zallero.findmee.seek_rob_video.event.RobChatMessageCallEvent;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.FloatWindowDialog;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.tencent.map.geolocation.TencentLocation;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeekRobHelper {
    public static final int Value_Start = 1;
    public static final int Value_Stop = 0;
    public static final int SEEK_ROB_PERMISSION = 100;
    /**
     * Set by click and read later inside permission and network callbacks; stop resets it to
     * empty, which makes requestPermission return early and makes startMatch stop when
     * hasPermission is true.
     */
    public static String mCategoryId ="";
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * loads this class; every resend runnable runs there and stop() removes them all at once.
     */
    private static Handler mHandler = new Handler();
    /**
     * Seconds between resends; startMatch multiplies it by 1000 for postDelayed.
     */
    private static int mCountdown;//多长时间发一次消息
    public static boolean pause =false;

    public static volatile int buttonStatus =Value_Stop;//开启1 还是停止0 按钮的状态
    public static volatile boolean hasPermission =false;//当前权限是否开启的状态
    /**
     * Set by pause and cleared by restore; startMatch stops the loop whenever this is true,
     * whatever the button state.
     */
    public static volatile boolean servicePause =false;//服务当前是否暂停
    public static volatile boolean showFloatView =false;//当前悬浮view 是否显示

    /**
     * Returns without effect on a repeated fast click or while a call is active. The category is
     * stored before anything else because every later step reads mCategoryId. With overlay
     * permission the flow goes on to requestPermission; without it the overlay dialog is shown
     * instead. The activity passed in has to be an AppCompatActivity, because later steps cast it.
     */
    public static void click(FragmentActivity v, String categoryId) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        mCategoryId = categoryId;
        Log.d("123456", "onEventBus: "+"3"+SeekRobMatchService.hasPermission+" "+SeekRobMatchService.buttonStatus);
        if (AppUtil.canDrawOverlays()){
            requestPermission(v);
        }else {
            showFloatWindowHintDialog((AppCompatActivity) v, "请求悬浮窗权限",false,true, false);
        }

    }


    /**
     * An empty category ends the flow here. Category "3" needs a location first: if fine location
     * is already granted, getLocal runs directly; otherwise LocationUtil asks for permission and,
     * on the first fix, getLocal is run again to store coordinates. A failed location request ends
     * the flow silently. Every other category goes straight to getData.
     */
    private static void requestPermission(FragmentActivity context) {
        if (TextUtils.isEmpty(mCategoryId)) {
            return;
        }
        if (mCategoryId.equals("3")) {
            if (checkLocationPermission(context)){
                getLocal(context);
            }else {
                LocationUtil.getInstance().getLocalAndPermission((AppCompatActivity) context, new LocationUtil.OnLocalListener() {
                    @Override
                    public void OnLocal(double lon, double lat, TencentLocation location) {
                        // Moves the call to the main thread, where the permission request and
                        // dialogs that follow getLocal are shown.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            getLocal(context);
                        });
                    }

                    @Override
                    public void OnFail() {

                    }
                });
            }
        } else {
            getData(context);
        }

    }

    /**
     * Stores the fix as strings in HomeActivity2's static coordinate fields, which getData then
     * sends with getVieChat. On failure a toast is shown and getData is never reached.
     */
    private static void getLocal(FragmentActivity context) {
        LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
            @Override
            public void OnLocal(double lon, double lat, TencentLocation location) {
                HomeActivity2.STR_LONGITUDE=""+location.getLongitude();
                HomeActivity2.STR_LATITUDE = ""+location.getLatitude();
                getData(context);
            }

            @Override
            public void OnFail() {
                ToastUtil.showShortToastCenter("获取定位失败，请打开GPS后重试");
            }
        });
    }

    /**
     * Starts SeekRobMatchService with hasPermission false and Value_Start. With those extras,
     * onStartCommand only removes the window when paused, so the button state is recorded without
     * showing a window. If overlays are still denied, the dialog's left button opens the overlay
     * settings screen, and its close button posts "button_close". If overlays are allowed, the
     * category list is fetched instead.
     */
    public static void showFloatWindowHintDialog(AppCompatActivity context, String content, boolean showCloseView, boolean showLeftView,  boolean showRightView) {
        SeekRobMatchService.startService( false,Value_Start);
        Log.d("123456", "onEventBus: "+"4"+SeekRobMatchService.hasPermission+" "+SeekRobMatchService.buttonStatus);
        if (!AppUtil.canDrawOverlays()) {
            FloatWindowDialog.showDialog(context,context.getString(R.string.seek_rob_tip), content, showCloseView, showLeftView, showRightView, new FloatWindowDialog.OnClickListener() {
                @Override
                public void OnLeftClick() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //启动Activity让用户授权
                        try {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + MiChatApplication.getContext().getPackageName()));
                            // The result comes back to this activity's onActivityResult with
                            // request code SEEK_ROB_PERMISSION (100). If no settings activity can
                            // be started, the catch falls back to IntentUtil's settings intent,
                            // which is also used on versions before M.
                            context.startActivityForResult(intent, SEEK_ROB_PERMISSION);
                        } catch (Exception e) {
                            IntentUtil.recordingSettingIntent(MiChatApplication.getContext());
                        }
                    } else {
                        IntentUtil.recordingSettingIntent(MiChatApplication.getContext());
                    }

                }

                @Override
                public void OnClose() {
                    EventBus.getDefault().post(new SeekRobNotifyBean("button_close"));

                }
            });
        }else {
            getCategory();
            Log.d("TAG", "showFloatWindowsPermissionDialog: " + 3);
        }
    }

    /**
     * The result is not returned; it is posted on EventBus as a VieChatCategoryBean for whatever
     * subscribes to it. A failure shows the server message as a toast.
     */
    public static void getCategory(){
        SeekRobService.getInstance().getVieChatCategory(new ReqCallback<VieChatCategoryBean>() {
            @Override
            public void onSuccess(VieChatCategoryBean bean) {
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);

            }
        });
    }

    /**
     * Returns true only for ACCESS_FINE_LOCATION; having coarse location alone still gives false.
     */
    private static boolean checkLocationPermission(FragmentActivity context) {
        boolean hasLocationPermission = false;
        int hasLocationPermissionAfterCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLocationPermissionAfterCheck == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        }
        return hasLocationPermission;
    }

    /**
     * Proceeds only when no call is active, neither floating speed service is started and
     * ChatUtil.isCanCall() allows it. The call is then started on the UI thread, using
     * SeekRobMatchService.category_id rather than mCategoryId, and the current top activity held
     * weakly.
     */
    public static void manCallLady(RobChatMessageCallEvent event){
        Log.d("RobChatMessageCallEvent", event.getPayTipBean().toString());
        if (!CallManager.isAllCalling()&&!FloatingSpeedDisplayService.isStarted&&!FloatingSpeedVideoDisplayService.isStarted) {
            if (ChatUtil.isCanCall()) {
                ThreadManager.runOnUiThread(() -> {
                    MiChatActivity.getMiChatActivityInstance().seekMatchingCallVideo(new WeakReference<>(
                                    MiChatApplication.getContext().getTopActivity()),
                            event.getPayTipBean().getRecord_id(), event.getPayTipBean().getTo_user_id(), SeekRobMatchService.category_id, 15);
                });
            }
        }
    }
    /**
     * Asks for camera, audio and phone-state permissions, then calls getVieChat with the category
     * and the stored coordinates; for categories other than "3" these are whatever HomeActivity2
     * already holds. Cancel and close do nothing, so a refusal ends the flow.
     */
    private  static void getData(FragmentActivity context){
        List<String> list=PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
        list.add(Manifest.permission.RECORD_AUDIO);
        list.add(Manifest.permission.READ_PHONE_STATE);
        PermissionUtil.requestPermission(list,
                (AppCompatActivity) context,
                "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        SeekRobService.getInstance().getVieChat(mCategoryId, HomeActivity2.STR_LONGITUDE, HomeActivity2.STR_LATITUDE, new ReqCallback<VieChatBean>() {
                            @Override
                            public void onSuccess(VieChatBean bean) {
                                LoadDialog.hideLoadDialog();
                                // A logged-out user gets no further action, although the loading
                                // dialog was already hidden.
                                if (!UserLoginHelper.isLogin(context)) {
                                    return;
                                }
                                // errno 502 leaves the flow: the quick-pay URL from the response
                                // opens in FastPayWebActivity with the wx_pay extra, and matching
                                // is not started.
                                if (bean.getErrno()==502){  //快捷支付
                                    Intent  intent = new Intent(context, FastPayWebActivity.class);
                                    intent.putExtra("URI",bean.getData().getQuick_pay());
                                    Bundle  bundle   = new Bundle();
                                    bundle.putString("wx_pay","isH5Pay=isH5Pay");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    return;
                                }
                                // Tells subscribers matching has opened, then starts
                                // SeekRobMatchService2 as permitted and started, with the chosen
                                // category and pause cleared.
                                EventBus.getDefault().post(new SeekRobNotifyBean("open_result"));
                                SeekRobMatchService2.category_id = mCategoryId;
                                SeekRobMatchService2.servicePause = false;
                                SeekRobMatchService2.startService(true,Value_Start);
                                Log.d("123456", "onEventBus:"+"5 "+SeekRobMatchService.hasPermission+" "+SeekRobMatchService.buttonStatus);
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                ToastUtil.showShortToastCenter(msg);
                                LoadDialog.hideLoadDialog();
                            }
                        });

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
     * Stops at once if the button is stopped or the service is paused; with hasPermission, an
     * empty category also stops it, and otherwise "home_open" is posted. Then a self-rescheduling
     * runnable calls vie_chatSendAgain every mCountdown seconds and ignores both results. For
     * example, with mCountdown 10, the first send comes after 10000 ms and then every 10000 ms
     * until stop() clears the handler.
     */
    public static void startMatch(boolean hasPermission,int buttonStatus) {
        if (buttonStatus == Value_Stop||servicePause) {
            stop();
            return;
        }

        if (hasPermission){
            if (servicePause||TextUtils.isEmpty(mCategoryId)){
                stop();
                return;
            }
            EventBus.getDefault().post(new SeekRobNotifyBean("home_open"));
        }

        Runnable sendAgainRunnable = new Runnable() {
            @Override
            public void run() {
                SeekRobService.getInstance().vie_chatSendAgain(mCategoryId, new ReqCallback<BaseResultBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(BaseResultBean bean) {
                    }
                });
                // Reschedules right after the request is issued, not after it answers, so a slow
                // server does not stretch the interval.
                mHandler.postDelayed(this, mCountdown * 1000);
            }
        };
        mHandler.postDelayed(sendAgainRunnable, mCountdown * 1000);
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending runnable on mHandler, so no
     * resend survives a stop.
     */
    private static void stop() {
        showFloatView = false;
        mCategoryId="";
        mHandler.removeCallbacksAndMessages(null);
        exit();
    }

    /**
     * Returns early when SELF_SEX equals "2". Otherwise it sets the pause flag before calling
     * startMatch, which sees the flag and goes through stop().
     */
    public static void pause() {
        if (AppConstants.SELF_SEX.equals("2")){
            return;
        }
        servicePause = true;
        startMatch(hasPermission,buttonStatus);
    }

    /**
     * Acts only when neither floating speed service is running and matching is paused. It clears
     * the flag, reruns startMatch with the current flags, and posts "open_result" when
     * hasPermission is true and the button is on.
     */
    public static void restore() {
        if (!FloatingSpeedDisplayService.isStarted&&!FloatingSpeedVideoDisplayService.isStarted){
            if (servicePause){
                servicePause = false;
                startMatch(hasPermission,buttonStatus);
                if (hasPermission&& SeekRobHelper.buttonStatus==Value_Start){
                   EventBus.getDefault().post(new SeekRobNotifyBean("open_result"));
                }
            }
        }

    }
    /**
     * Builds a non-cancelable GeneralV2Dialog with left and right buttons and no close view; what
     * each button does is left entirely to the listener passed in.
     */
    public static void showCloseTipDialog(AppCompatActivity context, GeneralV2Dialog.OnClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "温馨提示");
        bundle.putString("content_text", "关闭求聊，将会错事很多与“梦中情人”甜蜜视频的机会");
        bundle.putString("left_title", "狠心关闭");
        bundle.putString("right_title", "继续求聊");

        bundle.putBoolean("show_close_view", false);
        bundle.putBoolean("show_left_view", true);
        GeneralV2Dialog  mGeneralV2Dialog=GeneralV2Dialog.getInstance(bundle);
        mGeneralV2Dialog.setCancelable(false);
        mGeneralV2Dialog.setOnClickListener(listener);
        mGeneralV2Dialog.showDialog(context.getSupportFragmentManager(), "GeneralV2Dialog");

    }

    public static void exit() {
    }



}
