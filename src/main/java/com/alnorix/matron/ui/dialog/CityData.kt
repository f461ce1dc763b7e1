/*
 * Adapts a city's name and code to SimpleCheckBox items, mapping a null name or code to an empty
 * string and storing the tick in selected.
 */
package com.alnorix.matron.ui.dialog

import com.alnorix.matron.widget.SimpleCheckBox

class CityData : SimpleCheckBox.CheckData {

    var name : String? = null
    var code : String? = null

    var selected = false

    override val content: String
        get() = name?:""

    override val identity: String
        get() = code?:""

    /**
     * Always enabled; any assigned value is ignored.
     */
    override var isEnable: Boolean
        get() = true
        set(isEnable) {}

    override var isCheck: Boolean
        get() = selected
        set(isCheck) {
            this.selected = isCheck
        }
}
