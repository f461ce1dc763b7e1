/*
 * Renders one day row that contains its own vertical list of messages: init attaches a private
 * adapter of MessageHolder rows to the inner RecyclerView once, and each fillData call replaces
 * that adapter's items, so the nested list is rebuilt on every bind.
 */
package com.alnorix.matron.ui.myzone.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemMessageDayBinding

@HolderConfig(R.layout.item_message_day)
class MessageDayHolder(itemView: View) :
    CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {
    private var viewBinding = ItemMessageDayBinding.bind(itemView)

    /**
     * Each day holder owns a separate inner adapter, created with the holder, so a recycled row
     * reuses it instead of making a new one per bind.
     */
    private var mAdapter = CommonSingleAdapter(MessageHolder::class.java, null)

    init {
        viewBinding.rv.layoutManager = LinearLayoutManager(this.context)
        viewBinding.rv.adapter = mAdapter

    }

    override fun fillData(data: String) {
        viewBinding.tvDay.setText("5555:7777:56556456");
        var list = ArrayList<String>()
        list.add("1");
        list.add("1");
        list.add("1");

        mAdapter.setDatas(list)
    }

    override fun onClickAfter(v: View) {
    }
}
