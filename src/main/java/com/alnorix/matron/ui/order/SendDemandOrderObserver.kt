package com.alnorix.matron.ui.order

import android.app.Activity
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * After applying, the demand order is loaded again so its buttons show the applied state, and the
 * caller is told (RESULT_OK) to refresh its list.
 */
class SendDemandOrderObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.setResult(Activity.RESULT_OK)
        activity.requestDemandOrderDtl()
    }
}
