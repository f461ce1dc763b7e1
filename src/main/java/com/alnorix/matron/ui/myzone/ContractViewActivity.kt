/*
 * Shows a nursing contract as a PDF fetched from the server and lets the user go on to sign it.
 * initData calls requestContract, which posts the file code from the intent with the login token;
 * the response body is written to a cache file on a worker thread, and the file path is posted to
 * a main-looper handler that opens the file and loads it into the PDF view. onPageChanged keeps
 * the current page in pageNumber, which playPdf uses as the start page. The sign button opens the
 * signing screen for a result, and a RESULT_OK from it is passed on to this activity's caller
 * before it closes.
 */
package com.alnorix.matron.ui.myzone

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout

import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.databinding.ActivityContractViewBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.ProgressDialogHandler
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

/**
 *@description 合同浏览
 */
class ContractViewActivity : BaseActivity<ActivityContractViewBinding>(), View.OnClickListener, OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener {

    companion object {
        /**
         * Intent extra key for the contract code; it is sent as busiCode in the request and handed
         * to the signing screen.
         */
        val FILE_CODE = "fileCode"
        /**
         * Intent extra key; the value "view" hides the footer, and any other value or a missing
         * extra shows it.
         */
        val VIEW_TYPE = "viewType"

        /**
         * Message.what that carries the saved file path from the download thread to handler.
         */
        private const val ACTION_LOAD_PDF = 1
        //合同签署请求码
        private const val REQUEST_SIGN_CONTRACT: Int = 16
    }

    /**
     * Last page reported by onPageChanged; playPdf opens the document at this page.
     */
    private var pageNumber = 0
    /**
     * Loading dialog controller; showLoadingDialog sends it message 1 and hideLoadingDialog sends
     * message 2.
     */
    private var mHandler: ProgressDialogHandler = ProgressDialogHandler(mContext, "", "加载中")
    private val onceListener = OnceClickListener(this)

    override fun initViewBinding(): ActivityContractViewBinding {
        return ActivityContractViewBinding.inflate(layoutInflater)
    }

    override fun getStatusTopColor(): Int {
        return Color.WHITE
    }

    override fun setStatusTopTextLightColor(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Looks up the platform status bar height by resource name, so the header's top margin can
        // match it.
        val resourceId = resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )

        //适配沉浸式状态栏
        val params = viewBinding.llHeader.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = resources.getDimensionPixelSize(resourceId)
        viewBinding.llBack.setOnClickListener(onceListener)
        viewBinding.tvSign.setOnClickListener(onceListener)
        viewBinding.tvTitle.text = "护理师合同"

        // The footer holds the sign button, so read-only viewing removes it from the layout.
        if ("view" == intent.getStringExtra(VIEW_TYPE)) {
            viewBinding.footer.visibility = View.GONE
        } else {
            viewBinding.footer.visibility = View.VISIBLE
        }
    }

    override fun initRxClick() {

    }

    override fun initData() {
        requestContract()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sign -> {
                // The signing screen opens only when a file code extra exists; without one the tap
                // does nothing.
                intent.getStringExtra(FILE_CODE)?.let {
                    UIHelper.ToContractSignActivity(this, it, REQUEST_SIGN_CONTRACT)
                }
            }

            R.id.ll_back -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful signature from this screen's own request ends the activity, and
        // RESULT_OK is handed back to whoever started it.
        if (requestCode == REQUEST_SIGN_CONTRACT && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestContract() {
        // The dialog stays up until the body is written to disk or the request fails.
        showLoadingDialog()
        val map: MutableMap<String?, Any?> = mutableMapOf()
        map["businessType"] = "generatePDFAgreementForMMatron"
        // This is null when the extra is missing; the map accepts null values.
        map["busiCode"] = intent.getStringExtra(FILE_CODE)
        HttpManager.getApiStoresSingleton()?.veiwContract(
            MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(map)
        )
            ?.`as`(RxFlowFactory.buildNormalConverter<ResponseBody>(this@ContractViewActivity))
            ?.subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ResponseBody) {
                    // Writing the body is blocking I/O, so it runs on a new thread, and only the
                    // resulting path is handed back to the main thread.
                    Thread {
                        val fileName: String? = saveFileToLocal(t, "default.pdf")
                        val message = handler.obtainMessage()
                        println("downloadPdf$fileName")
                        message.what = ACTION_LOAD_PDF
                        message.obj = fileName
                        handler.sendMessage(message)
                        // The dialog is hidden even when saving failed and fileName is null.
                        hideLoadingDialog()
                    }.start()
                }

                override fun onError(e: Throwable) {
                    hideLoadingDialog()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Bound to the main looper so that playPdf touches the PDF view on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        @Suppress("DEPRECATION")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ACTION_LOAD_PDF -> {
                    // A null path, which means saving failed, ends handling without loading
                    // anything.
                    val filePath = msg.obj as? String ?: return
                    val inputStream = FileInputStream(filePath)
                    playPdf(inputStream)
                }
            }
        }
    }


    /**
     * 显示加载dialog
     */
    private fun showLoadingDialog() {
        mHandler.obtainMessage(1).sendToTarget()
    }

    /**
     * 隐藏加载dialog
     */
    private fun hideLoadingDialog() {
        mHandler.obtainMessage(2).sendToTarget()
    }


    private fun saveFileToLocal(body: ResponseBody, downloadName: String): String? {
        // Every download goes to cache/Download under the same name, so each new contract
        // overwrites the previous file.
        val dir = File(cacheDir, "Download")
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdirs()
        }
        val file = File(dir, downloadName)
        var `is`: InputStream? = null
        var fus: OutputStream? = null
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // Copies in 10240-byte chunks until read returns -1 at the end of the stream.
            val bin = ByteArray(10240)
            `is` = body.byteStream()
            fus = FileOutputStream(file)
            var count: Int
            while (`is`.read(bin).also { count = it } != -1) {
                fus.write(bin, 0, count)
            }
            fus.flush()
            // Only a complete copy returns a path; an IOException falls through to return null.
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Errors while closing the streams are ignored
            try {
                `is`?.close()
                fus?.close()
            } catch (e: IOException) {
            }
        }
        return null
    }

    private fun playPdf(pdfFile: InputStream?) {
        // Renders annotations and scrolls vertically, with 10 spacing between pages and no scroll
        // handle; this activity receives the page change, load and error callbacks.
        viewBinding.pdfView.fromStream(pdfFile).defaultPage(pageNumber).onPageChange(this).enableAnnotationRendering(true)
            .onLoad(this).scrollHandle(null).swipeHorizontal(false).spacing(10).onPageError(this).load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
    }

    /**
     * Required by OnLoadCompleteListener; nothing happens when loading completes.
     */
    override fun loadComplete(nbPages: Int) {

    }

    /**
     * Required by OnPageErrorListener; page render errors are ignored.
     */
    override fun onPageError(page: Int, t: Throwable?) {

    }
}
