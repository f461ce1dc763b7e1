/*
 * Binds one day of the work log: the day, weekday, year-month and count texts, plus that day's
 * ncareTime strings shown in a three-column grid through a nested adapter of WorkLogTimeHolder
 * cells.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkLogBinding
import com.alnorix.matron.models.NcareBean

@HolderConfig(R.layout.item_work_log)
class WorkLogHolder(itemView: View) : CommonSingleHolder<NcareBean, CommonSingleAdapter.AdapterCallback>(itemView) {
    val viewBinding: ItemWorkLogBinding = ItemWorkLogBinding.bind(itemView)
    /**
     * Created once per holder with a null callback. Each fillData hands the new day's times to
     * this same adapter.
     */
    val mAdapter: CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback>(
            WorkLogTimeHolder::class.java,
            null
        )

    init {
        // Attached in init, so the grid and its adapter are set up once rather than on every bind.
        viewBinding.rv.layoutManager = GridLayoutManager(itemView.context, 3)
        viewBinding.rv.adapter = mAdapter
    }

    override fun fillData(data: NcareBean) {
        viewBinding.tvDay.text = data.day
        viewBinding.tvDayOfWeek.text = data.week
        viewBinding.tvYearMonth.text = data.date
        viewBinding.tvCount.text = data.count
        mAdapter.setDatas(data.ncareTime)
    }

    override fun onClickAfter(v: View?) {
    }
}
