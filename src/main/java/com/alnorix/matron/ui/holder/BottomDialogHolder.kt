/*
 * Binds one BottomListDialog.Data entry into a row of the bottom list dialog and shows only its
 * title. The row's text view gets its ripple background once, at construction, so every later
 * rebind reuses it.
 */
package com.alnorix.matron.ui.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemBottomDialogBinding
import com.alnorix.matron.ui.dialog.BottomListDialog

@HolderConfig(R.layout.item_bottom_dialog)
class BottomDialogHolder(itemView: View) :
    CommonSingleHolder<BottomListDialog.Data, CommonSingleAdapter.AdapterCallback>(itemView) {
    val viewBinding: ItemBottomDialogBinding = ItemBottomDialogBinding.bind(itemView)

    init {
        // The ripple uses a gray color, no content drawable and a plain ShapeDrawable as mask, so
        // nothing is drawn at rest and only the touch ripple appears.
        viewBinding.tv.background = RippleDrawable(
            ColorStateList.valueOf(Color.GRAY),
            null,
            ShapeDrawable()
        )
    }

    override fun fillData(data: BottomListDialog.Data) {
        viewBinding.tv.text = data.title
    }

    override fun onClickAfter(v: View) {

    }
}
