// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMGroupTipsType): kind of group tip.
package com.tencent.imsdk;

public enum TIMGroupTipsType { Join, Quit, Kick, SetAdmin, CancelAdmin, ModifyGroupInfo, ModifyMemberInfo }
