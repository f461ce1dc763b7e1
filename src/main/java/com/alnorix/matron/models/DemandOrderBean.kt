/*
 * Describes one demand order as nullable strings; salary, dates and day count are text, not
 * numbers.
 */
package com.alnorix.matron.models

class DemandOrderBean {
    var demandOrderCode: String? = null
    /**
     * The flag is text, so checks compare strings, and null matches neither Y nor N.
     */
    var isShowApplyBtn: String? = null //Y:显示申请 N:不显示
    var isShowAlreadyBtn: String? = null //Y:显示已应聘 N:不显示
    var isShowUptIcon: String? = null //Y:显示绿色邀请标签 N:不显示
    var uptIconUrl: String? = null //上户服务标签url
    var titleLeft: String? = null
    var titleRight: String? = null
    var serviceAddress: String? = null
    var dailySalary: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var days: String? = null

}
