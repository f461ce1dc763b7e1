/*
 * Binds one work-style entry: a date, a hint text and a three-column picture grid, where tapping
 * the source row opens the dispatch order for the bound entry. The outer Callback serves the
 * picture adapter in two ways: its isEdit answer is forwarded through pictureCallback, and its
 * item click listener is reapplied on every bind. fillData stores the entry in bean, so a later
 * tap passes the entry shown last.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkStyleBinding
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.decoration.GridItemDecoration

@HolderConfig(R.layout.item_work_style)
class WorkStyleHolder(itemView: View) :
    CommonSingleHolder<WorkStyleHolder.WorkStyleData, WorkStyleHolder.Callback>(itemView) {

    interface WorkStyleData {
        fun getDate(): String?
        fun getHint(): String?
        fun getPictures(): List<PictureHolder.PictureData>?
    }

    interface Callback : CommonSingleAdapter.AdapterCallback {
        fun isEdit(): Boolean
        fun gotoDispatchOrder(bean: WorkStyleData?)
        fun getItemClickListener(): CommonSingleAdapter.OnItemClickListener<PictureHolder.PictureData>?
    }

    private var bean: WorkStyleData? = null
    /**
     * Declared before mAdapter because property initializers run in order; if it were moved below,
     * the adapter would receive null. isEdit reads callback on each call and returns false while
     * no callback is set.
     */
    private var pictureCallback = object : PictureHolder.Callback {
        override fun isEdit(): Boolean {
            return callback?.isEdit() ?: false
        }
    }
    private val viewBinding: ItemWorkStyleBinding = ItemWorkStyleBinding.bind(itemView)
    private val mAdapter: CommonSingleAdapter<PictureHolder.PictureData, PictureHolder.Callback> =
        CommonSingleAdapter(PictureHolder::class.java, pictureCallback)
    private val onceListener = OnceClickListener(this)

    init {
        viewBinding.rv.layoutManager = GridLayoutManager(itemView.context, 3)
        val spacing = itemView.context.resources.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_6dp)
        // The decoration's spacing and column count match the three-column layout manager.
        viewBinding.rv.addItemDecoration(GridItemDecoration(spacing, 3))
        viewBinding.rv.adapter = mAdapter
        viewBinding.llSource.setOnClickListener(onceListener)
    }

    override fun fillData(data: WorkStyleData) {
        bean = data
        viewBinding.tvDate.text = data.getDate()
        viewBinding.tvSource.text = data.getHint()
        mAdapter.setDatas(data.getPictures())
        mAdapter.setItemClickListener(callback?.getItemClickListener())
    }

    override fun onClickAfter(v: View?) {
        // bean is null until the first fillData, so a tap before binding passes null.
        if (v?.id == R.id.ll_source) {
            callback?.gotoDispatchOrder(bean)
        }
    }
}
