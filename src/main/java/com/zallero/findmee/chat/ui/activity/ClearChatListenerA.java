/*
 * Dialog listener: the left button clears the stored chat history with
 * activity.friendPersonalInfo.userid, updates that user's conversation summary, and then empties
 * and refreshes the adapter. The right button is a no-op.
 */
package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.dialog.GeneralDialog;

class ClearChatListenerA implements GeneralDialog.OnClickListener {
    final MiChatActivity activity;

    ClearChatListenerA(MiChatActivity activity) {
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
        // A null adapter skips only the UI refresh, because the database has already been cleared
        // by this point.
        if (activity.mAdapter != null) {
            activity.mAdapter.clear();
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
