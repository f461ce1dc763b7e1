/*
 * Keeps the province list, the chosen city and the callback in plain fields, so setData can run
 * before the view exists; fillData then gives the list to the left adapter and opens one province.
 * A tap in the left column goes through selectProv, which marks one province and swaps the groups
 * in the right adapter. A tap on a city comes back through the children adapter's callback, which
 * rewrites isCheck across every city of every province. Reset, confirm and close all reach onClick
 * through one OnceClickListener.
 */
package com.alnorix.matron.ui.dialog

import android.view.View
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.DialogFilterCityBinding
import com.alnorix.matron.ui.holder.ItemFilterCityChildrenHolder
import com.alnorix.matron.ui.holder.ItemFilterCityParentHolder
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.SimpleCheckBox

/**
 * City filter: provinces on the left, the chosen province's city groups on the right. At most one
 * city is chosen across all groups; confirm hands it (or null after reset) to the callback.
 */
class FilterCityDialog : BaseDialogFragment<DialogFilterCityBinding>(), View.OnClickListener {

    /**
     * Set by setData; while it is null, confirm only dismisses the dialog.
     */
    private var callback: Callback? = null
    private val provList: MutableList<ProvData> = mutableListOf()
    /**
     * The one chosen city, kept in step with the isCheck flags: setData finds it by identity, a
     * city tap replaces or clears it, and reset clears it.
     */
    private var current: CityData? = null

    private val mParentAdapter: CommonSingleAdapter<ProvData, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter(ItemFilterCityParentHolder::class.java, null)
    private val mChildrenAdapter: CommonSingleAdapter<CityGroupData, ItemFilterCityChildrenHolder.CityChildrenCallback> =
        CommonSingleAdapter(ItemFilterCityChildrenHolder::class.java, object : ItemFilterCityChildrenHolder.CityChildrenCallback {
            override fun itemClick(checkData: SimpleCheckBox.CheckData) {
                // A tap that unticks the chosen city leaves current null; a ticked CheckData that
                // is not a CityData also gives null through the safe cast.
                current = if (checkData.isCheck) checkData as? CityData else null
                // Only one city stays chosen, whichever group it is in.
                allCities().forEach { it.isCheck = it === current }
                // The whole list is redrawn because the city that lost its tick can sit in another
                // group of the province on show.
                mChildrenAdapter.notifyDataSetChanged()
            }
        })

    private val onceListener = OnceClickListener(this)

    override fun initViewBinding(): DialogFilterCityBinding {
        return DialogFilterCityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.rvParent.layoutManager = LinearLayoutManager(context)
        viewBinding.rvParent.adapter = mParentAdapter
        viewBinding.rvChild.layoutManager = LinearLayoutManager(context)
        viewBinding.rvChild.adapter = mChildrenAdapter
        mParentAdapter.setItemClickListener(object : CommonSingleAdapter.OnItemClickListener<ProvData> {
            override fun onItemClick(v: View, data: ProvData?, position: Int) {
                data?.let { selectProv(it) }
            }
        })
        viewBinding.tvReset.setOnClickListener(onceListener)
        viewBinding.tvConfirm.setOnClickListener(onceListener)
        viewBinding.rlClose.setOnClickListener(onceListener)
    }

    override fun fillData() {
        // Runs after setData has filled provList; with an empty list the right column is cleared
        // below.
        mParentAdapter.setDatas(provList)
        // Opens on the province of the chosen city, else on the first one.
        val prov = provList.firstOrNull { p -> p.cityGroups?.any { g -> g.children?.any { it.isCheck } == true } == true }
            ?: provList.firstOrNull()
        if (prov != null) {
            selectProv(prov)
        } else {
            // No provinces: the right column is emptied, so no groups from an earlier showing stay
            // in the adapter field.
            mChildrenAdapter.setDatas(null)
        }
    }

    /**
     * The chosen city is found again in the list by its code, so the dialog opens with it ticked.
     */
    fun setData(datas: ArrayList<ProvData>, cityData: CityData?, callback: Callback) {
        // The list is refilled in place because provList is a val that fillData and allCities
        // read.
        provList.clear()
        provList.addAll(datas)
        this.callback = callback
        current = null
        allCities().forEach {
            // Cities are matched by identity, so a city object from another list still ticks its
            // counterpart here; if several cities share that identity, all are ticked and current
            // ends on the last one.
            it.isCheck = cityData != null && it.identity == cityData.identity
            if (it.isCheck) {
                current = it
            }
        }
    }

    private fun selectProv(prov: ProvData) {
        // Reference equality marks exactly one province, even when two share a name.
        provList.forEach { it.selected = it === prov }
        mParentAdapter.notifyDataSetChanged()
        mChildrenAdapter.setDatas(prov.cityGroups)
    }

    /**
     * Provinces or groups with null lists add nothing, so the result can be empty.
     */
    private fun allCities(): List<CityData> =
        provList.flatMap { it.cityGroups ?: emptyList() }.flatMap { it.children ?: emptyList() }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                current = null
                allCities().forEach { it.isCheck = false }
                mChildrenAdapter.notifyDataSetChanged()
            }

            R.id.tv_confirm -> {
                // The callback receives null after reset or when no city was ticked.
                callback?.onConfirm(current)
                dismiss()
            }

            R.id.rl_close -> dismiss()
        }
    }

    interface Callback {
        fun onConfirm(data: SimpleCheckBox.CheckData?)
    }
}
