/*
 * Follows an RxFFmpeg compression run for the fragment's video and then uploads the result.
 * Progress moves the fragment's progress bar, while error and cancel close the loading and upload
 * dialogs. On finish it deletes the copied file from the cache dir and uploads the compressed
 * video and the thumbnail in one request. It then stores the returned video and thumbnail codes on
 * the fragment and passes the same runnable on to requestSubmit. The runnable is therefore reached
 * only through the upload's success path.
 */
package com.alnorix.matron.ui.login.fragment

import com.alnorix.matron.models.UploadVideoBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.utils.MySPUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.io.File

class UploadVideoSubscriber(
    private val fragment: InputAdditionalInformationFragment,
    private val runnable: Runnable
) : RxFFmpegSubscriber() {
    override fun onError(message: String?) {
        ToastUtils.showLong(message)
        fragment.dissmissLoading()
        fragment.dismissUploadDialog()
    }

    override fun onFinish() {
        //压缩完成上传
        fragment.dismissUploadDialog()
        fragment.showLoading("提交中...")
        FileUtils.delete(File(fragment.context?.cacheDir, fragment.copyPath))
        // The compressed video is looked up in the cache dir, while the thumbnail path is used as
        // given.
        val fileList = mutableListOf<File>().apply {
            add(File(fragment.context?.cacheDir, fragment.compressPath))
            add(File(fragment.thumbnailPath))
        }

        HttpManager.getApiStoresSingleton()?.uploadStyleVideo(
            MySPUtils.getLoginBean()?.token,
            HttpManager.filesToMultipartBodyParts(fileList)
        )?.`as`(RxFlowFactory.buildNormalConverter(fragment.context))
            ?.subscribe(object : RxCallBack<MyResult<UploadVideoBean>>(fragment.context, false) {
                override fun onSuccess(result: MyResult<UploadVideoBean>?) {
                    // Both codes may be null if the response has no data; they are set before
                    // requestSubmit, which runs next.
                    fragment.videoCode = result?.data?.styleVideoCode
                    fragment.thumbnailCode = result?.data?.thumbnailCode
                    fragment.requestSubmit(runnable);
                }

                override fun onError(t: MyResult<UploadVideoBean>?) {
                    super.onError(t)
                    fragment.dissmissLoading()
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    fragment.dissmissLoading()
                }
            })
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        fragment.progressBar?.progress=progress
    }

    override fun onCancel() {
        fragment.dissmissLoading()
        fragment.dismissUploadDialog()
    }

}
