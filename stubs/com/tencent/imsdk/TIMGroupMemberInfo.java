// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMGroupMemberInfo): a group member named in a group tip.
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMGroupMemberInfo implements Serializable {
    String user = "", nameCard = "";

    public String getUser() { return user; }
    public String getNameCard() { return nameCard; }
}
