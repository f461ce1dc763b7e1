/*
 * Binds one numeric range group: two text fields for the minimum and maximum, plus optional preset
 * options, all kept in step with the shared result map. The value is stored as "min-max" under the
 * group's submitKey. It is either built from the fields on every text change or taken from a
 * tapped preset. Tapping a preset first fills the fields, which fires the text watcher, and then
 * stores the preset's identity.
 */
package com.alnorix.matron.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.databinding.ItemFilterRangeAmountBinding
import com.alnorix.matron.widget.SimpleCheckBox

class FilterRangeAmountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val viewBinding: ItemFilterRangeAmountBinding = ItemFilterRangeAmountBinding.bind(itemView)
    var data: FilterData? = null
    var result: MutableMap<String, String>? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateDataByInput()
        }
    }

    init {
        viewBinding.scb.setListener(object : SimpleCheckBox.OnItemClickListener {
            override fun itemClick(data: SimpleCheckBox.CheckData, isCheck: Boolean) {
                fillMinAndMaxByString(data?.identity ?: "")
                result?.put(this@FilterRangeAmountHolder.data?.submitKey ?: "", data?.identity ?: "")
            }
        })
        viewBinding.etMin.addTextChangedListener(textWatcher)
        viewBinding.etMax.addTextChangedListener(textWatcher)
    }

    fun initData(data: FilterData, result: MutableMap<String, String>) {
        viewBinding.tvTitle.setText(data.title)
        this.data = data
        this.result = result
        // data and result are set before the fields are filled, so the still-attached text watcher
        // writes to this group's key.
        if (result.containsKey(data.submitKey)) {
            val resultValue = result[data.submitKey]
            fillMinAndMaxByString(resultValue ?: "")
        } else {
            // Detaching the watcher while clearing keeps it from storing "-" for a group that has
            // no entry.
            viewBinding.etMin.removeTextChangedListener(textWatcher)
            viewBinding.etMax.removeTextChangedListener(textWatcher)
            viewBinding.etMin.setText("")
            viewBinding.etMax.setText("")
            viewBinding.etMin.addTextChangedListener(textWatcher)
            viewBinding.etMax.addTextChangedListener(textWatcher)
        }
        viewBinding.scb.setDatas(data.items)
    }

    private fun updateDataByInput() {
        // For example, min 6000 and max 8000 give "6000-8000", which ticks an option with that
        // value. Two empty fields give "-".
        val value = "${viewBinding.etMin.text}-${viewBinding.etMax.text}"
        data?.items?.let { items ->
            items.forEach {
                it.isChecked = (it.value == value)
            }
            viewBinding.scb.fresh()
        }
        result?.put(data?.submitKey ?: "", value)
    }

    private fun fillMinAndMaxByString(value: String) {
        // "-6000" splits into an empty min and a max of 6000, and "12000-" splits into 12000 and
        // an empty max. A value with no dash goes into min. Two or more dashes leave both fields
        // unchanged.
        val split = value.split("-")
        if (split.size == 2) {
            viewBinding.etMin.setText(split[0])
            viewBinding.etMax.setText(split[1])
        } else if (split.size == 1) {
            if (value.startsWith("-")) {
                viewBinding.etMax.setText(split[0])
            } else {
                viewBinding.etMin.setText(split[0])
            }
        }
    }
}
