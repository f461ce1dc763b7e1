/*
 * Shows a bottom sheet that lists Data items, each drawn by BottomDialogHolder through a
 * CommonSingleAdapter, with a cancel button that dismisses. Callers pass the items and an item
 * click listener to setData, which only stores them. fillData then hands both to the adapter, so a
 * setData call made after filling shows up only on the next fill.
 */
package com.alnorix.matron.ui.dialog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleAdapter.AdapterCallback
import com.alnorix.matron.base.adapter.CommonSingleAdapter.OnItemClickListener
import com.alnorix.matron.databinding.DialogBottomListBinding
import com.alnorix.matron.ui.holder.BottomDialogHolder
import com.alnorix.matron.utils.OnceClickListener

class BottomListDialog : BaseBottomDialogFragment<DialogBottomListBinding>(), View.OnClickListener {
    private var datas: List<Data>? = null

    /**
     * Made with the holder class and a null callback, attached to the RecyclerView in initView and
     * given its data and listener in fillData.
     */
    private var mAdapter: CommonSingleAdapter<Data, AdapterCallback> =
        CommonSingleAdapter<Data, AdapterCallback>(BottomDialogHolder::class.java, null)

    private val onceListener: OnceClickListener = OnceClickListener(this)

    private var onItemClickListener: OnItemClickListener<Data>? = null

    override fun initViewBinding(): DialogBottomListBinding {
        return DialogBottomListBinding.inflate(layoutInflater)
    }

    override fun initView() {

        initListener()
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.rv.adapter = mAdapter
    }

    private fun initListener() {
        viewBinding.tvCancel.setOnClickListener(onceListener)
    }

    override fun fillData() {
        mAdapter.setItemClickListener(onItemClickListener)
        mAdapter.setDatas(datas)
    }

    fun setData(datas: List<Data>?, onItemClickListener: OnItemClickListener<Data>?) {
        this.datas = datas
        this.onItemClickListener = onItemClickListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
        }
    }

    /**
     * Listing an item needs only a title, so any type exposing one can be shown.
     */
    interface Data {
        val title: String?
    }

    companion object {
        /**
         * Carries a value string next to the title, so a click listener can read the value behind
         * the chosen label.
         */
        class NormalBottomData(override val title: String, val value: String) : Data {
        }
    }


}
