/*
 * Dialog listener: the left button deletes the saved chat with activity.friendPersonalInfo.userid,
 * refreshes that user's conversation summary, and then clears and redraws the adapter. The right
 * button does nothing.
 */
package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.dialog.GeneralDialog;

class ClearChatListenerB implements GeneralDialog.OnClickListener {
    final MiChatActivity activity;

    ClearChatListenerB(MiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnRightClick() {
    }

    @Override
    public void OnLeftClick() {
        //清除聊天记录
        MessageDBUtils.clearOneUserChatDB(activity.friendPersonalInfo.userid);
        //修改对应消息列表数据

        MessageDBUtils.updateConversionSummary(activity.friendPersonalInfo.userid);
        // The adapter may still be null; in that case only the database work above takes effect.
        if (activity.mAdapter != null) {
            activity.mAdapter.clear();
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
