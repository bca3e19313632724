/*
 * Reply handler for an unfollow request from SeekRobVideoActivity. On success it resets isFollow
 * and the button, unless the activity is finishing; on failure it only toasts the server message.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

class SeekRobVideoActivityUnfollowCallback implements ReqCallback<String> {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityUnfollowCallback(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String object) {
        // Skips the UI update if the activity is finishing, since the reply can arrive after the
        // user has left.
        if (LifeCycleUtil.isFinishing(activity)) {
            return;
        }
        // Unfollow succeeded, so the flag becomes "N" and the button offers follow again.
        activity.isFollow = "N";
        activity.call_video_top_follow.setText("关注");
    }

    @Override
    public void onFail(int state, String msg) {
        // A failed unfollow leaves isFollow and the button text as they were.
        ToastUtil.showShortToastCenter(msg);
    }
}
