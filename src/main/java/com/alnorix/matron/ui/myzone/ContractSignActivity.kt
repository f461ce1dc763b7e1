/*
 * Collects a handwritten signature on a signature pad and submits it to sign a contract. The user
 * picks a black or red pen, can preview or clear the drawing, and can press complete only after a
 * stroke has been drawn. On completion the pad's bitmap is written to a PNG in the cache directory
 * and uploaded as a multipart image. The image code that the upload returns is then sent with the
 * contract code from the launching intent. The sign request is only made after the upload
 * succeeds, and a confirmation dialog finishes the activity with RESULT_OK.
 */
package com.alnorix.matron.ui.myzone

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.databinding.ActivityContractSignBinding
import com.alnorix.matron.models.UploadAttachBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.github.gcacace.signaturepad.views.SignaturePad
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 合同-签字
 */
class ContractSignActivity : BaseActivity<ActivityContractSignBinding?>(), View.OnClickListener {

    /**
     * Swatch backgrounds kept as fields so the click handler can change their strokes later; the
     * selected swatch is the one with a visible white stroke.
     */
    private val bgBlack = GradientDrawable()
    private val bgRed = GradientDrawable()

    /**
     * Every clickable view shares this one listener, built around this activity; onClick then
     * dispatches by view id.
     */
    private val onceListener = OnceClickListener(this)

    var tempBitmap: Bitmap? = null

    override fun initViewBinding(): ActivityContractSignBinding {
        return ActivityContractSignBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Hides both system bars through the insets controller on API 30 and above, and falls back
        // to the fullscreen window flag on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsetsCompat.Type.statusBars())
            window.decorView.windowInsetsController?.hide(WindowInsetsCompat.Type.navigationBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Black starts out selected with a stroke, matching the pad's default pen, while red gets
        // no stroke.
        bgBlack.cornerRadius = resources.getDimension(R.dimen.size_15)
        bgBlack.setColor(Color.BLACK)
        bgBlack.setStroke(resources.getDimensionPixelOffset(R.dimen.size_2), Color.WHITE)

        bgRed.cornerRadius = resources.getDimension(R.dimen.size_15)
        bgRed.setColor(CommonUtil.getColor(R.color.red_7))

        viewBinding.vBlack.background = bgBlack
        viewBinding.vRed.background = bgRed

        viewBinding.llBack.setOnClickListener(onceListener)
        viewBinding.tvComplete.setOnClickListener(onceListener)
        viewBinding.tvPreview.setOnClickListener(onceListener)
        viewBinding.tvRewrite.setOnClickListener(onceListener)
        viewBinding.vBlack.setOnClickListener(onceListener)
        viewBinding.vRed.setOnClickListener(onceListener)
        viewBinding.ivPreview.setOnClickListener(onceListener)

        // Must come after setOnClickListener above, because setting a listener makes the view
        // clickable again; complete stays disabled until the pad reports a signature.
        viewBinding.tvComplete.isClickable = false

        viewBinding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {

            }

            // Enables complete and restyles it once a stroke is finished.
            override fun onSigned() {
                viewBinding.tvComplete.setTextColor(CommonUtil.getColor(R.color.white))
                viewBinding.tvComplete.setBackgroundResource(R.drawable.bg_blue_7_4)
                viewBinding.tvComplete.isClickable = true
            }

            // Fired when the pad is cleared, for example by rewrite, so complete returns to its
            // disabled look.
            override fun onClear() {
                viewBinding.tvComplete.setTextColor(CommonUtil.getColor(R.color.gray_21))
                viewBinding.tvComplete.setBackgroundResource(R.drawable.bg_gray_5_4)
                viewBinding.tvComplete.isClickable = false
            }

        })

        // Waits for the first layout so the real pad size is known, then forces a 2:1
        // width-to-height box.
        viewBinding.signaturePad.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewBinding.signaturePad.height > 0) {
                    val height = viewBinding.signaturePad.height
                    val width = viewBinding.signaturePad.width
                    val param = viewBinding.signaturePad.layoutParams

                    // Shrinks whichever side is too long. A 1000x800 pad gives 1600 > 1000, so the
                    // height becomes 500. A 1000x400 pad gives 800, which is not above 1000, so
                    // the width becomes 800. Header and footer then take the pad's width.
                    if (height * 2 > width) {
                        param.height = width / 2
                    } else {
                        param.width = height * 2
                    }

                    viewBinding.signaturePad.layoutParams = param
                    viewBinding.footer.layoutParams.width = param.width
                    viewBinding.header.layoutParams.width = param.width

                }

                // Runs once only: if the first pass still had height 0, no resizing happens.
                viewBinding.signaturePad.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

    }

    override fun initData() {

    }

    override fun initRxClick() {

    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_complete -> {
                uploadSign()
            }
            R.id.iv_preview -> {
                viewBinding.ivPreview.visibility = View.GONE
            }
            R.id.tv_preview -> {
                viewBinding.ivPreview.visibility = View.VISIBLE
                // Shows a snapshot taken at click time; later strokes do not update it until
                // preview is pressed again.
                viewBinding.ivPreview.setImageBitmap(viewBinding.signaturePad.signatureBitmap)
            }
            R.id.tv_rewrite -> viewBinding.signaturePad.clearView()
            // The drawables are already installed as backgrounds, so changing their strokes here
            // updates the swatches directly.
            R.id.v_black -> {
                bgBlack.setStroke(resources.getDimensionPixelOffset(R.dimen.size_2), Color.WHITE)
                bgRed.setStroke(0, Color.WHITE)
                viewBinding.signaturePad.setPenColor(Color.BLACK)
            }
            R.id.v_red -> {
                bgRed.setStroke(resources.getDimensionPixelOffset(R.dimen.size_2), Color.WHITE)
                bgBlack.setStroke(0, Color.WHITE)
                viewBinding.signaturePad.setPenColor(CommonUtil.getColor(R.color.red_7))
            }

        }
    }

    /**
     * Reads the bitmap at click time, saves it, uploads it, and on success chains into
     * requestSignContract.
     */
    private fun uploadSign() {
        var bitmap: Bitmap = viewBinding.signaturePad.signatureBitmap
        var file: File = saveBitmapToCache(bitmap, "sign.png")
        val filsList = ArrayList<File>()
        filsList.add(file)
        val mediaType: MediaType? = MediaType.parse("multipart/form-data")
        // Sent as a plain text part alongside the file parts.
        val business: RequestBody = RequestBody.create(mediaType, "00480116")
        val uploadObservable: Observable<MyResult<UploadAttachBean>>? =
            HttpManager.getApiStoresSingleton()?.uploadImg(
                MySPUtils.getLoginBean()?.token,
                filesToMultipartBodyParts(filsList),
                business
            )
        // Runs the upload on the io scheduler and delivers results on the main thread. AutoDispose
        // ties the subscription to this activity's lifecycle, so it is disposed when the matching
        // lifecycle event arrives.
        uploadObservable?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<UploadAttachBean>>(this) {
                override fun onSuccess(result: MyResult<UploadAttachBean>?) {
                    // If the result, its data or imageCode is null, nothing further happens. The
                    // error and fail handlers are empty, so no sign request is made.
                    result?.data?.imageCode?.let { requestSignContract(it) }
                }

                override fun onError(uploadAttachBeanMyResult: MyResult<UploadAttachBean>?) {

                }

                override fun onFail(e: Throwable?) {

                }

                override fun onFinish() {

                }

            })
    }

    /**
     * A fixed file name means each completion overwrites the same cache file. Deleting it first
     * avoids leftover content.
     */
    private fun saveBitmapToCache(bitmap: Bitmap, fileName: String): File {
        val file = File(cacheDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        return file
    }

    /**
     * Builds one form part per file, all under the key "fileName".
     */
    private fun filesToMultipartBodyParts(files: List<File>): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = ArrayList(files.size)
        for (i in files.indices) {
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), files[i])
            var suffix = files[i].name;
            // Keeps the extension with its dot, for example "sign.png" becomes ".png". The name
            // must contain a dot for this substring to work. The uploaded name is the current
            // millisecond time plus that suffix.
            suffix = suffix.substring(suffix.lastIndexOf("."));

            //设置一张图片的入参key和文件名
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "fileName",
                    System.currentTimeMillis().toString() + suffix,
                    requestBody
                )

            parts.add(part)
        }
        return parts
    }


    /**
     * Called from the upload's success callback with the returned image code.
     */
    internal fun requestSignContract(fileCode: String) {

        // LinkedHashMap keeps the insertion order of the body fields.
        var bodyHashMap = LinkedHashMap<String, Any?>()

        bodyHashMap["businessType"] = "signContractForMmatron"
        // Null if the caller did not put a value under PARAM_CONTRACT_CODE.
        bodyHashMap["busiCode"] = intent.getStringExtra(PARAM_CONTRACT_CODE)
        bodyHashMap["returnFileCode"] = fileCode

        // Thread and lifecycle handling here come from RxFlowFactory's converter, not from
        // explicit schedulers as in uploadSign.
        HttpManager.getApiStoresSingleton()?.signContract(
            MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(bodyHashMap)
        )?.`as`(RxFlowFactory.buildNormalConverter(this@ContractSignActivity))
            ?.subscribe(object : RxCallBack<MyResult<String?>>(this@ContractSignActivity){
                override fun onSuccess(t : MyResult<String?>?) {
                    var builder =  AlertDialog.Builder(this@ContractSignActivity)
                    builder.setMessage("签署成功");
                    builder.setCancelable(false);
                    // The dialog cannot be cancelled, so this button is the only way out. It sets
                    // RESULT_OK before finishing so the caller receives the result.
                    builder.setNegativeButton("确认") { dialog, _ ->
                        dialog.dismiss()

                        this@ContractSignActivity.setResult(Activity.RESULT_OK)
                        finish()
                    }
                    builder.show()
                }
            })

    }

    companion object {
        /**
         * Intent extra key under which the launching screen passes the contract code.
         */
        val PARAM_CONTRACT_CODE = "paramContractCode"
    }

}
