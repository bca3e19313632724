/*
 * Reply handler for a follow request from SeekRobVideoActivity. On success it sets isFollow and
 * the follow button text. On failure it toasts the server message and leaves both unchanged.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

class SeekRobVideoActivityFollowCallback implements ReqCallback<String> {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityFollowCallback(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String object) {
        // Skips the UI update if the activity is finishing, since the reply can arrive after the
        // user has left.
        if (LifeCycleUtil.isFinishing(activity)) {
            return;
        }
        // Follow succeeded, so the flag becomes "Y" and the button shows the followed state.
        activity.isFollow = "Y";
        activity.call_video_top_follow.setText("已关注");
    }

    @Override
    public void onFail(int state, String msg) {
        // A failed follow leaves isFollow and the button text as they were.
        ToastUtil.showShortToastCenter(msg);
    }
}
