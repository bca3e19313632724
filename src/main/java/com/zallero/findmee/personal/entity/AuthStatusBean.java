/*
 * An int status that is never set reads as 0, which is the same value as in review. The string
 * fields stay null when unset.
 */
package com.zallero.findmee.personal.entity;

/**
 * The real-person verification state: status -1 not applied, 0 in review, 1 passed, 2 refused.
 */
public class AuthStatusBean {
    private int status;
    private String is_faced;
    private String verify;
    private String avatar;
    private String photo;

    public int getStatus() {
        return status;
    }

    public String getIs_faced() {
        return is_faced;
    }

    public String getVerify() {
        return verify;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoto() {
        return photo;
    }
}
