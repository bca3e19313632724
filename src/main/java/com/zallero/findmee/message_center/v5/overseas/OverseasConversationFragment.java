package com.zallero.findmee.message_center.v5.overseas;

import com.zallero.findmee.message_center.v3.left.ConversationFragment;

/** The conversation tab of the overseas message centre: the same conversation list. */
public class OverseasConversationFragment extends ConversationFragment {
}
