/*
 * Turns a successful response carrying protocol text into a confirmation dialog on the rating
 * fragment. The text is split into pieces, and only exactly three pieces produce a dialog, drawn
 * dark, red and dark. Confirm submits through the fragment with true and closes the dialog, while
 * cancel only closes it. The dialog is kept on the fragment so both buttons dismiss the same
 * instance.
 */
package com.alnorix.matron.ui.login.fragment

import androidx.fragment.app.FragmentActivity

import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.bianxj.screenadapter.R

class ProtocolContentCallback(
    private val fragment: InputRatingFragment, activity: FragmentActivity
) : RxCallBack<MyResult<String>>(activity, false) {

    override fun onSuccess(result: MyResult<String>?) {
        // The content is expected as three parts separated by <font>; the middle part is highlighted
        result?.data?.split("<font>")?.let {
            // For example, "a<font>b<font>c" gives three pieces. A null result, a missing marker
            // or an extra marker gives another count and shows no dialog.
            if (it.size == 3) {
                val builder = ConfirmDialog.Builder()
                builder.title = "信息提示"
                builder.contentList = mutableListOf()
                builder.contentList?.add(ConfirmDialog.ContentItem(it[0], "#131313"))
                builder.contentList?.add(ConfirmDialog.ContentItem(it[1], "#F92C1A"))
                builder.contentList?.add(ConfirmDialog.ContentItem(it[2], "#131313"))
                builder.contentTextSize = R.dimen.x_15dp
                builder.btnCancelText = "再想想"
                builder.btnConfirmText = "同意"
                builder.btnConfirmColor = "#2EA1FF"
                builder.lineSpace = 1.5f
                builder.callback = object : ConfirmDialog.Callback {
                    override fun onConfirm() {
                        fragment.submit(true)
                        fragment.confirmDialog?.dismiss()
                    }

                    override fun onCancel() {
                        fragment.confirmDialog?.dismiss()
                    }
                }
                // Stored on the fragment before show so the button callbacks can look it up there.
                fragment.confirmDialog = builder.build()
                fragment.confirmDialog?.show(fragment.childFragmentManager)
            }
        }
    }

}
