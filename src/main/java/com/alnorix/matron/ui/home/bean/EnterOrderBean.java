/*
 * Groups one order's data through getters and setters: codes, sign date, amount, the reservation
 * window, the day count and a list of BabyBean entries. Unlike BabyBean, this class does not
 * implement Serializable. Amounts, dates and counts are Strings, so nothing here checks that
 * bookingDay matches the reservation dates.
 */
package com.alnorix.matron.ui.home.bean;

import java.util.List;

/**
 * 订单信息
 */
public class EnterOrderBean {
  /**
   * 阿姨派工Code
   */
  private String mmatronDispatchCode;


  /**
   * 宝宝信息列表
   */
  private List<BabyBean> babyInfoBeanList;
  /**
   * 订单编号
   */
  private String orderCode;
  /**
   * 订单签约时间
   */
  private String orderSignDate;
  /**
   * 订单金额
   */
  private String orderAmt;
  /**
   * 预约开始时间
   */
  private String resvStartDate;
  /**
   * 订单编号
   */
  private String orderNo;
  /**
   * 预约结束时间
   */
  private String resvEndDate;
  /**
   * 预约天数
   */
  private String bookingDay;
  /**
   * babyCount is a separate String, not computed from babyInfoBeanList, so the two values are set
   * independently of each other.
   */
  private String babyCount;

  public String getMmatronDispatchCode() {
    return mmatronDispatchCode;
  }

  public void setMmatronDispatchCode(String mmatronDispatchCode) {
    this.mmatronDispatchCode = mmatronDispatchCode;
  }

  /**
   * Returns the stored reference, which stays null until setBabyInfoBeanList runs.
   */
  public List<BabyBean> getBabyInfoBeanList() {
    return babyInfoBeanList;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show through
   * getBabyInfoBeanList.
   */
  public void setBabyInfoBeanList(List<BabyBean> babyInfoBeanList) {
    this.babyInfoBeanList = babyInfoBeanList;
  }

  public String getOrderCode() {
    return orderCode;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }

  public String getOrderSignDate() {
    return orderSignDate;
  }

  public void setOrderSignDate(String orderSignDate) {
    this.orderSignDate = orderSignDate;
  }

  public String getResvStartDate() {
    return resvStartDate;
  }

  public void setResvStartDate(String resvStartDate) {
    this.resvStartDate = resvStartDate;
  }

  public String getOrderAmt() {
    return orderAmt;
  }

  public void setOrderAmt(String orderAmt) {
    this.orderAmt = orderAmt;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public String getResvEndDate() {
    return resvEndDate;
  }

  public void setResvEndDate(String resvEndDate) {
    this.resvEndDate = resvEndDate;
  }

  public String getBookingDay() {
    return bookingDay;
  }

  public void setBookingDay(String bookingDay) {
    this.bookingDay = bookingDay;
  }

  public String getBabyCount() {
    return babyCount;
  }

  public void setBabyCount(String babyCount) {
    this.babyCount = babyCount;
  }
}
