/*
 * Carries a single start flag, set by the constructor and changeable through its setter.
 */
package com.zallero.findmee.newcall.fate;

public class FateServiceStartEvent {
    private boolean isStart;

    public boolean getIsStart() {
        return isStart;
    }

    public void setIsStart(boolean isStart) {
        this.isStart = isStart;
    }

    public FateServiceStartEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
