/*
 * Holds one baby's record as plain String fields with a getter and setter for each, and implements
 * Serializable so an instance can be serialized as a whole. The only logic is getGenderString,
 * which turns the gender flag into a display label.
 */
package com.alnorix.matron.ui.home.bean;

import java.io.Serializable;

public class BabyBean implements Serializable {

  /**
   * 宝宝编号
   */
  private String babyCode;
  private String babyRealLastName;
  private String babyDob;
  /**
   * getGenderString reads this flag, and only the exact string "0" selects the first label.
   */
  private String babyGderFlg;
  private String babyWgt;
  private String babyHeight;
  private String babyBornTypeCode;
  private String babyBornTypeName;
  private String babyRank;
  private String isCheckIn;

  public String getBabyBornTypeCode() {
    return babyBornTypeCode;
  }

  public void setBabyBornTypeCode(String babyBornTypeCode) {
    this.babyBornTypeCode = babyBornTypeCode;
  }

  public String getIsCheckIn() {
    return isCheckIn;
  }

  public void setIsCheckIn(String isCheckIn) {
    this.isCheckIn = isCheckIn;
  }

  public String getBabyRank() {
    return babyRank;
  }

  public void setBabyRank(String babyRank) {
    this.babyRank = babyRank;
  }

  public String getBabyCode() {
    return babyCode;
  }

  public void setBabyCode(String babyCode) {
    this.babyCode = babyCode;
  }

  public String getBabyRealLastName() {
    return babyRealLastName;
  }

  public void setBabyRealLastName(String babyRealLastName) {
    this.babyRealLastName = babyRealLastName;
  }

  public String getBabyDob() {
    return babyDob;
  }

  public void setBabyDob(String babyDob) {
    this.babyDob = babyDob;
  }

  public String getBabyGderFlg() {
    return babyGderFlg;
  }

  public void setBabyGderFlg(String babyGderFlg) {
    this.babyGderFlg = babyGderFlg;
  }

  public String getBabyWgt() {
    return babyWgt;
  }

  public void setBabyWgt(String babyWgt) {
    this.babyWgt = babyWgt;
  }

  public String getBabyHeight() {
    return babyHeight;
  }

  public void setBabyHeight(String babyHeight) {
    this.babyHeight = babyHeight;
  }

  /**
   * Returns "女宝" only when babyGderFlg equals "0". Any other value, including null, empty or "1",
   * yields "男宝". Calling equals on the literal means a null flag never throws. For example, a flag
   * of "2" still gives "男宝".
   */
  public String getGenderString() {
    if ("0".equals(this.babyGderFlg)) {
      return "女宝";
    } else {
      return "男宝";
    }
  }


  public String getBabyBornTypeName() {
    return babyBornTypeName;
  }

  public void setBabyBornTypeName(String babyBornTypeName) {
    this.babyBornTypeName = babyBornTypeName;
  }
}
