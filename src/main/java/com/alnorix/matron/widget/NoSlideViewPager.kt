/*
 * A ViewPager that ignores swipes until setScrollAble(true) is called. While that flag is false,
 * both touch hooks return false, so it neither intercepts children's touches nor drags pages
 * itself.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSlideViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    /**
     * Starts false, so swiping is off by default.
     */
    private var isScrollAble = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollAble) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollAble) false else super.onTouchEvent(ev)
    }

    //是否可以滑动
    fun setScrollAble(isScrollAble: Boolean) {
        this.isScrollAble = isScrollAble
    }
}
