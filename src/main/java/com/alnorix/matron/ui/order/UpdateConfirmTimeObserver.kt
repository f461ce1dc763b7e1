package com.alnorix.matron.ui.order

import android.app.Activity
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

/**
 * After the start time has been changed, the dispatch detail is loaded again to show it and the
 * caller is told (RESULT_OK) to refresh its list.
 */
class UpdateConfirmTimeObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<String>>(activity) {

    override fun onSuccess(result: MyResult<String>?) {
        activity.setResult(Activity.RESULT_OK)
        activity.requestDispatchOrderDetail()
    }
}
