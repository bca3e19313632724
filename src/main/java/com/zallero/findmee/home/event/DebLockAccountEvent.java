package com.zallero.findmee.home.event;

/**
 * isOK reports the result of the account unlock.
 */
public class DebLockAccountEvent {

    boolean isOK;

    public DebLockAccountEvent(boolean isOK) {
        this.isOK = isOK;
    }

    public boolean isOK() {
        return isOK;
    }
}
