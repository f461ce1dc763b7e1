/*
 * Makes text look heavier by stroking glyph outlines on top of the fill, with the weight taken
 * from the ctvBoldStyle attribute or set later through setBoldStyle.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.alnorix.matron.R

/**
 * 自定义字体粗细
 */
class CustomTextView : AppCompatTextView {

    companion object {
        val BOLD_STYLE_NORMAL = 0
        val BOLD_STYLE_MEDIUM = 1
        val BOLD_STYLE_BOLD = 2
    }

    private var mBoldStyle = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextView).apply {
            mBoldStyle = getInt(R.styleable.CustomTextView_ctvBoldStyle, BOLD_STYLE_NORMAL)
            setBoldStyle(mBoldStyle)
            recycle()
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)


    /**
     * Normal, medium and bold map to stroke widths 0, 1 and 2 px; any other value leaves the paint
     * unchanged.
     */
    fun setBoldStyle(style: Int) {
        if (style == BOLD_STYLE_NORMAL) {
            setBoldWidth(0f)
        } else if (style == BOLD_STYLE_MEDIUM) {
            setBoldWidth(1f)
        } else if (style == BOLD_STYLE_BOLD) {
            setBoldWidth(2f)
        }
    }

    private fun setBoldWidth(width: Float) {
        // FILL_AND_STROKE widens each glyph by the stroke width.
        paint.strokeWidth = width
        paint.style = Paint.Style.FILL_AND_STROKE
    }
}
