/*
 * Receives the home gift list for the chat screen: it logs the content and, if the activity is not
 * finishing and its homeNoticeView is bound, adds the returned data to that view. Failures are
 * only logged.
 */
package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.HomeGiftListBean;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.mm.framework.klog.KLog;

class MiChatNoticeCallback implements ReqCallback<HomeGiftListBean> {
    final MiChatActivity chatActivity;

    MiChatNoticeCallback(MiChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onSuccess(HomeGiftListBean responseResult) {
        // The content is logged only when a result is present.
        if (null != responseResult) {
            KLog.d("kestrel", responseResult.getContent());
        }
        // homeNoticeView becomes null after unbind, so this check keeps a late response from
        // touching a cleared field.
        if (!LifeCycleUtil.isFinishing(chatActivity) &&
                null != responseResult && null != chatActivity.homeNoticeView) {
            chatActivity.homeNoticeView.addList(responseResult.getData());
        }
    }

    @Override
    public void onFail(int errno, String content) {
        KLog.d("kestrel", content);
    }
}
