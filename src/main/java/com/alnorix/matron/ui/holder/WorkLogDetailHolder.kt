/*
 * Renders one care-detail record: a service time, a tag whose colors depend on whether babyOrMom
 * equals a fixed label, and a stack of title–value rows built in code from detailList. fillData
 * clears the layout container, then calls buildLine for each detail entry, and buildLine uses
 * buildTextView for both texts, so every row is a RelativeLayout holding two TextViews. Only rows
 * after the first get a top margin, which spaces the rows apart without adding a gap above the
 * first one.
 */
package com.alnorix.matron.ui.holder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemWorkLogDetailBinding
import com.alnorix.matron.models.NcareDetailBean
import com.alnorix.matron.utils.CommonUtil

@HolderConfig(R.layout.item_work_log_detail)
class WorkLogDetailHolder(itemView: View) : CommonSingleHolder<NcareDetailBean, CommonSingleAdapter.AdapterCallback>(itemView) {

    val viewBinding: ItemWorkLogDetailBinding = ItemWorkLogDetailBinding.bind(itemView)
    override fun fillData(data: NcareDetailBean) {
        viewBinding.tvServiceTime.text = data.ncareTime
        // The literal comes first, so a null babyOrMom falls to the else branch instead of
        // throwing. A match gives white text on the gradient background; anything else, null
        // included, gives colored text on a white background.
        if ("妈妈" == data.babyOrMom) {
            viewBinding.tvTag.setTextColor(Color.parseColor("#FFFFFF"))
            viewBinding.tvTag.setBackgroundResource(R.drawable.bg_gradual_65adde_6591af_6dp)
        } else {
            viewBinding.tvTag.setTextColor(Color.parseColor("#1482C5"))
            viewBinding.tvTag.setBackgroundResource(R.drawable.bg_white_6dp)

        }
        viewBinding.tvTag.text = data.babyOrMom
        // Clears the rows from any earlier bind. Without this, binding the same holder again would
        // append a second set of lines.
        viewBinding.layout.removeAllViews()
        var index = 0
        // A null detailList leaves the container empty, and null names or values become empty
        // strings. With three entries, rows 1 and 2 get the top margin, while row 0 keeps the
        // params from buildLine.
        data.detailList?.forEach {
            val view = buildLine(context, it.itemName ?: "", it.itemValue ?: "", CommonUtil.parseColor(it.itemValueColor))
            if (index != 0) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, the same size buildLine sets. These
                // params replace that size only to add the top margin.
                val params = LinearLayout.LayoutParams(-1, -2)
                params.setMargins(0, context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_8dp), 0, 0)
                view.layoutParams = params
            }
            viewBinding.layout.addView(view)
            index++
        }
    }

    private fun fillReport() {
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
        viewBinding.layout.addView(buildLine(context, "标题", "内容", Color.BLACK))
    }

    private fun buildTab(context: Context, title: String): TextView {
        val height = context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_27dp)
        val paddingHorizontal = context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_11dp)
        val paddingTop = context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_3dp)
        val textSize = context.resources.getDimension(com.bianxj.screenadapter.R.dimen.x_15dp)
        return TextView(context).apply {
            text = title
            layoutParams = ViewGroup.LayoutParams(-2, height)
            setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingTop)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * The title sits at the start and is vertically centered. The value is pinned to the right
     * edge with no vertical rule, so it stays at the top if the title row is taller.
     */
    private fun buildLine(context: Context, title: String, value: String, valueColor: Int): View {
        return RelativeLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            addView(
                buildTextView(context, title).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    setTextColor(0xff666666.toInt())
                }
            )

            addView(
                buildTextView(context, value).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                    setTextColor(valueColor)
                }
            )
        }
    }

    private fun buildTextView(context: Context, text: String): TextView {
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep it from
        // being scaled a second time.
        val textSize = context.resources.getDimension(com.bianxj.screenadapter.R.dimen.x_14dp)
        return TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    override fun onClickAfter(v: View?) {
    }
}
