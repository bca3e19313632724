package com.zallero.findmee.home.event;

/**
 * 刷新名称
 */

public class RefreshNicknameEvent {

    String Nickname;

    /**
     * Carries the new nickname exactly as given.
     */
    public RefreshNicknameEvent(String nickname) {
        Nickname = nickname;
    }

    public String getNickname() {
        return Nickname;
    }
}
