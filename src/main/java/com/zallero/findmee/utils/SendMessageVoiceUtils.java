/*
 * Holds a single static code that is shared and writable from anywhere.
 */
package com.zallero.findmee.utils;

/** Custom voice/video messages are stored with this code until the send reports its own result. */
public class SendMessageVoiceUtils {
    public static int sendVoiceFailedErrorCode = -1;
}
