/*
 * Carries a home-page summary: display flags, counts, score, amount and a list of message entries.
 * Each entry is a nested static class holding a type code, a title and a dispatch code. All values
 * are Strings set through plain setters, so counts such as unReadCount are not checked against the
 * size of the message list.
 */
package com.alnorix.matron.ui.home.bean;

import java.util.List;

public class HomePageUserBean {

  /**
   * isShowWorkBtn and isWork are separate flags, and neither is derived from the other or from
   * onThejob.
   */
  private String isShowWorkBtn;
  // 是否在岗
  private String isWork;
  private String unCommentCount;
  private String onThejob;
  /**
   * score and starevel are stored as the given text, with no rounding or range check here.
   */
  private String score;
  private String starevel;
  private String singleAmount;
  private String unReadCount;

  private List<TranMmatronMsgOutputBeanListBean> tranMmatronMsgOutputBeanList;

  public String getIsShowWorkBtn() {
    return isShowWorkBtn;
  }

  public void setIsShowWorkBtn(String isShowWorkBtn) {
    this.isShowWorkBtn = isShowWorkBtn;
  }

  public String getIsWork() {
    return isWork;
  }

  public void setIsWork(String isWork) {
    this.isWork = isWork;
  }

  public String getUnCommentCount() {
    return unCommentCount;
  }

  public void setUnCommentCount(String unCommentCount) {
    this.unCommentCount = unCommentCount;
  }

  public String getSingleAmount() {
    return singleAmount;
  }

  public void setSingleAmount(String singleAmount) {
    this.singleAmount = singleAmount;
  }

  public String getOnThejob() {
    return onThejob;
  }

  public void setOnThejob(String onThejob) {
    this.onThejob = onThejob;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public String getStarevel() {
    return starevel;
  }

  public void setStarevel(String starevel) {
    this.starevel = starevel;
  }

  public String getUnReadCount() {
    return unReadCount;
  }

  public void setUnReadCount(String unReadCount) {
    this.unReadCount = unReadCount;
  }

  /**
   * Returns the stored list reference, which is null until the setter runs.
   */
  public List<TranMmatronMsgOutputBeanListBean> getTranMmatronMsgOutputBeanList() {
    return tranMmatronMsgOutputBeanList;
  }

  public void setTranMmatronMsgOutputBeanList(
      List<TranMmatronMsgOutputBeanListBean> tranMmatronMsgOutputBeanList) {
    this.tranMmatronMsgOutputBeanList = tranMmatronMsgOutputBeanList;
  }

  /**
   * Being static, an entry can be created without an outer HomePageUserBean instance. Its three
   * fields are set independently through their setters.
   */
  public static class TranMmatronMsgOutputBeanListBean {

    private String msgTypeCode;
    private String title;
    private String mmatronDispatchCode;

    public String getMsgTypeCode() {
      return msgTypeCode;
    }

    public void setMsgTypeCode(String msgTypeCode) {
      this.msgTypeCode = msgTypeCode;
    }


    public String getMmatronDispatchCode() {
      return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
      this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
