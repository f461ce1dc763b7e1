/*
 * Holds the detail of one demand order: Y/N display flags, labelled text values, a list of
 * service-time strings and a process list, all nullable and starting null.
 */
package com.alnorix.matron.models

class DemandOrderDtlBean {
    var demandOrderCode: String? = null
    var joinOverTime:String? = null
    var demandOrderSealStatusFlg: String? = null
    var demandOrderSealStatusIconUrl: String? = null

    var isShowApplyBtn: String? = null  //Y:显示申请 N:不显示
    var isShowAlreadyBtn: String? = null  //Y:显示已应聘 N:不显示
    /**
     * Like the other Y/N fields, this is text, and null matches neither value.
     */
    var isShowOverTimer: String? = null  //Y:显示倒计时 N:不显示

    var isShowUptRemind:String? = null// 是否显示上户提醒（Y显示，N不显示）
    var uptRemind:String? = null //请配本人上户
    var isShowProcess:String? = null  //是否显示流程（Y显示，N不显示）

    var jobComeTimeText: String? = null//开始上户时间
    var serviceTypeText: String? = null//服务类型
    var totalPriceText: String? = null//总价
    var serviceAddressText: String? = null//地址
    var serviceDistanceText: String? = null//距离
    var travelExpenseText: String? = null//路费
    var customerRemarkText: String? = null//客户备注
    var jobRemarkText: String? = null//工作要求
    var publishSubsyText:String? = null   //发布方所属分公司

    /**
     * A mutable list of strings, unlike the single-string text fields around it.
     */
    var serviceTimeText: MutableList<String>? = null //总时间

    /**
     * A nullable mutable list, so entries can be added in place once it is set, but it must be
     * checked for null first.
     */
    var processList: MutableList<ProcessBean>? = null
    var resvUserName: String? = null //客户姓名
}
