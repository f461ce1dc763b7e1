package com.alnorix.matron.ui.dialog

/**
 * A group title in the left column of FilterMoreDialog; code is the group's submitKey.
 */
class FilterLabel {
    var title: String? = null
    var code: String? = null
    var isSelected = false

    val selected: Boolean
        get() = isSelected
}
