/*
 * Binds a GridActionBean to a grid cell's image and title; clicks add no behaviour here.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemGridActionBinding
import com.alnorix.matron.glide.ImageLoader

@HolderConfig(R.layout.item_grid_action)
class ItemGridActionHolder(itemView: View) :
    CommonSingleHolder<GridActionBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemGridActionBinding.bind(itemView)

    override fun fillData(data: GridActionBean) {
        // A null icon is passed as resource id 0, which ImageView treats as no image. Setting it
        // on every fill also clears the image from an earlier fill.
        viewBinding.iv.setImageResource(data.icon ?: 0)
        viewBinding.tv.text = data.title
    }

    override fun onClickAfter(v: View?) {

    }
}
