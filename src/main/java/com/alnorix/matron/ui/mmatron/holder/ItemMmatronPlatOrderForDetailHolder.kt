/*
 * Renders one PlatOrderBean per row of the item_mmatron_plat_order_for_detail layout: fillData
 * copies the score and service address into their text views and joins the service type with its
 * begin and end times into one title line, while onClickAfter adds nothing after a click.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemMmatronPlatOrderForDetailBinding
import com.alnorix.matron.models.PlatOrderBean

@HolderConfig(R.layout.item_mmatron_plat_order_for_detail)
class ItemMmatronPlatOrderForDetailHolder(itemView: View) :
    CommonSingleHolder<PlatOrderBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemMmatronPlatOrderForDetailBinding.bind(itemView)

    override fun fillData(data: PlatOrderBean) {
        viewBinding.tvScore.text = data.score
        // Plain concatenation with fixed separators, e.g. type T, begin B and end E give "T  B  -
        // E", with two spaces around each part.
        viewBinding.tvTitle.text = data.serviceTypeName + "  " + data.serviceBeginTime + "  -  " + data.serviceEndTime
        viewBinding.tvContent.text = data.serviceAddress
    }

    override fun onClickAfter(v: View?) {

    }
}
