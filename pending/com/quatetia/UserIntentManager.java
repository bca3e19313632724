/*
 * Static helpers that each build an Intent for one screen, attach the extras that screen reads,
 * and start it. The overloads that take an Activity and a request code use startActivityForResult
 * so the caller gets a result back. The extra keys ("URI", "title", "CURRENT_ITEM", "IS_SELF",
 * "userid" and others) are the contract with each target activity, so renaming one needs the
 * matching change on the receiving side. Feedback picks its screen through
 * UserLoginHelper.IS_MI(). navToIntermalActivity chooses between an action-based screen and a web
 * screen, and falls back to PaseJsonData when no activity answers.
 */
package com.quatetia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.activity.FaceAuthResultActivity;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.activity.VideoPlayer3;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.home.ui.activity.PhotoPreViewActivity2;
import com.zallero.findmee.home.ui.activity.TrendsPhoPreViewActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.CommodityBean;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.ui.activity.AddTrendsActivity;
import com.zallero.findmee.personal.ui.activity.DenialListActivity;
import com.zallero.findmee.personal.ui.activity.HeadPhoPreviewActivity;
import com.zallero.findmee.personal.ui.activity.HelpAndFeedActivity;
import com.zallero.findmee.personal.ui.activity.MyPhotoActivity;
import com.zallero.findmee.personal.ui.activity.PayMoneyActivity;
import com.zallero.findmee.personal.ui.activity.PayOrderInfoActivity;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity;
import com.zallero.findmee.personal.ui.activity.SingleHeadPhoPreviewActivity;
import com.zallero.findmee.personal.ui.activity.SystemSettingActivity2;
import com.zallero.findmee.personal.ui.activity.VipActivity;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//用户相关的activity跳转方式集合
public class UserIntentManager {
    //我的账户
    public static void navToAccessActivit(Context context) {
        Intent intent = new Intent(context, MyAccessActivity.class);
        context.startActivity(intent);
    }

    //意见反馈
    public static void navToFeedBackActivit(Context context) {
        //判断当前渠道
        if (UserLoginHelper.IS_MI()) {
            Intent intent = new Intent(context, FeedbackActivity.class);
            context.startActivity(intent);

        } else {
            HelpAndFeedActivity.Companion.start(context);
        }
    }

    //被拒列表
    public static void navToDenialList(Context context) {
        Intent intent = new Intent(context, DenialListActivity.class);
        context.startActivity(intent);
    }

    //第一次填写个人资料
    public static void navToSetUserInfo(Context context, boolean needReturn) {
        Intent intent = new Intent(context, SetUserInfoActivity.class);
        Bundle bundle = new Bundle();
        // The flag travels under the key "needreturn" in a bundle merged into the intent.
        bundle.putBoolean("needreturn", needReturn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转到系统设置界面
    public static void navToSystemSetting(Context context) {
        Intent intent = new Intent(context, SystemSettingActivity2.class);
        context.startActivity(intent);
    }

    //当跳转系统设置页面需要定位到指定页
    public static void navToSystemSetting(Context context, int type) {
        Intent intent = new Intent(context, SystemSettingActivity2.class);
        // Sent as the int extra "type"; the overload without the parameter sends no such extra.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //跳转到我的相册
    public static void navToMyPhotoActivity(Context context) {
        Intent intent = new Intent(context, MyPhotoActivity.class);
        context.startActivity(intent);
    }

    //跳转到动态大图预览
    public static void navToTrendPhoPrevierActivity(Context context, List<TrendsModel.PicturesBean> trendPhotoInfo, int currentItem, boolean isSelf) {
        Intent intent = new Intent(context, TrendsPhoPreViewActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // List type fails here with ClassCastException.
        bundle.putSerializable("TRENDSPHOTO_INFO", (Serializable) trendPhotoInfo);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转到相册大图预览
    public static void navToPhotoPreviewActivity2(Context context, String userid, List<PhotoModel> photoInfo, int currentItem, boolean isSelf) {
        Intent intent = new Intent(context, PhotoPreViewActivity2.class);
        Bundle bundle = new Bundle();
        // photoInfo has the same Serializable requirement as in the trend preview, and the userid
        // extra is added on top of the shared keys.
        bundle.putSerializable("PHOTO_INFO", (Serializable) photoInfo);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        bundle.putString("userid", userid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //跳转到相册大图预览并返回结果
    public static void navToPhotoPreviewActivity2(Activity activity, String userid, List<PhotoModel> photoInfo, int currentItem, boolean isSelf, int requestCode) {
        Intent intent = new Intent(activity, PhotoPreViewActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PHOTO_INFO", (Serializable) photoInfo);
        bundle.putInt("CURRENT_ITEM", currentItem);
        bundle.putBoolean("IS_SELF", isSelf);
        bundle.putString("userid", userid);
        intent.putExtras(bundle);
        // Same extras as the Context overload; only the launch differs, so the caller's
        // onActivityResult receives requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    //查看头像大图
    public static void navToHeadphoPreviewActivity(Context context, List<String> userHeadphoUrl, int currentItem) {
        Intent intent = new Intent(context, HeadPhoPreviewActivity.class);
        // The list must actually be an ArrayList, or this cast throws.
        intent.putStringArrayListExtra("userHeadphoUrl", (ArrayList<String>) userHeadphoUrl);
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
    }

    //查看单个头像大图
    public static void navToSingleHeadphoPreviewActivity(Context context, String userHeadphoUrl) {
        Intent intent = new Intent(context, SingleHeadPhoPreviewActivity.class);
        intent.putExtra("userHeadphoUrl", userHeadphoUrl);
        context.startActivity(intent);
    }

    //跳转到个人动态
    public static void navToTrendsActivity(String userid, Context context) {
        Intent intent = new Intent(context, TrendsActivity.class);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    //跳转到视频播放器
    public static void navToVideoPlayerActivity(Context context, String playurl, String playcover) {
        Intent intent = new Intent(context, VideoPlayer3.class);
        intent.putExtra("url", playurl);
        intent.putExtra("cover", playcover);
        context.startActivity(intent);
    }

    //跳转到内部activity或网页，网页携带isH5Pay参数
    public static void navToIntermalActivity(Context context, boolean isInternal, String action, String tile, String righttilte, String rightaction) {
        if (isInternal) {
            Intent intent = new Intent();
            // The session is initialised before the user id is read; a null id is sent as an empty
            // string.
            UserSession.initSession();
            String userid = UserSession.getUserid();
            intent.putExtra("userid", userid == null ? "" : userid);
            intent.putExtra("title", tile);
            // CheckValidUtil.getNavUrl maps the action string to an intent action, so this is an
            // implicit intent matched by action rather than by class.
            intent.setAction(CheckValidUtil.getNavUrl(action));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no activity declares that action, the raw action string goes to
                // PaseJsonData.parseWebViewTag instead.
                PaseJsonData.parseWebViewTag(action, context);
            }
        } else {
            try {
                Intent intent = new Intent();
                // The web screen is addressed by an action built from this app's package name plus
                // ".intent.action.webActivity".
                intent.setAction(MiChatApplication.getContext().getPackageName() + ".intent.action.webActivity");
                Bundle bundle = new Bundle();
                bundle.putString("URI", action);
                bundle.putString("title", tile);
                // putExtras below merges this bundle (URI, title, wx_pay) with the righttitle and
                // righturl extras set directly on the intent.
                bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                intent.putExtra("righttitle", righttilte);
                intent.putExtra("righturl", rightaction);
                // NEW_TASK lets this branch launch from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                PaseJsonData.parseWebViewTag(action, context);
            }
        }
    }


    //跳转到添加动态界面
    public static void navToAddTrendsActivity(Activity activity, int requestCode) {
        // An analytics event is recorded on every call, before the add screen opens.
        UmengMobClickAgent.getInstance().OnEvent("dynamic_send");
        Intent intent = new Intent(activity, AddTrendsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到确认订单界面
     *
     * @param context
     */
    public static void navToPayOrderInfoActivity(CommodityBean.DataBean.ProductsBean productsBean, Context context) {
        Intent intent = new Intent(context, PayOrderInfoActivity.class);
        intent.putExtra("productsBean", productsBean);
        context.startActivity(intent);
    }

    /**
     * 跳转到H5充值界面
     *
     * @param context
     */
    public static void navToPayMoneyActivityH5(Context context) {
        // Reads the top-up URL saved under "COIN_WEB_URL" in the "sys_setting" preferences,
        // defaulting to an empty string.
        String uri = new SPUtil("sys_setting").getString("COIN_WEB_URL", "");
        // With no stored URL the call does nothing and no screen opens.
        if (!StringUtil.isEmpty(uri)) {
            Intent intent = new Intent(context, PayWebActivity.class);
            intent.putExtra("URI", uri);
            Bundle mBundle = new Bundle();
            mBundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到充值界面
     *
     * @param context
     */
    public static void navToPayMoneyActivity(Context context) {
        Intent intent = new Intent(context, PayMoneyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到vip界面
     *
     * @param context
     */
    public static void navToVipActivity(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
    }

    public static void navToVipActivity(Activity activity, int requestCode) {
        // Same target as the Context overload, but the result returns to the activity under
        // requestCode.
        Intent intent = new Intent(activity, VipActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到內部webview界面
     *
     * @param rightTitle
     * @param title
     * @param action
     * @param context
     */
    public static void navToWebViewActivity(String rightTitle, String title, String action, Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URI", action);
        intent.putExtra("title", title);
        intent.putExtra("rightTitle", rightTitle);
        context.startActivity(intent);
    }

    /**
     * 跳转到动作活体识别
     *
     * @param context           上下文
     * @param upload_headpho_url 头像url
     */
    public static void navToFaceAuthActivity(Context context, String upload_headpho_url) {
        Intent intent = new Intent(context, FaceAuthActivity.class);
        // The head photo URL is forwarded as the "upload_headpho_url" extra.
        intent.putExtra("upload_headpho_url", upload_headpho_url);
        context.startActivity(intent);
    }

    /**
     * 跳转到活体结果
     *
     * @param context  上下文
     * @param isAuthOK 活体结果
     */
    public static void navToFaceAuthResultActivity(Context context, boolean isAuthOK) {
        Intent intent = new Intent(context, FaceAuthResultActivity.class);
        intent.putExtra("isAuthOK", isAuthOK);
        context.startActivity(intent);
    }

}
