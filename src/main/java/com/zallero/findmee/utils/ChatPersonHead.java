/*
 * Loads other users' head photos into ImageViews for chat screens, either as a plain avatar or as
 * a blurred, darkened chat background. The avatar and background paths first read the user's row
 * from OtherUserInfoDB and parse its stored JSON into PersonalInfo with Gson. Only when no row
 * exists do they ask the server through UserService, and the photo is then loaded in the callback.
 * A third method loads a given photo URL directly, with no lookup, and all image loading goes
 * through Glide.
 */
package com.zallero.findmee.utils;

import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.model.OtherUserModel;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.klog.KLog;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

public class ChatPersonHead {

    static String TAG = ChatPersonHead.class.getSimpleName();

    /**
     * An empty userId shows head_default at once, with no lookup. If a row exists but its JSON
     * parses to null, nothing is loaded and the view keeps its previous image.
     */
    public static void getPersonHeadIcon(String userId, ImageView ivHead) {
        if (StringUtil.isEmpty(userId)) {
            ivHead.setImageResource(R.drawable.head_default);

        } else {
            OtherUserModel userModel = OtherUserInfoDB.queryOtherUserInfo(userId);
            if (userModel != null) {
                PersonalInfo info = new Gson().fromJson(userModel.json, PersonalInfo.class);
                if (info != null) {
                    GlideLoadUtil.getInstance().glideLoadHead(ivHead.getContext(), info.headpho, ivHead);
                }
            }
            // The server is asked only when there is no row at all, so a cached row with unusable
            // JSON never triggers a fetch.
            if (userModel == null) {
                // Not cached locally: fetch the head photo from the server
                OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
                reqParam.userid = userId;
                reqParam.getphotoheader = "N";
                reqParam.gettrendheader = "N";
                reqParam.gethonorheader = "N";
                reqParam.getgiftheader = "N";
                new UserService().getUserinfo(reqParam, new ReqCallback<OtherUserInfoReqParam>() {
                    @Override
                    public void onSuccess(OtherUserInfoReqParam person) {
                        try {
                            // Glide must load on the main thread. If the callback arrives on
                            // another thread, the result is dropped and the view stays unchanged.
                            if (Util.isOnMainThread()) {
                                GlideInstance.with(ivHead.getContext())
                                        .load(person.headpho)
                                        .error(R.drawable.head_default)
                                        .priority(Priority.HIGH)
                                        .dontAnimate()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(ivHead);
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed fetch only logs, so the view keeps its earlier image or
                        // default.
                        KLog.d(msg + " userId = " + userId);
                    }
                });
            }
        }
    }

    /**
     * Loads the given URL with no cache or server lookup, showing head_default while loading.
     * Unlike the other paths, it sets a placeholder rather than an error drawable.
     */
    public static void getPrivateHeadIcon(String headPho, ImageView ivHead) {
        try {
            GlideInstance.with(ivHead.getContext())
                    .load(headPho)
                    .placeholder(R.drawable.head_default)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHead);
        } catch (Exception e) {
            // Exceptions are printed here, whereas the other load paths swallow them silently.
            e.printStackTrace();
        }
    }

    /**
     * When IS_MI() is true, a fixed drawable is shown for every userId, and no cache read, server
     * call or blur happens.
     */
    public static void setChatBackground(String userId, ImageView imageView) {
        if (UserLoginHelper.IS_MI()) {
            imageView.setImageResource(R.drawable.debug_michat_bg);
        } else {
            if (StringUtil.isEmpty(userId)) {
                imageView.setImageResource(R.drawable.chat_default_bg);
            } else {
                OtherUserModel userModel = OtherUserInfoDB.queryOtherUserInfo(userId);
                if (userModel != null) {
                    PersonalInfo info = new Gson().fromJson(userModel.json, PersonalInfo.class);
                    if (info != null) {
                        try {
                            GlideInstance.with(imageView.getContext())
                                    .load(info.headpho)
                                    .priority(Priority.HIGH)
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.chat_default_bg)
                                    .transform(new BlurTransformation(4, 3),
                                            new BrightnessFilterTransformation(-0.2f))
                                    .into(imageView);
                        } catch (Exception ignore) {
                        }
                    }
                }
                // As with the avatar, a fetch happens only when the row is missing. Unparseable
                // cached JSON leaves the view unchanged.
                if (userModel == null) {
                    // Not cached locally: fetch the head photo from the server
                    OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
                    reqParam.userid = userId;
                    reqParam.getphotoheader = "N";
                    reqParam.gettrendheader = "N";
                    reqParam.gethonorheader = "N";
                    reqParam.getgiftheader = "N";
                    new UserService().getUserinfo(reqParam, new ReqCallback<OtherUserInfoReqParam>() {
                        @Override
                        public void onSuccess(OtherUserInfoReqParam person) {
                            try {
                                if (Util.isOnMainThread()) {
                                    GlideInstance.with(imageView.getContext())
                                            .load(person.headpho)
                                            .priority(Priority.HIGH)
                                            .dontAnimate()
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .error(R.drawable.chat_default_bg)
                                            .transform(new BlurTransformation(4, 3),
                                                    new BrightnessFilterTransformation(-0.2f))
                                            .into(imageView);
                                }
                            } catch (Exception ignore) {
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            KLog.d(msg + " userId = " + userId);
                        }
                    });
                }
            }
        }
    }
}
