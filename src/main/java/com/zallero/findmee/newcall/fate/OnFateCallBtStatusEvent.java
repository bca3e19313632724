/*
 * Carries two independent booleans, check and visit, set together by the constructor and
 * changeable one at a time through setters.
 */
package com.zallero.findmee.newcall.fate;

public class OnFateCallBtStatusEvent {
    private boolean check;
    private boolean visit;

    public OnFateCallBtStatusEvent(boolean check, boolean visit) {
        this.check = check;
        this.visit = visit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isVisit() {
        return visit;
    }

    public void setVisit(boolean visit) {
        this.visit = visit;
    }
}
