/*
 * Caches other users' profile data as JSON text in the OtherUserModel table, keyed by userid and
 * stamped with the save time in seconds. Both save paths strip the QiNiu host from smallheadpho
 * before writing. Every read fetches a single row by userid and decodes its JSON with Gson or
 * JSONObject. Most readers go through queryOtherUserInfo, which on a miss with IS_MI true also
 * starts a UserService request; getOtherUserInfo queries the table directly.
 */
package com.zallero.findmee.db;

import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.model.OtherUserModel;
import com.zallero.findmee.chat.model.OtherUserModel_Table;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.params.OtherUserInfoEx;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherUserInfoDB {

    private static String TAG = "OtherUserInfoDB";

    /**
     * Takes the profile as a JSON string. If it parses, the host is removed from smallheadpho and
     * the object is re-serialized; otherwise the string is stored as given. Example: with host H
     * and smallheadpho "H/a.jpg", the stored field becomes "/a.jpg".
     */
    public static void saveOtherUserInfo(String userid, String value) {

        //保存的时候需要注意，保存的时候去掉头像地址的头部（七牛服务器地址）

        try {
            Gson gson = new Gson();
            OtherUserInfoReqParam reqParam = gson.fromJson(value, OtherUserInfoReqParam.class);
            String head = reqParam.smallheadpho.replace(UserLoginHelper.getQiNiuHost(), "");

            reqParam.smallheadpho = head;

            // Re-serializing through Gson keeps only fields declared on OtherUserInfoReqParam, so
            // unknown keys in the incoming JSON are dropped from what is stored.
            value = gson.toJson(reqParam);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            OtherUserModel userModel = new OtherUserModel();
            userModel.userid = userid;
            userModel.json = value;
            // Stored in seconds, not milliseconds: 5,500 ms since the epoch is stored as 5.
            userModel.timestamp = System.currentTimeMillis() / 1000;

            userModel.save();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "saveOtherUserInfo error");
        }
    }

    /**
     * Mutates the caller's reqParam, whose smallheadpho no longer has the host after this call. A
     * null reqParam stores nothing.
     */
    public static void saveOtherUserInfo(String userid, OtherUserInfoReqParam reqParam) {
        if (reqParam == null)
            return;

        // A null smallheadpho or host throws inside replace. The catch keeps the field's current
        // value, and the row is still saved.
        try {
            String head = reqParam.smallheadpho.replace(UserLoginHelper.getQiNiuHost(), "");
            reqParam.smallheadpho = head;
        } catch (Exception e) {
            reqParam.smallheadpho = reqParam.smallheadpho;
        }

        try {
            OtherUserModel userInfo = new OtherUserModel();
            userInfo.userid = userid;
            userInfo.json = (new Gson().toJson(reqParam));
            userInfo.timestamp = System.currentTimeMillis() / 1000;
            userInfo.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes every row of the cache table; failures are printed and ignored.
     */
    public static void clearAllUserInfo() {
        try {
            SQLite.delete(OtherUserModel.class)
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty id, a missing row or any query failure. On a miss with IS_MI true
     * it calls updataUserInfo, whose result comes back through a callback, so the value returned
     * here is still null.
     */
    public static OtherUserModel queryOtherUserInfo(String userId) {
        try {

            if (StringUtil.isEmpty(userId)) {
                return null;
            }

            OtherUserModel otherUserModel = new Select().from(OtherUserModel.class).where(OtherUserModel_Table.userid.eq(userId)).querySingle();

            if(otherUserModel == null && UserLoginHelper.IS_MI()){
                updataUserInfo(userId);
            }


            return otherUserModel;
        } catch (Exception e) {
            // An IllegalStateException whose message mentions FlowManager.init is handled by
            // initializing DBFlow with the application context, so later queries can succeed. This
            // call still returns null.
            if (e instanceof IllegalStateException) {
                if (e.getMessage().contains("FlowManager.init")) {
                    FlowManager.init(new FlowConfig.Builder(MiChatApplication.getContext()).build());
                }
            }
            e.printStackTrace();
            Log.e(TAG, "queryOtherUserInfo error");

        }
        return null;
    }

    /**
     * Builds a profile request for userId with getfriendly Y and the four header flags N, and
     * sends it through UserService.getUserinfo. This callback only logs failures with the userid
     * and writes nothing to the table.
     */
    public static void updataUserInfo(String userId){
        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
        otherUserInfoReqParam.userid = userId;
        otherUserInfoReqParam.getfriendly = "Y";
        otherUserInfoReqParam.getphotoheader = "N";
        otherUserInfoReqParam.gettrendheader = "N";
        otherUserInfoReqParam.gethonorheader = "N";
        otherUserInfoReqParam.getgiftheader = "N";

        new UserService().getUserinfo(otherUserInfoReqParam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam resp) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d(errMsg + " userId = " + userId);
            }
        });
    }

    /**
     * Unlike the readers below, this method queries the table directly, so a miss never starts a
     * network request. It returns null for an empty id, a missing row, or a decode or query error.
     */
    public static OtherUserInfoReqParam getOtherUserInfo(String userId) {
        OtherUserInfoReqParam reqParam = null;
        try {
            if (StringUtil.isEmpty(userId)) {
                return null;
            }

            OtherUserModel otherUserModel = new Select().from(OtherUserModel.class).where(OtherUserModel_Table.userid.eq(userId)).querySingle();

            if (otherUserModel != null) {
                Gson gson = new Gson();

                reqParam = gson.fromJson(otherUserModel.json, OtherUserInfoReqParam.class);

            }
        } catch (Exception e) {
            if (e instanceof IllegalStateException) {
                if (e.getMessage().contains("FlowManager.init")) {
                    FlowManager.init(new FlowConfig.Builder(MiChatApplication.getContext()).build());
                }
            }
            e.printStackTrace();
            reqParam = null;
        }
        return reqParam;
    }

    /**
     * 获取用户资料（昵称、头像、置顶）
     */
    public static OtherUserInfoEx getOtherUserInfoEx(String userId) {
        // Reads through queryOtherUserInfo and takes nickname, headpho and is_msg_top with
        // JSONObject.getString, which throws when a key is absent. One missing key, such as no
        // is_msg_top, makes the whole result null even when nickname is present.
        OtherUserInfoEx reqParam = null;
        try {
            if (StringUtil.isEmpty(userId)) {
                return null;
            }

            OtherUserModel otherUserModel = queryOtherUserInfo(userId);
            if (otherUserModel != null) {
                JSONObject jsonObject = new JSONObject(otherUserModel.json);
                reqParam = new OtherUserInfoEx();
                reqParam.nickname = jsonObject.getString("nickname");
                reqParam.headpho = jsonObject.getString("headpho");
                reqParam.istop = jsonObject.getString("is_msg_top");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reqParam = null;
        } catch (Exception e) {
            e.printStackTrace();
            reqParam = null;
        }
        return reqParam;
    }

    /**
     * 通过uerid 获取对应的昵称，如果没有查询到则返回空字符串
     */
    public static String getOtherInfoNickname(String userId) {

        if (StringUtil.isEmpty(userId)) {
            return "";
        }

        // A stored JSON without a nickname key yields null here rather than the empty string. The
        // empty string comes from an empty id, a missing row or an exception.
        String nickname = "";
        try {
            OtherUserModel otherUserModel = queryOtherUserInfo(userId);
            if (otherUserModel != null) {
                Gson gson = new Gson();
                OtherUserInfoReqParam reqParam = gson.fromJson(otherUserModel.json, OtherUserInfoReqParam.class);
                nickname = reqParam.nickname;
            }
        } catch (Exception e) {
            e.printStackTrace();
            nickname = "";
        }
        return nickname;
    }

    /**
     * Rewrites only isfollow in the cached JSON and updates the existing row; with no row, nothing
     * is inserted. The JSON is re-encoded with JsonParse.beanToJSONString, not Gson.
     */
    public static void updateOtherUserInfoReqParamIsfollow(String userid, String realIsFollow) {
        if(StringUtil.isEmpty(userid)){
            return;
        }


        try {
            OtherUserModel otherUserModel = queryOtherUserInfo(userid);
            if (otherUserModel != null) {
                OtherUserInfoReqParam reqParam = new Gson().fromJson(otherUserModel.json, OtherUserInfoReqParam.class);

                Log.i(TAG , "before data = " + reqParam.toString());

                reqParam.isfollow = realIsFollow;

                otherUserModel.userid = userid;
                otherUserModel.json = JsonParse.beanToJSONString(reqParam);

                Log.i(TAG , "after data = " + reqParam.toString());
                otherUserModel.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the cached isfollow is exactly "Y", case-sensitive. An empty id, a
     * missing row, or a null isfollow (which throws and is caught) all give false.
     */
    public static boolean isFollowFriend(String userId) {
        try {
            OtherUserModel otherUserModel = queryOtherUserInfo(userId);
            if (otherUserModel != null) {
                Gson gson = new Gson();
                OtherUserInfoReqParam reqParam = gson.fromJson(otherUserModel.json, OtherUserInfoReqParam.class);

                if(reqParam.isfollow.equals("Y")){
                    return true;
                }else{
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
