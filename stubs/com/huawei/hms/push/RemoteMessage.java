// Stand-in for Huawei HMS push (com.huawei.hms.push.RemoteMessage): a received push message.
package com.huawei.hms.push;

/**
 * Empty here; the HMS class exposes the message data.
 */
public class RemoteMessage {
}
