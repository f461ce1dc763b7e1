/*
 * Carries a baby's base details as String fields, each with one getter and setter and no derived
 * values. These cover the two-part name, birth data and the ncare name and code. It implements
 * Serializable so an instance can be written as a whole. Every field is a String, so weight and
 * height keep whatever text they were given, and nothing here parses or validates them.
 */
package com.alnorix.matron.ui.home.bean;

import java.io.Serializable;

public class CinBabyBaseInfoOutputBean implements Serializable {
  private String babyCode;
  private String ncareName;
  private String babyRealLastName;
  private String babyRealFirstName;
  /**
   * Unlike BabyBean, this class has no helper that reads the gender flag, so any label for it has
   * to come from the reader.
   */
  private String babyGderFlg;
  private String babyDob;
  /**
   * Weight and height are stored as text, and this class neither converts them nor fixes their
   * units.
   */
  private String babyWgt;
  private String babyHeight;
  private String babyBornTypeCode;
  private String babyRank;
  private String ncareCode;


  public String getBabyCode() {
    return babyCode;
  }

  public void setBabyCode(String babyCode) {
    this.babyCode = babyCode;
  }

  public String getBabyDob() {
    return babyDob;
  }

  public void setBabyDob(String babyDob) {
    this.babyDob = babyDob;
  }

  public String getBabyRank() {
    return babyRank;
  }

  public void setBabyRank(String babyRank) {
    this.babyRank = babyRank;
  }

  public String getBabyBornTypeCode() {
    return babyBornTypeCode;
  }

  public void setBabyBornTypeCode(String babyBornTypeCode) {
    this.babyBornTypeCode = babyBornTypeCode;
  }

  public String getNcareName() {
    return ncareName;
  }

  public void setNcareName(String ncareName) {
    this.ncareName = ncareName;
  }

  public String getBabyRealLastName() {
    return babyRealLastName;
  }

  public void setBabyRealLastName(String babyRealLastName) {
    this.babyRealLastName = babyRealLastName;
  }

  public String getBabyRealFirstName() {
    return babyRealFirstName;
  }

  public void setBabyRealFirstName(String babyRealFirstName) {
    this.babyRealFirstName = babyRealFirstName;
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

  public String getNcareCode() {
    return ncareCode;
  }

  public void setNcareCode(String ncareCode) {
    this.ncareCode = ncareCode;
  }
}
