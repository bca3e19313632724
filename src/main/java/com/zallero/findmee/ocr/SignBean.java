/*
 * Holds the fields of an SDK sign request and produces its signature. toSha1 collects wbappid,
 * userId, nonceStr and version, and passes them with ticket to sign. sign drops null values, adds
 * the ticket, sorts everything lexicographically, concatenates it and returns the uppercase hex
 * SHA-1. Because of the sort, the field order does not change the result.
 */
package com.zallero.findmee.ocr;

import com.google.common.hash.Hashing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.text.Charsets;

/**
 * sdk签名数据对象
 */
public class SignBean {

    private String wbappid;
    private String userId;
    private String nonceStr;
    private String version;
    private String ticket;


    public SignBean(){

    }

    public SignBean(String wbappid, String userId, String nonceStr, String version, String ticket) {
        this.wbappid = wbappid;
        this.userId = userId;
        this.nonceStr = nonceStr;
        this.version = version;
        this.ticket = ticket;
    }

    public String getWbappid() {
        return wbappid;
    }

    public void setWbappid(String wbappid) {
        this.wbappid = wbappid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        return "SignBean{" +
                "wbappid='" + wbappid + '\'' +
                ", userId='" + userId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", version='" + version + '\'' +
                ", ticket='" + ticket + '\'' +
                '}';
    }

    /**
     * Builds a new list on every call because sign mutates its argument. The fields themselves are
     * left unchanged, and ticket is the token.
     */
    public String toSha1(){
        List<String> list = new ArrayList<>();
        list.add(wbappid);
        list.add(userId);
        list.add(nonceStr);
        list.add(version);
        return sign(list,ticket);
    }

    private  String sign(List<String> values, String token) {
        if (values == null) {
            throw new NullPointerException("values is null");
        }

        // A field left null adds nothing to the signed string. The token is appended after this
        // filter, so it is not removed by it.
        values.removeAll(Collections.singleton(null));

        values.add(token);

        // Sorting makes the result independent of field order. For example, values ["b", "a"] with
        // token "c" sort to "abc", which is then hashed.
        Collections.sort(values);

        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
        }
        String unSignedString = builder.toString();

        // Hashes the UTF-8 bytes of the joined string. Guava renders the hex in lowercase, and
        // toUpperCase turns it into 40 uppercase hex characters.
        return Hashing.sha1().hashString(unSignedString, Charsets.UTF_8)
                .toString()
                .toUpperCase();
    }



}
