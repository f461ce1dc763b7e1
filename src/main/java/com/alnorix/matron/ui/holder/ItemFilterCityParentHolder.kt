/*
 * Renders one province entry of the city filter as its name, with the selected state shown by the
 * text color and the visibility of a tag view.
 */
package com.alnorix.matron.ui.holder

import android.graphics.Color
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemFilterCityParentBinding
import com.alnorix.matron.ui.dialog.ProvData

@HolderConfig(R.layout.item_filter_city_parent)
class ItemFilterCityParentHolder(itemView: View) :
    CommonSingleHolder<ProvData, CommonSingleAdapter.AdapterCallback>(itemView) {
    val viewBinding = ItemFilterCityParentBinding.bind(itemView)
    override fun fillData(data: ProvData) {
        viewBinding.tvProv.text = data.name
        // Both branches set the color and the visibility, because a recycled row may still carry
        // the other state from the item it showed before.
        if (data.selected) {
            viewBinding.tvProv.setTextColor(Color.parseColor("#0086F6"))
            viewBinding.vTag.visibility = View.VISIBLE
        } else {
            viewBinding.tvProv.setTextColor(Color.parseColor("#000000"))
            viewBinding.vTag.visibility = View.GONE
        }
    }

    override fun onClickAfter(v: View) {

    }

}
