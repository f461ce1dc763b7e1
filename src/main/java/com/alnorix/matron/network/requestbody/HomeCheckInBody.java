/*
 * Carries the data for one request: order and dispatch codes, room and date fields, userFirstName,
 * userLastName, userDob and mob, and a list of CinBabyBaseInfoOutputBean entries. Every scalar
 * value is a String, dates included, so parsing and formatting belong to the caller. The fields
 * have package access, so code in this package can read and write them directly as well as through
 * the accessors; nothing is validated and fields never set stay null.
 */
package com.alnorix.matron.network.requestbody;

import com.alnorix.matron.ui.home.bean.CinBabyBaseInfoOutputBean;

import java.util.List;

public class HomeCheckInBody {
    /**
     * With no access modifier these fields are package-private, so other classes in this package
     * can set them without going through the setters.
     */
    String subsyCode;
    String orderCode;
    String mmatronDispatchCode;
    String cinDate;
    String roomCode;
    String cinDesc;

    String userDob;
    String userFirstName;
    String userLastName;
    String mob;
    /**
     * bookingDay and babyRank are Strings too, so a rank of 2 is passed as "2".
     */
    String bookingDay;
    String roomTypeCode;
    String exterUserCode;
    String childBirthDate;
    String babyBornTypeCode;
    String babyRank;
    /**
     * Held by reference: the getter returns the same list the setter stored, so later changes to
     * that list are visible here.
     */
    List<CinBabyBaseInfoOutputBean> babyInfoBean;

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public List<CinBabyBaseInfoOutputBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    public void setBabyInfoBean(List<CinBabyBaseInfoOutputBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }
}
