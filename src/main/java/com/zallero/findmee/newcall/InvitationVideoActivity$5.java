package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

class InvitationVideoActivity$5 implements ReqCallback<String> {
    final /* synthetic */ InvitationVideoActivity this$0;

    InvitationVideoActivity$5(InvitationVideoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Unfollow succeeded, so the follow button reverts to "关注" and isFollow becomes "N". This is
     * skipped when the activity is finishing, because its views may be gone by then.
     */
    public void onSuccess(String t) {
        if (!LifeCycleUtil.isFinishing(this.this$0)) {
            this.this$0.isFollow = "N";
            this.this$0.call_video_top_follow.setText("关注");
        }
    }

    /**
     * The server message is toasted, and isFollow and the button text stay unchanged.
     */
    public void onFail(int resultCode, String msg) {
        ToastUtil.showShortToastCenter(msg);
    }
}
