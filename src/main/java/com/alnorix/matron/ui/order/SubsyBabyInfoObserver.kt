package com.alnorix.matron.ui.order

import com.alnorix.matron.models.DispatchOrderDetailBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean
import com.alnorix.matron.utils.UIHelper

/**
 * Opens the nursing record of an organisation (subsy) order with the mother and baby info found
 * for it.
 */
class SubsyBabyInfoObserver(
    private val activity: OrderDetailActivity,
    private val data: DispatchOrderDetailBean?
) : RxCallBack<MyResult<MamaAndBabyInfoBean>>(activity, false) {

    override fun onSuccess(result: MyResult<MamaAndBabyInfoBean>?) {
        result?.data?.serviceType = data?.serviceType
        UIHelper.ToNursingRecordActivity(
            activity,
            data?.mmatronDispatchCode ?: "",
            data?.subsyCode ?: "",
            result?.data
        )
    }
}
