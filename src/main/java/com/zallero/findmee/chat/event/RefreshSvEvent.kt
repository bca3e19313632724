/*
 * Empty event type with no fields or behaviour.
 */
package com.zallero.findmee.chat.event

class RefreshSvEvent
