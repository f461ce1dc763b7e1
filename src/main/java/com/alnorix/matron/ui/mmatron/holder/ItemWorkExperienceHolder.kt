/*
 * Renders one WorkExprienceBean per row. The init block builds one rounded GradientDrawable per
 * holder and sets it as the background of tvContent, so rebinding a recycled holder reuses it.
 * fillData then writes the period and city, the order count, and shows the description only when
 * it has text.
 */
package com.alnorix.matron.ui.mmatron.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkExperienceForDetailBinding
import com.alnorix.matron.ui.home.bean.WorkExprienceBean

@HolderConfig(R.layout.item_work_experience_for_detail)
class ItemWorkExperienceHolder(itemView: View) :
    CommonSingleHolder<WorkExprienceBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    private val viewBinding = ItemWorkExperienceForDetailBinding.bind(itemView)
    private val bgContent = GradientDrawable()
    init {
        bgContent.setColor(Color.parseColor("#F7F8FB"))
        val radius = itemView.context.resources.getDimension(com.bianxj.screenadapter.R.dimen.x_15dp)
        // Radii come in x,y pairs going clockwise from top left, so the top-left corner stays
        // square and the other three use the x_15dp dimension in pixels.
        bgContent.cornerRadii = floatArrayOf(
            /* top left    */0f, 0f,
            /* top right   */radius, radius,
            /* bottom right*/radius, radius,
            /* bottom left */radius, radius
        )
        viewBinding.tvContent.background = bgContent
    }

    override fun fillData(data: WorkExprienceBean) {
        // E.g. startTime S, endTime E and city C give "S~E，C", joined with a full-width comma.
        viewBinding.tvTitle.text = data.startTime + "~" + data.endTime +"，"+data.serviceCity
        viewBinding.tvCount.text = data.serviceBillNum+"单"
        // A null description counts as length 0, so null and empty both set GONE and free the
        // space. The VISIBLE branch is needed because a recycled holder may still be GONE from its
        // earlier data.
        if (data.description?.length?:0>0){
            viewBinding.tvContent.visibility = View.VISIBLE
            viewBinding.tvContent.text = data.description
        }else{
            viewBinding.tvContent.visibility = View.GONE
        }

    }

    override fun onClickAfter(v: View?) {

    }
}
