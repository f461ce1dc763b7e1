/*
 * Shows the user's messages as a list under a row of category filter tags that can be folded away.
 * initViews fills the tag bar with six categories, with "全部" preselected. It then fills the list
 * with eleven strings, "0" to "10", which MessageDayHolder renders. Tapping the fold area shows or
 * hides the tag bar.
 */
package com.alnorix.matron.ui.myzone

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityMyMessageV2Binding
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.ui.myzone.holder.MessageDayHolder
import com.alnorix.matron.utils.OnceClickListener

class MyMessageActivityV2 : BaseWhiteTitleActivity<ActivityMyMessageV2Binding>(), View.OnClickListener {

    /**
     * Single-type adapter with no callback; each String item is bound through MessageDayHolder.
     */
    private var mAdapter = CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback>(MessageDayHolder::class.java, null)

    private val onceListener= OnceClickListener(this)

    override fun initViewBinding(): ActivityMyMessageV2Binding {
        return ActivityMyMessageV2Binding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewBinding.layoutWhiteTitle.tvTitle.text = "我的消息"

        viewBinding.scb.setDatas(buildTags())
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = mAdapter

        val data: MutableList<String> = ArrayList()
        // The range 0..10 is inclusive, giving 11 items.
        for (i in 0..10) {
            data.add(i.toString())
        }
        mAdapter.setDatas(data)

        viewBinding.llFold.setOnClickListener(onceListener)

    }

    /**
     * Each tag has a label, a code from "0" to "5" and a checked flag; only the first tag starts
     * checked. The list returned is never null, despite the nullable return type.
     */
    private fun buildTags(): List<CommonCheckData>? {
        val userTypeValueList: MutableList<CommonCheckData> = ArrayList()
        userTypeValueList.add(CommonCheckData("全部", "0", true))
        userTypeValueList.add(CommonCheckData("合同签署", "1", false))
        userTypeValueList.add(CommonCheckData("抢单大厅", "2", false))
        userTypeValueList.add(CommonCheckData("指派订单", "3", false))
        userTypeValueList.add(CommonCheckData("服务确认", "4", false))
        userTypeValueList.add(CommonCheckData("月嫂认证", "5", false))
        return userTypeValueList
    }



    /**
     * Empty; the list is filled in initViews.
     */
    override fun initData() {

    }

    override fun initRxClick() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_fold->{
                // Switching between VISIBLE and GONE also frees the bar's layout space when it is
                // hidden; any state other than VISIBLE leads to VISIBLE.
                if (viewBinding.scb.visibility== View.VISIBLE){
                    viewBinding.scb.visibility= View.GONE
                }else{
                    viewBinding.scb.visibility= View.VISIBLE
                }
            }
        }
    }
}
