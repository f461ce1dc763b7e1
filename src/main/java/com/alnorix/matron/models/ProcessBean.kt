package com.alnorix.matron.models

/**
 * One step of the order progress bar. iconUrl wins over the local icon when it is set.
 */
class ProcessBean {
    var icon: Int = 0
    var iconUrl: String? = null
    var text: String? = null
}
