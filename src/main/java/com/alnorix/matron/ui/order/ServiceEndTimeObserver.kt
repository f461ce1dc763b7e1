package com.alnorix.matron.ui.order

import android.app.Activity
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * The dialog closes only when the end of service was accepted; then the detail is loaded again and
 * the caller is told (RESULT_OK) to refresh its list.
 */
class ServiceEndTimeObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.confirmServiceTimeDialog.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.requestDispatchOrderDetail()
    }
}
