/*
 * Event carrying a third-party user's avatar URL, name, token, third-party ID and id; the
 * constructor takes them in exactly that order, so swapping two String arguments compiles but
 * mixes up the fields.
 */
package com.zallero.findmee.new_login.event;

/**
 * 第三方登录的新用户：带资料去注册页
 */
public class RefreshInfoEvent {
    public String headUrl;
    public String name;
    public String token;
    public String thirdID;
    public String id;
    public String getHeadUrl() { return headUrl; }
    public String getName() { return name; }
    public String getToken() { return token; }
    public String getThirdID() { return thirdID; }
    public String getId() { return id; }
    public RefreshInfoEvent(String headUrl, String name, String token, String thirdID, String id) { this.headUrl = headUrl; this.name = name; this.token = token; this.thirdID = thirdID; this.id = id; }
}
