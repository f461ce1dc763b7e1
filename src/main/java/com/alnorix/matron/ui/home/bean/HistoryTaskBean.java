/*
 * Describes one dispatch task record as a flat set of String fields, with a getter and setter for
 * each and no logic of its own. Besides codes, dates, price and names, it keeps several flag
 * fields and code/name pairs for status and service type, all as text. Any meaning of a flag value
 * is decided by the code that reads it. Nothing links the fields: statusName is not looked up from
 * statusCode, and serviceDays is not computed from the begin and end dates.
 */
package com.alnorix.matron.ui.home.bean;

public class HistoryTaskBean {


  /**
   * 保姆派工单号
   */
  private String mmatronDispatchCode;
  /**
   * 订单编号
   */
  private String orderNo;
  /**
   * 服务费
   */
  private String dispatchPrice;
  /**
   * 创建人名称
   */
  private String createUserName;
  /**
   * 服务天数
   */
  private String serviceDays;
  /**
   * 创建时间
   */
  private String createDate;
  /**
   * 状态
   */
  private String statusCode;
  /**
   * 状态
   */
  private String statusName;
  /**
   * 服务开始时间
   */
  private String serviceBeginDate;
  /**
   * 服务结束时间
   */
  private String serviceEndDate;
  /**
   * 阿姨头像
   */
  private String avtrImgUrl;
  /**
   * 预约人
   */
  private String resvUserName;
  /**
   * 修改标志位
   */
  private String editFlg;
  /**
   * 审核标志位
   */
  private String auditFlg;
  /**
   * 拟变更标志
   */
  private String changeFlg;
  /**
   * 护士长审核标志位
   */
  private String nurMngAuditFlg;

  /**
   * mmatronName and mmatronBaseCode form the same name/code pair that MmatronBaseBean holds, but
   * here they are separate fields set one at a time.
   */
  private String mmatronName;

  private String title;
  /**
   * commentScore is a String too, so a score such as "4.5" is kept as given and is neither parsed
   * nor bounded here. commentFlg is set on its own and does not depend on whether a score is
   * present.
   */
  private String commentFlg;
  private String commentScore;

  private String mmatronBaseCode;

  /**
   * 待选阿姨任务标志
   */
  private String chooseAuditorFlg;

  /**
   * serviceTypeCode and serviceTypeName are set independently, like statusCode and statusName, so
   * updating one leaves the other unchanged.
   */
  private String serviceTypeCode;
  private String serviceTypeName;


  public String getServiceTypeCode() {
    return serviceTypeCode;
  }

  public void setServiceTypeCode(String serviceTypeCode) {
    this.serviceTypeCode = serviceTypeCode;
  }

  public String getServiceTypeName() {
    return serviceTypeName;
  }

  public void setServiceTypeName(String serviceTypeName) {
    this.serviceTypeName = serviceTypeName;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCommentFlg() {
    return commentFlg;
  }

  public void setCommentFlg(String commentFlg) {
    this.commentFlg = commentFlg;
  }

  public String getCommentScore() {
    return commentScore;
  }

  public void setCommentScore(String commentScore) {
    this.commentScore = commentScore;
  }

  public String getServiceDays() {
    return serviceDays;
  }

  public void setServiceDays(String serviceDays) {
    this.serviceDays = serviceDays;
  }

  public String getMmatronDispatchCode() {
    return mmatronDispatchCode;
  }

  public void setMmatronDispatchCode(String mmatronDispatchCode) {
    this.mmatronDispatchCode = mmatronDispatchCode;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  /**
   * dispatchPrice is a String, so any arithmetic on it needs a conversion by the reader first.
   */
  public String getDispatchPrice() {
    return dispatchPrice;
  }

  public void setDispatchPrice(String dispatchPrice) {
    this.dispatchPrice = dispatchPrice;
  }

  public String getCreateUserName() {
    return createUserName;
  }

  public void setCreateUserName(String createUserName) {
    this.createUserName = createUserName;
  }

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  /**
   * Returns only the stored label, which is not derived from statusCode, so both setters have to
   * be called to keep the pair consistent.
   */
  public String getStatusName() {
    return statusName;
  }

  public void setStatusName(String statusName) {
    this.statusName = statusName;
  }

  public String getAvtrImgUrl() {
    return avtrImgUrl;
  }

  public void setAvtrImgUrl(String avtrImgUrl) {
    this.avtrImgUrl = avtrImgUrl;
  }

  public String getServiceBeginDate() {
    return serviceBeginDate;
  }

  public void setServiceBeginDate(String serviceBeginDate) {
    this.serviceBeginDate = serviceBeginDate;
  }

  public String getServiceEndDate() {
    return serviceEndDate;
  }

  public void setServiceEndDate(String serviceEndDate) {
    this.serviceEndDate = serviceEndDate;
  }

  public String getResvUserName() {
    return resvUserName;
  }

  public void setResvUserName(String resvUserName) {
    this.resvUserName = resvUserName;
  }

  public String getEditFlg() {
    return editFlg;
  }

  public void setEditFlg(String editFlg) {
    this.editFlg = editFlg;
  }

  public String getAuditFlg() {
    return auditFlg;
  }

  public void setAuditFlg(String auditFlg) {
    this.auditFlg = auditFlg;
  }

  public String getChangeFlg() {
    return changeFlg;
  }

  public void setChangeFlg(String changeFlg) {
    this.changeFlg = changeFlg;
  }

  public String getNurMngAuditFlg() {
    return nurMngAuditFlg;
  }

  public void setNurMngAuditFlg(String nurMngAuditFlg) {
    this.nurMngAuditFlg = nurMngAuditFlg;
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

  /**
   * chooseAuditorFlg is independent of auditFlg and nurMngAuditFlg, and setting one flag leaves
   * the others as they were.
   */
  public String getChooseAuditorFlg() {
    return chooseAuditorFlg;
  }

  public void setChooseAuditorFlg(String chooseAuditorFlg) {
    this.chooseAuditorFlg = chooseAuditorFlg;
  }

  public String getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }
}
