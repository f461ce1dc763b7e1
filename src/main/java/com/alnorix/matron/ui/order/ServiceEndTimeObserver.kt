package com.alnorix.matron.ui.order

import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * The dialog closes only when the end of service was accepted; then the detail is loaded again.
 */
class ServiceEndTimeObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.confirmServiceTimeDialog.dismiss()
        activity.requestDispatchOrderDetail()
    }
}
