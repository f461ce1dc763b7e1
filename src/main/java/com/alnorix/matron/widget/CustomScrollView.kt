package com.alnorix.matron.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 自定义ScrollView
 */

class CustomScrollView : NestedScrollView {


    /**
     * maxHeight: ScrollView的最大可用高度
     */

    private var maxHeight = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The only child is measured once maxHeight is set. With no child this throws.
        if (maxHeight >= 0 && maxHeight < (getChildAt(0).measuredHeight)) {
            // 内容高度超过maxHeight时，将高度限制为maxHeight
            if (layoutParams.height != maxHeight) {
                // maxHeight has been set through setMaxHeight here. Only
                // the params field changes, so the new height applies on the next measure pass.
                layoutParams.height = maxHeight
            }
        } else if (layoutParams.height != LayoutParams.WRAP_CONTENT) {
            layoutParams.height = LayoutParams.WRAP_CONTENT
        }

    }

    /**
     * maxHeight: ScrollView的最大可用高度
     * @param maxHeight
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
