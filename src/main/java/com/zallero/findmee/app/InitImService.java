/*
 * Sets up the Tencent IM SDK once and logs the stored session user into it, fetching a fresh
 * userSig and retrying when login fails with a signature-type error. Building the singleton
 * initialises the SDK and registers listeners for connection changes, read receipts, refresh
 * events and forced-offline notices. loginIm reads the user id and userSig from UserSession and
 * skips the call when a forced-offline prompt is pending or the same user is already logged in.
 * The onForceOffline flag links the status listener, the prompt dialog and loginIm.
 */
package com.zallero.findmee.app;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.zallero.findmee.chat.event.ReadReceiptEvent;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.HomeActivity2Extend;
import com.zallero.findmee.impush.imevent.MessageEvent;
import com.zallero.findmee.impush.imevent.RefreshEvent;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.newcall.NewCallCmdService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import org.greenrobot.eventbus.EventBus;

public class InitImService {

    // 视为 userSig 错误的 IM 错误码
    private static final int[] userSigErrorCodes = {
            6206,
            70001,
            70002,
            70003,
            70005,
            70009,
            70013,
            70014,
            70016,
            70052,
            20003,
    };
    /**
     * Up to three userSig refreshes are tried: failures 1 to 3 each fetch a new sig, and on the
     * fourth the count reaches 4 and handling stops.
     */
    private static final int USER_SIG_MAX_REQUEST_COUNT = 3;
    /**
     * Static, so the count is shared by every login attempt in the process.
     */
    private static int usersigRequestCount = 0;

    public static InitImService initImService = null;

    private InitImService() {
        initImsdk();
    }

    /**
     * The first call builds the instance, which runs initImsdk, so the SDK is initialised before
     * any loginIm call on it.
     */
    public static InitImService getInstance() {
        if (null == initImService) {
            synchronized (InitImService.class) {
                initImService = new InitImService();
            }
        }
        return initImService;
    }

    /**
     * The user config is registered right after init with the app id, so the listeners below are
     * in place before any login made through this instance.
     */
    private void initImsdk(){
        //SDK 初始化
        TIMSdkConfig config = new TIMSdkConfig(SdkConstant.SDK_APPID);
        TIMManager.getInstance().init(MiChatApplication.getContext(), config);

        TIMUserConfig userConfig = new TIMUserConfig()
                .enableReadReceipt(true)
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Log.d("InitImService", "onConnected: ");
                        // Each (re)connection restarts the call listener and, only when the home
                        // screen exists, reports the user's status from it.
                        NewCallCmdService.startCallListener();
                        if (HomeActivity2.getInstance() != null) {
                            HomeActivity2Extend.INSTANCE.reportUserStatus(HomeActivity2.getInstance());
                        }
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Log.d("InitImService", "onDisconnected: " + code + " -- " + desc);
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Log.d("InitImService", "onWifiNeedAuth: " + name);
                    }
                })
                .setMessageReceiptListener(list -> {
                    if (list == null) {
                        return;
                    }
                    try {
                        int len = list.size();
                        if (len == 0) {
                            return;
                        }
                        String[] arrayOfIds = new String[len];
                        for (int i = 0; i < list.size(); i++) {
                            arrayOfIds[i] = list.get(i).getConversation().getPeer();
                            MessageDBUtils.updatePeerRead(arrayOfIds[i]);
                        }
                        EventBus.getDefault().post(new ReadReceiptEvent(arrayOfIds));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                //设置刷新监听
                .setRefreshListener(RefreshEvent.getInstance())
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        // The flag is raised before the dialog so that any loginIm call made while
                        // the prompt is up returns at once.
                        onForceOffline = true;
                        onForceOfflineDialog();
                    }

                    @Override
                    public void onUserSigExpired() {
                        //失效通知
                    }
                })
                .disableAutoReport(true);
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    private void onForceOfflineDialog(){
        // With no foreground activity no dialog is shown, so no prompt is pending and the flag is
        // cleared: the next login (home opened again) reconnects.
        Activity topActivity = MiChatApplication.getContext().getTopActivity();
        if (topActivity != null) {
            try {
                new AlertDialog.Builder(topActivity)
                        .setTitle("温馨提示")
                        .setMessage("你的账号已在其他终端登录,重新登录")
                        .setNegativeButton("退出", (di, i) -> {
                            EventBus.getDefault().post(new ExitAppEvent());
                            MiChatApplication.getContext().exit();
                        })
                        .setPositiveButton("重新登录",(di,i)->{
                            // The flag must be cleared first, since loginIm returns early while it
                            // is set.
                            onForceOffline = false;
                            loginIm();
                        }).setCancelable(false).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onForceOffline = false;
        }
    }

    /**
     * Written by the SDK status listener and the dialog handlers, and read at the start of every
     * loginIm call.
     */
    private volatile boolean onForceOffline = false;

    public void loginIm(){
        loginIm(null);
    }

    public void loginIm(TIMCallBack callBack){
        final String userid = UserSession.getUserid();
        final String usersig = UserSession.getUsersig();

        // Bails out silently while a forced-offline prompt is pending, and when no user id or
        // userSig is stored. The flag is cleared by the prompt's "re-login" button, or at once
        // when no screen was there to show the prompt.
        if (onForceOffline || userid == null || (userid.length() == 0) || usersig == null || (usersig.length() == 0)) {
            return ;
        }
        int status = TIMManager.getInstance().getLoginStatus();
        String user = TIMManager.getInstance().getLoginUser();

        // A login with status 1 for the same user id returns without calling the SDK; a different
        // stored user still goes through login.
        if (status == 1 && userid.equals(user)) {
            // 已登录成功
            return;
        }

        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {//登录IM
            @Override
            public void onError(final int code, final String desStr) {//登录IM失败
                // The caller's callback is told of every error first, before any retry decision
                // below.
                if(callBack != null){
                    callBack.onError(code, desStr);
                }

                // Codes 1001 and 8011 end handling with no userSig refresh.
                if (code == 1001) {
                    return;
                }

                if(code == 8011){
                    return;
                }

                // Any code in userSigErrorCodes, or 8051, starts a userSig refresh. Other codes
                // fall through and are only reported to the callback.
                if(judgeIsUserSigError(code) || code == 8051) {
                    // userSig错误，重新获取
                    usersigRequestCount++;
                    if (usersigRequestCount > USER_SIG_MAX_REQUEST_COUNT) {
                        // 记录重新获取usersig的次数，超过一定次数则不再重新登录
                        return;
                    }

                    new UserService().getNewUserSig(userid, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String newUsersig) {
                            // The new sig is stored, saved and reloaded into the session before
                            // the retry, because loginIm reads it back from UserSession.
                            UserSession.setUsersig(newUsersig);
                            UserSession.saveSession();
                            UserSession.initSession();
                            // The retry runs after 1000 ms through the no-argument loginIm, so the
                            // original callBack does not hear that retry's result.
                            ThreadManager.postDelayed(InitImService.this::loginIm,1000);
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
                }
            }

            @Override
            public void onSuccess() { //登录IM成功
                // Records the login time, then notifies the caller, then creates the message
                // listener singleton.
                UserLoginHelper.setLoginTimes(System.currentTimeMillis());

                if(callBack != null){
                    callBack.onSuccess();
                }

                MessageEvent.getInstance();    //初始化消息监听
            }
        });
    }

    /**
     * Linear scan of userSigErrorCodes; for example, 70001 matches and returns true, while 1001
     * checks all eleven entries and returns false.
     */
    private static boolean judgeIsUserSigError(int errorCode) {
        for (int code : userSigErrorCodes) {
            if (errorCode == code) {
                return true;
            }
        }
        return false;
    }
}
