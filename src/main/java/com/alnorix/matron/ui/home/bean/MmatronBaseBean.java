/*
 * Pairs a name with a base code, both Strings, which can be set through the two-argument
 * constructor or through the setters.
 */
package com.alnorix.matron.ui.home.bean;

public class MmatronBaseBean {

  private String mmatronName;
  private String mmatronBaseCode;

  /**
   * Leaves both fields null, so an instance can be created empty and filled in through the
   * setters.
   */
  public MmatronBaseBean() {
  }

  public MmatronBaseBean(String mmatronName, String mmatronBaseCode) {
    this.mmatronName = mmatronName;
    this.mmatronBaseCode = mmatronBaseCode;
  }

  public String getMmatronName() {
    return mmatronName;
  }

  public void setMmatronName(String mmatronName) {
    this.mmatronName = mmatronName;
  }

  public String getMmatronBaseCode() {
    return mmatronBaseCode;
  }

  public void setMmatronBaseCode(String mmatronBaseCode) {
    this.mmatronBaseCode = mmatronBaseCode;
  }
}
