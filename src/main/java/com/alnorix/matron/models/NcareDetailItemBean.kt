package com.alnorix.matron.models

/**
 * One line of a care record. itemValueColor is a "#RRGGBB" string.
 */
class NcareDetailItemBean {
    var itemName: String? = null
    var itemValue: String? = null
    var itemValueColor: String? = null
}
