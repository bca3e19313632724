package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

class InvitationVideoActivity$6 implements ReqCallback<String> {
    final /* synthetic */ InvitationVideoActivity this$0;

    InvitationVideoActivity$6(InvitationVideoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Follow succeeded, so isFollow becomes "Y" and the button reads "已关注". The views are touched
     * only while the activity is not finishing.
     */
    public void onSuccess(String integer) {
        if (!LifeCycleUtil.isFinishing(this.this$0)) {
            this.this$0.isFollow = "Y";
            this.this$0.call_video_top_follow.setText("已关注");
        }
    }

    /**
     * On failure the server message is shown, and the follow state is left as it was.
     */
    public void onFail(int resultCode, String msg) {
        ToastUtil.showShortToastCenter(msg);
    }
}
