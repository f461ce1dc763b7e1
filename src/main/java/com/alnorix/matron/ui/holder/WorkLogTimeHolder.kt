/*
 * Shows a single time string in one grid cell; WorkLogHolder supplies these strings through its
 * nested adapter, and no click is handled.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkLogTimeBinding

@HolderConfig(R.layout.item_work_log_time)
class WorkLogTimeHolder(itemView: View) : CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding: ItemWorkLogTimeBinding = ItemWorkLogTimeBinding.bind(itemView)

    override fun fillData(data: String) {
        viewBinding.tvTime.text = data
    }

    override fun onClickAfter(v: View?) {

    }
}
