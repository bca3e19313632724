/*
 * Collects package name, language, version and channel through setters into public fields; any
 * setter not called leaves its field null.
 */
package com.zallero.findmee.home.entity;

/**
 * 消息附带的客户端信息
 */
public class MessageExtendBean {
    public String packageName;
    public String language;
    public String version;
    public String channel;
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setLanguage(String language) { this.language = language; }
    public void setVersion(String version) { this.version = version; }
    public void setChannel(String channel) { this.channel = channel; }
}
