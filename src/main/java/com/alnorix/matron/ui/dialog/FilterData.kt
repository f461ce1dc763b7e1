package com.alnorix.matron.ui.dialog

import com.alnorix.matron.widget.SimpleCheckBox

/**
 * A filter group (title, submitKey, filterType, items) or one option of a group (title, value).
 * As an option it is shown in a SimpleCheckBox: title is the label and value the identity that is
 * stored under the group's submitKey.
 */
class FilterData : SimpleCheckBox.CheckData {
    var title: String? = null
    var submitKey: String? = null
    var filterType: String? = null
    var items: List<FilterData>? = null
    var value: String? = null
    var isChecked = false

    override val content: String
        get() = title ?: ""

    override val identity: String
        get() = value ?: ""

    override var isCheck: Boolean
        get() = isChecked
        set(check) {
            isChecked = check
        }

    override var isEnable: Boolean = true
}
