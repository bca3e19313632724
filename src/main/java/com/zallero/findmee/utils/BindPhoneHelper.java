/*
 * Holds one lazily created helper and a static reference to the activity from the latest
 * getInstance call, for showing the bind-phone dialog. It reports to a ShowBindPhoneCallback
 * whether the dialog was shown. setResult delivers the answer and then clears the activity, so
 * each check starts with a fresh getInstance call.
 */
package com.zallero.findmee.utils;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.personal.model.SysParamBean;

public class BindPhoneHelper {

    public static String CHARGE_AFTER = "闪充后";
    public static String AUDIO_VIDEO = "语音/视频";
    public static String TEXT_CHAT = "文字聊天";
    public static String PUBLISH_VIDEO = "发布视频";
    public static String PUBLISH_PICTURE = "发布相册";
    public static String PUBLISH_LIVE = "发布动态";
    public static String SEND_GIFT = "送礼物";
    public static String VIDEO_CHAT = "视频聊";
    public static String CLICK_ACCOST = "点击搭讪";
    public static String CLICK_SPEED = "点击速配";
    private static BindPhoneHelper bindPhoneHelper;
    static FragmentActivity mActivity;

    private BindPhoneHelper() {

    }

    public interface ShowBindPhoneCallback {
        void onResult(Boolean isShow);
    }
    /**
     * The stored activity is replaced on every call, even when the instance already exists; the
     * double-checked block creates the helper only once.
     */
    public static BindPhoneHelper getInstance(FragmentActivity activity) {
        //点击事件的Activity用于显示弹窗时使用
        mActivity = activity;

        if (bindPhoneHelper == null) {
            synchronized (BindPhoneHelper.class) {
                if (bindPhoneHelper == null) {
                    bindPhoneHelper = new BindPhoneHelper();
                }
            }
        }
        return bindPhoneHelper;
    }

    /**
     * Reports false to the callback at once and clears the stored activity.
     */
    public void showBindPhoneDialog(String type , final ShowBindPhoneCallback callback) {
        setResult(false, callback);
    }

    /**
     * @return true 展示首冲特惠
     */

    private boolean judgeFirstCharge(){
        String sysParam = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        AppConstants.sysParamBean = SysParamBean.paseSysPamData(sysParam);
        if (AppConstants.sysParamBean != null) {
            return AppConstants.sysParamBean.first_special.length() > 0;
        }
        return true;
    }

    /**
     * A null callback is skipped, but the activity is cleared in either case.
     */
    final void setResult(Boolean b, ShowBindPhoneCallback callback) {
        if (callback != null) {
            callback.onResult(b);
        }
        mActivity = null;
    }

}
