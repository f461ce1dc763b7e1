/*
 * Carries one dispatch order's detail as plain mutable properties with no logic of its own. Text,
 * colors and times are nullable Strings, the isShow flags start false and the lists start null, so
 * readers must handle null or false for anything not filled in.
 */
package com.alnorix.matron.models

import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean

class DispatchOrderDetailBean {
    var actServiceTimeStr: String? = null
    var confirmBeginTime: String? = null
    var confirmEndTime: String? = null
    var deserveAmt: String? = null
    var travelExpenses: String? = null
    var aboutSalary: String? = null
    var customerEvaluateScore: String? = null
    var customerEvaluateText: String? = null
    var customerEvaluateRemark: String? = null

    /**
     * Every isShow flag defaults to false, so a button stays hidden until something sets it true.
     */
    var isShowReceiptBtn = false
    var isShowOverServiceBtn = false //是否显示 结束服务
    var isShowViewLog = false //是否显示 查看工作日志
    var isShowRejectedBtn = false //是否显示 拒绝执行
    var isShowRefuseBtn = false //是否显示 拒绝接单
    var isShowWorkLogBtn = false //是否显示 查看工作日志
    var isShowDutyConfirmBtn = false
    var isShowUploadWorkBtn = false //是否显示 上传工作日志
    var topTips: String? = null
    var mmatronDispatchCode: String? = null
    /**
     * Colors are kept as raw strings here; nothing in this class parses them.
     */
    var statusNameColor: String? = null
    var statusCode: String? = null
    var statusName: String? = null
    var statusIconUrl: String? = null
    var subsyCode: String? = null
    var serviceTypeNameBgColor: String? = null
    var serviceTypeName: String? = null
    var babyStrBgColor: String? = null
    var babyStr: String? = null
    var serviceTimeStr: String? = null
    var exterUserCode: String? = null
    var resvUserName: String? = null
    /**
     * Lists start null rather than empty, so null and empty are distinct states.
     */
    var presenceList: MutableList<String>? = null
    var timeOutReminder: String? = null
    var serviceType: String? = null
    var dispatchOrderSubsyInfo: String? = null
    var workRequire: String? = null
    var customerRemark: String? = null
    var serviceAddress: String? = null
    var processTitle: String? = null
    var serviceBeginTime: String? = null
    var serviceEndTime: String? = null
    var subsyConfirmTimeStr: String? = null
    var personalConfirmTimeStr: String? = null
    /**
     * This is the only numeric field; null means no score was set, not zero.
     */
    var subsyEvaluateScore: Float? = null
    var subsyEvaluateText: String? = null
    var subsyEvaluateRemark: String? = null
    var subsyEvaluateImgList: MutableList<String>? = null
    var getMmatronDispatchOrderAuditOutputBeanList: MutableList<GetMmatronDispatchOrderAuditOutputBeanListBean>? =
        null
    var processList: MutableList<ProcessBean>? = null
}
