/*
 * Draws one message row whose only prepared visual is a round marker: init builds the marker
 * background once per holder from screen-adapted dimensions and assigns it to vPoint, while
 * binding leaves the row as it is.
 */
package com.alnorix.matron.ui.myzone.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemMessageBinding
import com.alnorix.matron.utils.RadiusDrawableUtil

@HolderConfig(R.layout.item_message)
class MessageHolder(itemView: View) :
    CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {
    var viewBinding = ItemMessageBinding.bind(itemView)
    var pointBg: GradientDrawable

    init {
        val radius =
            itemView.context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_10dp);
        val storks =
            itemView.context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_2dp);
        // The builder's result is nullable; the !! makes a null result throw while the holder is
        // being constructed.
        pointBg = RadiusDrawableUtil.buildCircleBg(
            radius,
            Color.parseColor("#FF1600")
        )!!
        // The stroke adds an outline storks pixels wide around the filled circle.
        pointBg.setStroke(storks, Color.parseColor("#ffffff"))
        viewBinding.vPoint.background = pointBg
    }

    override fun fillData(data: String) {

    }

    override fun onClickAfter(v: View) {
    }
}
