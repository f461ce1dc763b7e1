/*
 * Shows one string-backed image per list row: fillData passes the row's string and the context
 * property to ImageLoader.load, which draws into the layout's riv view, and onClickAfter adds
 * nothing after a click.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemAuthCertImgBinding
import com.alnorix.matron.glide.ImageLoader

@HolderConfig(R.layout.item_auth_cert_img)
class ItemAuthCertImgHolder(itemView: View) :
    CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemAuthCertImgBinding.bind(itemView)
    override fun fillData(data: String) {
        ImageLoader.load(context, data,viewBinding.riv )
    }

    override fun onClickAfter(v: View?) {

      }
}
