/*
 * Answers from static flags that the call activities and the fate wait service expose, so it needs
 * no instance and holds no state.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.utils.ToastUtil;

/**
 * Tells whether a call screen is open, so that a second call, a match or a media screen is not
 * started over it.
 */
public class CallManager {

    /** A video or voice call screen (any kind) is open. */
    public static boolean isCalling() {
        return VideoActivity.isvideo || VoiceActivity.isvoice || InvitationVideoActivity.isvideo
                || GirlNewSpeedVideoActivity.isvideo || SeekRobVideoActivity.isvideo;
    }

    /** A call screen is open or a fate call is ringing. */
    public static boolean isAllCalling() {
        return isCalling() || FateWaitService.isvideo;
    }

    /**
     * Returns true and shows a short centered toast saying a call is in progress when isAllCalling
     * holds, so a caller can abort on true with the user already told.
     */
    public static boolean isCallingAndShowToast() {
        if (isAllCalling()) {
            ToastUtil.showShortToastCenter("正在通话中，请稍后再试");
            return true;
        }
        return false;
    }
}
