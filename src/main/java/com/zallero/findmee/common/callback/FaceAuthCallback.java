/*
 * Reports face authentication: a code and path on success; a code, message and token on failure.
 */
package com.zallero.findmee.common.callback;

public interface FaceAuthCallback {
    //认证成功
    void success(int code, String path);
    //认证失败
    void failed(int code, String msg, String token);
}
