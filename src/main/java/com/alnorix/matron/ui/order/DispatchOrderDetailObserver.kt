package com.alnorix.matron.ui.order

import com.alnorix.matron.models.DispatchOrderDetailBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * Keeps the loaded dispatch order on the activity and fills the page with it. A reply without data
 * leaves the page as it is.
 */
class DispatchOrderDetailObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<DispatchOrderDetailBean>>(activity) {

    override fun onSuccess(result: MyResult<DispatchOrderDetailBean>?) {
        result?.data?.let {
            activity.originalDispatch = it
            activity.fillDataAfterDispatchRequest(it)
        }
    }
}
