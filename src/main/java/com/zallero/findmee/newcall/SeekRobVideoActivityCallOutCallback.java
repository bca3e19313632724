/*
 * Reply handler for a call-out request made by SeekRobVideoActivity. On success it writes Call_Out
 * and user action 132 onto the activity's shared bean and sends the bean to the peer as a VIDEO
 * custom IM message. On failure it only shows a toast.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.utils.ToastUtil;

class SeekRobVideoActivityCallOutCallback implements ReqCallback<SResult> {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityCallOutCallback(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * After the server accepts, this marks the bean as call-out with user action 132 and sends it
     * to the peer over IM. Unlike the cancel paths, it sets no ext and does not leave the room.
     */
    @Override
    public void onSuccess(SResult object) {
        activity.bean.setStatus(MiChatApplication.Call_Out);
        activity.bean.setUserAction(132);
        // The trailing null means the outcome of the send is never observed.
        ChatUtil.setMsgCustom(ChatUtil.setTIM(activity.userid), activity, MiChatApplication.VIDEO, new Gson().toJson(activity.bean), MiChatApplication.VIDEO, null);
    }

    @Override
    public void onFail(int state, String msg) {
        // On failure only the server message is shown.
        ToastUtil.showShortToastCenter(msg);
    }
}
