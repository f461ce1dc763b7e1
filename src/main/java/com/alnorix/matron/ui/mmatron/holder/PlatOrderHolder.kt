/*
 * Holder for the item_plat_order layout with one String per row; since fillData writes nothing
 * into the binding, each row shows the inflated layout unchanged, whatever string it gets.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemPlatOrderBinding

@HolderConfig(R.layout.item_plat_order)
class PlatOrderHolder(itemView: View) :
    CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {

    private val viewBinding = ItemPlatOrderBinding.bind(itemView)

    override fun fillData(data: String) {
    }

    override fun onClickAfter(v: View?) {
    }
}
