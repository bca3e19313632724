/*
 * Provides static helpers that open the app's screens. Each builds an Intent, attaches the extras
 * the target screen reads, and starts it from the given Context or Activity. Some helpers first
 * ask CallManager whether a call is active and return without navigating if so. Some use
 * startActivityForResult so the caller receives a result under its request code. The web helpers
 * resolve an implicit action and, if starting it throws, fall back to
 * PaseJsonData.parseWebViewTag. The publish helpers go through BindPhoneHelper's dialog and start
 * the screen only from its callback.
 */
package com.zallero.findmee.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.activity.VideoPlayer2;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.home.ui.activity.PhotoPreViewActivity2;
import com.zallero.findmee.home.ui.activity.SetPhraseActivity;
import com.zallero.findmee.home.ui.activity.TrendsPhoPreViewActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.ui.activity.AddAlbumActivity;
import com.zallero.findmee.personal.ui.activity.AddTrendsActivity1;
import com.zallero.findmee.personal.ui.activity.DenialListActivity;
import com.zallero.findmee.personal.ui.activity.FeedbackActivity;
import com.zallero.findmee.personal.ui.activity.HeadPhoPreviewActivity;
import com.zallero.findmee.personal.ui.activity.MyAccessActivityV2;
import com.zallero.findmee.personal.ui.activity.MyPhotoActivity;
import com.zallero.findmee.personal.ui.activity.PayMoneyActivity;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity;
import com.zallero.findmee.personal.ui.activity.SingleHeadPhoPreviewActivity;
import com.zallero.findmee.personal.ui.activity.SystemSettingActivity2;
import com.zallero.findmee.personal.ui.activity.VipActivity;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户界面跳转处理类
 */

public class UserIntentManager {

    public static void navToAccessActivit(Context context) {
        context.startActivity(new Intent(context, MyAccessActivityV2.class));
    }


    //跳转 意见反馈
    public static void navToFeedBackActivit(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }


    public static void navToDenialList(Context context) {
        context.startActivity(new Intent(context, DenialListActivity.class));
    }


    //跳转 到设置个人详细资料界面
    public static void navToSetUserInfo(Context context, boolean needreturn) {
        // The needreturn flag travels in a Bundle under that exact key, which SetUserInfoActivity
        // must read with the same name.
        Intent intent = new Intent(context, SetUserInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needreturn", needreturn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转 到系统设置界面
    public static void navToSystemSetting(Context context) {
        // When isCallingAndShowToast returns true, the helper returns without navigating; the name
        // indicates a toast is shown in that case.
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        context.startActivity(new Intent(context, SystemSettingActivity2.class));
    }

    //跳转 到系统设置界面
    public static void navToSystemSetting(Context context, int type) {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        Intent intent = new Intent(context, SystemSettingActivity2.class);
        // The int type extra is the only difference from the single-argument overload.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //跳转 到我的相册界面
    public static void navToMyPhotoActivity(Context context) {
        context.startActivity(new Intent(context, MyPhotoActivity.class));
    }



    //跳转 到动态图片浏览界面
    public static void navToTrendPhoPrevierActivity(Context context, List<TrendsModel.PicturesBean> thumbUrl, int
            currentItem, boolean isSelf) {
        Intent intent = new Intent(context, TrendsPhoPreViewActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so callers must pass a List implementation that is
        // Serializable, such as ArrayList. Otherwise the cast throws ClassCastException.
        bundle.putSerializable("TRENDSPHOTO_INFO", (Serializable) thumbUrl);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    //跳转 到图片浏览界面
    public static void navToPhotoPreviewActivity2(Context context, String userid, List<PhotoModel> thumbUrl, int
            currentItem, boolean isSelf) {
        Intent intent = new Intent(context, PhotoPreViewActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PHOTO_INFO", (Serializable) thumbUrl);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        bundle.putString("userid", userid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转 到图片浏览界面
    public static void navToPhotoPreviewActivity2(Activity activity, String userid, List<PhotoModel> thumbUrl, int
            currentItem, boolean isSelf, int requesetCode) {
        Intent intent = new Intent(activity, PhotoPreViewActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PHOTO_INFO", (Serializable) thumbUrl);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        bundle.putString("userid", userid);
        intent.putExtras(bundle);
        // Started for a result, so the caller's onActivityResult receives it under requesetCode.
        activity.startActivityForResult(intent, requesetCode);
    }


    //跳转头像照片
    public static void navToHeadphoPreviewActivity(Context context, List<String> userHeadphoUrl, int currentItem) {
        Intent intent = new Intent(context, HeadPhoPreviewActivity.class);
        // The cast requires the caller's list to actually be an ArrayList; any other List type
        // throws ClassCastException here.
        intent.putStringArrayListExtra("userHeadphoUrl", (ArrayList<String>) userHeadphoUrl);
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
    }


    //跳转头像照片
    public static void navToSingleHeadphoPreviewActivity(Context context, String imgUrl) {
        Intent intent = new Intent(context, SingleHeadPhoPreviewActivity.class);
        intent.putExtra("userHeadphoUrl", imgUrl);
        context.startActivity(intent);
    }

    //跳转 到VidepPlayer
    public static void navToVideoPlayerActivity(Context context, String videoUrl, String videoThumbUrl) {
        Intent intent = new Intent(context, VideoPlayer2.class);
        intent.putExtra("url", videoUrl);
        // The receiving player reads the video address from url and the thumbnail from cover.
        intent.putExtra("cover", videoThumbUrl);
        context.startActivity(intent);
    }

    //跳转 到通用webview
    public static void navToIntermalActivity(Context context, boolean internal, String url, String title, String
            righttitle, String righturl) {
        // When internal is true, the target is an implicit action derived from the url by
        // CheckValidUtil.getNavUrl, so no explicit class is named.
        if (internal) {
            Intent intent = new Intent();
            // initSession runs before getUserid so the id is read from an initialized session. A
            // null id is sent as "".
            UserSession.initSession();
            String userid = UserSession.getUserid();
            intent.putExtra("userid", userid == null ? "" : userid);
            intent.putExtra("title", title);
            intent.setAction(CheckValidUtil.getNavUrl(url));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // If no activity matches the action and startActivity throws, the url is handed to
                // PaseJsonData.parseWebViewTag instead.
                PaseJsonData.parseWebViewTag(url, context);
            }
        } else {
            try {
                Intent intent = new Intent();
                // The action is built from the package name, so it matches a web screen registered
                // under this app's own package.
                intent.setAction(MiChatApplication.getContext().getPackageName() + ".intent.action.webActivity");

                Bundle bundle = new Bundle();
                bundle.putString("URI", url);
                bundle.putString("title", title);
                bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                intent.putExtra("righttitle", righttitle);
                intent.putExtra("righturl", righturl);
                // FLAG_ACTIVITY_NEW_TASK lets this branch start from a non-Activity Context, such
                // as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (Exception e) {
                PaseJsonData.parseWebViewTag(url, context);
            }
        }

    }


    //跳转 发布动态
    public static void navToAddTrendsActivity(Activity context, int reuestCode) {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }


        //引导绑定手机号,弹出绑定手机窗口
        BindPhoneHelper helper = BindPhoneHelper.getInstance((FragmentActivity) context);
        // The Activity is cast to FragmentActivity, so callers must pass a FragmentActivity or a
        // ClassCastException follows. The rest runs asynchronously in the dialog callback.
        helper.showBindPhoneDialog(BindPhoneHelper.PUBLISH_LIVE, hasbind -> {
            // Navigation happens only when the callback reports false. The dynamic_send event is
            // recorded just before the publish screen opens for a result.
            if (!hasbind) {
                UmengMobClickAgent.getInstance().OnEvent("dynamic_send");
                Intent intent = new Intent(context, AddTrendsActivity1.class);
                context.startActivityForResult(intent, reuestCode);
            }
        });

    }

    //跳转 发布动态
    public static void navToAddTrendsActivity(Activity context, String topic_id, String topic_name) {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }

        BindPhoneHelper helper = BindPhoneHelper.getInstance((FragmentActivity) context);
        helper.showBindPhoneDialog(BindPhoneHelper.PUBLISH_LIVE, hasbind -> {
            if (!hasbind) {
                UmengMobClickAgent.getInstance().OnEvent("dynamic_send");
                Intent intent = new Intent(context, AddTrendsActivity1.class);

                // Topic id and name are passed so the publish screen can preset them. This
                // overload uses startActivity, so no result returns to the caller.
                intent.putExtra("topicId", topic_id);
                intent.putExtra("topicTag", topic_name);
                context.startActivity(intent);
            }
        });
    }


    //跳转 添加相册
    public static void navToAddAlbumActivity(Activity context) {
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        context.startActivity(new Intent(context, AddAlbumActivity.class));
    }


    public static void navToPayMoneyActivityH5(Context context) {
        SPUtil spUtil = new SPUtil("sys_setting");
        // The payment page URL comes from the sys_setting preferences. If COIN_WEB_URL is missing
        // or empty, the method does nothing.
        String coinUrl = spUtil.getString("COIN_WEB_URL", "");
        if (!StringUtil.isEmpty(coinUrl)) {
            Intent intent = new Intent(context, PayWebActivity.class);
            intent.putExtra("URI", coinUrl);
            Bundle budle = new Bundle();
            // The same fixed wx_pay extra as the external web branch above, placed in a Bundle
            // rather than passed directly.
            budle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(budle);
            context.startActivity(intent);
        }
    }

    public static void navToPayMoneyActivity(Context context) {
        context.startActivity(new Intent(context, PayMoneyActivity.class));
    }

    public static void navToSetPhraseActivity(Context context) {
        context.startActivity(new Intent(context, SetPhraseActivity.class));
    }


    public static void navToVipActivity(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }


    public static void navToWebViewActivity(String rightTitle, String title, String uri, Context context) {
        // WebActivity reads the URI, title and rightTitle extras; the key is rightTitle here, not
        // righttitle as in navToIntermalActivity.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URI", uri);
        intent.putExtra("title", title);
        intent.putExtra("rightTitle", rightTitle);
        context.startActivity(intent);
    }

    public static void navToFaceAuthActivity(Context context,String url) {
        Intent intent = new Intent(context, FaceAuthActivity.class);
        // FaceAuthActivity receives the upload URL under the upload_headpho_url key.
        intent.putExtra("upload_headpho_url",url);
        context.startActivity(intent);
    }
}
