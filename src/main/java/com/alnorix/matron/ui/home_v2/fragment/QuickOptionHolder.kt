/*
 * Builds one CustomTextView option, sized in pixels from dimension resources, and switches it
 * between two text styles. The constructor creates the view, applies layout params, text size and
 * title, then attaches the given listener wrapped in OnceClickListener. selected() and
 * unselected() keep isSelected in step with the colour and weight shown.
 */
package com.alnorix.matron.ui.home_v2.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.CustomTextView
import com.bianxj.screenadapter.R

class QuickOptionHolder(context: Context, var type: String, var title: String, var listener: View.OnClickListener) {

    var view: CustomTextView
    var context: Context

    var isSelected: Boolean = false

    init {
        this.context = context
        view = CustomTextView(this.context)
        // The width wraps the title and the height matches the parent row; the right margin spaces
        // neighbouring options.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.rightMargin = this.context.resources.getDimensionPixelSize(R.dimen.x_10dp)
        view.layoutParams = params
        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX or the size
        // would be scaled a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.x_14dp))
        view.setText(title)
        initListener()
    }

    private fun initListener() {
        val onceClickListener = OnceClickListener(listener)
        view.setOnClickListener(onceClickListener)
    }

    fun selected() {
        isSelected = true
        view.setTextColor(Color.parseColor("#0086F6"))
        view.setBoldStyle(CustomTextView.BOLD_STYLE_MEDIUM)
    }

    fun unselected() {
        isSelected = false
        view.setTextColor(Color.parseColor("#333333"))
        view.setBoldStyle(CustomTextView.BOLD_STYLE_NORMAL)
    }
}
