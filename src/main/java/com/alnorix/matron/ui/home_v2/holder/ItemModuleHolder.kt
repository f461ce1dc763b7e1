/*
 * Shows one ModuleBean as a vertical list of its actions, using a nested adapter of
 * ItemActionHolder rows that is created once per holder. The nested list's layout manager and
 * divider, whose height comes from a dimension resource, are set up at construction. Each fill
 * only swaps the data and the click listener, taking the listener from this holder's callback.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemModuleBinding
import com.alnorix.matron.widget.decoration.LineItemDecoration

@HolderConfig(R.layout.item_module)
class ItemModuleHolder(itemView: View) :
    CommonSingleHolder<ModuleBean, ItemModuleHolder.Callback>(itemView) {

    val viewBinding = ItemModuleBinding.bind(itemView)
    val mAdapter: CommonSingleAdapter<ActionBean, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter(ItemActionHolder::class.java, null)

    init {
        viewBinding.rv.layoutManager = LinearLayoutManager(itemView.context)
        viewBinding.rv.adapter = mAdapter
        val height = itemView.context.resources
            .getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_1dp)
        viewBinding.rv.addItemDecoration(LineItemDecoration(height, Color.parseColor("#F3F3F5")))
    }

    override fun fillData(data: ModuleBean) {
        // This is set again on every fill; with no callback, the listener becomes null.
        mAdapter.setItemClickListener(callback?.getOnItemClickListener())
        mAdapter.setDatas(data.actions)
    }

    override fun onClickAfter(v: View?) {}

    interface Callback : CommonSingleAdapter.AdapterCallback {

        fun getOnItemClickListener(): CommonSingleAdapter.OnItemClickListener<ActionBean>?
    }
}
