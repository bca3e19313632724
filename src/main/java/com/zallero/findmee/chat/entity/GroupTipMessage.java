/*
 * Turns a group tips message into one centered system line in the chat list. showMessage hides
 * both chat panels and shows getSummary's text. getSummary picks a fixed string by tip type or
 * builds one from member names or user ids, and falls back to the tip element as JSON. Saving does
 * nothing.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

import java.util.Iterator;
import java.util.Map;

public class GroupTipMessage extends ChatMessage {

    public GroupTipMessage(TIMMessage message){
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        holder.leftPanel.setVisibility(View.GONE);
        holder.rightPanel.setVisibility(View.GONE);
        holder.systemMessage.setVisibility(View.VISIBLE);
        holder.systemMessage.setText(getSummary());
    }

    @Override
    public String getSummary() {
        TIMGroupTipsElem groupTips = (TIMGroupTipsElem) message.getElement(0);
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator;
        Map.Entry<String, TIMGroupMemberInfo> entry;

        switch (groupTips.getTipsType()) {
            case CancelAdmin:
            case SetAdmin:
                // Granting and removing admin give the same text.
                return MiChatApplication.getContext().getString( R.string.summary_group_admin_change);
            case Join:
                // Each changed member becomes its display name followed by a space. Members u1 and
                // u2 without name cards give "u1 u2 " followed by the added-members text.
                iterator = groupTips.getChangedGroupMemberInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    entry = (Map.Entry<String, TIMGroupMemberInfo>) iterator.next();
                    stringBuilder.append(getName(entry.getValue()));
                    stringBuilder.append(" ");
                }
                return stringBuilder + MiChatApplication.getContext().getString( R.string.summary_group_mem_add);
            case Kick:
                // Only the first user in the list is named, even when several were kicked.
                return groupTips.getUserList().get(0) + MiChatApplication.getContext().getString( R.string.summary_group_mem_kick);
            case ModifyMemberInfo:
                iterator = groupTips.getChangedGroupMemberInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    entry = (Map.Entry<String, TIMGroupMemberInfo>) iterator.next();
                    stringBuilder.append(getName(entry.getValue()));
                    stringBuilder.append(" ");
                }
                // Built the same way as Join, but ending with the member-change text.
                return stringBuilder + MiChatApplication.getContext().getString( R.string.summary_group_mem_modify);
            case Quit:
                return groupTips.getOpUser() + MiChatApplication.getContext().getString( R.string.summary_group_mem_quit);
            case ModifyGroupInfo:
                return MiChatApplication.getContext().getString( R.string.summary_group_info_change);
        }

        // Any tip type not handled above is shown as the element serialized by Gson.
        return new Gson().toJson(groupTips);
    }

    private String getName(TIMGroupMemberInfo groupMemberInfo) {
        // An empty name card falls back to the user id.
        if (groupMemberInfo.getNameCard().equals("")) {
            return groupMemberInfo.getUser();
        } else {
            return groupMemberInfo.getNameCard();
        }
    }

    @Override
    public void save() {

    }
}
