/*
 * Groups nullable strings for a customer name, an address, a dispatch code and two pairs of begin
 * and end times, all kept as unparsed text.
 */
package com.alnorix.matron.models

class ConfirmEndAlertBean {
    var resvUserName: String? = null
    var serviceAddress: String? = null
    var serviceBeginTime: String? = null
    var serviceEndTime: String? = null
    var serviceTimeStr: String? = null
    var mmatronDispatchCode: String? = null
    var mmatronConfirmBeginTime: String? = null
    var mmatronConfirmEndTime: String? = null
}
