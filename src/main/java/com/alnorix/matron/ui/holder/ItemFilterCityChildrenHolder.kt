/*
 * Shows one city group as a title plus a SimpleCheckBox filled with the group's children. A tap on
 * any child is passed on to the adapter's callback, typed as CityChildrenCallback. The holder
 * registers itself as the check box listener once in init, so each later fillData only swaps the
 * data.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemFilterCityChildrenBinding
import com.alnorix.matron.ui.dialog.CityGroupData
import com.alnorix.matron.widget.SimpleCheckBox

@HolderConfig(R.layout.item_filter_city_children)
class ItemFilterCityChildrenHolder(itemView: View) :
    CommonSingleHolder<CityGroupData, ItemFilterCityChildrenHolder.CityChildrenCallback>(
        itemView
    ), SimpleCheckBox.OnItemClickListener {
    val viewBinding = ItemFilterCityChildrenBinding.bind(itemView)

    init {
        viewBinding.scb.setListener(this)
    }

    override fun fillData(data: CityGroupData) {
        viewBinding.tvTitle.text = data.name
        viewBinding.scb.setDatas(data.children)
    }

    /**
     * The isCheck flag is dropped, so the callback receives only the tapped item, and nothing
     * happens when no callback is set.
     */
    override fun itemClick(checkData: SimpleCheckBox.CheckData, isCheck: Boolean) {
        callback?.itemClick(checkData)
    }

    override fun onClickAfter(v: View) {

    }

    interface CityChildrenCallback : CommonSingleAdapter.AdapterCallback {
        fun itemClick(checkData: SimpleCheckBox.CheckData)
    }

}
