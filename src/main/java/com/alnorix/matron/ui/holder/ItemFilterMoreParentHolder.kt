/*
 * Renders one FilterLabel as a parent row of the extra filter list, and marks the selected label
 * with a different text color and a visible tag view.
 */
package com.alnorix.matron.ui.holder

import android.graphics.Color
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemFilterMoreParentBinding
import com.alnorix.matron.ui.dialog.FilterLabel

@HolderConfig(R.layout.item_filter_more_parent)
class ItemFilterMoreParentHolder(itemView: View) :
    CommonSingleHolder<FilterLabel, CommonSingleAdapter.AdapterCallback>(itemView) {
    val viewBinding = ItemFilterMoreParentBinding.bind(itemView)
    override fun fillData(data: FilterLabel) {
        viewBinding.tvParent.text = data.title
        // Each branch assigns both the color and the visibility, since a recycled holder keeps
        // whatever the last bound label left, so dropping either assignment would show stale
        // state.
        if (data.selected) {
            viewBinding.tvParent.setTextColor(Color.parseColor("#0086F6"))
            viewBinding.vTag.visibility = View.VISIBLE
        } else {
            viewBinding.tvParent.setTextColor(Color.parseColor("#000000"))
            viewBinding.vTag.visibility = View.GONE
        }
    }

    override fun onClickAfter(v: View) {

    }

}
