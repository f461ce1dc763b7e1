package com.alnorix.matron.models

/**
 * A sub tab of the dispatch lists, shown as "title·count". The selected tab sends type under
 * submitKey.
 */
class DispatchFilterTabBean {
    var title: String? = null
    var count: String? = null
    var submitKey: String? = null
    var type: String? = null
}
