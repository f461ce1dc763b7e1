/*
 * Describes one dispatch order as nullable strings, with begin and end each split into separate
 * date and time fields.
 */
package com.alnorix.matron.models

class DispatchOrderBean {
    var serviceType: String? = null
    var serviceTypeStr: String? = null
    var onDutyTime: String? = null
    var showStatus: String? = null
    /**
     * Colours are kept as strings, so null or malformed text reaches whatever code turns them into
     * colours.
     */
    var showStatusColor: String? = null
    var serviceBeginDate: String? = null
    var serviceBeginTime: String? = null
    var serviceEndDate: String? = null
    var serviceEndTime: String? = null
    var serviceDays: String? = null
    var resvUserName: String? = null
    var serviceAddress: String? = null
    var mmatronDispatchCode: String? = null
    var serviceTypeNameColor: String? = null
    var serviceTypeNameBackgroundColor: String? = null
}
