/*
 * Shows the certification records for the code passed in the launching intent. initViews reads
 * that code into mmatronBaseCode, sets the title and attaches a vertical RecyclerView to mAdapter,
 * then initData calls requestData, which posts the code and hands the returned list to the same
 * adapter. requestData reads the field that initViews fills, so it depends on initViews running
 * first. The title bar's left area is the only click target and closes the screen.
 */
package com.alnorix.matron.ui.login

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityAuthorizationRecordsBinding
import com.alnorix.matron.models.CertificationBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.login.holder.ItemAuthorizationRecordHolder
import com.alnorix.matron.utils.OnceClickListener

class AuthorizationRecordsActivity : BaseActivity<ActivityAuthorizationRecordsBinding>(),
    View.OnClickListener {
    /**
     * Null until initViews reads the extra; stays null if the intent carries none.
     */
    private var mmatronBaseCode: String? = null
    /**
     * Built with the item holder class and no callback, so rows get no click handling here;
     * created up front so initViews can attach it and onSuccess can fill it.
     */
    val mAdapter: CommonSingleAdapter<CertificationBean, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter(
            ItemAuthorizationRecordHolder::class.java,
            null
        )

    override fun initViewBinding() = ActivityAuthorizationRecordsBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        mmatronBaseCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
        viewBinding.layoutWhiteTitle.tvTitle.text = "认证记录"
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = mAdapter
        initListener()
    }

    private fun initListener() {
        // The activity itself handles the click, wrapped in OnceClickListener.
        val onceClickListener = OnceClickListener(this)
        viewBinding.layoutWhiteTitle.llLeft.setOnClickListener(onceClickListener)
    }

    override fun initRxClick() {

    }

    override fun initData() {
        requestData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> {
                finish()
            }
        }
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        val param = mutableMapOf<String, String>()
        // A missing code is sent as an empty string rather than leaving the key out.
        param["mmatronBaseCode"] = mmatronBaseCode ?: ""
        // If the singleton is null the safe calls skip the request entirely and the list stays
        // empty.
        HttpManager.getApiStoresSingleton()?.certificationRecordList(param)
            ?.`as`(
                RxFlowFactory.buildNormalConverter(
                    this
                )
            )
            ?.subscribe(object :
                RxCallBack<MyResult<List<CertificationBean>>>(this) {
                override fun onSuccess(t: MyResult<List<CertificationBean>>?) {
                    // A null response or null data is passed straight to the adapter as null.
                    mAdapter.setDatas(t?.data)
                }

            })
    }
}
