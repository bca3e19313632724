/*
 * Declares a marker type with no fields, so its instances carry no data beyond their class.
 */
package com.zallero.findmee.personal.event

class RefreshTopicEvent {
}
