// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMGroupTipsElem): a group tip element (this app's chats are one-to-one, so none arrive).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    TIMGroupTipsType tipsType = TIMGroupTipsType.ModifyGroupInfo;
    String opUser = "";
    List<String> userList = new ArrayList<>();
    Map<String, TIMGroupMemberInfo> changedGroupMemberInfo = new HashMap<>();

    public TIMGroupTipsElem() { type = TIMElemType.GroupTips; }
    public TIMGroupTipsType getTipsType() { return tipsType; }
    public String getOpUser() { return opUser; }
    public List<String> getUserList() { return userList; }
    public Map<String, TIMGroupMemberInfo> getChangedGroupMemberInfo() { return changedGroupMemberInfo; }
}
