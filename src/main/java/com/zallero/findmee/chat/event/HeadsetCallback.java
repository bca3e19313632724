/*
 * Single-method callback interface that receives an int mode through setMode.
 */
package com.zallero.findmee.chat.event;

public interface HeadsetCallback {
    public void setMode(int mode);
}
