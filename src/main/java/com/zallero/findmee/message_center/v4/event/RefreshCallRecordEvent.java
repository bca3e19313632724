/*
 * Carries a type string set in the constructor and read through the getter.
 */
package com.zallero.findmee.message_center.v4.event;

public class RefreshCallRecordEvent {

    String type;

    public String getType() {
        return type;
    }

    public RefreshCallRecordEvent(String type) {
        this.type = type;
    }
}
