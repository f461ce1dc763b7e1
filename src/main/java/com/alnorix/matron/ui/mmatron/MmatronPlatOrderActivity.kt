/*
 * Shows the platform order list under a white title bar. initViews sets up the list and requests
 * the data straight away, and the single response fills both the title text and the adapter.
 */
package com.alnorix.matron.ui.mmatron

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityMmatronPlatOrderBinding
import com.alnorix.matron.models.PlatOrderBean
import com.alnorix.matron.models.PlatOrderListBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.mmatron.holder.ItemMmatronPlatOrderHolder
import com.alnorix.matron.widget.decoration.LineSpaceItemDecoration
import com.bianxj.screenadapter.R

class MmatronPlatOrderActivity : BaseWhiteTitleActivity<ActivityMmatronPlatOrderBinding>() {

    /**
     * Rows are built from ItemMmatronPlatOrderHolder and get a null callback.
     */
    val mAdapter = CommonSingleAdapter<PlatOrderBean, CommonSingleAdapter.AdapterCallback>(ItemMmatronPlatOrderHolder::class.java, null)

    override fun initViewBinding(): ActivityMmatronPlatOrderBinding {
        return ActivityMmatronPlatOrderBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Blank until the response arrives and supplies toptips.
        viewBinding.layoutWhiteTitle.tvTitle.text = ""

        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = mAdapter
        viewBinding.rv.addItemDecoration(LineSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.x_14dp)))
        requestData()
    }

    override fun initData() {

    }

    override fun initRxClick() {

    }

    private fun requestData() {
        // Sends an empty parameter map. If the API singleton or any step in the safe-call chain is
        // null, no request is made, and the title and list stay empty.
        HttpManager.getApiStoresSingleton()?.platformOrder(HashMap())?.`as`(RxFlowFactory.buildNormalConverter<MyResult<PlatOrderListBean>>(this))?.subscribe(object : RxCallBack<MyResult<PlatOrderListBean>>(this) {
            override fun onSuccess(result: MyResult<PlatOrderListBean>?) {
                viewBinding.layoutWhiteTitle.tvTitle.text = result?.data?.toptips
                mAdapter.setDatas(result?.data?.list)
            }
        })
    }

}
