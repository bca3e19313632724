/*
 * The process-wide application object. attachBaseContext stores the instance first. onCreate opens
 * both databases, registers Foreground and the network watcher, and sets the host. It then
 * subscribes to EventBus, so a later "event_init" InitEvent finishes start-up and is answered with
 * "event_init_success". The object also keeps a hand-maintained activity list for finishing pages
 * and exit, wraps ActivityManager tasks, and holds public statics for call, push and login state
 * that the screens share.
 */
package com.zallero.findmee.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.mm.framework.base.BaseApplication;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.zallero.findmee.NetworkChange;
import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.app.event.NetWorkEvent;
import com.zallero.findmee.chat.model.MissCallRecordBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.login.entity.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用入口: 保存全局状态, 管理页面栈, 在用户同意隐私协议后(InitEvent "event_init")完成初始化
 */
public class MiChatApplication extends BaseApplication {

    /**
     * Assigned in attachBaseContext, so getContext and getResString work only after the
     * application is attached.
     */
    private static MiChatApplication instance;

    // 自定义消息 ext 类型
    public static final String HEART = "heart";
    public static final String VIDEO = "video";
    public static final String VOICE = "voice";
    public static final String SPEEDVIDEO = "3"; // the speed calls' ext is their call type: NewCallCmdService routes "3"/"4"
    public static final String SPEEDVOICE = "4";
    public static final String GIFT = "gift";
    public static final String SYSTEM = "system";
    public static final String SAYHI = "sayhi";
    public static final String DYNAMIC = "dynamic";
    public static final String BALANCE = "balance";

    // 通话状态
    public static final String Call_Come = "1";
    /**
     * The call status codes are strings compared by value, and they do not follow declaration
     * order; for example, Call_Cancel is "3" and Call_Out is "4".
     */
    public static final String Call_Answer = "2";
    public static final String Call_Refuse = "5";
    public static final String Call_Cancel = "3";
    public static final String Call_Busy = "7";
    public static final String Call_Out = "4";
    public static final String Call_End = "6";
    public static final String Call_SysEnd = "8";

    /**
     * Null until initHost runs during onCreate.
     */
    public static String HOST;
    /**
     * Starts true and is cleared by the first "event_init"; nothing here sets it back.
     */
    public static boolean isShouldInit = true;
    public static boolean loginStatusInvalid;
    public static boolean isLoginHomeActivity;
    public static boolean isRefuseCall;
    /**
     * True until Foreground counts the first started activity, after which Foreground keeps it in
     * step with mCount.
     */
    public static boolean isBackground = true;
    public static int mCount;
    public static String PUSH_ACTION;
    public static String PUSH_USER_ID;
    public static String quick_pay;
    public static int BadgeNum;
    public static int CallRoomId;
    public static int fate_call_status;
    public static boolean isCall;
    public static boolean isOnSpeed, isOnSpeedAudio, isOnSpeedBackAudio, isOnSpeedBackVideo;
    public static boolean onNearbyActivity;
    public static boolean needAutoStartPermission = true;
    public static String videoStatus = "";
    public static TIMCustomElem nowCallMsg;
    public static NetWorkEvent netWorkEvent;
    public static List<MissCallRecordBean> missCallRecordBeanList = new ArrayList<>();

    /** 当前前台页面, 由 Foreground 在 onResume 时更新 */
    public Activity TopActivity;
    /**
     * Created lazily by getProxy, so every caller shares one cache server.
     */
    private static HttpProxyCacheServer proxy;
    /**
     * Holds only activities passed to addActivity, in the order added, until finishActivity
     * removes them; it does not follow the lifecycle as TopActivity does.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * In-memory key/value store lost when the process dies; setDate with an existing key
     * overwrites the old value.
     */
    private final Map<String, Object> dates = new HashMap<>();

    public static MiChatApplication getContext() {
        return instance;
    }

    /** 短视频边下边播的本地代理 */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The proxy is built with the application context, so the static does not keep a passed
        // activity alive.
        if (proxy == null) proxy = new HttpProxyCacheServer(context.getApplicationContext());
        return proxy;
    }

    public static String getResString(int resId) {
        return instance.getString(resId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(new FlowConfig.Builder(this).build());
        com.zallero.findmee.new_message_db.DBManager.init(this);
        // Registered before any activity starts, so Foreground's count sees every start and stop.
        registerActivityLifecycleCallbacks(Foreground.get());
        NetworkChange.getInstance().register(this);
        initHost();
        // Subscribing last means an InitEvent posted before this point is not delivered to
        // onInitEvent.
        EventBus.getDefault().register(this);
    }

    /** 用户同意隐私协议后初始化 IM 等服务, 完成后通知启动页 */
    @Subscribe
    public void onInitEvent(InitEvent event) {
        // This method posts "event_init_success" on the same event class; without this check it
        // would run again on its own reply.
        if (!"event_init".equals(event.getEvent())) return;
        isShouldInit = false;
        UserSession.initSession();
        InitImService.getInstance(); // the IM SDK and its listeners; home logs the signed-in user in
        // Posted only after the session and IM set-up above have returned, so receivers can rely
        // on both.
        EventBus.getDefault().post(new InitEvent("event_init_success"));
    }

    public static void initHost() {
        HOST = HttpApi.YUEPAOHOST;
    }

    public void setDate(String key, Object value) {
        dates.put(key, value);
    }

    public Object getDate(String key, Object defValue) {
        return dates.get(key); // the callers read a missing value as null (their second argument is a flag, not a default)
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps a single entry.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public List<Activity> getAllActivity() {
        return activities;
    }

    public Activity getTopActivity() {
        // This is the last activity added to the list, which may not be the one on screen;
        // TopActivity tracks the resumed one.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getTop2Activity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /** 结束栈顶页面 */
    public void finishActivity() {
        finishActivity(getTopActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    /** 结束所有页面并退出进程 */
    public void exit() {
        // Iterates over a copy because finishActivity removes entries from activities, which would
        // otherwise throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
        // The process is killed right after finish is requested, so the activities' later
        // lifecycle callbacks may not run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** 解锁账号后的锁定状态只保存在 sys_setting 中, 无需另起服务 */
    public void initLockService() {
    }

    private static List<ActivityManager.AppTask> appTasks() {
        ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getAppTasks();
    }

    /** 移除以 component 为根或栈顶页面的任务 */
    public static void removeTask(ComponentName component) {
        for (ActivityManager.AppTask task : appTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Matching either end removes the whole task, with every activity in it, whether
            // component is its root or its top.
            if (component.equals(info.baseActivity) || component.equals(info.topActivity)) {
                task.finishAndRemoveTask();
            }
        }
    }

    /** 通话页面缩成悬浮窗后, 把应用的主任务恢复到前台 */
    public static void restoreTask() {
        List<ActivityManager.AppTask> tasks = appTasks();
        // Brings the second task in the list to the front; with fewer than two tasks nothing
        // happens.
        if (tasks.size() > 1) tasks.get(1).moveToFront();
    }

    /** 关闭页面时若另有通话任务在后台, 将其移回前台 */
    public static void needMoveTaskToBack() {
        // Does exactly what restoreTask does.
        restoreTask();
    }
}
