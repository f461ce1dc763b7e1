package com.alnorix.matron.models

/**
 * A sub tab of the demand hall. The selected tab sends value under submitKey.
 */
class DemandFilterTabBean {
    var title: String? = null
    var submitKey: String? = null
    var value: String? = null
}
