package com.alnorix.matron.ui.order

import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * After applying, the demand order is loaded again so its buttons show the applied state.
 */
class SendDemandOrderObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.requestDemandOrderDtl()
    }
}
