/*
 * Turns the server's end-of-service proposal into the confirmation dialog's data and shows that
 * dialog on the activity. Each missing value becomes an empty string, so the dialog is never given
 * null text. Confirming passes the data on to the activity's end-time request.
 */
package com.alnorix.matron.ui.order

import com.alnorix.matron.models.ConfirmEndAlertBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.ui.dialog.ConfirmServiceTimeDialog

/**
 * Shows the service period the server proposes for ending the service; confirming it sends the
 * end of service.
 */
class ConfirmEndAlertObserver(private val activity: OrderDetailActivity) :
    RxCallBack<MyResult<ConfirmEndAlertBean>>(activity) {

    override fun onSuccess(result: MyResult<ConfirmEndAlertBean>?) {
        val confirmData = ConfirmServiceTimeDialog.Companion.Data()
        confirmData.mmatronDispatchCode = result?.data?.mmatronDispatchCode ?: ""
        confirmData.customerName = result?.data?.resvUserName ?: ""
        confirmData.startDate = result?.data?.serviceBeginTime ?: ""
        confirmData.endDate = result?.data?.serviceEndTime ?: ""
        confirmData.serviceAddress = result?.data?.serviceAddress ?: ""
        confirmData.dispatchDays = result?.data?.serviceTimeStr ?: ""
        confirmData.confirmStartDate = result?.data?.mmatronConfirmBeginTime ?: ""
        confirmData.confirmEndDate = result?.data?.mmatronConfirmEndTime ?: ""
        // setData comes before show, so the dialog already holds its data and callback when it
        // opens.
        activity.confirmServiceTimeDialog.setData(confirmData, object : ConfirmServiceTimeDialog.Callback {
            override fun confirm(data: ConfirmServiceTimeDialog.Companion.Data) {
                // Sends the confirmData built above, not the callback's data argument.
                activity.requestServiceEndTime(confirmData)
            }
        })
        activity.confirmServiceTimeDialog.show(activity.supportFragmentManager)
    }
}
