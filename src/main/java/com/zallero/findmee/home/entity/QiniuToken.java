/*
 * Holds an upload-credential response: status code, message, the save path and CDN host to use,
 * the token string, and a size value.
 */
package com.zallero.findmee.home.entity;

import com.google.gson.annotations.SerializedName;

/**
 * errno : 0
 * content :
 * savePath : https://res.example/photo_2_201709122527420_93501365.png
 * cdnHost : https://cdn.example/
 * token : <upload-token>
 */

public class QiniuToken {
    private int errno;
    private String content;
    /**
     * The JSON keys savePath and cdnHost differ in case from these field names, so these
     * annotations do the mapping. Without them, both fields would stay null after parsing.
     */
    @SerializedName("savePath")
    private String savepath;
    @SerializedName("cdnHost")
    private String cdnhost;
    private String token;

    /**
     * Has no annotation, so it is matched by the field name size. It reads 0 when absent and can
     * also be set directly.
     */
    private int size;

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public int getErrno() {
        return errno;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public String getSavepath() {
        return savepath;
    }

    public void setCdnhost(String cdnhost) {
        this.cdnhost = cdnhost;
    }

    public String getCdnhost() {
        return cdnhost;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
