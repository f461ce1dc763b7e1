/*
 * Binds one workspace action cell: an icon and a title. Sizes are fixed once in init, with the
 * icon at x_48dp square and the text at x_14dp. fillData then shows a local drawable when
 * iconResource is set, and otherwise loads iconUrl through ImageLoader.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.util.TypedValue
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemGridActionBinding
import com.alnorix.matron.glide.ImageLoader

@HolderConfig(R.layout.item_grid_action)
class WorkSpaceGridActionHolder(itemView: View) :
    CommonSingleHolder<WorkSpaceGridActionHolder.Data, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemGridActionBinding.bind(itemView)

    init {
        val layoutParams = viewBinding.iv.layoutParams
        layoutParams.height = itemView.context.resources.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_48dp)
        layoutParams.width = itemView.context.resources.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_48dp)
        viewBinding.iv.layoutParams = layoutParams

        // COMPLEX_UNIT_PX is used because getDimension already returns pixels. Passing the value
        // as sp or dp would scale it a second time.
        viewBinding.tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            itemView.context.resources.getDimension(com.bianxj.screenadapter.R.dimen.x_14dp)
        )
    }

    override fun fillData(data: Data) {
        // -1 is the default in Data and means no local drawable. For example, iconResource = -1
        // with a non-null iconUrl takes the ImageLoader branch.
        if (data.iconResource != -1) {
            viewBinding.iv.setImageResource(data.iconResource)
        } else {
            ImageLoader.load(context, data.iconUrl, viewBinding.iv)
        }

        viewBinding.tv.text = data.title
    }

    /**
     * This holder reads only title, iconUrl and iconResource. The other fields are carried on the
     * item but not used here.
     */
    class Data {
        var title: String? = null
        var iconUrl: String? = null
        var navgateUrl: String? = null
        var itemType: String? = null
        var nativeTypeCode: String? = null
        var redPointValue: String? = null
        var iconResource = -1
    }


    override fun onClickAfter(v: View) {

    }
}
