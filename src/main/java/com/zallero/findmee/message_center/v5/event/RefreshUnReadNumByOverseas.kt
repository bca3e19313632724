/*
 * Event carrying an overseas unread count, which is zero unless set.
 */
package com.zallero.findmee.message_center.v5.event

data class RefreshUnReadNumByOverseas(
  var unReadCount: Int = 0,
)
