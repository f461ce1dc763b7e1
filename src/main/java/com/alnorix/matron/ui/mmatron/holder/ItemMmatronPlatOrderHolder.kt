/*
 * Renders one PlatOrderBean per row of the item_mmatron_plat_order layout: fillData puts the score
 * and address into their text views and builds a single title from service type, begin time and
 * end time, while onClickAfter adds nothing after a click.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemMmatronPlatOrderBinding
import com.alnorix.matron.models.PlatOrderBean

@HolderConfig(R.layout.item_mmatron_plat_order)
class ItemMmatronPlatOrderHolder(itemView: View, ) :
    CommonSingleHolder<PlatOrderBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemMmatronPlatOrderBinding.bind(itemView)

    override fun fillData(data: PlatOrderBean) {
        viewBinding.tvScore.text = data.score
        // E.g. type T, begin B and end E give the title "T  B  -  E"; the separators are fixed
        // strings.
        viewBinding.tvTitle.text = data.serviceTypeName + "  " + data.serviceBeginTime + "  -  " + data.serviceEndTime
        viewBinding.tvContent.text = data.serviceAddress
    }

    override fun onClickAfter(v: View?) {

    }
}
