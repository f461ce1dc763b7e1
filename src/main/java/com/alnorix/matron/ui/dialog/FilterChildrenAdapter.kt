/*
 * Lists the groups in the right column of the more-filters dialog and picks a date-range,
 * amount-range or radio editor for each group from its filter type. setDatas replaces the rows,
 * and getItemViewType maps the filter type to one of three view types. onCreateViewHolder inflates
 * the matching holder. onBindViewHolder passes each holder its group and the shared result map.
 */
package com.alnorix.matron.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.databinding.ItemFilterRadioBinding
import com.alnorix.matron.databinding.ItemFilterRangeAmountBinding
import com.alnorix.matron.databinding.ItemFilterStartEndDateBinding

/**
 * The right column of FilterMoreDialog: one editor per filter group, chosen by its filterType.
 * Every editor writes into result, the dialog's working map, under the group's submitKey.
 */
class FilterChildrenAdapter(
    private val fragmentManager: FragmentManager,
    private val result: MutableMap<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy: setDatas copies the given items, so later changes to the caller's list show
     * only after the next setDatas call.
     */
    private val datas = mutableListOf<FilterData>()

    fun setDatas(datas: MutableList<FilterData>) {
        this.datas.clear()
        this.datas.addAll(datas)
        // Redraws every row, since the new list may differ in length and in view types.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (datas[position].filterType) {
            // For example, a START_END_COUNT_SELECTOR group maps to TYPE_AMOUNT and so gets the
            // same amount editor as START_END_COUNT.
            FilterMoreDialog.FILTER_GROUP_TYPE_START_END_SELECTOR -> TYPE_DATE
            FilterMoreDialog.FILTER_GROUP_TYPE_START_END_COUNT,
            FilterMoreDialog.FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR -> TYPE_AMOUNT
            // Radio grids and any type without its own editor are offered as a list of options.
            else -> TYPE_RADIO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the date editor receives the fragment manager.
            TYPE_DATE -> FilterRangeDateHolder(
                fragmentManager,
                ItemFilterStartEndDateBinding.inflate(inflater, parent, false).root
            )
            TYPE_AMOUNT -> FilterRangeAmountHolder(
                ItemFilterRangeAmountBinding.inflate(inflater, parent, false).root
            )
            else -> FilterRadioHolder(ItemFilterRadioBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        // Every holder made in onCreateViewHolder is one of these three classes, so each row is
        // bound.
        when (holder) {
            is FilterRangeDateHolder -> holder.initData(data, result)
            is FilterRangeAmountHolder -> holder.initData(data, result)
            is FilterRadioHolder -> holder.initData(data, result)
        }
    }

    override fun getItemCount(): Int = datas.size

    companion object {
        private const val TYPE_RADIO = 0
        private const val TYPE_AMOUNT = 1
        private const val TYPE_DATE = 2
    }
}
