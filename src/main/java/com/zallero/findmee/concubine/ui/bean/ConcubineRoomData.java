/*
 * Holds one room's image URL, name, count text, room ID and user ID as strings, with getters and
 * setters. ConcubineGridAdapter reads it to fill a grid cell and to open the room when that cell
 * is tapped.
 */
package com.zallero.findmee.concubine.ui.bean;

/**
 * 房间的数据，另含 roomId 和 userId
 */
public class ConcubineRoomData {

    private String ConcubineRoomImg;
    /**
     * The count is a String passed straight to TextView.setText, so it is shown exactly as stored.
     */
    private String ConcubineRoomName, ConcubineRoomNum;
    private String roomId,userId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Carries the IDs needed to open the room from the grid; TestBean builds its sample rooms this
     * way.
     */
    public ConcubineRoomData(String concubineRoomImg, String concubineRoomName, String concubineRoomNum,String roomId,String userId) {
        ConcubineRoomImg = concubineRoomImg;
        ConcubineRoomName = concubineRoomName;
        ConcubineRoomNum = concubineRoomNum;
        this.roomId = roomId;
        this.userId = userId;
    }

    /**
     * Leaves roomId and userId null until their setters are called.
     */
    public ConcubineRoomData(String concubineRoomImg, String concubineRoomName, String concubineRoomNum) {
        ConcubineRoomImg = concubineRoomImg;
        ConcubineRoomName = concubineRoomName;
        ConcubineRoomNum = concubineRoomNum;
    }



    public String getConcubineRoomImg() {
        return ConcubineRoomImg;
    }

    public void setConcubineRoomImg(String concubineRoomImg) {
        ConcubineRoomImg = concubineRoomImg;
    }

    public String getConcubineRoomName() {
        return ConcubineRoomName;
    }

    public void setConcubineRoomName(String concubineRoomName) {
        ConcubineRoomName = concubineRoomName;
    }

    public String getConcubineRoomNum() {
        return ConcubineRoomNum;
    }

    public void setConcubineRoomNum(String concubineRoomNum) {
        ConcubineRoomNum = concubineRoomNum;
    }
}
