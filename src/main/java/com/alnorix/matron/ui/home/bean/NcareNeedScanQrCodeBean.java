/*
 * Holds a canScan value and a message as Strings with no logic. canScan is text, not a boolean, so
 * readers compare its value themselves.
 */
package com.alnorix.matron.ui.home.bean;

public class NcareNeedScanQrCodeBean {
  private String canScan;
  private String msg;

  public String getCanScan() {
    return canScan;
  }

  public void setCanScan(String canScan) {
    this.canScan = canScan;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }
}
