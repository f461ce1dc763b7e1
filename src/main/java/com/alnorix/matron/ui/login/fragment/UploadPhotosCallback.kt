/*
 * Handles one photo upload in a sequence that walks a shared index over the photos list. On
 * success the returned image code is stored on the current photo. Success, error and failure all
 * advance the index, and error and failure also hide the fragment's loading. onFinish then runs
 * the supplied runnable to continue.
 */
package com.alnorix.matron.ui.login.fragment

import android.content.Context

import com.alnorix.matron.models.LocalPhotoBean
import com.alnorix.matron.models.UploadAttachBean
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack

import kotlin.jvm.internal.Ref

class UploadPhotosCallback(
    private val photos: MutableList<LocalPhotoBean>,
    private val receiptUploadIndex: Ref.IntRef,
    private val fragment: InputRatingFragment,
    private val runnable: Runnable,
    context: Context
) : RxCallBack<MyResult<UploadAttachBean>>(context) {

    override fun onSuccess(result: MyResult<UploadAttachBean>?) {
        // A null result stores an empty code, and the index must lie within photos or this throws.
        photos[receiptUploadIndex.element].code = result?.data?.imageCode ?: ""
        receiptUploadIndex.element = receiptUploadIndex.element + 1
    }

    override fun onError(t: MyResult<UploadAttachBean>?) {
        super.onError(t)
        receiptUploadIndex.element = receiptUploadIndex.element + 1
        fragment.dissmissLoading()
    }

    override fun onFail(e: Throwable) {
        super.onFail(e)
        receiptUploadIndex.element = receiptUploadIndex.element + 1
        fragment.dissmissLoading()
    }

    override fun onFinish() {
        runnable.run()
    }

}
