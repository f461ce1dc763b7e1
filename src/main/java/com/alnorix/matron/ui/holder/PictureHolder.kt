/*
 * Binds a PictureData image into a picture cell and, when the callback reports edit mode, shows a
 * check box that reflects the item's checked state. Edit mode is asked of the callback on every
 * bind, so a change takes effect only once the rows are bound again.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemPictureBinding
import com.alnorix.matron.glide.ImageLoader

@HolderConfig(R.layout.item_picture)
class PictureHolder(itemView: View) :
    CommonSingleHolder<PictureHolder.PictureData, PictureHolder.Callback>(itemView) {
    private val viewBinding: ItemPictureBinding = ItemPictureBinding.bind(itemView)

    override fun fillData(data: PictureData) {
        // A missing callback counts as not editing, because a null compared with true is false.
        if (callback?.isEdit() == true) {
            viewBinding.cb.visibility = View.VISIBLE
            viewBinding.cb.isChecked = data.isChecked()
        } else {
            viewBinding.cb.visibility = View.GONE
        }

        ImageLoader.load(context, data.getImage(), viewBinding.riv)
    }

    override fun onClickAfter(v: View) {
    }

    interface PictureData {
        fun getImage(): String
        fun isChecked(): Boolean
        fun setChecked(isChecked: Boolean)
    }

    interface Callback : CommonSingleAdapter.AdapterCallback {
        fun isEdit(): Boolean
    }
}
