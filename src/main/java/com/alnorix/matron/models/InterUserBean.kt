package com.alnorix.matron.models

import com.alnorix.matron.ui.dialog.BottomListDialog

/**
 * A manager of the organisation, listed in BottomListDialog under its user name.
 */
class InterUserBean : BottomListDialog.Data {
    var interUserCode: String? = null
    var userName: String? = null

    override val title: String?
        get() = userName
}
