/*
 * Event carrying two optional lists of ConversionTempBean, one domestic and one overseas; either
 * may stay null.
 */
package com.zallero.findmee.message_center.v5.event

import com.zallero.findmee.message_center.v5.data.ConversionTempBean

data class ConversationDataQueryEvent(
  var domesticNewList: List<ConversionTempBean>? = null,
  var overseasNewList: List<ConversionTempBean>? = null,
)
