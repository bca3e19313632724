/*
 * Exposes native actions to JavaScript running in a WebView, since every public method carries
 * @JavascriptInterface. A page can launch a WeChat mini program, close or replace the screen, show
 * toasts, open the diamond purchase flow, chat with support, and report chat-card purchases. It
 * can also request account removal, restart or exit. Every method except restartApp first checks
 * appPage and returns at once when it is false. appPage is volatile because the host writes it on
 * page load, while JavaScript calls arrive on a WebView background thread.
 */
package com.zallero.findmee.common.entity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.UnRegisterAccountEvent;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.personal.entity.ChatCardUserNotifyBean;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于加载网页的bean
 */
public class WebBean {

    /**
     * Hosting screen; it is the context for WeChat, intents and dialogs, and the activity that
     * finish and ToBigWeb close.
     */
    private Activity mActivity;
    //所在界面在每个页面开始加载时设置：当前页面是否在应用自己的服务器上；别的网站的页面调用下面的方法时什么也不做（restartApp 除外，注销账号后界面自己也调用它）
    public volatile boolean appPage;

    public WebBean(Activity mActivity) {
        this.mActivity = mActivity;
    }

    //调用微信小程序
    @JavascriptInterface
    public void toWxMinProgram(String mini_id, String path, int type) {
        if (!appPage) return;
        WXLaunchMiniProgram.Req req = null;
        try {
            // A new IWXAPI is built on every call; any exception from creating it or sending the
            // request is caught and shown to the user with its message.
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, TLSConfiguration.WX_APP_ID);
            req = new WXLaunchMiniProgram.Req();
            req.userName = mini_id; // 填小程序原始id
            req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = type;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            // Shown right after sendReq, whatever the WeChat SDK returns, so it only means the
            // request was handed over.
            ToastUtil.showShortToastCenter("正在跳转小程序");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("跳转失败：" + e.getMessage());
        }
    }

    //调用微信小程序
    @JavascriptInterface
    public void toWxMinProgram(String path, int type) {
        if (!appPage) return;
        WXLaunchMiniProgram.Req req = null;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, TLSConfiguration.WX_APP_ID);
            req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = type;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            ToastUtil.showShortToastCenter("正在跳转小程序");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("跳转失败：" + e.getMessage());
        }
    }

    //调用微信小程序
    @JavascriptInterface
    public void toWxMinProgram(String path) {
        if (!appPage) return;
        WXLaunchMiniProgram.Req req = null;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, TLSConfiguration.WX_APP_ID);
            req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Always 0 here; the two-argument overload lets the page pick the type.
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            ToastUtil.showShortToastCenter("正在跳转小程序");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("跳转失败：" + e.getMessage());
        }
    }

    //关闭页面
    @JavascriptInterface
    public void finish() {
        if (!appPage) return;
        // Guards against a null host so a call from the page cannot throw here.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    //弹出提示
    @JavascriptInterface
    public void toast(String msg) {
        if (!appPage) return;
        ToastUtil.showShortToastCenter(msg);
    }

    //打开购买钻石页面
    @JavascriptInterface
    public void toPayDialog(String msg) {
        if (!appPage) return;
        // Ignores a null payload and skips the dialog when the host is already finishing, which
        // avoids showing UI on a dying activity.
        if (msg != null && !LifeCycleUtil.isFinishing(mActivity)) {
            SendGiftUtil sendGiftUtil = new SendGiftUtil();
            sendGiftUtil.analysisGiftData(mActivity,msg,123);
        }
    }

    //跳转到任意的地址
    @JavascriptInterface
    public void ToBigWeb(String msg) {
        if (!appPage) return;
        if (msg != null && !LifeCycleUtil.isFinishing(mActivity)) {
            // Opens the address in a new WebActivity and then finishes this one, so the new page
            // replaces the current screen instead of stacking on it.
            Intent intent = new Intent(mActivity, WebActivity.class);
            intent.putExtra("URI",msg);
            Bundle bundle = new Bundle();
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
            mActivity.finish();
        }
    }

    @JavascriptInterface
    public void toOnlineServer(){
        if (!appPage) return;
        OtherUserInfoReqParam otherUserInfo=new OtherUserInfoReqParam();
        // Chat target is the fixed support account constant, not an id from the page.
        otherUserInfo.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
        ChatIntentManager.navToMiChatActivity(mActivity,otherUserInfo);
    }

    @JavascriptInterface
    public void unRegisterAccount(){
        if (!appPage) return;
        // Only posts the event; whichever subscriber receives UnRegisterAccountEvent does the
        // actual work.
        EventBus.getDefault().post(new UnRegisterAccountEvent());
    }

    @JavascriptInterface
    public void restartApp(){
        //重启APP
        Intent intent = new Intent(MiChatApplication.getContext(), SplashActivity.class);
        // NEW_TASK is needed because the intent starts from the application context. CLEAR_TASK
        // drops the existing activities, so the splash screen starts alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MiChatApplication.getContext().startActivity(intent);
        // Goes through finish(), so the host is closed here only when appPage is true; CLEAR_TASK
        // has already cleared the task in either case.
        finish();
    }

    @JavascriptInterface
    public void exitApp(){
        if (!appPage) return;
        //退出APP
        MobclickAgent.onKillProcess(mActivity);
        // Posted before exit() so subscribers can tear down their screens first.
        EventBus.getDefault().post(new ExitAppEvent());
        MiChatApplication.getContext().exit();
    }

    /**
     * 用户购买聊天卡
     * @param chatPackageInfo chat_card：说明是报钻购买聊天卡
     */
    @JavascriptInterface
    public void userPackageResult(String chatPackageInfo){
        if (!appPage) return;
        // Both known card types post the same notification carrying the type string; any other
        // value is ignored.
        switch (chatPackageInfo){
            case "video_card":
                //用户报钻购买视频卡成功
                EventBus.getDefault().post(new ChatCardUserNotifyBean(chatPackageInfo));
                break;
            case "chat_card":
                //用户报钻购买聊天卡成功
                EventBus.getDefault().post(new ChatCardUserNotifyBean(chatPackageInfo));
                break;
        }
    }

}
