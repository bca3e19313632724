/*
 * Holds the fields of an incoming call message: the room id as text, the call type, the sender and
 * a numeric user action. Access is through plain getters and setters, plus a numeric view of the
 * room id.
 */
package com.zallero.findmee.newcall;

public class MessageIncome {
    private String AVRoomID;
    private String CallType;
    private String Sender;
    private int UserAction;

    public void setSender(String sender) {
        this.Sender = sender;
    }

    public String getSender() {
        return this.Sender;
    }

    public void setAVRoomID(String AVRoomID) {
        this.AVRoomID = AVRoomID;
    }

    public String getAVRoomID() {
        return this.AVRoomID;
    }

    /**
     * Parses AVRoomID as an int. A null, non-numeric or out-of-range value such as "abc" prints
     * the stack trace and returns 0 rather than throwing.
     */
    public int getRoomId() {
        try {
            return Integer.parseInt(this.AVRoomID);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getUserAction() {
        return this.UserAction;
    }

    public void setUserAction(int UserAction) {
        this.UserAction = UserAction;
    }

    public String getCallType() {
        return this.CallType;
    }

    public void setCallType(String callType) {
        this.CallType = callType;
    }
}
