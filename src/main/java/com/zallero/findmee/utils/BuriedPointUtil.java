/*
 * Uploads page-event logs through UserService under a session id kept by a lazily created
 * singleton. The id mixes a dash-free UUID, the current millis and the dot-free package name.
 * loginOrRegSuccess freezes the id; the next "home" event is then uploaded, clears the flag and
 * makes a fresh id. Home events without that flag are dropped.
 */
package com.zallero.findmee.utils;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.personal.service.UserService;

import java.util.HashMap;
import java.util.UUID;

public class BuriedPointUtil {
    public static final String PAGE_NAME_HOME = "home";
    //一键登陆,注册
    public static final String PAGE_NAME_ONE_KEY_LOGIN = "one_key_login";
    //验证码登陆，注册
    public static final String PAGE_NAME_PHONE_LOGIN = "phone_login";
    //完成信息 登陆之后进行\注册之后才进行
    public static final String PAGE_NAME_REG= "reg";

    private String _ID;
    /**
     * While true, init keeps the current id, so every event in one login or registration flow
     * shares it.
     */
    private volatile boolean loginOrReg = false;
    private final Gson gson = new Gson();
    private static BuriedPointUtil buriedPointUtil;

    private BuriedPointUtil() {
        this.init();
    }

    public void init() {
        if (loginOrReg) {
            return;
        }
        try {
            _ID = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis() + AppUtil.getAppPackageName(MiChatApplication.getContext()).replace(".", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BuriedPointUtil getInstance() {
        if (buriedPointUtil == null) {
            synchronized (BuriedPointUtil.class) {
                if (buriedPointUtil == null) {
                    buriedPointUtil = new BuriedPointUtil();
                }
            }
        }
        // Rebuilds the id if an earlier init threw before _ID was set.
        if (buriedPointUtil._ID == null || buriedPointUtil._ID.length() == 0) {
            buriedPointUtil.init();
        }
        return buriedPointUtil;
    }

    public void loginOrRegSuccess() {
        loginOrReg = true;
    }

    public void saveData(String pageName) {
        saveData(pageName, getHashData());
    }

    public static HashMap<String, Object> getHashData() {
        return new HashMap<>();
    }
    public static HashMap<String, Object> getHashData(String key,Object value) {
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put(key,value);
        return  hashMap;
    }

    public void saveData(String pageName, HashMap<String, Object> data) {
        // Non-home pages always upload; home uploads only after a login or registration. The
        // caller's map is changed in place, gaining version and packName.
        if (!PAGE_NAME_HOME.equals(pageName) || loginOrReg) {
            if (data == null) {
                data = getHashData();
            }
            data.put("version", AppUtil.getAppVersionName(MiChatApplication.getContext()));
            data.put("packName", AppUtil.getAppPackageName(MiChatApplication.getContext()));
            saveData(pageName, gson.toJson(data),_ID);
        }
        // Resetting after the home upload ends the flow, so later events get a new id.
        if (PAGE_NAME_HOME.equals(pageName) && loginOrReg) {
            loginOrReg = false;
            this.init();
        }
    }
    private void saveData(String pageName, String data,String _ID) {
        UserService.getInstance().upLoginLog(pageName, data,_ID);
    }
}
