/*
 * One card from the list that HallService.getMatchUserList parses; age and the voice and video
 * prices arrive as strings.
 */
package com.zallero.findmee.home.entity;

/**
 * 速配大厅的用户卡片
 */
public class MatchUserInfo {
    public String userid;
    public String nickname;
    public String headpho;
    public String age;
    public String area;
    public String videoprice;
    public String soundprice;
    public String memotext;
}
