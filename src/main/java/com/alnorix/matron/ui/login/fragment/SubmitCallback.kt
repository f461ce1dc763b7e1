/*
 * Handles the submit response for the rating fragment, and each of success, error and failure
 * hides its loading indicator. When isAuth is true, an UnSignedProtocol result requests the
 * contract and anything else moves the flow forward. When isAuth is false, success moves back.
 */
package com.alnorix.matron.ui.login.fragment

import androidx.fragment.app.FragmentActivity

import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

class SubmitCallback(
    private val fragment: InputRatingFragment, private val isAuth: Boolean, activity: FragmentActivity
) : RxCallBack<MyResult<String>>(activity, false) {

    override fun onSuccess(result: MyResult<String>?) {
        fragment.dissmissLoading()
        if (isAuth) {
            // The constant sits on the left, so a null result just fails the match and goes to
            // next.
            if ("UnSignedProtocol" == result?.data) {
                fragment.requestContract()
            } else
                fragment.callback?.next()
        } else
            fragment.callback?.prev()
    }

    override fun onError(t: MyResult<String>?) {
        super.onError(t)
        fragment.dissmissLoading()
    }

    override fun onFail(e: Throwable) {
        super.onFail(e)
        fragment.dissmissLoading()
    }

}
