/*
 * Sets up the Xiaomi, OPPO and vivo push SDKs in the main process and later picks one vendor push
 * ID to register with PushService. initPush is meant to run first: it registers with Xiaomi and
 * vivo, and with OPPO only when the device supports it; Huawei has no setup step here. bindPushId
 * runs on the short thread pool and tries the Huawei token first. Only if fetching that token
 * throws does it fall back, in order, to the OPPO register ID, then the vivo registration ID, and
 * finally a Xiaomi alias made from the user's own ID.
 */
package com.zallero.findmee.push.system;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.push.PushService;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushManager {

    private static final String TAG = "PushManager";

    /**
     * App credentials passed to the vendor SDKs when registering and requesting tokens; the HMS
     * token is requested for the "HCM" scope.
     */
    private static final String MI_PUSH_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_KEY = "YOUR_MI_PUSH_APP_KEY";
    private static final String HW_PUSH_ID = "YOUR_HW_PUSH_APP_ID";
    private static final String HW_PUSH_TOKEN_SCOPE = "HCM";
    private static final String OPPO_PUSH_KEY = "YOUR_OPPO_PUSH_APP_KEY";
    private static final String OPPO_PUSH_SECRET = "YOUR_OPPO_PUSH_APP_SECRET";
    private static final String VIVO_PUSH_ID = "YOUR_VIVO_PUSH_APP_ID";
    private static final String VIVO_PUSH_KEY = "YOUR_VIVO_PUSH_APP_KEY";

    /**
     * Vendor labels sent to PushService with each ID; the Huawei label matches the one
     * HWPushService uses for refreshed tokens.
     */
    private static final String PUSH_TYPE_MI = "xiaomi";
    static final String PUSH_TYPE_HW = "huawei";
    private static final String PUSH_TYPE_OPPO = "oppo";
    public static String PUSH_TYPE = "";
    static final String PUSH_TYPE_VIVO = "vivo";

    public static void initPush() {
        Context ctx = MiChatApplication.getContext();
        // Any process other than the app's main process returns here without registering, so each
        // SDK is only initialised from the main process.
        if (!shouldInit(ctx)) {//处理多进程问题
            return;
        }
        initMiPush(ctx);
        initOppoPush(ctx);
        initVivoPush(ctx);
    }

    /**
     * An exception from the SDK check is printed and treated as unsupported, so callers only ever
     * get true or false.
     */
    private static boolean isSupportOppoPush() {
        boolean result = false;
        try {
            if (HeytapPushManager.isSupportPush(MiChatApplication.getContext())) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static boolean isSupportVivoPush() {
        boolean result = false;
        try {
            PushClient client = PushClient.getInstance(MiChatApplication.getContext());
            if (client.isSupport()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static void initVivoPush(Context context) {
        try {
            // Failures are printed and ignored; the vivo fallback in addAlias checks support
            // separately before using the client.
            PushClient.getInstance(context).initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initOppoPush(Context context) {
        // 注册接口
        HeytapPushManager.init(context, true);
        // The OPPO SDK is initialised on every device, but registration happens only where it is
        // supported; the callbacks only log results, and errors are dropped.
        if (isSupportOppoPush()) {
            HeytapPushManager.register(context, OPPO_PUSH_KEY, OPPO_PUSH_SECRET, new ICallBackResultService() {
                @Override
                public void onRegister(int code, String msg) {
                    Log.d(TAG, "onRegister: " + code + "   " + msg);
                }

                @Override
                public void onUnRegister(int code) {
                    Log.d(TAG, "onUnRegister: " + code);
                }

                @Override
                public void onSetPushTime(int code, String msg) {
                    Log.d(TAG, "onSetPushTime: " + code + "    " + msg);
                }

                @Override
                public void onGetPushStatus(final int code, int status) {
                    Log.d(TAG, "onGetPushStatus: " + code + "    " + status);
                }

                @Override
                public void onGetNotificationStatus(final int code, int status) {
                    Log.d(TAG, "onGetNotificationStatus: " + code + "    " + status);
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }

    private static void initMiPush(Context context) {

        // The registration result arrives in MiPushService; the logger installed below routes the
        // SDK's own log output to Logcat under this class's tag.
        MiPushClient.registerPush(context, MI_PUSH_ID, MI_PUSH_KEY);
        Logger.setLogger(context, new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                Log.d(TAG, "MiPushClient.setTag:" + tag);

            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(TAG, "MiPushClient.log:" + content);
                t.printStackTrace();
            }

            @Override
            public void log(String content) {
                Log.d(TAG, "MiPushClient.log:" + content);

            }
        });
    }

    public static void bindPushId() {
        addAlias();
    }

    private static void addAlias() {

        // The HMS token request and the fallbacks run on the short pool, not on the caller's
        // thread.
        ThreadManager.getShortPool().execute(() -> {
            try {
                HmsInstanceId instance = HmsInstanceId.getInstance(MiChatApplication.getContext());
                String token = instance.getToken(HW_PUSH_ID, HW_PUSH_TOKEN_SCOPE);
                // A null or empty token that comes without an exception binds nothing and does not
                // try the other vendors; only a thrown exception leads to the fallback chain
                // below.
                if (token != null && token.length() > 0) {
                    PushService.getInstance().bindPushId(PUSH_TYPE_HW, token);
                }
            } catch (Exception e) {
                // OPPO is checked before vivo, so a device that reports support for both binds
                // only its OPPO register ID.
                if (isSupportOppoPush()) {
                    String registerId = HeytapPushManager.getRegisterID();
                    if (registerId != null && registerId.length() > 0) {
                        PushService.getInstance().bindPushId(PUSH_TYPE_OPPO, registerId);
                    }
                } else if (isSupportVivoPush()) {
                    // The vivo binding is asynchronous: turnOnPush reports back later, and only
                    // state 0 leads to reading and binding the registration ID.
                    PushClient.getInstance(MiChatApplication.getContext()).turnOnPush(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int state) {
                            if (state == 0) {
                                String regId = PushClient.getInstance(MiChatApplication.getContext()).getRegId();
                                if (regId != null && regId.length() > 0) {
                                    PushService.getInstance().bindPushId(PUSH_TYPE_VIVO, regId);
                                }
                            }
                        }
                    });
                } else {
                    // The last fallback uses the user's own ID as both the Xiaomi alias and the
                    // bound ID. setAlias is called before the emptiness check, but binding only
                    // follows when the ID is non-empty.
                    String regId = AppConstants.SELF_ID;
                    MiPushClient.setAlias(MiChatApplication.getContext(), regId, null);
                    if (regId != null && regId.length() > 0) {
                        PushService.getInstance().bindPushId(PUSH_TYPE_MI, regId);
                    }
                }

            }
        });

    }

    private static boolean shouldInit(Context context) {
        // Looks through the running processes for an entry with this process's pid and the
        // application's main process name; it returns true on such a match and false when no entry
        // matches.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
