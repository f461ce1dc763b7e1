/*
 * Renders one ActionBean row in a style chosen by its type. Each call first hides the badge, arrow
 * and text so nothing from an earlier fill stays visible. Telephone rows then show dark content
 * text without the arrow. Message rows show the arrow, plus a badge when content is non-empty.
 * Every other type shows the arrow, plus blue content text when content is non-empty.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemActionBinding
import com.alnorix.matron.glide.ImageLoader

@HolderConfig(R.layout.item_action)
class ItemActionHolder(itemView: View) :
    CommonSingleHolder<ActionBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    private var viewBinding = ItemActionBinding.bind(itemView)

    /**
     * Captures the layout's original text background once, so rows that cleared it can restore it
     * later.
     */
    private val textBackground = viewBinding.tvText.background

    override fun fillData(data: ActionBean) {
        viewBinding.icon.setImageResource(data.icon)
        viewBinding.tvTitle.text = data.title
        viewBinding.tvNew.visibility = View.GONE
        viewBinding.ivArrow.visibility = View.GONE
        viewBinding.tvText.visibility = View.GONE
        if (ActionBean.TYPE_TELEPHONE == data.type) {
            viewBinding.tvText.visibility = View.VISIBLE
            // Telephone rows drop the background; because the view can be filled again, the last
            // branch must put textBackground back.
            viewBinding.tvText.background = null
            viewBinding.tvText.text = data.content
            viewBinding.tvText.setTextColor(Color.parseColor("#333333"))
        } else {
            viewBinding.ivArrow.visibility = View.VISIBLE
            if (ActionBean.TYPE_MESSAGE == data.type) {
                viewBinding.tvText.visibility = View.GONE
                if (!TextUtils.isEmpty(data.content)) {
                    viewBinding.tvNew.visibility = View.VISIBLE
                }
            }else{
                if (!TextUtils.isEmpty(data.content)) {
                    viewBinding.tvText.visibility = View.VISIBLE
                    viewBinding.tvText.background = textBackground
                    viewBinding.tvText.setTextColor(Color.parseColor("#0086F6"))
                    viewBinding.tvText.text = data.content
                }
            }
        }
    }

    override fun onClickAfter(v: View?) {}
}
