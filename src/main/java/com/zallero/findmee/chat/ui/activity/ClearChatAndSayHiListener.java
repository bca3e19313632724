/*
 * Dialog listener whose left button deletes the stored chat with the activity's friend, resets
 * that user's conversation and say-hi summaries, then empties and redraws the adapter; the right
 * button does nothing.
 */
package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.dialog.GeneralDialog;

class ClearChatAndSayHiListener implements GeneralDialog.OnClickListener {
    final MiChatActivity activity;

    ClearChatAndSayHiListener(MiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnRightClick() {
    }

    @Override
    public void OnLeftClick() {
        //清除聊天记录
        MessageDBUtils.clearOneUserChatDB(activity.friendPersonalInfo.userid);
        //打招呼的回到初始化状态
        MessageDBUtils.updateConversionSummary(activity.friendPersonalInfo.userid);
        // This reset of the say-hi summary is the step that ClearChatListenerA and
        // ClearChatListenerB do not perform.
        MessageDBUtils.updateSayHiSummary(activity.friendPersonalInfo.userid);
        // A missing adapter skips only the screen refresh; the database changes above have already
        // been made.
        if (activity.mAdapter != null) {
            activity.mAdapter.clear();
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
