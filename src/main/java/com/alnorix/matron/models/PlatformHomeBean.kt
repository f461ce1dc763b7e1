/*
 * Groups the display and certification status strings, an alert flag that defaults to false, and
 * an optional DispatchOrderBean.
 */
package com.alnorix.matron.models

class PlatformHomeBean {
    var showStatus: String? = null
    var certificationStatus: String? = null
    // 是否需要提示提醒
    var isNeedAlertNotice: Boolean = false
    var indexDispatchOrderBean: DispatchOrderBean? = null
}
