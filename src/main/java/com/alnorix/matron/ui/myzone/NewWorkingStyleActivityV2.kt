/*
 * Lets the user pick photos in a four-column grid and then submit them as a new record tied to the
 * order code passed in the launching intent. mList holds the chosen file paths and is the source
 * of truth, and setImageList rebuilds the adapter items from it after every pick or delete. On
 * submit, the selected photos are compressed with Tiny, uploaded through saveImg, and the returned
 * picture codes are passed into saveMmmatronPresence. With no photos, the compression and upload
 * steps are skipped and the presence body is posted without picture codes. On success the screen
 * returns RESULT_OK and finishes.
 */
package com.alnorix.matron.ui.myzone

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.ActivityNewWorkingStyleV2Binding
import com.alnorix.matron.network.ApiException
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.ProgressDialogHandler
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.requestbody.SaveMmatronPresenceBody
import com.alnorix.matron.ui.myzone.adapter.ImageItemViewBinder
import com.alnorix.matron.ui.myzone.bean.ImageItemBean
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.PhotoUtils
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.GridSpacingItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.function.Consumer

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class receives grid tile clicks from ImageItemViewBinder through onItemClick. It receives
 * button clicks through onClick, which the submit button reaches only via onceListener.
 */
class NewWorkingStyleActivityV2 : BaseActivity<ActivityNewWorkingStyleV2Binding>(),
    ImageItemViewBinder.OnItemClickListener, View.OnClickListener {

    override fun initViewBinding(): ActivityNewWorkingStyleV2Binding {
        return ActivityNewWorkingStyleV2Binding.inflate(layoutInflater)
    }

    /**
     * The same value sets both the GridLayoutManager column count and the spacing decoration, so
     * the two stay aligned.
     */
    private val spanCount = 4
    /**
     * This caps the number of selected paths, and the picker is asked only for what is left. For
     * example, with 26 paths chosen the picker is opened with a limit of 4.
     */
    private val maxImageCount = 30
    /**
     * The adapter is created in initViews, so calls made before then find it null and the safe
     * calls do nothing.
     */
    var mAdapter: MultiTypeAdapter? = null
    var mItems: Items = Items()
    /**
     * This list is rebuilt by setImageList and holds one bean per path in mList plus a trailing
     * add tile.
     */
    var mImageItemList: MutableList<ImageItemBean> = ArrayList()
    /**
     * These are the absolute photo paths in selection order. Tile positions in the grid map
     * directly onto indices in this list.
     */
    var mList = ArrayList<String>()
    /**
     * Message 1 is sent just before compression starts and message 2 as soon as the compression
     * callback fires.
     */
    var mProgressDialogHandler = ProgressDialogHandler(this@NewWorkingStyleActivityV2)
    /**
     * Wraps this activity as the click target, so button clicks still end up in onClick.
     */
    private val onceListener = OnceClickListener(this)

    override fun getToolbarColor(): Int {
        return Color.WHITE
    }

    override fun getToolbarTextColor(): Int {
        return resources.getColor(R.color.blue_1)
    }

    override fun getStatusTopColor(): Int {
        return Color.WHITE
    }

    override fun setStatusTopTextLightColor(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolbar?.setNavigationIcon(R.drawable.ic_fanhui)
        title_2?.text = "新建工作风采"
        val layoutManager = GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false)
        viewBinding.rvChoosePhoto.layoutManager = layoutManager
        viewBinding.rvChoosePhoto.addItemDecoration(
            GridSpacingItemDecoration(spanCount, resources
                .getDimensionPixelSize(R.dimen.size_5), true)
        )
        // Item count changes only through full rebuilds, so the grid size is treated as fixed.
        viewBinding.rvChoosePhoto.setHasFixedSize(true)
        mAdapter = MultiTypeAdapter()
        val imageItemViewBinder = ImageItemViewBinder()
        imageItemViewBinder.setOnItemClickListener(this)
        // Only ImageItemBean is registered, so mItems must contain nothing but ImageItemBean
        // instances.
        mAdapter?.register(ImageItemBean::class.java, imageItemViewBinder)
        viewBinding.rvChoosePhoto.adapter = mAdapter

        viewBinding.btnSubmit.setOnClickListener(onceListener)

        // mList is still empty at this point, so the first render shows only the add tile.
        setImageList()
    }

    override fun initRxClick() {

    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Only a successful result for the photo request is handled. New paths are appended
            // after the existing ones, so earlier choices are kept.
            if (Activity.RESULT_OK == resultCode && requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
                mList?.addAll(PhotoUtils.photoToString(data))
                setImageList()
            }
        }
    }

    /**
     * 设置图片
     */
    private fun setImageList() {
        // The item list is rebuilt from scratch rather than patched. For example, 3 paths produce
        // 4 items, with the add tile at position 3.
        mImageItemList.clear()
        mList?.forEach(Consumer { s: String? ->
            mImageItemList?.add(ImageItemBean(s!!))
        })
        // The add tile is built from a drawable resource rather than a path string. onItemClick
        // uses this difference to tell it apart from photo tiles.
        mImageItemList?.add(ImageItemBean(R.drawable.ic_qjdxq_zhaopian))
        mItems.clear()
        mItems.addAll(mImageItemList)
        // The whole list is replaced, so a full data-set change is signalled instead of per-item
        // updates.
        mAdapter?.setItems(mItems)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int, item: ImageItemBean?, isDelete: Boolean) {
        if (isDelete) {
            // This relies on photo tiles preceding the add tile, so a tile's position equals its
            // index in mList.
            mList?.removeAt(position)
            setImageList()
        } else {
            // A tile whose path is not a String is the add tile. Tapping it opens the picker only
            // while fewer than maxImageCount photos are selected.
            if (item?.path !is String && mList.size < maxImageCount) {
                UIHelper.ToSystemPhotoPage(this, maxImageCount - mList.size)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                // Whether any photos are selected decides between the compress-and-upload path and
                // a direct post of the presence body.
                if (mList.size > 0) {
                    val strings: Array<out String>? = mList.toTypedArray()
                    val options: Tiny.FileCompressOptions = Tiny.FileCompressOptions()
                    mProgressDialogHandler.obtainMessage(1).sendToTarget()
                    // Compresses all selected paths as one batch with default options. The
                    // callback receives the output file paths, or a failure flag.
                    Tiny.getInstance().source(strings).batchAsFile().withOptions(options)
                        .batchCompress(
                            FileBatchCallback { isSuccess, outfile, t ->
                                mProgressDialogHandler.obtainMessage(2).sendToTarget()
                                // When compression fails, a toast asks to retry; nothing is
                                // uploaded and the screen stays open.
                                if (isSuccess) {
                                    val files: MutableList<File> = ArrayList()
                                    for (f in outfile) {
                                        files.add(File(f))
                                    }
                                    // This fixed text value is sent as an extra multipart body
                                    // alongside the image parts in saveImg.
                                    val body: RequestBody = RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        "00480035"
                                    )
                                    // Returns null when the API singleton is null. Every later
                                    // step in the chain is then skipped by the safe calls.
                                    val image =
                                        HttpManager.getApiStoresSingleton()
                                            ?.saveImg(
                                                MySPUtils.getLoginBean()?.token,
                                                filesToMultipartBodyParts(files),
                                                body,
                                            )
                                    // The save request is chained only when the upload reports
                                    // code "200". Any other result becomes an ApiException, so the
                                    // save call is never made. Both requests run on the io
                                    // scheduler and deliver their results on the main thread. The
                                    // subscription is disposed on ON_DESTROY.
                                    image?.flatMap { stringMyResult ->
                                        if (stringMyResult?.code == "200") {
                                            val saveMmatronPresenceBody = SaveMmatronPresenceBody()
                                            saveMmatronPresenceBody.busiCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
                                            // The upload's data is treated as a list of picture
                                            // codes. A null list becomes an empty one, so picCodes
                                            // is never null.
                                            saveMmatronPresenceBody.picCodes =
                                                (stringMyResult.data as List<String>?)?.toMutableList()
                                                    ?: ArrayList()

                                            HttpManager.getApiStoresSingleton()
                                                ?.saveMmmatronPresence(
                                                    MySPUtils.getLoginBean()?.token,
                                                    saveMmatronPresenceBody
                                                )
                                        } else {
                                            Observable.error(
                                                ApiException(
                                                    stringMyResult?.code ?: "",
                                                    stringMyResult?.msg ?: ""
                                                )
                                            )
                                        }
                                    }?.subscribeOn(Schedulers.io())
                                        ?.unsubscribeOn(Schedulers.io())
                                        ?.observeOn(AndroidSchedulers.mainThread())
                                        ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NewWorkingStyleActivityV2, Lifecycle.Event.ON_DESTROY)))
                                        ?.subscribe(object : RxCallBack<MyResult<String>>(mContext) {
                                            // Runs on the main thread only after both requests
                                            // succeed. It reports success and closes the screen
                                            // with RESULT_OK.
                                            override fun onSuccess(stringMyResult: MyResult<String>) {
                                                ToastUtils.showShort("新建工作风采成功。")
                                                val intent = Intent()
                                                // The empty intent carries no data; the caller only
                                                // learns from the result code that a record was
                                                // created.
                                                setResult(Activity.RESULT_OK, intent)
                                                finish()
                                            }

                                            override fun onError(stringMyResult: MyResult<String>) {

                                            }

                                            override fun onFinish() {

                                            }

                                            override fun onFail(e: Throwable) {

                                            }
                                        })
                                } else {
                                    ToastUtils.showShort("图片压缩失败，请重试。")
                                }
                            }
                        )
                } else {
                    // With no photos, only the order code is set, and picCodes keeps whatever
                    // default SaveMmatronPresenceBody gives it.
                    val saveMmatronPresenceBody = SaveMmatronPresenceBody()
                    saveMmatronPresenceBody.busiCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
                    HttpManager.getApiStoresSingleton()
                        ?.saveMmmatronPresence(
                            MySPUtils.getLoginBean()?.token,
                            saveMmatronPresenceBody
                        )?.subscribeOn(Schedulers.io())
                        ?.unsubscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        ?.subscribe(object : RxCallBack<MyResult<String>>(mContext) {
                            // Success handling is the same as in the photo branch: a toast,
                            // RESULT_OK, and finish.
                            override fun onSuccess(stringMyResult: MyResult<String>) {
                                ToastUtils.showShort("新建工作风采成功。")
                                val intent = Intent()
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                            override fun onError(stringMyResult: MyResult<String>) {

                            }

                            override fun onFinish() {

                            }

                            override fun onFail(e: Throwable) {

                            }
                        })
                }
            }
            else -> {

            }
        }
    }

    /**
     * Every file is sent under the form field "fileName" with a generated name: the current time
     * in milliseconds plus the original extension. For example, "a.jpg" becomes something like
     * "12345.jpg".
     */
    private fun filesToMultipartBodyParts(files: List<File>): List<MultipartBody.Part> {
        // The list is presized to the file count, since exactly one part is added per file.
        val parts: MutableList<MultipartBody.Part> = ArrayList(files.size)
        for (i in files.indices) {
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), files[i])
            // The suffix starts at the last dot, so it keeps the dot, as in ".jpg".
            val suffix =
                files[i].name.substring(files[i].name.lastIndexOf("."))
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "fileName",
                    System.currentTimeMillis()
                        .toString() + suffix, requestBody
                )
            parts.add(part)
        }
        return parts
    }
}
