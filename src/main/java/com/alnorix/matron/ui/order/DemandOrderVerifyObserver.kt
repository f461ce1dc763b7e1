package com.alnorix.matron.ui.order

import com.alnorix.matron.models.DemandOrderVerifyBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * Hands the qualification check to the activity, which asks for confirmation before applying.
 */
class DemandOrderVerifyObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<DemandOrderVerifyBean>>(activity, false) {

    override fun onSuccess(result: MyResult<DemandOrderVerifyBean>?) {
        result?.data?.let { activity.showDemandConfirmDialog(it) }
    }
}
