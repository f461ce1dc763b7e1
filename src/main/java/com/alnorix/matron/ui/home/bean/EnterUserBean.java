/*
 * Holds a user's profile fields as Strings, plus a list of MmatronBaseBean entries that each pair
 * a name with a base code. All access goes through plain getters and setters. No field is derived
 * or checked, and the list stays null until it is set.
 */
package com.alnorix.matron.ui.home.bean;

import java.util.List;

public class EnterUserBean {

  private String userDob;
  private String exterUserCode;
  private String custLastName;
  private String custFirstName;
  private String mobNum;
  private String avtrUrl;
  private String yuebPoints;
  /**
   * This field holds a List. The setter stores the given list reference and the getter returns
   * that same reference, so the caller and this bean share one list.
   */
  private List<MmatronBaseBean> mmatronBaseBean;

  public String getUserDob() {
    return userDob;
  }

  public void setUserDob(String userDob) {
    this.userDob = userDob;
  }

  public String getExterUserCode() {
    return exterUserCode;
  }

  public void setExterUserCode(String exterUserCode) {
    this.exterUserCode = exterUserCode;
  }

  public String getCustLastName() {
    return custLastName;
  }

  public void setCustLastName(String custLastName) {
    this.custLastName = custLastName;
  }

  public String getCustFirstName() {
    return custFirstName;
  }

  public void setCustFirstName(String custFirstName) {
    this.custFirstName = custFirstName;
  }

  public String getMobNum() {
    return mobNum;
  }

  public void setMobNum(String mobNum) {
    this.mobNum = mobNum;
  }

  public String getAvtrUrl() {
    return avtrUrl;
  }

  public void setAvtrUrl(String avtrUrl) {
    this.avtrUrl = avtrUrl;
  }

  public String getYuebPoints() {
    return yuebPoints;
  }

  public void setYuebPoints(String yuebPoints) {
    this.yuebPoints = yuebPoints;
  }

  public List<MmatronBaseBean> getMmatronBaseBean() {
    return mmatronBaseBean;
  }

  public void setMmatronBaseBean(List<MmatronBaseBean> mmatronBaseBean) {
    this.mmatronBaseBean = mmatronBaseBean;
  }
}
