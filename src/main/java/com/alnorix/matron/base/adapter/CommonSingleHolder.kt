/*
 * Base for row holders: initData stores the item and then calls fillData to show it. A click on
 * the row view goes to the item click listener with the data and its position. Any other click, or
 * any click when no listener is set, goes to onClickAfter.
 */
package com.alnorix.matron.base.adapter

import android.content.Context
import android.view.View
import com.alnorix.matron.utils.OnceClickListener

abstract class CommonSingleHolder<T : Any, R : CommonSingleAdapter.AdapterCallback>(itemView: View) : BaseSingleHolder(itemView), View.OnClickListener {
    private var itemClickListener: CommonSingleAdapter.OnItemClickListener<in T>? = null
    var itemView: View = itemView
    lateinit var adapter: CommonSingleAdapter<T, R>
    var callback: R? = null
    fun setItemClickListener(itemClickListener: CommonSingleAdapter.OnItemClickListener<in T>?) {
        this.itemClickListener = itemClickListener
        // A null listener installs nothing, so an earlier click handler on the row view stays.
        if (itemClickListener != null) {
            itemView.setOnClickListener(OnceClickListener(this))
        }
    }

    var data: T? = null
        private set

    fun initData(data: T) {
        this.data = data
        fillData(data)
    }

    abstract fun fillData(data: T)
    fun initAfter() {}
    val allData: MutableList<T>
        get() = adapter.allData

    val context: Context
        get() = itemView.context

    fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Found with indexOf, so in [a, b, a] the holder showing the second a reports 0, and a missing
     * item gives -1.
     */
    val itemPosition: Int
        get() = allData.indexOf(data)
    override fun onClick(v: View) {
        if (itemView !== v || itemClickListener == null) {
            onClickAfter(v)
            return
        }
        itemClickListener!!.onItemClick(v, data, itemPosition)
    }
}
