package com.alnorix.matron.ui.order

import com.alnorix.matron.models.DemandOrderDtlBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * Keeps the loaded demand order on the activity and fills the page with it. A reply without data
 * leaves the page as it is.
 */
class DemandOrderDtlObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<DemandOrderDtlBean>>(activity) {

    override fun onSuccess(result: MyResult<DemandOrderDtlBean>?) {
        result?.data?.let {
            activity.originalDemand = it
            activity.fillDemandDataAfterRequest(it)
        }
    }
}
