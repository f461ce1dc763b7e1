package com.alnorix.matron.ui.order

import com.alnorix.matron.models.DispatchOrderDetailBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean
import com.alnorix.matron.utils.UIHelper

/**
 * Opens the nursing record of a home-service order. The order's service type and organisation are
 * copied onto the returned info.
 */
class HomeBabyInfoObserver(
    private val activity: OrderDetailActivity,
    private val data: DispatchOrderDetailBean?
) : RxCallBack<MyResult<MamaAndBabyInfoBean>>(activity) {

    override fun onSuccess(result: MyResult<MamaAndBabyInfoBean>?) {
        result?.data?.serviceType = data?.serviceType
        result?.data?.subsyCode = data?.subsyCode
        UIHelper.ToNursingRecordActivity(
            activity,
            data?.mmatronDispatchCode ?: "",
            data?.subsyCode ?: "",
            result?.data
        )
    }
}
