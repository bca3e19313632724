/*
 * Has no setters or constructor, so its fields stay 0 unless filled by reflection, as a JSON
 * mapper such as Gson does.
 */
package com.zallero.findmee.newcall;

/** "restore_push_flow" command of the server: 1/2 resume the local video, 3/4 pause it (for time seconds). */
public class CameraEventBean {
    private int AVRoomID;
    private int type;
    private int time;

    public int getAVRoomID() {
        return AVRoomID;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }
}
