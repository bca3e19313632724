/*
 * Static helpers for the one-key login screen and for install and version bookkeeping.
 * getCJSConfig and getCJSConfigV2 each inflate a top view and a bottom view from the application
 * context. They wire the views' clicks to OneKeyLoginManager calls, toasts, web pages and EventBus
 * events, then return a built ShanYanUIConfig; the V2 variant also keeps its bottom view in the
 * static bottomView field. getApkInstallTime reads the APK file's modification time and, as a side
 * effect, compares the version code stored in the sys_setting preferences with packageCode to
 * reset home-screen settings after an upgrade. clearAllData hands session cleanup to a background
 * thread.
 */
package com.zallero.findmee.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.event.SelectItemEvent;
import com.zallero.findmee.new_login.event.WxQqInitEvent;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class LoginConfigUtils {

    /**
     * Set to the bottom view inflated by each getCJSConfigV2 call, replacing the previous one, so
     * readers see the view of the most recent config.
     */
    public static View bottomView;

    public static String MOB_APP_KEY = "YOUR_MOB_APP_KEY";
    public static String MOB_APP_SECRET = "YOUR_MOB_APP_SECRET";
    public static String SY_APP_ID = "";

    /**
     * 清除所有存储的数据
     */
    public static void clearAllData() {
        // Cleanup runs on a new thread, so the method returns before UserSession.CleanSession
        // finishes; callers that read session data right afterwards may still see old values.
        new Thread(UserSession::CleanSession).start();
    }

    /**
     * 获取自定义控件
     */
    public static ShanYanUIConfig getCJSConfig(final Context context) {
        // All drawables and the inflater use the application context, not the passed context; the
        // passed context is only captured by the agreement link listeners below.
        Drawable bt = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_bt_bg_shape);
        Drawable authBgGifPath = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_frame_item_bg_shape);
        Drawable uncheckImgPath = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_uncheck_icon);
        Drawable checkImgPath = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_check_icon);

        LayoutInflater inflater = LayoutInflater.from(MiChatApplication.getContext());
        // The view is inflated with a null parent, so its layout params must be set explicitly
        // before it is handed to addCustomView.
        View top = inflater.inflate(R.layout.item_one_key_top, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        top.setLayoutParams(params);
        // Closing dismisses the auth page and posts SelectItemEvent(0); the code-login link below
        // posts SelectItemEvent(1), so subscribers tell the two exits apart by that number.
        top.findViewById(R.id.iv_close).setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            EventBus.getDefault().post(new SelectItemEvent(0));
        });
        TextView welTv = top.findViewById(R.id.hello_tv);
        // The greeting embeds the app_name string resource between fixed Chinese text.
        welTv.setText("嗨~欢迎来到" + MiChatApplication.getContext().getResources().getString(R.string.app_name) + "真人聊天交友平台");

        View bottom = inflater.inflate(R.layout.item_one_key_bottom, null);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottom.setLayoutParams(params1);
        // Each agreement link captures the caller's context, which navToWebViewActivity uses to
        // open the page, so that context must still be usable when the user taps.
        bottom.findViewById(R.id.xieyi_tv).setOnClickListener(v -> UserIntentManager.navToWebViewActivity(null,
                "User Agreement", HttpApi.USER_INTRODUCTION,
                context));
        bottom.findViewById(R.id.yinsi_tv).setOnClickListener(v -> UserIntentManager.navToWebViewActivity(null,
                "User Agreement", HttpApi.USER_POLICY,
                context));
        TextView login_tv = bottom.findViewById(R.id.to_code_login);
        // Switching to code login closes the auth page, selects item 1 and posts a WxQqInitEvent
        // with null views, unlike the event posted below, which carries the real views.
        login_tv.setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            EventBus.getDefault().post(new SelectItemEvent(1));
            EventBus.getDefault().post(new WxQqInitEvent(null, null));
        });
        // setFlags replaces every paint flag, so anti-aliasing is turned back on afterwards;
        // swapping these two lines would drop it.
        login_tv.getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
        login_tv.getPaint().setAntiAlias(true);
        View wxView = bottom.findViewById(R.id.wx_login);
        View qqView = bottom.findViewById(R.id.qq_login);
        // The wx and qq views are handed out through EventBus while the config is built, so a
        // subscriber can attach their handlers; this post happens on every call, even if the
        // returned config is never used.
        EventBus.getDefault().post(new WxQqInitEvent(wxView, qqView));
        View uncheckView = bottom.findViewById(R.id.uncheck_view);
        CheckBox checkbox = bottom.findViewById(R.id.checkbox);
        // The overlay is synced here to the checkbox's starting state, and the listener keeps it
        // in step afterwards; while the box is unchecked, the visible overlay catches clicks and
        // shows the agreement toast.
        if (checkbox.isChecked()) {
            uncheckView.setVisibility(View.GONE);
        } else {
            uncheckView.setVisibility(View.VISIBLE);
        }
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckView.setVisibility(View.GONE);
            } else {
                uncheckView.setVisibility(View.VISIBLE);
            }
        });
        uncheckView.setOnClickListener(v -> {
            ToastUtil.showShortToastCenter("请先同意注册相关协议");
        });
        bottom.findViewById(R.id.quick_login_user_agreement).setOnClickListener(v -> UserIntentManager.navToWebViewActivity(null,
                "User Agreement", HttpApi.USER_INTRODUCTION,
                context));
        bottom.findViewById(R.id.quick_login_user_privacy).setOnClickListener(v -> UserIntentManager.navToWebViewActivity(null,
                "User Agreement", HttpApi.USER_POLICY,
                context));
        // The dialog width in dp is the px2dp-converted screen width minus 20; for example, if the
        // conversion yields 360, the dialog is 340 wide, and it is passed with height 540 to
        // setDialogTheme.
        int width = DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.getScreenWidth(MiChatApplication.getContext())) - 20;
        // The builder places the SDK's own number field, button and privacy bar at fixed offsets,
        // while top and bottom are added as custom views; the privacy box starts unchecked.
        return new ShanYanUIConfig.Builder()

                .setAuthNavHidden(true)//去掉导航栏
                .setLogoHidden(true)//去掉logo
                .setNumberSize(25)//设置手机号码字体大小
                .setNumFieldOffsetY(140)//设置手机号码栏对于导航栏下边缘的y偏移量
                .setNumberBold(true)//设置手机号码是否加粗
                .setLogBtnText("本机号码一键登录/注册")//设置登录按钮文字
                .setLogBtnTextColor(Color.WHITE)//设置登录按钮文字颜色
                .setLogBtnImgPath(bt)//设置登录按钮图片
                .setLogBtnOffsetY(216)//设置登录按钮底部对于导航栏下边缘的y偏移量
                .setLogBtnTextSize(13)//设置登录按钮文字大小
                .setLogBtnHeight(44)//设置登录按钮高度
                .setLogBtnWidth(227)//设置登录按钮宽度
                .setAuthBGImgPath(authBgGifPath)//设置授权页面背景图片
                .setPrivacyOffsetY(280)//设置隐私栏对于导航栏下边缘的y偏移量
                .setPrivacyOffsetX(0)//设置隐私栏对于手机屏幕左边缘x偏移量
                .setPrivacyGravityHorizontalCenter(true)//开启隐私栏水平居中效果
                .setPrivacyTextSize(DimenUtil.px2sp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 12)))  //设置隐私栏描述文字大小
                .setPrivacyText("我已阅读并同意：", null, null, null, "")//设置隐私栏文字
                .setPrivacyCustomToastText("请先同意注册相关协议")//设置隐私栏选择框未勾选时的文案
                .setAppPrivacyColor(Color.BLACK, 0xff0a9ffe)//设置隐私栏文字颜色
                .setCheckBoxHidden(false)//设置隐私栏选择框是否隐藏
                .setPrivacyState(false)//设置隐私选择框状态
                .addCustomView(top, false, false, null)
                .addCustomView(bottom, false, false, null)
                .setDialogTheme(true, width, 540, 0, 0, false)
                .setCheckedImgPath(checkImgPath)
                .setUncheckedImgPath(uncheckImgPath)
                .build();
    }

    /**
     * 获取自定义控件
     */
    public static ShanYanUIConfig getCJSConfigV2() {
        // Unlike getCJSConfig, this variant takes no context, so every resource and the inflater
        // rely on the application context, and the privacy links are plain HttpApi URLs.
        Drawable bt = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_v2_tv_bg);

        Drawable uncheckImgPath = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_uncheck_icon);
        Drawable checkImgPath = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_check_icon);
        LayoutInflater inflater = LayoutInflater.from(MiChatApplication.getContext());
        View top = inflater.inflate(R.layout.layout_one_key_top_v2, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        top.setLayoutParams(params);
        // Closing also clears the scrip cache through clearScripCache and posts a WxQqInitEvent
        // with null views; unlike getCJSConfig, no SelectItemEvent is posted.
        top.findViewById(R.id.close_tv).setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().clearScripCache(MiChatApplication.getContext());
            EventBus.getDefault().post(new WxQqInitEvent(null, null));
        });
        // The view is assigned to the static field rather than a local, so other code can reach it
        // after the config is returned; a later call overwrites it.
        bottomView = inflater.inflate(R.layout.layout_one_key_bottom_v2, null);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The 100 dp bottom margin is converted with dp2px because layout params take pixels.
        params1.bottomMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 100);
        bottomView.setLayoutParams(params1);
        View wxView = bottomView.findViewById(R.id.login_wx);
        View qqView = bottomView.findViewById(R.id.login_qq);
        // As in getCJSConfig, the wx and qq views are posted immediately through a WxQqInitEvent.
        EventBus.getDefault().post(new WxQqInitEvent(wxView, qqView));
        // The overlay gets only the toast listener here; its visibility is left as the layout
        // defines it.
        bottomView.findViewById(R.id.uncheck_view).setOnClickListener(v -> ToastUtil.showShortToastCenter("请先同意注册相关协议"));
        // Sizes given in dp go through dp2px and then px2dp. The button width is the screen width
        // minus 58 dp, so a screen that converts to 360 dp gives about 302. The privacy text joins
        // the two agreement links with 和 and ends with an authorization clause.
        return new ShanYanUIConfig.Builder()

                .setAuthNavHidden(true)//去掉导航栏
                .setLogoHidden(true)//去掉logo
                .setNumberSize(DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 19)))//设置手机号码字体大小
                .setNumFieldOffsetY(207)//设置手机号码栏对于导航栏下边缘的y偏移量
                .setNumFieldHeight(54)//设置手机号码栏高度
                .setSloganHidden(true)//去掉slogan
                .setLogBtnText("一键登录/注册")//设置登录按钮文字
                .setLogBtnTextColor(Color.WHITE)//设置登录按钮文字颜色
                .setLogBtnImgPath(bt)//设置登录按钮背景
                .setLogBtnOffsetY(281)//设置登录按钮底部对于导航栏下边缘的y偏移量
                .setLogBtnTextSize(DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 15)))//设置登录按钮文字大小
                .setLogBtnHeight(54)//设置登录按钮高度
                .setLogBtnWidth(DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 58)))//设置登录按钮宽度
                .setAuthBGImgPath(new ColorDrawable(Color.WHITE))//设置授权页面背景
                .setPrivacyGravityHorizontalCenter(true)//开启隐私栏水平居中效果
                .setPrivacyOffsetGravityLeft(true)//设置隐私栏左对齐
                .setPrivacyOffsetBottomY(8)//设置隐私栏底部对于授权页面下边缘的y偏移量
                .setPrivacyOffsetX(26)//设置隐私栏对于手机屏幕左边缘x偏移量
                .setPrivacyTextSize(DimenUtil.px2sp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 12)))  //设置隐私栏描述文字大小
                .setPrivacyText("我已阅读并同意：", "和", "和", null, "并授权闪验获取本机号码")//设置隐私栏文字
                .setPrivacyCustomToastText("请先同意注册相关协议")//设置隐私栏选择框未勾选时的文案
                .setAppPrivacyColor(Color.BLACK, 0xff4e7fff)//设置隐私栏文字颜色
                .setAppPrivacyOne("用户协议", HttpApi.getUserAgreementUrl(HttpApi.USER_INTRODUCTION))
                .setAppPrivacyTwo("隐私政策", HttpApi.getUserAgreementUrl(HttpApi.USER_POLICY))
                .setCheckBoxHidden(false)//设置隐私栏选择框是否隐藏
                .setPrivacyState(false)//设置隐私选择框状态
                .addCustomView(top, false, false, null)
                .addCustomView(bottomView, false, false, null)
                .setCheckedImgPath(checkImgPath)
                .setUncheckedImgPath(uncheckImgPath)
                .setActivityTranslateAnim(null, null)
                .build();
    }

    /**
     * Returns the APK file's last-modified time in milliseconds as the install time, or -1 if a
     * package lookup fails; despite its name, it also runs the version check against sys_setting.
     */
    public static long getApkInstallTime() {
        PackageManager pm = MiChatApplication.getContext().getPackageManager();
        //通过包名获取本应用信息
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo
                    (MiChatApplication.getContext().getPackageName(), 0);
            String sourceDir = applicationInfo.sourceDir;
            //以apk文件的上次修改时间作为安装时间
            File file = new File(sourceDir);
            // File.lastModified returns 0 when the file cannot be read, so 0 is a possible result
            // besides -1.
            long installTime = file.lastModified();
            // firstInstallTime and lastUpdateTime are only logged when isAppDebug is true; they
            // are never returned.
            PackageInfo info = pm.getPackageInfo(MiChatApplication.getContext().getPackageName(), 0);
            long firstInstallTime = info.firstInstallTime;
            long lastUpdateTime = info.lastUpdateTime;
            if (AppUtil.isAppDebug(MiChatApplication.getContext())) {
                Log.d("test", "installTime : " + installTime + "   firstInstallTime : " + firstInstallTime + "   lastUpdateTime : " + lastUpdateTime);
            }
            // The default of -1 marks a first run with no stored code; that branch only stores the
            // current code, so a fresh install sets no guide flag or list type. Example: with 41
            // stored and a current code of 42, the method stores 42, sets isShowHomeGuide, and
            // picks list type 2 when SELF_SEX is "1", otherwise 1.
            int versionNumber=new SPUtil("sys_setting").getInt("VERSION_NUMBER",-1);
            // If packageCode falls back to 0, 0 is what gets stored and compared.
            int curNumber=packageCode(MiChatApplication.getContext());
            if (versionNumber!=-1){
                // On an upgrade the stored code is rewritten, so the guide flag and list type are
                // reset only once per version change.
                if (versionNumber!=curNumber){
                    new SPUtil("sys_setting").put("VERSION_NUMBER",curNumber);
                    //升级了
                    ShareUtil.put(MiChatApplication.getContext(),"isShowHomeGuide",true);
                    //按性别展示不同类型的列表
                    if ("1".equals(AppConstants.SELF_SEX)){
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE",2);
                    }else {
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE",1);
                    }
                }
            }else {
                new SPUtil("sys_setting").put("VERSION_NUMBER",curNumber);
            }
            return installTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Either package lookup can throw NameNotFoundException, and both happen before the
            // version bookkeeping, so a failure skips it entirely.
            return -1;
        }
    }
    /**
     * Reads versionCode for this app's package and returns 0 when the lookup throws; the exception
     * is only printed.
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
}
