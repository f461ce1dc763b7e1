package com.alnorix.matron.ui.order

import android.app.Activity
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * After a refusal or an acceptance the dialog closes, the detail is loaded again and the caller is
 * told (RESULT_OK) to refresh its list.
 */
class RefuseOrderObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity, true) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.confirmDialog?.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.requestDispatchOrderDetail()
    }
}
