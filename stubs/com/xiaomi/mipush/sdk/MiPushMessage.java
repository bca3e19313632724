// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushMessage): a received push message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    public String content, topic, alias, userAccount;
    public String getContent() { return content; }
    public String getTopic() { return topic; }
    public String getAlias() { return alias; }
    public String getUserAccount() { return userAccount; }
}
