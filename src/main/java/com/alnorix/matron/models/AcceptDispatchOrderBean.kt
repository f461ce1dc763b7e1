package com.alnorix.matron.models

/**
 * Fields hold display-ready text, as the samples show. Colors are "#RRGGBB" strings, dates are
 * yyyy-MM-dd, and serviceDays already carries its unit, e.g. "62天". orderNoStr is a full labelled
 * line, not a bare number.
 */
class AcceptDispatchOrderBean {
    /**
     * showStatus : 01
     * showStatusColor : #F9463E
     * subsyCode : 8634544654
     * serviceType : 1
     * serviceTypeName : 月嫂
     * serviceTypeNameColor : #7DC5BB
     * serviceTypeNameBackgroundColor : #F5FCFB
     * onDutyTime : 2020-10-11
     * serviceBeginTime : 2020-10-31
     * serviceEndTime : 2021-12-31
     * serviceDays : 62天
     * mmatronDispatchCode : 8634544654
     * orderNoStr : 订单编号：8654649
     * exterUserCode : 2018121894588694
     * isShowDutyConfirmBtn : 是否显示可到岗确认:true 显示，false不显示
     * isShowWorkLogBtn : 是否显示工作日志:true 显示，false不显示
     * isShowOverServiceBtn : 是否显示服务结束:true 显示，false不显示
     * isShowUploadWorkBtn : 是否显示上传工作:true 显示，false不显示
     * isShowEvaluateBtn : 是否显示评价客户按钮 是：true 否：false
     * mmatronDispatchStreamCode : 8654649
     */
    var resvUserName: String? = null
    var showStatus: String? = null
    var showStatusColor: String? = null
    var subsyCode: String? = null
    var serviceType: String? = null
    var serviceTypeName: String? = null
    var serviceTypeNameColor: String? = null
    var serviceTypeNameBackgroundColor: String? = null
    var onDutyTime: String? = null
    var serviceBeginTime: String? = null
    var serviceEndTime: String? = null
    var serviceDays: String? = null
    var mmatronDispatchCode: String? = null
    /**
     * 订单编号：xxx
     */
    var mmatronDispatchCodeStr: String? = null
    var orderNoStr: String? = null
    var exterUserCode: String? = null
    var serviceAddress: String? = null
    /**
     * Button visibility flags. All default to false, so a missing value keeps the button hidden.
     */
    var isShowDutyConfirmBtn = false
    var isShowWorkLogBtn = false
    var isShowOverServiceBtn = false
    var isShowUploadWorkBtn = false
    var isShowEvaluateBtn = false
    var mmatronDispatchStreamCode: String? = null
}
