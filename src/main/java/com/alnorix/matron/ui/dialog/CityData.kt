package com.alnorix.matron.ui.dialog

import com.alnorix.matron.widget.SimpleCheckBox

/**
 * Identity comes from code and the label from name, each "" when null. Always enabled, and
 * setEnable is ignored.
 */
class CityData : SimpleCheckBox.CheckData {

    var name : String? = null
    var code : String? = null

    var selected = false

    override fun getContent(): String {
        return name?:""
    }

    override fun getIdentity(): String {
        return code?:""
    }

    override fun setEnable(isEnable: Boolean) {
    }

    override fun isEnable(): Boolean {
        return true
    }

    override fun isCheck(): Boolean {
        return selected
    }

    override fun setCheck(isCheck: Boolean) {
        this.selected = isCheck
    }
}
