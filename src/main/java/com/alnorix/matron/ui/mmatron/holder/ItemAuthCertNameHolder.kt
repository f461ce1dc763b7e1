/*
 * Shows one string per list row as text: HolderConfig names the layout, the binding is made once
 * when the holder is built, and each call to fillData writes the row's string straight into
 * tvName.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemAuthCertNameBinding

@HolderConfig(R.layout.item_auth_cert_name)
class ItemAuthCertNameHolder(itemView: View) :
    CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding = ItemAuthCertNameBinding.bind(itemView)
    override fun fillData(data: String) {
        viewBinding.tvName.text = data
    }

    override fun onClickAfter(v: View?) {

      }
}
