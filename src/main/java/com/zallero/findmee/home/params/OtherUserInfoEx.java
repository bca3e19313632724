/*
 * Three public text fields that start empty rather than null.
 */
package com.zallero.findmee.home.params;

public class OtherUserInfoEx {
    public String headpho = "";
    public String nickname = "";
    public String istop = "";
}
