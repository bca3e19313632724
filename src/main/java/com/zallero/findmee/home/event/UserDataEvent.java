package com.zallero.findmee.home.event;

import com.zallero.findmee.home.params.OtherUserInfoReqParam;

/**
 * Wraps another user's info parameters; the reference is stored without copying.
 */
public class UserDataEvent {
    private OtherUserInfoReqParam userData;
    public UserDataEvent(OtherUserInfoReqParam userData) {
        this.userData = userData;
    }
    public void setUserData(OtherUserInfoReqParam userData){
        this.userData = userData;
    }
    public OtherUserInfoReqParam getUserData(){
        return userData;
    }
}
