/*
 * Payload of a push notification. Its getters substitute defaults for null or empty content and
 * action, and turn an empty icon into null.
 */
package com.zallero.findmee.push;

public class PushBean {
    private String content;
    private String action;
    private String img;    //小图标

    public String getContent() {
        // The default is written back into the field. After a getter call, toString shows the
        // default rather than the raw value.
        if (content == null || content.length() == 0) {
            content = "您有一条新通知";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        if (action == null || action.length() == 0) {
            action = "in://main";
        }
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImg() {
        // An empty image string becomes null, so callers need only a null check.
        return img != null && img.length() == 0 ? null : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "content='" + content + '\'' +
                ", action='" + action + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
