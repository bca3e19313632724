/*
 * Only flips the static isPause flag on both match services at once; no service is stopped or
 * started here. Calls do not nest, so one restoreServer undoes any number of pauseServer calls.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl;

/** Pauses the background match services while a call screen is up and lets them go on after. */
public class ServersOperateUtil {

    public static void pauseServer() {
        SeekRobMatchService2.isPause = true;
        SeekRobMatchServiceGirl.isPause = true;
    }

    public static void restoreServer() {
        SeekRobMatchService2.isPause = false;
        SeekRobMatchServiceGirl.isPause = false;
    }
}
