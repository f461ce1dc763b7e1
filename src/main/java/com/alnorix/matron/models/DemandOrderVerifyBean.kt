package com.alnorix.matron.models

/**
 * result is Constant.TYPE_AUTH_FAILED when the nurse may not apply, "1" or "2" when a confirm
 * dialog with title and content must be shown first.
 */
class DemandOrderVerifyBean {
    var result: String? = null
    var title: String? = null
    var content: String? = null
    var demandOrderCode: String? = null
}
