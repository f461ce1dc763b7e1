package com.alnorix.matron.ui.order

import com.alnorix.matron.base.Constant
import com.alnorix.matron.ui.dialog.ConfirmDialog

/**
 * The refuse dialog: confirming sends the refusal for the loaded dispatch order; the dialog itself
 * is closed by RefuseOrderObserver once the server agreed.
 */
class ConfirmRefuseCallback(private val activity: OrderDetailActivity) : ConfirmDialog.Callback {

    override fun onConfirm() {
        activity.requestRefuseOrder(activity.originalDispatch, Constant.TYPE_ORDER_REFUSE)
    }

    override fun onCancel() {
        activity.confirmDialog?.dismiss()
    }
}
