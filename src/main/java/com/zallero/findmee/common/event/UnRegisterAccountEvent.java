/*
 * Empty marker type; its class alone tells receivers what happened.
 */
package com.zallero.findmee.common.event;

public class UnRegisterAccountEvent {
}
