/*
 * Holds a user-check response whose main value is the premium-anchor flag, mapped from the key
 * is_premium_anchor.
 */
package com.zallero.findmee.home.entity;

import com.google.gson.annotations.SerializedName;

public class UserCheckBean {
    /**
     * sa :
     * errno : 0
     * content :
     * is_premium_anchor : false
     */

    private String sa;
    private Integer errno;
    private String content;
    @SerializedName("is_premium_anchor")
    private boolean isPremiumAnchor;

    public String getSa() {
        return sa;
    }

    public Integer getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads false when the key is missing, since a boolean field defaults to false; errno, being
     * an Integer, is null in that case instead.
     */
    public boolean isPremiumAnchor() {
        return isPremiumAnchor;
    }

}
