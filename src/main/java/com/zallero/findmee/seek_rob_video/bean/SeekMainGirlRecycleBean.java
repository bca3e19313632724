/*
 * Plain mutable holder of five String fields, each with a matching getter and setter that store or
 * return the value as given, without checks or conversion.
 */
package com.zallero.findmee.seek_rob_video.bean;

public class SeekMainGirlRecycleBean {

    /**
     * Every field starts as null and stays null until its setter runs, so callers reading an unset
     * field get null rather than an empty string.
     */
    private String imgLeftBg;
    private String imgLeftIcon;
    private String leftNickName;
    private String leftDesc;
    private String bottomDesc;

    public String getImgLeftBg() {
        return imgLeftBg;
    }

    public void setImgLeftBg(String imgLeftBg) {
        this.imgLeftBg = imgLeftBg;
    }

    public String getImgLeftIcon() {
        return imgLeftIcon;
    }

    public void setImgLeftIcon(String imgLeftIcon) {
        this.imgLeftIcon = imgLeftIcon;
    }

    public String getLeftNickName() {
        return leftNickName;
    }

    public void setLeftNickName(String leftNickName) {
        this.leftNickName = leftNickName;
    }

    public String getLeftDesc() {
        return leftDesc;
    }

    public void setLeftDesc(String leftDesc) {
        this.leftDesc = leftDesc;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }
}
