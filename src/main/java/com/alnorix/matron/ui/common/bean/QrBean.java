/*
 * Groups six String values (subsyCode, motherCode, babyCode, userName, checkInTime and roomNum)
 * behind plain getters and setters that store and return them as given.
 */
package com.alnorix.matron.ui.common.bean;

public class QrBean {
    private String subsyCode;
    private String motherCode;
    private String babyCode;
    private String userName;
    /**
     * Kept as a String, so no date format is enforced or parsed here, and any parsing falls to the
     * code that reads it.
     */
    private String checkInTime;
    private String roomNum;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getMotherCode() {
        return motherCode;
    }

    public void setMotherCode(String motherCode) {
        this.motherCode = motherCode;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
