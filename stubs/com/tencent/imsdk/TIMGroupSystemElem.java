// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMGroupSystemElem): a group system notice element.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    String groupId = "", opUser = "";

    public TIMGroupSystemElem() { type = TIMElemType.GroupSystem; }
    public String getGroupId() { return groupId; }
    public String getOpUser() { return opUser; }
}
