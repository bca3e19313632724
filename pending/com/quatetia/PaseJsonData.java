package com.quatetia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.activity.AlphaWebActivity;
import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.common.share.ShareContent;
import com.zallero.findmee.common.share.impl.QZoneShare;
import com.zallero.findmee.common.share.impl.QqShare;
import com.zallero.findmee.common.share.impl.WechatShare;
import com.zallero.findmee.common.share.interfaces.ContentType;
import com.zallero.findmee.common.share.interfaces.IShareCallBack;
import com.zallero.findmee.common.share.interfaces.ShareType;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.douyin.AddSpringSVActivity;
import com.zallero.findmee.douyin.ShortVedioActivity;
import com.zallero.findmee.golden_house.ManGHouseListActivity;
import com.zallero.findmee.home.entity.RandSendUserBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.home.ui.activity.RecyclerActivity;
import com.zallero.findmee.home.ui.activity.ReflectHistoryActivity;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.home.ui.activity.TanTanActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.entity.InterfaceVisitBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.GirlReadySpeedActivity;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StartPowerUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.tanmo.moqing.R;

import java.util.HashMap;
import java.util.Map;

public class PaseJsonData {

    /**
     * Created together for the "qqgroup"/"qqzone" channels, and each is set back to null after its
     * own share call. The QQ share path runs only while both are non-null.
     */
    static QqShare qqShare;
    static QZoneShare qzoneShare;
    /**
     * Created for the "wxgroup"/"wxfriend" channels and always set back to null at the end of the
     * WeChat share block.
     */
    static WechatShare wechatShare;

    /**
     * Shared instance used only by the auth-status lookups in the video and voice failure
     * callbacks; every other branch builds its own UserService.
     */
    private static UserService userService = new UserService();


    /***
     * 内部统一自定义的协议解析
     */
    public static Boolean parseWebViewTag(String url, final Context m_context) {
        // A null or empty URL returns false before any prefix test, so nothing is started.
        if (StringUtil.isEmpty(url)) {
            return false;
        }

        Log.i("asdsadasd", url);
        if (url.startsWith("in://")) {
            return parseInScheme(url, m_context);
        } else if (url.startsWith("goto://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url.replace("goto://", ""));
            intent.setData(content_url);
            m_context.startActivity(intent);
            return false;
        } else if (url.startsWith("web://")) {

            Bundle bundle = new Bundle();

            String reulrDataString, pareamsString;
            if (url.contains("?")) {
                reulrDataString = url.substring(0, url.indexOf("?"));
                pareamsString = url.substring(url.indexOf("?") + 1, url.length());
                bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            }

            Intent intent = new Intent();
            // Implicit intent whose action is the app package name plus
            // ".intent.action.webActivity", so it resolves only to an activity that declares that
            // action; the full URL, prefix included, travels as "URI".
            intent.setAction(MiChatApplication.getContext().getPackageName() + ".intent.action.webActivity");
            bundle.putString("URI", url);
            intent.putExtras(bundle);
            m_context.startActivity(intent);
            return false;
        } else if (url.startsWith("alpha_web://")) {

            Bundle bundle = new Bundle();

            String reulrDataString, pareamsString;
            if (url.contains("?")) {
                reulrDataString = url.substring(0, url.indexOf("?"));
                pareamsString = url.substring(url.indexOf("?") + 1, url.length());
                if (pareamsString.startsWith("isH5Pay")) {
                    bundle.putString("wx_pay", pareamsString);
                }
            }

            Intent intent = new Intent(m_context, AlphaWebActivity.class);
            bundle.putString("URI", url);
            intent.putExtras(bundle);
            m_context.startActivity(intent);
            return false;
        } else if (url.startsWith("mqqwpa://")) {
            // The URL is opened only when that package is installed; otherwise a toast is shown.
            // This branch does not return, so control drops to the checks below, none of which
            // match this prefix, and the method ends with false.
            if (AppUtil.isInstallApp(m_context, "com.tencent.mobileqq")) {
                m_context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.no_install_qq));
            }

        }
        // A separate if rather than part of the else-if chain, so it is reached for any URL the
        // returning branches above did not handle.
        if (url.startsWith("interface://")) {
            // The prefix is stripped and the remainder sent to interfaceVisit. The response
            // arrives asynchronously, so this call returns false before anything is shown.
            url = url.replace("interface://", "");

            new UserService().interfaceVisit(url, new ReqCallback<InterfaceVisitBean>() {
                @Override
                public void onSuccess(InterfaceVisitBean net) {
                    if (net != null) {
                        // A non-empty url from the server is dispatched again through
                        // parseWebViewTag, so the server can chain into any scheme handled here.
                        if (!StringUtil.isEmpty(net.url)) {
                            parseWebViewTag(net.url, m_context);
                        } else {
                            // Without a url, a toast is shown only when tips is empty and toast is
                            // not; any other combination shows nothing.
                            if (StringUtil.isEmpty(net.tips) && !StringUtil.isEmpty(net.toast)) {
                                ToastUtil.showShortToastCenter(net.toast);
                            }
                        }
                    }
                }

                // Failures are ignored, so the user sees nothing when the lookup fails.
                @Override
                public void onFail(int errorNo, String message) {

                }
            });
        }
        if (url.startsWith("chat://")) {
            // The target id comes from CheckValidUtil.getCustomerServiceOnline. The chat screen is
            // opened with a param that holds only that userid, after an unread-top request with a
            // null callback.
            String CloudTowId = CheckValidUtil.getCustomerServiceOnline(url);
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = CloudTowId;
            GetUnReadListTopUtils.getInstance().getUnReadTop(CloudTowId,null);
            ChatIntentManager.navToMiChatActivity((Activity) m_context, param);
        }


        return false;
    }

    private static boolean parseInScheme(String url, final Context m_context) {
        // Without a "?" the whole URL is the path and the query is an empty string.
        String reulrDataString = url, pareamsString = "";
        if (url.contains("?")) {
            reulrDataString = url.substring(0, url.indexOf("?"));
            pareamsString = url.substring(url.indexOf("?") + 1, url.length());
        }

        if (reulrDataString.contains("in://login_dialog")) {
            UserLoginHelper.isLogin(m_context);
        } else if (reulrDataString.contains("in://fastpay")) {
            // The last argument picks the mode passed on to the fast screen: 1 for fastpay and 0
            // for fastvip.
            paseFastInfo(m_context, pareamsString, 1);
        } else if ((reulrDataString.equals("in://tantan"))) {
            Intent intent = new Intent(m_context, TanTanActivity.class);
            m_context.startActivity(intent);
        } else if (reulrDataString.equals("in://livingcheck")) {
            UserIntentManager.navToFaceAuthActivity(m_context, AppConstants.SELF_HEAD_URL);
        } else if (reulrDataString.contains("in://fastvip")) {
            paseFastInfo(m_context, pareamsString, 0);
        } else if (reulrDataString.equals("in://list")) {
            Intent intent = new Intent(m_context, RecyclerActivity.class);
            // The raw query is passed as one unparsed string under "parameters".
            intent.putExtra("parameters", pareamsString);
            m_context.startActivity(intent);
        } else if (reulrDataString.equals("in://sendmsg")) {
            // replace removes every "userid=" but keeps other pairs, so "userid=42&x=1" yields
            // "42&x=1"; the query is expected to hold only the userid.
            final String userid = pareamsString.replace("userid=", "");
            // The locally stored profile is used first; the network is asked only when none is
            // found.
            OtherUserInfoReqParam otherUserInfoReqParam = OtherUserInfoDB.getOtherUserInfo(userid);
            if (otherUserInfoReqParam != null) {
                ChatIntentManager.navToMiChatActivity((Activity) m_context, otherUserInfoReqParam);
            } else {
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                    @Override
                    public void onSuccess(OtherUserInfoReqParam result) {
                        // The fetched profile is passed straight to the chat screen.
                        ChatIntentManager.navToMiChatActivity((Activity) m_context, result);
                    }

                    @Override
                    public void onFail(int errorNo, String message) {
                        // On failure a network-error toast is shown, which also requires an
                        // Activity context.
                        ToastUtil.showShortToastCenter((Activity) m_context, MiChatApplication.getContext().getResources().getString(R.string.net_error));
                        KLog.d(message);
                    }
                });
            }

        } else if (reulrDataString.equals("in://mytrends")) {
            // The same profile screen serves mytrends, short_video and myphotos; only the "action"
            // extra differs, and userid is always the current session user.
            Intent intent_userinfo = new Intent(m_context, MyselfUserInfoActivity.class);
            intent_userinfo.putExtra("action", "action_trend");
            intent_userinfo.putExtra("userid", UserSession.getUserid());
            m_context.startActivity(intent_userinfo);
        } else if (reulrDataString.equals("in://short_video")) {
            Intent intent_userinfo = new Intent(m_context, MyselfUserInfoActivity.class);
            intent_userinfo.putExtra("action", "action_video");
            intent_userinfo.putExtra("userid", UserSession.getUserid());
            m_context.startActivity(intent_userinfo);
        } else if (reulrDataString.equals("in://short_video_list")) {
            ShortVedioActivity.Companion.start(m_context);
        } else if (reulrDataString.equals("in://gold_house")) {
            ManGHouseListActivity.Companion.start(m_context);
        } else if (reulrDataString.equals("in://giftanimation")) {
            // img is read from the whole URL with Uri.getQueryParameter, which decodes it. Without
            // img nothing happens, and the context must be an AppCompatActivity so its fragment
            // manager can host the animation.
            Uri urlDate = Uri.parse(url);
            String img = urlDate.getQueryParameter("img");
            if (img != null) {
                GiftsService giftsService = GiftsService.getInstance();
                giftsService.sendGiftAnimation(((AppCompatActivity) m_context).getSupportFragmentManager(), img, null, null, null, null);
            }
        } else if (reulrDataString.equals("in://speed")) {//快约
            // When SELF_SEX is "1" the ready screen opens at once; any other value first asks the
            // server with getShow("3", current userid) which screen to open.
            if (AppConstants.SELF_SEX.equals("1")) {
                BoyReadySpeedActivity.Companion.start(m_context);

            } else {
                UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                    @Override
                    public void onSuccess(SpeedShow result) {
                        // Only errno 0 goes on to navigation; any other errno shows the returned
                        // content as a toast.
                        if (result.getErrno() == 0) {
                            // Both auth_status and data status must be "1" to open the second
                            // screen, which receives the first image URL from the list; otherwise
                            // the first ready screen opens.
                            if (result.getAuth_status().equals("1") && result.getData().getStatus().equals("1")) {
                                GirlReadSpeed2Activity.Companion.start(m_context, result.getData().getList().getImg_url().get(0));
                            } else {
                                GirlReadySpeedActivity.Companion.start(m_context);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(result.getContent());
                        }
                    }

                    @Override
                    public void onFail(int errorNo, String message) {
                        ToastUtil.showShortToastCenter(message);
                    }
                });
            }
        } else if (reulrDataString.equals("in://video_new_year")) {
            // The "sort=" key is stripped, so "sort=7" passes "7" as video_id.
            String video_id = pareamsString.replace("sort=", "");
            AddSpringSVActivity.Companion.start(m_context, video_id);
        } else if (reulrDataString.equals("in://charm_matching")) {
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.getRandSendUserList(new ReqCallback<RandSendUserBean>() {
                @Override
                public void onSuccess(RandSendUserBean result) {
                    if (result != null) {
                        if (result.getData() != null) {
                            // The random-send screen opens only when the data list has at least
                            // one entry; a null result or an empty list does nothing.
                            if (result.getData().size() >= 1) {
                                HomeIntentManager.navToRandSendUser(m_context, result);
                            }
                        }
                    }
                }

                @Override
                public void onFail(int errorNo, String message) {
                    // Error number 104 is handled by opening the failure message as a URL in
                    // FastPayWebActivity2 with an empty title; any other error shows the message
                    // as a toast.
                    if (errorNo == 104) {
                        Intent intent = new Intent(m_context, FastPayWebActivity2.class);
                        intent.putExtra("URI", message);
                        intent.putExtra("title", "");
                        m_context.startActivity(intent);
                    } else {
                        ToastUtil.showShortToastCenter(message);
                    }
                }
            });
        } else if ((reulrDataString.equals("in://myphotos"))) {
            Intent intent = new Intent(m_context, MyselfUserInfoActivity.class);
            intent.putExtra("action", "action_photo");
            intent.putExtra("userid", UserSession.getUserid());
            m_context.startActivity(intent);
        } else if ((reulrDataString.equals("in://reflect_history"))) {
            m_context.startActivity(new Intent(m_context, ReflectHistoryActivity.class));
        } else if ((reulrDataString.equals("in://medal"))) {
            // Always shows the honors of the current user, taken from SELF_ID rather than from the
            // query.
            HomeIntentManager.navToOtherUserInfoHonors(m_context, AppConstants.SELF_ID);
        } else if (reulrDataString.equals("in://harem") || reulrDataString.equals("in://pick_concubine")) { // 选妃
            // 不做处理
        } else if (reulrDataString.equals("in://feedback")) {
            UserIntentManager.navToFeedBackActivit(m_context);
        } else if (reulrDataString.equals("in://visitorrecord")) {
            UserIntentManager.navToAccessActivit(m_context);
        } else if (reulrDataString.equals("in://trendlist")) {
            // Home tab indexes used across this method: 0 for main, 1 for trendlist, 2 for
            // ranklist and 3 for message.
            HomeIntentManager.navToHomeActivity(m_context, 1);

        } else if (reulrDataString.equals("in://ranklist")) {
            HomeIntentManager.navToHomeActivity(m_context, 2);
        } else if (reulrDataString.equals("in://usertrend")) {
            String userid = pareamsString.replace("userid=", "");
            HomeIntentManager.navToOtherUserInfoThends(m_context, userid);
        } else if (reulrDataString.equals("in://vip_pay")) {
            UserIntentManager.navToVipActivity(m_context);
        } else if (reulrDataString.equals("in://money_pay")) {
            // money_pay and payment both open the same pay screen.
            UserIntentManager.navToPayMoneyActivity(m_context);
        } else if (reulrDataString.equals("in://addtrend")) {
            UserIntentManager.navToAddTrendsActivity((Activity) m_context, 1);
        } else if (reulrDataString.equals("in://addphoto")) {
            UserIntentManager.navToMyPhotoActivity(m_context);
        } else if (reulrDataString.equals("in://sendgift")) {
            String userid = pareamsString.replace("userid=", "");
            // The userid taken from the query is the only caller-supplied value; the last three
            // arguments are empty strings.
            HomeIntentManager.navtoGiftShopActivity(m_context, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
        } else if (reulrDataString.equals("in://payment")) {
            UserIntentManager.navToPayMoneyActivity(m_context);
        } else if (reulrDataString.equals("in://share")) {
            ShareInfo shareInfo = new ShareInfo();
            Uri urlDate = Uri.parse(url);
            // Share fields are read with Uri.getQueryParameter, so each value arrives decoded and
            // is null when absent.
            String chunnels = urlDate.getQueryParameter("chunnels");//微信群，微信朋友，QQ群，QQ空间

            if (chunnels == null) {
                // Turning null into "" makes every startsWith check below false, so no share
                // object is created for a missing channel.
                chunnels = "";
            }

            String shareapp_id = urlDate.getQueryParameter("appids");
            String shareapp_key = urlDate.getQueryParameter("appkey");

            // The channel decides whether the URL's appids/appkey go into the WeChat or the QQ
            // fields of shareInfo. The share objects themselves are built with the
            // TLSConfiguration app ids.
            if (chunnels.startsWith("wxgroup") || chunnels.startsWith("wxfriend")) {
                if (shareapp_id != null)
                    shareInfo.wx_shareappid = shareapp_id;
                if (shareapp_key != null)
                    shareInfo.wx_shareapp_key = shareapp_key;
                wechatShare = new WechatShare((Activity) m_context, TLSConfiguration.WX_APP_ID);
            } else if (chunnels.startsWith("qqgroup") || chunnels.startsWith("qqzone")) {
                if (shareapp_id != null)
                    shareInfo.qq_shareappid = shareapp_id;
                if (shareapp_key != null)
                    shareInfo.qq_shareapp_key = shareapp_key;

                // Both QQ objects are always created together, which is what the both-non-null
                // test below relies on.
                qqShare = new QqShare((Activity) m_context, TLSConfiguration.QQ_APP_ID);
                qzoneShare = new QZoneShare((Activity) m_context, TLSConfiguration.QQ_APP_ID);
            }
            String title = urlDate.getQueryParameter("title");
            String body = urlDate.getQueryParameter("body");
            String img = urlDate.getQueryParameter("img");
            String share_url = urlDate.getQueryParameter("url");
            // Fields whose parameter is absent keep whatever default ShareInfo gives them.
            if (title != null)
                shareInfo.title = title;
            if (body != null)
                shareInfo.body = body;
            if (img != null)
                shareInfo.imgurl = img;
            if (share_url != null)
                shareInfo.url = share_url;

            String content_type = urlDate.getQueryParameter("content_type");
            // Only the exact value "webpage" (the default) selects ContentType.WEBPAG; any other
            // value selects PICTURE.
            if (content_type == null) {
                content_type = "webpage";
            }

            // The QQ path takes priority whenever both QQ objects exist, and the WeChat path is
            // the else branch. Which one runs depends on the static fields, not directly on the
            // channel.
            if (qqShare != null && qzoneShare != null) {

                ShareContent shareContent = new ShareContent();
                shareContent.content = shareInfo.body;
                shareContent.title = shareInfo.title;
                shareContent.url = shareInfo.url;
                shareContent.imageUrl = shareInfo.imgurl;
                shareContent.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;

                // No shareType is set on the QQ content; the channel alone picks qqShare or
                // qzoneShare.
                if (chunnels.startsWith("qqgroup")) {
                    qqShare.share(shareContent, new IShareCallBack() {
                        @Override
                        public void onComplete(Object o) {
                            // Each share callback reports its outcome to the user as a short
                            // toast; the completion toast includes the result's toString.
                            ToastUtil.showToast(m_context, "onComplete -->" + o.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(m_context, "onError--->" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(m_context, "onCancel", Toast.LENGTH_SHORT).show();

                        }
                    });
                    qqShare = null;
                }

                if (chunnels.startsWith("qqzone")) {
                    qzoneShare.share(shareContent, new IShareCallBack() {
                        @Override
                        public void onComplete(Object o) {
                            ToastUtil.showToast(m_context, "onComplete -->" + o.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(m_context, "onError--->" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(m_context, "onCancel", Toast.LENGTH_SHORT).show();
                        }
                    });
                    qzoneShare = null;
                }
            } else if (wechatShare != null) {
                if (chunnels.startsWith("wxgroup")) {
                    ShareContent shareContent = new ShareContent();
                    shareContent.content = shareInfo.body;
                    shareContent.title = shareInfo.title;
                    shareContent.url = shareInfo.url;
                    shareContent.imageUrl = shareInfo.imgurl;
                    shareContent.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;
                    // wxgroup sends with ShareType.WECHAT, while wxfriend below uses
                    // ShareType.WECHAT_FRIENDS; the content is otherwise built the same way.
                    shareContent.shareType = ShareType.WECHAT;

                    wechatShare.share(shareContent, new IShareCallBack() {
                        @Override
                        public void onComplete(Object o) {
                            ToastUtil.showToast(m_context, "onComplete -->" + o.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(m_context, "onError--->" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(m_context, "onCancel", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                if (chunnels.startsWith("wxfriend")) {
                    ShareContent shareContent = new ShareContent();
                    shareContent.content = shareInfo.body;
                    shareContent.title = shareInfo.title;
                    shareContent.url = shareInfo.url;
                    shareContent.imageUrl = shareInfo.imgurl;
                    shareContent.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;
                    shareContent.shareType = ShareType.WECHAT_FRIENDS;

                    wechatShare.share(shareContent, new IShareCallBack() {
                        @Override
                        public void onComplete(Object o) {
                            ToastUtil.showToast(m_context, "onComplete -->" + o.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(m_context, "onError--->" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(m_context, "onCancel", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                // Cleared whichever WeChat channel matched, even if neither did.
                wechatShare = null;
            }

        }

        // Second dispatch stage. These ifs run after the else-if chain, whether or not it matched.
        // settings returns at once, while main opens the home screen and falls through to the
        // remaining checks.
        if ((reulrDataString.equals("in://settings"))) {
            UserIntentManager.navToSystemSetting(m_context);
            return true;
        } else if ((reulrDataString.equals("in://main"))) {
            HomeIntentManager.navToHomeActivity(m_context, 0);
            // 不需要 return 继续执行其他指令
        }
        if ((reulrDataString.equals("in://message"))) {
            HomeIntentManager.navToHomeActivity(m_context, 3);
        }
        // video and voice both check the call with getBeforCallCheck before anything happens; the
        // only difference is the fifth argument, "Y" here and "N" for voice.
        if ((reulrDataString.equals("in://video"))) {
            final String userid = pareamsString.replace("userid=", "");
            UserService userService = new UserService();
            userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, "message", "Y", new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // On success the response is only logged and the local profile is read; no
                    // screen is started from this callback.
                    KLog.i("PASEJSONDATA", " remote getBeforCallCheck data = " + result);
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(result);

                    if (callCheck != null) {
                        KLog.i("PASEJSONDATA", " remote max_call_time = " + callCheck.getMaxCallTime());
                    }
                    OtherUserInfoReqParam otherUserInfoReqParam = OtherUserInfoDB.queryOtherUserInfo(userid);
                    String strJson = "";
                    if (otherUserInfoReqParam != null) {
                        strJson = otherUserInfoReqParam.json;
                    }
                    if ("".equals(strJson)) {
                        Log.e("--------", "onSuccess: ");

                    }
                }

                @Override
                public void onFail(int errorNo, String message) {
                    KLog.d(message);
                    // Error 404 with SELF_SEX "2" fetches the auth status instead. A status of 2
                    // opens its URL in FastPayWebActivity2, and the return skips the CallCheck
                    // parsing below.
                    if (errorNo == 404 && AppConstants.SELF_SEX.equals("2")) {
                        PaseJsonData.userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                            @Override
                            public void onSuccess(AuthStatusBean result) {
                                if (result.getStatus() == 2) {
                                    Intent intent = new Intent(m_context, FastPayWebActivity2.class);
                                    intent.putExtra("URI", result.getUrl());
                                    intent.putExtra("title", "");
                                    m_context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int errorNo, String message) {

                            }
                        });
                        return;
                    }
                    // For any other failure the message is parsed as CallCheck JSON. Without a
                    // button name its content is shown as a long toast; with one, the quick_pay
                    // data goes to SendGiftUtil with mode 2. An unparsable message shows nothing.
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(message);
                    if (callCheck != null) {
                        if (callCheck.getbuttonname() == null) {
                            ToastUtil.showLongToastCenter((Activity) m_context, callCheck.getContent());
                        } else {
                            SendGiftUtil sendGiftUtil = new SendGiftUtil();
                            sendGiftUtil.analysisGiftData(m_context, callCheck.getQuick_pay(), 2);
                        }
                    }
                }
            });
        }
        if ((reulrDataString.equals("in://voice"))) {
            final String userid = pareamsString.replace("userid=", "");
            UserService userService = new UserService();
            userService.getBeforCallCheck("", AppConstants.SELF_ID, userid, "message", "N", new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    KLog.i("PASEJSONDATA", " remote getBeforCallCheck data = " + result);
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(result);

                    if (callCheck != null) {
                        KLog.i("PASEJSONDATA", " remote max_call_time = " + callCheck.getMaxCallTime());
                    }
                    OtherUserInfoReqParam otherUserInfoReqParam = OtherUserInfoDB.queryOtherUserInfo(userid);
                    String strJson = "";
                    if (otherUserInfoReqParam != null) {
                        strJson = otherUserInfoReqParam.json;
                    }
                }

                @Override
                public void onFail(int errorNo, String message) {
                    KLog.d(message);
                    // Same 404 auth-status path as the video check.
                    if (errorNo == 404 && AppConstants.SELF_SEX.equals("2")) {
                        PaseJsonData.userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                            @Override
                            public void onSuccess(AuthStatusBean result) {
                                if (result.getStatus() == 2) {
                                    Intent intent = new Intent(m_context, FastPayWebActivity2.class);
                                    intent.putExtra("URI", result.getUrl());
                                    intent.putExtra("title", "");
                                    m_context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int errorNo, String message) {

                            }
                        });
                        return;
                    }

                    // Same CallCheck handling as the video check: a toast when buttonname is null,
                    // the gift-payment flow otherwise.
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(message);
                    if (callCheck != null) {
                        if (callCheck.getbuttonname() == null) {
                            ToastUtil.showLongToastCenter((Activity) m_context, callCheck.getContent());
                        } else {
                            SendGiftUtil sendGiftUtil = new SendGiftUtil();
                            sendGiftUtil.analysisGiftData(m_context, callCheck.getQuick_pay(), 2);
                        }
                    }
                }
            });
        }
        if ((reulrDataString.equals("in://userinfo"))) {//个人详细页面
            // The "userid=" key is stripped as in sendmsg, so the query should hold just that
            // pair.
            String userid = pareamsString.replace("userid=", "");
            HomeIntentManager.navToOtherUserInfoActivity(m_context, userid);
        }
        if ((reulrDataString.equals("in://setmyinfo"))) {
            UserIntentManager.navToSetUserInfo(m_context, true);
            // Returns true like the final return; returning here only skips the power check below.
            return true;
        }
        if ((reulrDataString.equals("in://power"))) {
            // The query is expected to be a single "type=" pair; an unknown type does nothing.
            String arg1 = pareamsString.replace("type=", "");
            if ("notice".equals(arg1)) {
                IntentUtil.notificationManagerSettingIntent(m_context);
            } else if ("sound".equals(arg1)) {
                // sound and camera both open the same recording settings screen.
                IntentUtil.recordingSettingIntent(m_context);
            } else if ("window".equals(arg1)) {
                IntentUtil.floatWindowSettingIntent(m_context);
            } else if ("camera".equals(arg1)) {
                IntentUtil.recordingSettingIntent(m_context);
            } else if ("start".equals(arg1)) {
                StartPowerUtil.start(m_context);
            } else if ("closeStartHint".equals(arg1)) {
                // Persists close_start=1 under the "close_start" preferences, clears
                // MainFragment.showStartHint and then finishes the caller, so the context must be
                // an Activity.
                new SPUtil("close_start").put("close_start", 1);
                MainFragment.showStartHint = false;
                ((Activity)m_context).finish();
            }
        }
        return true;
    }

    /**
     * Strips "product_id=" from the argument, so "product_id=9" sends "9". The outcome returns to
     * the caller's onActivityResult with mRequestCode.
     */
    public static void reflectMessage(String url, Activity m_context, int mRequestCode) {
        Intent intent = new Intent(m_context, ReflectMessageActivity.class);
        intent.putExtra("product_id", url.replace("product_id=", ""));
        m_context.startActivityForResult(intent, mRequestCode);
    }

    /**
     * An empty query starts nothing. Otherwise it is split on "&" and each pair on its first "=".
     * Every pair must contain "=", because indexOf returns -1 otherwise and substring then throws.
     */
    public static void paseFastInfo(Context m_context, String url, int type) {
        if (!StringUtil.isEmpty(url)) {
            String[] allUrl = url.split("&");
            Map<String, String> maps = new HashMap<>();
            for (int i = 0; i < allUrl.length; i++) {
                // Duplicate keys keep the last value, and a value may itself contain "=": "k=a=b"
                // stores key "k" with value "a=b".
                maps.put(allUrl[i].substring(0, allUrl[i].indexOf("=")), allUrl[i].substring(allUrl[i].indexOf("=") + 1, allUrl[i].length()));
            }
            String productList = "";
            // Only "data" is URL-decoded. A "productList" key, if present, takes precedence and is
            // passed as is.
            if (maps.containsKey("data")) {
                productList = maps.get("data");
                productList = EncodeUtil.urlDecode(productList);

            }
            // For example, "title=A&data=x%2Cy" opens the fast screen with product list "x,y",
            // title "A", mtitle "" and the given type.
            HomeIntentManager.navToFastActivity(m_context, maps.containsKey("productList") ? maps.get("productList") : productList, maps.containsKey("title") ? maps.get("title") : "", maps.containsKey("mtitle") ? maps.get("mtitle") : "", type);
        }
    }

}
