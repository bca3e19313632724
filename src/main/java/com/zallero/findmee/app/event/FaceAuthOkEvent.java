/*
 * Mutable event; the sender fills the public field before posting it.
 */
package com.zallero.findmee.app.event;

/** 真人认证通过: 携带认证时上传的头像地址 */
public class FaceAuthOkEvent {
    public String temp_midleheadpho;
}
