package com.zallero.findmee.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.ui.activity.LoveProcessActivity;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.AlphaWebActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.common.share.ShareContent;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.share.impl.QZoneShare;
import com.zallero.findmee.common.share.impl.QqShare;
import com.zallero.findmee.common.share.impl.WechatShare;
import com.zallero.findmee.common.share.interfaces.ContentType;
import com.zallero.findmee.common.share.interfaces.IShareCallBack;
import com.zallero.findmee.common.share.interfaces.ShareType;
import com.zallero.findmee.concubine.ui.ConcubinageActivity;
import com.zallero.findmee.concubine.ui.ManHonorsActivity;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.douyin.AddSpringSVActivity;
import com.zallero.findmee.douyin.ShortVedioActivity;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.fate_call.MatchingRecordsActivity;
import com.zallero.findmee.golden_house.ManGHouseListActivity;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.home.ui.activity.RecyclerActivity;
import com.zallero.findmee.home.ui.activity.ReflectHistoryActivity;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.home.ui.activity.TanTanActivity;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.fragment.MainFragment;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.message_center.v4.HotEventsActivity;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.entity.InterfaceVisitBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.MyVideoSurfaceActivity;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.seek_rob_video.activity.SeekChooseActivity;
import com.zallero.findmee.seek_rob_video.activity.SeekMainGirlActivity;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.GirlReadySpeedActivity;
import com.zallero.findmee.speed_call.ReadySpeedAudioActivity;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StartPowerUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.widget.Toast.LENGTH_SHORT;

/**
 * Has no instance state; every entry point is static, so callers use PaseJsonData.parseWebViewTag
 * or paseFastInfo directly.
 */
public class PaseJsonData {
    private static UserService userService = new UserService();
    static QZoneShare qzoneShare;
    static QqShare qqShare;
    static WechatShare wechatShare;

    public PaseJsonData() {
    }

    public static Boolean parseWebViewTag(String tag, Context context) {
        if (StringUtil.isEmpty(tag)) {
            return false;
        } else {
            Log.i("asdsadasd", tag);
            if (tag.startsWith("in://")) {
                return handleInScheme(tag, context);
            } else {
                if (tag.startsWith("goto://")) {
                    Intent intent;
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // An empty remainder still builds an intent; nothing here checks that some app
                    // can handle it.
                    Uri content_url = Uri.parse(tag.replace("goto://", ""));
                    intent.setData(content_url);
                    context.startActivity(intent);
                } else {
                    // The web activity is reached through an implicit action built from the
                    // application package name plus ".intent.action.webActivity", so it resolves
                    // through an intent filter, not a class reference.
                    if (tag.startsWith("web://")) {
                        Bundle bundle = new Bundle();
                        // Whenever the tag has any '?', a fixed wx_pay value is put in the bundle,
                        // whatever the query holds. The full tag, query included, always goes in
                        // under "URI".
                        if (tag.contains("?")) {
                            String uri = tag.substring(0, tag.indexOf("?"));
                            String param = tag.substring(tag.indexOf("?") + 1, tag.length());
                            bundle.putString("wx_pay", "isH5Pay" + "=" + "isH5Pay");
                        }
                        Intent intent = new Intent();
                        intent.setAction(MiChatApplication.getContext().getPackageName() + ".intent.action.webActivity");
                        bundle.putString("URI", tag);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (tag.startsWith("alpha_web://")) {
                        Bundle bundle = new Bundle();
                        if (tag.contains("?")) {
                            String uri = tag.substring(0, tag.indexOf("?"));
                            String param = tag.substring(tag.indexOf("?") + 1, tag.length());
                            if (param.startsWith("isH5Pay")) {
                                bundle.putString("wx_pay", param);
                            }
                        }
                        Intent intent = new Intent(context, AlphaWebActivity.class);

                        // The receiving activity gets the whole tag under "URI", so it parses any
                        // query itself.
                        bundle.putString("URI", tag);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (tag.startsWith("mqqwpa://")) {
                        if (AppUtil.isInstallApp(context, "com.tencent.mobileqq")) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tag)));
                        } else {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.no_install_qq));
                        }
                    }
                    if (tag.startsWith("interface://")) {
                        tag = tag.replace("interface://", "");
                        // The prefix is stripped and the rest is sent to interfaceVisit. The
                        // server's reply decides what happens next, and failures are ignored on
                        // purpose by the empty onFail.
                        new UserService().interfaceVisit(tag, new ReqCallback<InterfaceVisitBean>() {
                            @Override
                            public void onSuccess(InterfaceVisitBean mEntry) {
                                if (mEntry != null) {
                                    if (!StringUtil.isEmpty(mEntry.url)) {
                                        parseWebViewTag(mEntry.url, context);
                                    } else if (StringUtil.isEmpty(mEntry.tips) && !StringUtil.isEmpty(mEntry.toast)) {
                                        ToastUtil.showShortToastCenter(mEntry.toast);
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errno, String errmsg) {

                            }
                        });
                    }
                    // Opens the chat screen for the user id that
                    // CheckValidUtil.getCustomerServiceOnline extracts from the full tag. Before
                    // navigating, getUnReadTop is called with that id and a null second argument.
                    if (tag.startsWith("chat://")) {
                        OtherUserInfoReqParam params = new OtherUserInfoReqParam();
                        String userid = CheckValidUtil.getCustomerServiceOnline(tag);
                        params.userid = userid;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(params.userid, null);
                        ChatIntentManager.navToMiChatActivity((Activity) context, params);
                    }
                }
            }

            return false;
        }
    }

    /**
     * Returns true after a route is handled or ignored, including routes that stop early because
     * the user is not logged in. It returns false only when CallManager.isCallingAndShowToast
     * reports a call in progress for a call-sensitive route. The if/else-if chain covers most
     * routes; the separate ifs after it each test exact routes, so their order does not change
     * which one runs.
     */
    private static boolean handleInScheme(String tag, Context context) {
        String uri = tag;
        String param = "";
        if (tag.contains("?")) {
            uri = tag.substring(0, tag.indexOf("?"));
            param = tag.substring(tag.indexOf("?") + 1, tag.length());
        }
        // contains rather than equals, so any route that includes this text, such as one with a
        // suffix, also lands here. The same holds for fastpay, fate_invitation_call,
        // send_sweet_gift and fastvip.
        if (uri.contains("in://login_dialog")) {
            // When UserLoginHelper.isLogin reports false, this route returns true without doing
            // anything more; the same guard appears on the other login-gated routes.
            if (!UserLoginHelper.isLogin(context)){//未登录状态
                return true;
            }
            UserIntentManager.navToSetUserInfo(context, false);
        } else if (uri.contains("in://fastpay")) {
            paseFastInfo(context, param, 1);
        } else if (uri.equals("in://tantan")) {
            context.startActivity(new Intent(context, TanTanActivity.class));
        } else if (uri.contains("in://fate_invitation_call")) {
            if (!UserLoginHelper.isLogin(context)){//未登录状态
                return true;
            }
            // A running floating speed service, audio or video, blocks an ordinary call; only a
            // toast is shown and the route still returns true.
            if (FloatingSpeedVideoDisplayService.isStarted||FloatingSpeedDisplayService.isStarted) {
                ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
            }else {
                // Expects a query like "user_id=55", giving "55". Any other query text is passed
                // on unchanged after the replace.
                String userid = param.replace("user_id=", "");

                // Goes through the static MiChatActivity instance rather than the passed context's
                // own activity, so a MiChatActivity must already exist for this to work.
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(context, 1000, userid, "message", 2);
            }

        } else if (uri.contains("in://send_sweet_gift")) {
            if (!UserLoginHelper.isLogin(context)){//未登录状态
                return true;
            }
            try {
                // Parsing is positional: the query must hold at least nine '&'-separated pairs in
                // the order user_id, id, url, name, price, defaultnum, hint, svg_url, anim_type.
                // Each value is taken by deleting its key text, not by looking keys up.
                String[] str = param.split("&");


               String userid = str[0].replace("user_id=", "");


                GiftsListsInfo.GiftBean setGift = new GiftsListsInfo.GiftBean();


                setGift.id = str[1].replace("id=", "");
                setGift.url = str[2].replace("url=", "");
                setGift.name = str[3].replace("name=", "");
                setGift.price = str[4].replace("price=", "");
                setGift.defaultnum = str[5].replace("defaultnum=", "");
                setGift.hint = str[6].replace("hint=", "");
                setGift.svg_url = str[7].replace("svg_url=", "");
                setGift.anim_type = str[8].replace("anim_type=", "");

                // The dialog needs the context to be a MiChatActivity, both as its owner and for
                // its fragment manager.
                ChooseGiftCountDialog dialog = new ChooseGiftCountDialog((MiChatActivity) context, context, setGift, userid, AppConstants.IMMODE_TYPE_MESSAGE,
                        7, false);

                dialog.show(((MiChatActivity) context).getSupportFragmentManager(), "ChooseGiftCountDialog");
            }catch (Exception e){
                e.printStackTrace();
            }

        } else if (uri.equals("in://livingcheck")) {
            UserIntentManager.navToFaceAuthActivity(context, AppConstants.SELF_HEAD_URL);
        } else if (uri.contains("in://fastvip")) {
            paseFastInfo(context, param, 0);
        } else if (uri.equals("in://list")) {
            // The raw query, not a parsed map, is handed to RecyclerActivity under "parameters"
            // for it to interpret.
            Intent intent = new Intent(context, RecyclerActivity.class);
            intent.putExtra("parameters", param);
            context.startActivity(intent);
        } else if (uri.equals("in://sendmsg")) {
            // Checks the local OtherUserInfoDB cache first, then falls back to a server lookup, so
            // a cached user opens the chat with no network call.
            String userid = param.replace("userid=", "");
            OtherUserInfoReqParam users = OtherUserInfoDB.getOtherUserInfo(userid);
            if (users != null) {
                ChatIntentManager.navToMiChatActivity((Activity) context, users);
            } else {
                OtherUserInfoReqParam userPa = new OtherUserInfoReqParam();
                userPa.userid = userid;
                // The chat opens only when the lookup returns a non-null entry; an empty success
                // does nothing, and a failure shows the net_error toast and logs the message.
                new UserService().getUserinfo(userPa, new ReqCallback<OtherUserInfoReqParam>() {
                    @Override
                    public void onSuccess(OtherUserInfoReqParam mEntry) {
                        if (mEntry != null) {
                            ChatIntentManager.navToMiChatActivity((Activity) context, mEntry);
                        }
                    }

                    @Override
                    public void onFail(int errno, String errmsg) {
                        ToastUtil.showShortToastCenter((Activity) context, MiChatApplication.getContext().getResources().getString(R.string.net_error));
                        KLog.d(errmsg);
                    }
                });
            }
        } else if (uri.equals("in://fatecall")) {
            // The server call is posted through ThreadManager with a 2700 ms delay, so it runs
            // after this method has already returned true.
            String userid = param.replace("userid=", "");
            ThreadManager.postDelayed(() -> {
                UserService.getInstance().getFateCall(userid);
            }, 2700);
        } else if (uri.equals("in://mytrends")) {
            Intent intent = new Intent(context, MyselfUserInfoActivity.class);
            intent.putExtra("action", "action_trend");
            intent.putExtra("userid", UserSession.getUserid());
            context.startActivity(intent);
        } else if (uri.equals("in://short_video")) {
            if (!UserLoginHelper.isLogin(context)){//未登录状态
                return true;
            }
            Intent intent = new Intent(context, MyselfUserInfoActivity.class);
            intent.putExtra("action", "action_video");
            intent.putExtra("userid", UserSession.getUserid());
            context.startActivity(intent);
        } else if (uri.equals("in://add_short_video")) {
            AddSVActivity.Companion.start(context);
        } else if (uri.equals("in://short_video_list")) {
            ShortVedioActivity.Companion.start(context);
        } else if (uri.equals("in://gold_house")) {
            ManGHouseListActivity.Companion.start(context);
        } else if (uri.equals("in://giftanimation")) {
            // The full tag is re-parsed with Uri so the "img" query value can be read by name;
            // with no img parameter the route does nothing.
            Uri u = Uri.parse(tag);
            String img_url = u.getQueryParameter("img");
            if (img_url != null) {
                // Needs an AppCompatActivity context for its fragment manager; the four trailing
                // arguments are passed as null.
                GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) context).getSupportFragmentManager(), img_url, null, null, null, null);
            }
        } else if (uri.equals("in://speed")) {
            /**
             * 速配通道
             */
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            // SELF_SEX "1" goes straight to BoyReadySpeedActivity; any other value, including "2",
            // takes the server check below.
            if (AppConstants.SELF_SEX.equals("1")) {//男士视频速配
                BoyReadySpeedActivity.Companion.start(context);
            } else {
                // getShow with type "3" decides the screen. The first image URL is read with
                // get(0), so that branch expects the server list to be non-empty.
                UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                    @Override
                    public void onSuccess(SpeedShow mEntry) {
                        if (mEntry.getErrno() == 0) {
                            // Only auth_status "1" together with data status "1" opens
                            // GirlReadSpeed2Activity; any other pair opens GirlReadySpeedActivity.
                            // A non-zero errno shows the server content instead.
                            if (mEntry.getAuth_status().equals("1") && mEntry.getData().getStatus().equals("1")) {//视频认证过后再走认证速配
                                GirlReadSpeed2Activity.Companion.start(context, mEntry.getData().getList().getImg_url().get(0));
                            } else {
                                GirlReadySpeedActivity.Companion.start(context);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(mEntry.getContent());
                        }
                    }

                    @Override
                    public void onFail(int errno, String errmsg) {
                        ToastUtil.showShortToastCenter(errmsg);
                    }

                });

            }
        }

        else if (uri.equals("in://video_new_year")){
            String sort = param.replace("sort=","");
            AddSpringSVActivity.Companion.start(context,sort);

        }

        else if (uri.equals("in://charm_matching")){
            HomeIntentManager.navToRandSend(context);
        }
        else if (uri.equals("in://video_speed_matching")) {
            /**
             * 视频速配通道
             */
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            // Both RECORD_AUDIO and CAMERA are requested; the speed flow starts only in OnOpen,
            // after the grant. The cast means the context must be an AppCompatActivity.
            List<String> perminssionList = PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO);
            perminssionList.add(Manifest.permission.CAMERA);
            PermissionUtil.requestPermission(perminssionList, (AppCompatActivity) context, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用麦克风及相机权限，才能正常使用音视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    // Video and voice speed matching exclude each other: a running voice service
                    // blocks this flow with a toast. A running video service is stopped and its
                    // flags cleared, so the flow below starts fresh.
                    if (FloatingSpeedDisplayService.isStarted) {
                        ToastUtil.showShortToastCenter("正在语音速配中");
                        return;
                    }
                    if (FloatingSpeedVideoDisplayService.isStarted) {
                        // isOnSpeedBackVideo is cleared before stopService, and isStarted is then
                        // set false here rather than left to the service.
                        MiChatApplication.isOnSpeedBackVideo = false;
                        context.stopService(new Intent(context, FloatingSpeedVideoDisplayService.class));
                        FloatingSpeedVideoDisplayService.isStarted = false;
                    }
                    if (AppConstants.SELF_SEX.equals("1")) {
                        // boyStart with type "3" must succeed with errno 0 before
                        // MiChatApplication.isOnSpeed is set and the ready screen opens; otherwise
                        // the server content or a no-network toast is shown.
                        UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                            @Override
                            public void onSuccess(SResult mEntry) {
                                if (mEntry.getErrno() != 0) {
                                    /**
                                     * 提示框
                                     */
                                    ToastUtil.showShortToastCenter(mEntry.getContent());
                                } else {
                                    MiChatApplication.isOnSpeed = true;
                                    BoyReadySpeedActivity.Companion.start(context);
                                }
                            }

                            @Override
                            public void onFail(int i, String s) {
                                ToastUtil.showShortToastCenter("无网络，请稍后重试");
                            }
                        }, "3");
                    } else {
                        UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                            @Override
                            public void onSuccess(SpeedShow mEntry) {
                                if (mEntry.getErrno() == 0) {
                                    if ((mEntry.getAuth_status().equals("1") || mEntry.getAuth_status().equals("4")) && mEntry.getData().getStatus().equals("1")) {
                                        // A non-empty show_url that the user has not yet seen
                                        // (isSeeSpeed false) first opens GirlFirstActivity. Mode 1
                                        // is the authenticated case and carries the first image;
                                        // mode 2 at the unauthenticated branch carries an empty
                                        // image.
                                        if (mEntry.getData().getShow_url().length() != 0 && !UserLoginHelper.isSeeSpeed()) {
                                            GirlFirstActivity.Companion.start(context, 1, mEntry.getData().getShow_url(), mEntry.getData().getList().getImg_url().get(0));
                                        } else {
                                            GirlReadSpeed2Activity.Companion.start(context, mEntry.getData().getList().getImg_url().get(0));
                                        }
                                    } else {
                                        if (mEntry.getData().getShow_url().length() != 0 && !UserLoginHelper.isSeeSpeed()) {
                                            GirlFirstActivity.Companion.start(context, 2, mEntry.getData().getShow_url(), "");
                                        } else {
                                            GirlReadySpeedActivity.Companion.start(context);
                                        }
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter(mEntry.getContent());
                                }
                            }

                            @Override
                            public void onFail(int errorNo, String errorMsg) {
                                ToastUtil.showShortToastCenter(errorMsg);

                            }
                        });
                    }
                }

                // Denying or closing the permission prompt does nothing further; the route has
                // already returned true.
                @Override
                public void OnCancel() {

                }

                @Override
                public void OnClose() {

                }
            });
        } else if (uri.equals("in://voice_speed_matching")) {
            /**
             * 语音速配通道
             */
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            // Requests the same two permissions as the video flow, camera included, even though
            // this is the voice path.
            List<String> perminssionList = PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO);
            perminssionList.add(Manifest.permission.CAMERA);
            PermissionUtil.requestPermission(perminssionList, (AppCompatActivity) context, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用麦克风及相机权限，才能正常使用音视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    // Mirror of the video checks: a running video service blocks voice, and a
                    // running voice service is stopped and reset before starting again.
                    if (FloatingSpeedVideoDisplayService.isStarted) {
                        ToastUtil.showShortToastCenter("正在视频速配中");
                        return;
                    }
                    if (FloatingSpeedDisplayService.isStarted) {
                        MiChatApplication.isOnSpeedBackAudio = false;
                        context.stopService(new Intent(context, FloatingSpeedDisplayService.class));
                        FloatingSpeedDisplayService.isStarted = false;
                    }
                    if (AppConstants.SELF_SEX.equals("1")) {
                        // Same as the video path but with type "4"; success sets isOnSpeedAudio
                        // rather than isOnSpeed.
                        UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                            @Override
                            public void onSuccess(SResult mEntry) {
                                if (mEntry.getErrno() != 0) {
                                    /**
                                     * 提示框
                                     */
                                    ToastUtil.showShortToastCenter(mEntry.getContent());
                                } else {
                                    MiChatApplication.isOnSpeedAudio = true;
                                    ReadySpeedAudioActivity.Companion.start(context);
                                }
                            }

                            @Override
                            public void onFail(int i, String s) {
                                ToastUtil.showShortToastCenter("无网络，请稍后重试");
                            }
                        }, "4");
                    } else {
                        // No auth status check on the voice path: only show_url and isSeeSpeed
                        // decide between GirlFirstActivity mode 3 and ReadySpeedAudioActivity.
                        UserService.getInstance().getShow("4", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                            @Override
                            public void onSuccess(SpeedShow mEntry) {
                                if (mEntry.getErrno() == 0) {
                                    // length() is called on show_url directly, so the server must
                                    // send a non-null string here.
                                    if (mEntry.getData().getShow_url().length() > 0 && !UserLoginHelper.isSeeSpeed()) {
                                        GirlFirstActivity.Companion.start(context, 3, mEntry.getData().getShow_url(), "");
                                    } else {
                                        ReadySpeedAudioActivity.Companion.start(context);
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter(mEntry.getContent());
                                }
                            }

                            @Override
                            public void onFail(int i, String s) {
                                ToastUtil.showShortToastCenter("无网络，请稍后重试");
                            }
                        });
                    }
                }

                @Override
                public void OnCancel() {

                }

                @Override
                public void OnClose() {

                }
            });
        } else if (uri.equals("in://video_bumper_cars")) {//匹配记录
            context.startActivity(new Intent(context, MatchingRecordsActivity.class));
        } else if (uri.equals("in://hot_activity")) {//热门活动列表
            context.startActivity(new Intent(context, HotEventsActivity.class));
        } else if (uri.equals("in://myphotos")) {
            Intent intent = new Intent(context, MyselfUserInfoActivity.class);
            intent.putExtra("action", "action_photo");
            intent.putExtra("userid", UserSession.getUserid());
            context.startActivity(intent);
        } else if (uri.equals("in://reflect_history")) {
            context.startActivity(new Intent(context, ReflectHistoryActivity.class));
        } else if (uri.equals("in://medal")) {
            HomeIntentManager.navToOtherUserInfoHonors(context, AppConstants.SELF_ID);
        } else if (uri.equals("in://harem")) {
            Intent intent = new Intent(context, ManHonorsActivity.class);
            intent.putExtra("userid", AppConstants.SELF_ID);
            context.startActivity(intent);
        } else if (uri.equals("in://pick_concubine")) {//选妃列表
            context.startActivity(new Intent(context, ConcubinageActivity.class));
        } else if (uri.equals("in://feedback")) {
            UserIntentManager.navToFeedBackActivit(context);
        } else if (uri.equals("in://visitorrecord")) {
            UserIntentManager.navToAccessActivit(context);
        } else if (uri.equals("in://trendlist")) {
            HomeIntentManager.navToHomeActivity(context, 1);
        } else if (uri.equals("in://ranklist")) {
            HomeIntentManager.navToHomeActivity(context, 2);
        } else if (uri.equals("in://usertrend")) {
            HomeIntentManager.navToOtherUserInfoThends(context, param.replace("userid=", ""));
        } else if (uri.equals("in://vip_pay")) {
            UserIntentManager.navToVipActivity(context);
        } else if (uri.equals("in://money_pay")) {
            UserIntentManager.navToPayMoneyActivity(context);
        } else if (uri.equals("in://addtrend")) {
            // Adding a trend or photo is blocked during an active call, and such routes return
            // false.
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            UserIntentManager.navToAddTrendsActivity((Activity) context, 1);
        } else if (uri.equals("in://addphoto")) {
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            UserIntentManager.navToMyPhotoActivity(context);
        } else if (uri.equals("in://sendgift")) {
            String userid = param.replace("userid=", "");
            // Opens the gift shop in store mode for the user from the query; the trailing three
            // arguments are empty strings.
            HomeIntentManager.navtoGiftShopActivity(context, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
        } else if (uri.equals("in://payment")) {
            UserIntentManager.navToPayMoneyActivity(context);
        } else if (uri.equals("in://share")) {
            // Every value is read by name from the tag's query. Missing title, body, img or url
            // leave the ShareInfo defaults in place.
            ShareInfo shareInfo = new ShareInfo();
            Uri u = Uri.parse(tag);
            String chunnels = u.getQueryParameter("chunnels");
            // A missing chunnels value becomes "", which matches none of the prefixes below, so no
            // share object is created and nothing is shared.
            chunnels = chunnels == null ? "" : chunnels;
            String appids = u.getQueryParameter("appids");
            String appkey = u.getQueryParameter("appkey");
            // The channel prefix picks the platform. wxgroup and wxfriend create a WechatShare
            // with TLSConfiguration.WX_APP_ID; qqgroup and qqzone create a QqShare and QZoneShare
            // together with QQ_APP_ID.
            if (chunnels.startsWith("wxgroup") || chunnels.startsWith("wxfriend")) {
                //实例化微信分享
                if (appids != null) {
                    // appids and appkey are stored on the ShareInfo only; the share objects are
                    // built from the TLSConfiguration ids, not from these values.
                    shareInfo.wx_shareappid = appids;
                }
                if (appkey != null) {
                    shareInfo.wx_shareapp_key = appkey;
                }
                wechatShare = new WechatShare((Activity) context, TLSConfiguration.WX_APP_ID);
            } else if (chunnels.startsWith("qqgroup") || chunnels.startsWith("qqzone")) {
                if (appids != null) {
                    shareInfo.qq_shareappid = appids;
                }
                if (appkey != null) {
                    shareInfo.qq_shareapp_key = appkey;
                }
                //实例化QQ分享 和qq空间分享
                qqShare = new QqShare((Activity) context, TLSConfiguration.QQ_APP_ID);
                qzoneShare = new QZoneShare((Activity) context, TLSConfiguration.QQ_APP_ID);
            }


            String title = u.getQueryParameter("title");
            String bodys = u.getQueryParameter("body");
            String img = u.getQueryParameter("img");
            String urls = u.getQueryParameter("url");

            if (title != null) {
                shareInfo.title = title;
            }
            if (bodys != null) {
                shareInfo.body = bodys;
            }
            if (img != null) {
                shareInfo.imgurl = img;
            }
            if (urls != null) {
                shareInfo.url = urls;
            }
            // A missing content_type defaults to "webpage". Below, "webpage" maps to
            // ContentType.WEBPAG and any other value maps to PICTURE.
            String content_type = u.getQueryParameter("content_type");

            if (content_type == null) {
                content_type = "webpage";
            }
            // The QQ pair is checked before wechatShare, so whenever both QQ objects are non-null
            // this branch runs and the WeChat branch is skipped.
            if (qqShare != null && qzoneShare != null) {
                //分享到qq
                ShareContent content1 = new ShareContent();
                content1.content = shareInfo.body;
                content1.title = shareInfo.title;
                content1.url = shareInfo.url;
                content1.imageUrl = shareInfo.imgurl;
                content1.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;
                // Each share reports its result only as a short toast of the completion data, the
                // error or the cancel.
                if (chunnels.startsWith("qqgroup")) {
                    qqShare.share(content1, new IShareCallBack() {
                        @Override
                        public void onComplete(Object data) {
                            ToastUtil.showToast(context, "onComplete -->" + data.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(context, "onError--->" + e.getMessage(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(context, "onCancel", LENGTH_SHORT).show();
                        }
                    });
                    // Only the share object that was used is nulled: a qqgroup share leaves
                    // qzoneShare set, and a qqzone share leaves qqShare set.
                    qqShare = null;
                }

                //分享到qq空间
                if (chunnels.startsWith("qqzone")) {
                    qzoneShare.share(content1, new IShareCallBack() {
                        @Override
                        public void onComplete(Object data) {
                            ToastUtil.showToast(context, "onComplete -->" + data.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(context, "onError--->" + e.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(context, "onCancel", LENGTH_SHORT).show();
                        }
                    });
                    qzoneShare = null;
                }
            } else if (wechatShare != null) {
                //分享到微信 和微信群组
                if (chunnels.startsWith("wxgroup")) {
                    // wxgroup shares with ShareType.WECHAT and wxfriend with WECHAT_FRIENDS;
                    // otherwise the content is built the same way as for QQ.
                    ShareContent content = new ShareContent();
                    content.content = shareInfo.body;
                    content.title = shareInfo.title;
                    content.url = shareInfo.url;
                    content.imageUrl = shareInfo.imgurl;
                    content.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;
                    content.shareType = ShareType.WECHAT;
                    wechatShare.share(content, new IShareCallBack() {
                        @Override
                        public void onComplete(Object data) {
                            ToastUtil.showToast(context, "onComplete -->" + data.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(context, "onError--->" + e.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(context, "onCancel", LENGTH_SHORT).show();
                        }
                    });
                }
                if (chunnels.startsWith("wxfriend")) {
                    ShareContent content = new ShareContent();
                    content.content = shareInfo.body;
                    content.title = shareInfo.title;
                    content.url = shareInfo.url;
                    content.imageUrl = shareInfo.imgurl;
                    content.contentType = "webpage".equals(content_type) ? ContentType.WEBPAG : ContentType.PICTURE;
                    content.shareType = ShareType.WECHAT_FRIENDS;
                    wechatShare.share(content, new IShareCallBack() {
                        @Override
                        public void onComplete(Object data) {
                            ToastUtil.showToast(context, "onComplete -->" + data.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showToast(context, "onError--->" + e.toString(), LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.showToast(context, "onCancel", LENGTH_SHORT).show();
                        }
                    });
                }
                // wechatShare is cleared after either WeChat channel, so the next share tag must
                // create it again.
                wechatShare = null;
            }
        } else if (uri.equals("in://phrase")) {
            UserIntentManager.navToSetPhraseActivity(context);
        } else if (uri.equals("in://match")) {
            HomeIntentManager.navToRandSend(context);
        }
        // From here the routes are separate ifs, still matched by exact equality. settings is the
        // only one that navigates and returns true immediately.
        if (uri.equals("in://settings")) {
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            UserIntentManager.navToSystemSetting(context);
            return true;
        }
        if (uri.equals("in://main")) {
            HomeIntentManager.navToHomeActivity(context, 0);
        }
        if (uri.equals("in://message")) {
            HomeIntentManager.navToHomeActivity(context, 3);
        }
        // Voice and video call setup differ only in the flag passed to getBeforCallCheck, "Y" here
        // and "N" for voice, and in the type given to ChatUtil.setCall, "2" here and "1" for
        // voice.
        if (uri.equals("in://video")) {
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            String userid = param.replace("userid=", "");
            // The pre-call check takes an empty first argument, the caller from
            // AppConstants.SELF_ID, the callee from the query and the source label "message".
            new UserService().getBeforCallCheck("", AppConstants.SELF_ID, userid, "message", "Y", new ReqCallback<String>() {
                @Override
                public void onSuccess(String mEntry) {

                    KLog.i("PASEJSONDATA", " remote getBeforCallCheck data = " + mEntry);

                    // The success body is a JSON string that JsonParse turns into a CallCheck. A
                    // null result only skips the log line and the call below.
                    CallCheck check = JsonParse.jsonParseCallCheck(mEntry);

                    if (check != null) {
                        KLog.i("PASEJSONDATA", " remote max_call_time = " + check.getMaxCallTime());
                    }
                    String otherUserInfoStr = "";
                    if (OtherUserInfoDB.queryOtherUserInfo(userid) != null) {
                        otherUserInfoStr = OtherUserInfoDB.queryOtherUserInfo(userid).json;
                    }

                    if ("".equals(otherUserInfoStr)) {
                        Log.e("--------", "onSuccess: ");
                    }
                    // The call starts only when trtc_status is "1". The server-reported
                    // to_app_version is stored in VersionUtil.newSDKVersion first, then
                    // max_call_time bounds the call.
                    if (check != null && check.getTrtc_status().equals("1")) {
                        //可以拨打
                        VersionUtil.newSDKVersion = check.getTo_app_version();
                        ChatUtil.setCall(context, userid, "2", check.getMaxCallTime());
                    }
                }

                @Override
                public void onFail(int errno, String errmsg) {
                    KLog.d(errmsg);
                    // A 404 for SELF_SEX "2" triggers an auth status lookup, and
                    // UserLoginHelper.isLogin is called with the context when the status is 2.
                    // Every other failure is read as a CallCheck payload.
                    if (errno == 404 && AppConstants.SELF_SEX.equals("2")) {
                        userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                            @Override
                            public void onSuccess(AuthStatusBean mEntry) {
                                if (mEntry.getStatus() == 2) {
                                    UserLoginHelper.isLogin(context);
                                }
                            }

                            @Override
                            public void onFail(int errno, String errmsg) {

                            }
                        });
                    } else {
                        // The error message itself is parsed as CallCheck JSON. With no button
                        // name the content is shown as a long toast; with one, the quick_pay data
                        // goes to SendGiftUtil.analysisGiftData with mode 2.
                        CallCheck check = JsonParse.jsonParseCallCheck(errmsg);
                        if (check != null) {
                            if (check.getbuttonname() == null) {
                                ToastUtil.showLongToastCenter((Activity) context, check.getContent());
                            } else {
                                SendGiftUtil giftUtil = new SendGiftUtil();
                                giftUtil.analysisGiftData(context, check.getQuick_pay(), 2);
                            }
                        }
                    }
                }
            });
        }
        if (uri.equals("in://voice")) {
            if (CallManager.isCallingAndShowToast()){
                return false;
            }
            String userid = param.replace("userid=", "");
            // "N" marks this as the voice request to the pre-call check.
            new UserService().getBeforCallCheck("", AppConstants.SELF_ID, userid, "message", "N", new ReqCallback<String>() {
                @Override
                public void onSuccess(String mEntry) {

                    KLog.i("PASEJSONDATA", " remote getBeforCallCheck data = " + mEntry);

                    CallCheck check = JsonParse.jsonParseCallCheck(mEntry);

                    if (check != null) {
                        KLog.i("PASEJSONDATA", " remote max_call_time = " + check.getMaxCallTime());
                    }
                    String otherUserInfoStr = "";
                    if (OtherUserInfoDB.queryOtherUserInfo(userid) != null) {
                        otherUserInfoStr = OtherUserInfoDB.queryOtherUserInfo(userid).json;
                    }

                    if (check != null && check.getTrtc_status().equals("1")) {
                        //可以拨打
                        VersionUtil.newSDKVersion = check.getTo_app_version();
                        // Type "1" starts a voice call with the server-given max call time.
                        ChatUtil.setCall(context, userid, "1", check.getMaxCallTime());
                    }
                }

                @Override
                public void onFail(int errno, String errmsg) {
                    KLog.d(errmsg);
                    // Same 404 and SELF_SEX "2" fallback and CallCheck error handling as the video
                    // route.
                    if (errno == 404 && AppConstants.SELF_SEX.equals("2")) {
                        userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                            @Override
                            public void onSuccess(AuthStatusBean mEntry) {
                                if (mEntry.getStatus() == 2) {
                                    UserLoginHelper.isLogin(context);
                                }
                            }

                            @Override
                            public void onFail(int errno, String errmsg) {

                            }
                        });
                    } else {
                        CallCheck check = JsonParse.jsonParseCallCheck(errmsg);
                        if (check != null) {
                            if (check.getbuttonname() == null) {
                                ToastUtil.showLongToastCenter((Activity) context, check.getContent());

                            } else {
                                SendGiftUtil giftUtil = new SendGiftUtil();
                                giftUtil.analysisGiftData(context, check.getQuick_pay(), 2);

                            }

                        }

                    }
                }
            });
        }
        if (uri.equals("in://userinfo")) {
            HomeIntentManager.navToOtherUserInfoActivity(context, param.replace("userid=", ""));
        }
        // setmyinfo opens the profile editor with true, while login_dialog above passes false, and
        // returns immediately.
        if (uri.equals("in://setmyinfo")) {
            UserIntentManager.navToSetUserInfo(context, true);
            return true;
        }
        // type comes from a "type=" query. An unknown type does nothing and the route still
        // returns true.
        if (uri.equals("in://power")) {
            String type = param.replace("type=", "");
            if ("notice".equals(type)) {
                //跳转通知设置
                IntentUtil.notificationManagerSettingIntent(context);
            } else if ("sound".equals(type)) {
                //录音
                IntentUtil.recordingSettingIntent(context);
            } else if ("window".equals(type)) {
                // window and camera open the same recording settings screen as sound.
                IntentUtil.recordingSettingIntent(context);
            } else if ("camera".equals(type)) {
                IntentUtil.recordingSettingIntent(context);
            } else if ("start".equals(type)) {
                //自启
                StartPowerUtil.start(context);
            } else if ("closeStartHint".equals(type)) {
                // Persists close_start=1, clears the static MainFragment.showStartHint flag and
                // finishes the calling screen, so the context must be an Activity.
                new SPUtil("close_start").put("close_start", 1);
                MainFragment.showStartHint = false;
                ((Activity) context).finish();
            }
        }

        if (uri.equals("in://loveProcess")) {
            Intent intent = new Intent(context, LoveProcessActivity.class);
            // Takes whatever follows the first '='; "userid=7" gives "7". A query with no '='
            // makes index 1 go out of range.
            intent.putExtra("userid", param.split("=")[1]);
            context.startActivity(intent);
        }
        if (uri.equals("in://charm_match")) {
            HomeIntentManager.navToRandSend(context);
        }
        if (uri.equals("in://get_show_list")) {
            context.startActivity(new Intent(context, MyVideoSurfaceActivity.class));
        }
        if (uri.equals("in://seek_rob_man")) {
            // These two routes only call static methods on the seek activities, and fate_phone
            // goes through the static HomeActivity2 instance; the passed context is not used.
            SeekChooseActivity.getCategory2();
        }
        if (uri.equals("in://seek_rob_lady")) {
            SeekMainGirlActivity.getBanner2();
        }
        if (uri.equals("in://fate_phone")) {
            HomeActivity2.getInstance().showFloatWindowHintDialog("请求悬浮窗权限", true, true, false);
        }
        return true;
    }

    /**
     * Strips "product_id=" from the given text and opens ReflectMessageActivity for a result. The
     * caller's onActivityResult receives requestCode.
     */
    public static void reflectMessage(String trend_id, Activity context, int requestCode) {
        Intent intent = new Intent(context, ReflectMessageActivity.class);
        intent.putExtra("product_id", trend_id.replace("product_id=", ""));
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * An empty or null param does nothing. Otherwise every '&'-separated piece must contain '=',
     * and it is split at its first '='. Repeated keys keep the last value.
     */
    public static void paseFastInfo(Context context, String param, int status) {
        if (!StringUtil.isEmpty(param)) {
            String[] str = param.split("&");
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < str.length; i++) {
                // Example: "title=Pay&data=%7B%7D" gives title "Pay" and data "%7B%7D"; data is
                // then URL-decoded to "{}".
                String key = str[i].substring(0, str[i].indexOf("="));
                String value = str[i].substring(str[i].indexOf("=") + 1, str[i].length());
                map.put(key, value);
            }
            String dataJson = "";
            // Only the "data" value is URL-decoded; productList and the titles are passed on
            // exactly as they appear in the query.
            if (map.containsKey("data")) {
                String data = map.get("data");
                data = EncodeUtil.urlDecode(data);
                dataJson = data;
            }
            // A productList value replaces any decoded data, so it wins when both keys are
            // present.
            dataJson = map.containsKey("productList") ? map.get("productList") : dataJson;
            String title = map.containsKey("title") ? map.get("title") : "";
            String mTitle = map.containsKey("mtitle") ? map.get("mtitle") : "";
            // Missing title or mtitle become "", and status passes through unchanged (1 from
            // fastpay, 0 from fastvip).
            HomeIntentManager.navToFastActivity(context, dataJson, title, mTitle, status);
        }
    }


}
