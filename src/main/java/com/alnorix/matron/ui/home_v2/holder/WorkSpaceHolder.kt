/*
 * Binds a titled workspace section that hosts its own nested four-column grid of action cells.
 * Each bind fetches the item click listener from the callback, sets the title, and hands the
 * section's list to the inner adapter. That adapter renders every entry with
 * WorkSpaceGridActionHolder.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkSpaceBinding

@HolderConfig(R.layout.item_work_space)
class WorkSpaceHolder(itemView: View) :
    CommonSingleHolder<WorkSpaceHolder.Data, WorkSpaceHolder.Callback>(itemView) {

    val viewBinding = ItemWorkSpaceBinding.bind(itemView)

    /**
     * Each section holder owns one inner adapter created with a null callback, so the grid cells
     * receive no callback of their own.
     */
    val mAdapter: CommonSingleAdapter<WorkSpaceGridActionHolder.Data, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter(WorkSpaceGridActionHolder::class.java, null)

    init {
        viewBinding.rv.layoutManager = GridLayoutManager(context, 4)
        viewBinding.rv.adapter = mAdapter
    }

    override fun fillData(data: Data) {
        // This is re-read on every bind and becomes null when the holder has no callback, leaving
        // the grid cells without click handling.
        mAdapter.itemClickListener = callback?.getItemClickListener()
        viewBinding.tvTitle.text = data.title

        mAdapter.datas = data.list
    }

    interface Callback : CommonSingleAdapter.AdapterCallback {
        fun getItemClickListener(): CommonSingleAdapter.OnItemClickListener<WorkSpaceGridActionHolder.Data>
    }

    class Data(
        var title: String,
        var list: MutableList<WorkSpaceGridActionHolder.Data>
    )


    override fun onClickAfter(v: View) {

    }
}
