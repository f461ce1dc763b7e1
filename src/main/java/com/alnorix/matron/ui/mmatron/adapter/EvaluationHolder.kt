/*
 * Binds one comment entry to a row: a small rounded colour swatch, the title and the count.
 */
package com.alnorix.matron.ui.mmatron.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.databinding.ItemEvaluationBinding
import com.alnorix.matron.models.CommentBean
import com.alnorix.matron.utils.RadiusDrawableUtil
import com.bianxj.screenadapter.R

class EvaluationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val viewBinding: ItemEvaluationBinding = ItemEvaluationBinding.bind(itemView)
    /**
     * One rounded background per holder, reused on every bind, so initData resets its colour each
     * time.
     */
    private var drawable: GradientDrawable? = RadiusDrawableUtil.buildRadiusBg(itemView.context.resources.getDimension(R.dimen.x_2dp))

    fun initData(bean: CommentBean) {
        drawable?.setColor(Color.parseColor(bean.color))
        viewBinding.vColor.background = drawable
        viewBinding.tvName.text = bean.title
        // A total of 7 shows as 7单.
        viewBinding.tvCount.text = "${bean.total}单"
    }
}
