/*
 * Network callback for the submit request. On success it hides the fragment's loading and then
 * runs the supplied runnable. On error or failure it first lets RxCallBack's own handling run and
 * then hides the loading.
 */
package com.alnorix.matron.ui.login.fragment

import androidx.fragment.app.FragmentActivity

import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

class RequestSubmitCallback(
    private val fragment: InputAdditionalInformationFragment,
    private val runnable: Runnable,
    activity: FragmentActivity
) : RxCallBack<MyResult<String>>(activity, false) {

    override fun onSuccess(result: MyResult<String>?) {
        fragment.dissmissLoading()
        runnable.run()
    }

    override fun onError(t: MyResult<String>?) {
        super.onError(t)
        fragment.dissmissLoading()
    }

    override fun onFail(e: Throwable?) {
        super.onFail(e)
        fragment.dissmissLoading()
    }

}
