/*
 * Shows a read-only list of detail entries for one record. The title and record code arrive as
 * intent extras, and the list is bound to a RecyclerView through a single-type adapter. One server
 * request fills it. initViews must store the code before calling requestData, because the request
 * reads that field. The back area in the white title bar closes the screen through a once-only
 * click wrapper around onClick.
 */
package com.alnorix.matron.ui.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityWorkLogDetailBinding
import com.alnorix.matron.models.NcareDetailBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.holder.WorkLogDetailHolder
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener

class WorkLogDetailActivity : BaseActivity<ActivityWorkLogDetailBinding>(),
    View.OnClickListener {
    /**
     * Set only in initViews from the intent; it stays null when the extra is missing, and the
     * request then sends that null.
     */
    private var ncareDataRecordCode: String? = null
    var mAdapter = CommonSingleAdapter<NcareDetailBean, CommonSingleAdapter.AdapterCallback>(
        WorkLogDetailHolder::class.java, null
    )

    /**
     * Wraps this activity's onClick; only the title bar's left area is registered with it.
     */
    private val onceListener = OnceClickListener(this)


    override fun initRxClick() {
    }

    override fun initViewBinding(): ActivityWorkLogDetailBinding =
        ActivityWorkLogDetailBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {

        val title = intent.getStringExtra(Constant.KEY_TITLE)
        ncareDataRecordCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
        getViewBinding().layoutWhiteTitle.tvTitle.text = title
        getViewBinding().rv.layoutManager = LinearLayoutManager(this)
        getViewBinding().rv.adapter = mAdapter
        getViewBinding().layoutWhiteTitle.llLeft.setOnClickListener(onceListener)
        requestData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
            else -> {
            }
        }
    }

    override fun initData() {

    }

    /**
     * Sends the record code as the only entry of a request body. On success, a null result or null
     * data leaves the adapter untouched; otherwise the list is handed to it.
     */
    private fun requestData() {
        val map = mutableMapOf<String, Any?>()
        map["ncareDataRecordCode"] = ncareDataRecordCode
        HttpManager.getApiStoresSingleton()?.ncareDetail(CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<List<NcareDetailBean>>?>(this) {
                override fun onSuccess(result: MyResult<List<NcareDetailBean>>?) {
                    result?.run {
                        data?.let { mAdapter.setDatas(it) }
                    }
                }
            })
    }

}
