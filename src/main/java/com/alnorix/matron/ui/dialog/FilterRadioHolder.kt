/*
 * Binds one single-choice filter group. It shows the group title, ticks the option whose value
 * matches the stored selection, and writes the identity of any option the user taps into the
 * shared result map under the group's submitKey.
 */
package com.alnorix.matron.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.databinding.ItemFilterRadioBinding
import com.alnorix.matron.widget.SimpleCheckBox

class FilterRadioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val viewBinding: ItemFilterRadioBinding = ItemFilterRadioBinding.bind(itemView)
    var data: FilterData? = null
    var result: MutableMap<String, String>? = null

    init {
        viewBinding.scb.setListener(object : SimpleCheckBox.OnItemClickListener {
            override fun itemClick(data: SimpleCheckBox.CheckData, isCheck: Boolean) {
                // If no group is bound yet, the key falls back to an empty string.
                result?.put(this@FilterRadioHolder.data?.submitKey ?: "", data?.identity ?: "")
            }

        })
    }

    fun initData(data: FilterData, result: MutableMap<String, String>) {
        this.result = result
        this.data = data
        viewBinding.tvTitle.setText(data.title)
        // With no stored entry, the options keep whatever isChecked they already carry, because
        // the flags live on the FilterData items themselves.
        if (result.containsKey(data.submitKey)) {
            val resultValue = result[data.submitKey]
            data.items?.forEach {
                it.isChecked = (it.value == resultValue)
            }
        }
        viewBinding.scb.setDatas(data.items)
    }
}
