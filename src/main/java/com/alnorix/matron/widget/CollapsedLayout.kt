/*
 * A FrameLayout that acts as a nested-scrolling parent and collapses a stack of header views as a
 * child list is dragged. Each child is routed by a flag in its layout params, either into one of
 * three vertical containers (scroll, snap, hidden) that are built on first use, or kept as the
 * list. Upward drags are taken in onNestedPreScroll until mScrollY reaches mMaxScrollY, and
 * leftover downward drags are taken in onNestedScroll until it reaches 0; freshLayout then
 * repositions everything from mScrollY. When a drag ends part-way, a bounce animation carries the
 * offset to the nearer end through moveByDy, and onLayout recomputes mMaxScrollY and reapplies the
 * offsets.
 */
package com.alnorix.matron.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat

import com.alnorix.matron.R

import kotlin.math.abs

class CollapsedLayout : FrameLayout, NestedScrollingParent2, NestedScrollingParent3 {

    /**
     * Holds the FLAG_SCROLL children and is shifted up by the full mScrollY, so it slides out of
     * view as the layout collapses.
     */
    private var scrollLayout: LinearLayout? = null
    private var snapLayout: LinearLayout? = null
    /**
     * Holds the FLAG_HIDDEN children and starts fully transparent; its alpha follows mScrollY /
     * mMaxScrollY, so 50 of 200 gives 0.25.
     */
    private var hiddenLayout: LinearLayout? = null
    /**
     * The FLAG_LIST child stays a direct child of this layout and is placed below the scroll and
     * snap containers.
     */
    private var mList: View? = null
    /**
     * Current collapse offset in pixels; the nested-scroll handlers clamp it to 0..mMaxScrollY.
     */
    private var mScrollY = 0
    private var mMaxScrollY = 0
    /**
     * Set when a nested scroll is accepted and cleared by every pre-scroll, so onStopNestedScroll
     * skips snapping when a gesture was accepted but no scroll followed it.
     */
    private var isAccepted = false
    private var animator: ValueAnimator? = null
    /**
     * Milliseconds for animating across the whole mMaxScrollY; shorter distances get a
     * proportionally shorter duration.
     */
    private val animationTime = 1500
    private var scrollChangeListener: ScrollChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each container is added on its first request, so the order of first calls decides which
     * container draws above which.
     */
    private fun getSnapLayout(): LinearLayout {
        if (snapLayout == null) {
            snapLayout = LinearLayout(context).also {
                it.orientation = LinearLayout.VERTICAL
            }
            snapLayout!!.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(snapLayout)
        }
        return snapLayout!!
    }

    /**
     * Creates the snap and scroll containers first, so the hidden container is always added after
     * them and draws on top.
     */
    private fun getHiddenLayout(): LinearLayout {
        getSnapLayout()
        getScrollLayout()
        if (hiddenLayout == null) {
            hiddenLayout = LinearLayout(context).also {
                it.orientation = LinearLayout.VERTICAL
            }
            hiddenLayout!!.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            hiddenLayout!!.alpha = 0f
            addView(hiddenLayout)
        }
        return hiddenLayout!!
    }

    private fun getScrollLayout(): LinearLayout {
        if (scrollLayout == null) {
            scrollLayout = LinearLayout(context).also {
                it.orientation = LinearLayout.VERTICAL
            }
            scrollLayout!!.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(scrollLayout)
        }
        return scrollLayout!!
    }

    /**
     * Accepts every nested scroll on any axis and cancels a running snap animation so the new drag
     * takes over from the current offset.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        animator?.cancel()
        return true
    }

    /**
     * With mMaxScrollY 200, an offset of 120 (more than 100) animates to 200 and an offset of 80
     * animates to 0; exactly 100 goes to 0.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (isAccepted){
            isAccepted = false
        }else if (mScrollY != mMaxScrollY) {
            // Snap to whichever end is closer
            if (mScrollY > mMaxScrollY / 2) {
                startAnimation(mScrollY, mMaxScrollY)
            } else {
                startAnimation(mScrollY, 0)
            }
        }
    }

    private fun startAnimation(from: Int, to: Int) {
        animator = ValueAnimator.ofInt(from, to).also {
            // With animationTime 1500 and mMaxScrollY 200, animating from 120 to 200 takes 1500 /
            // 200 * 80 = 600 ms.
            it.duration = ((animationTime / mMaxScrollY.toFloat()) * abs(from - to)).toLong()
        }
        animator?.interpolator = BounceInterpolator()
        // Each frame takes the change since the previous mScrollY and shifts the views by that
        // amount instead of placing them afresh.
        animator?.addUpdateListener {
            val curValue = animator!!.animatedValue as Int
            val offset = curValue - mScrollY
            mScrollY = curValue
            moveByDy(offset)
        }
        animator?.start()
    }

    /**
     * This overload has no consumed array and does nothing; the handling is in the overload below.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // A negative leftover means the list could not scroll further down, so the header expands;
        // with mScrollY 30 and dyUnconsumed -50, only -30 is consumed and mScrollY becomes 0.
        if (dyUnconsumed < 0) {
            if (mScrollY + dyUnconsumed <= 0) {
                consumed[1] = -mScrollY
                mScrollY = 0
            } else {
                consumed[1] = dyUnconsumed
                mScrollY += dyUnconsumed
            }
        }
        freshLayout()
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        isAccepted = true
    }

    /**
     * Upward drags (dy > 0) are taken before the list scrolls: with mScrollY 150, max 200 and dy
     * 80, 50 is consumed, mScrollY becomes 200 and the list receives the remaining 30.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        isAccepted = false
        if (dy > 0) {
            if (mScrollY + dy >= mMaxScrollY) {
                consumed[1] = mMaxScrollY - mScrollY
                mScrollY = mMaxScrollY
            } else {
                consumed[1] = dy
                mScrollY += dy
            }
        }
        freshLayout()
    }

    /**
     * Places each view from mScrollY, comparing its current top first so an offset is applied only
     * when it differs; with scroll height 300, snap height 100 and mScrollY 200, the scroll top is
     * -200, snap is at 100 and the list at 200.
     */
    private fun freshLayout() {
        val snapLayout = getSnapLayout()
        val scrollLayout = getScrollLayout()
        val hiddenLayout = getHiddenLayout()
        // When fully expanded, the hidden header is moved off-screen to the right
        if (mScrollY == 0) {
            // While fully expanded, the hidden header is shifted right by the layout's width so it
            // sits outside the visible area.
            if (hiddenLayout.left != measuredWidth) {
                ViewCompat.offsetLeftAndRight(hiddenLayout, measuredWidth)
            }
        } else {
            if (hiddenLayout.left != 0) {
                ViewCompat.offsetLeftAndRight(hiddenLayout, -hiddenLayout.left)
            }
            hiddenLayout.alpha = mScrollY.toFloat() / mMaxScrollY.toFloat()
        }
        if (scrollLayout.top != -mScrollY) {
            ViewCompat.offsetTopAndBottom(scrollLayout, -mScrollY - scrollLayout.top)
        }
        if (snapLayout.top != scrollLayout.measuredHeight - mScrollY) {
            ViewCompat.offsetTopAndBottom(snapLayout, scrollLayout.measuredHeight - mScrollY - snapLayout.top)
        }
        if (mList?.top != scrollLayout.measuredHeight + snapLayout.measuredHeight - mScrollY) {
            mList?.let {
                ViewCompat.offsetTopAndBottom(it, scrollLayout.measuredHeight + snapLayout.measuredHeight - mScrollY - it.top)
            }
        }
        scrollChangeListener?.onScrollChanged(mScrollY)
    }

    /**
     * Relative shift used by the animation: every view moves by -dy, and the hidden header is
     * pulled back to x 0 whenever its alpha is not zero.
     */
    private fun moveByDy(dy: Int) {
        getHiddenLayout().alpha = mScrollY.toFloat() / mMaxScrollY.toFloat()
        if (getHiddenLayout().alpha != 0F) {
            getHiddenLayout().offsetLeftAndRight(-getHiddenLayout().left)
        } else {
            getHiddenLayout().offsetLeftAndRight(measuredWidth)
        }
        ViewCompat.offsetTopAndBottom(getScrollLayout(), -dy)
        ViewCompat.offsetTopAndBottom(getSnapLayout(), -dy)
        mList?.let { ViewCompat.offsetTopAndBottom(it, -dy) }
        scrollChangeListener?.onScrollChanged(mScrollY)
    }

    /**
     * Parses XML attributes into this class's LayoutParams so the collapsed flag is read from the
     * child's attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        return LayoutParams(context, attrs!!)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.generateLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Flagged children go into their container with plain LinearLayout params that keep only width
     * and height; params of any other type are added directly.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (params is LayoutParams) {
            // Children are routed into the inner containers by their scroll flag
            when (params.scrollFlag) {
                LayoutParams.FLAG_LIST -> {
                    mList = child
                    super.addView(child, index, params)
                }
                LayoutParams.FLAG_SCROLL -> {
                    getScrollLayout().addView(child, index, LinearLayout.LayoutParams(params.width, params.height))
                }
                LayoutParams.FLAG_SNAP -> {
                    getSnapLayout().addView(child, index, LinearLayout.LayoutParams(params.width, params.height))
                }
                LayoutParams.FLAG_HIDDEN -> {
                    getHiddenLayout().addView(child, index, LinearLayout.LayoutParams(params.width, params.height))
                }
            }
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * After FrameLayout stacks the children at the top, this pass recomputes the range and
     * reapplies the offsets; scroll height 300 and hidden height 100 give mMaxScrollY 200, leaving
     * the last 100 of the scroll container under the hidden header when collapsed.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (scrollLayout != null && hiddenLayout != null) {
            mMaxScrollY = scrollLayout!!.measuredHeight - hiddenLayout!!.measuredHeight
        }
        if (mScrollY > 0) {
            hiddenLayout?.let {
                it.alpha = mScrollY.toFloat() / mMaxScrollY.toFloat()
            }
        } else {
            hiddenLayout?.let {
                // Only when the hidden header sits at top 0 is it moved right by the parent's
                // right edge, to keep it out of view while expanded.
                if(it.top == 0) {
                    ViewCompat.offsetLeftAndRight(it, right)
                }
            }
        }
        val scrollHeight = scrollLayout?.measuredHeight ?: 0
        val snapHeight = snapLayout?.measuredHeight ?: 0
        val hiddenHeight = hiddenLayout?.measuredHeight ?: 0
        // These offsets are relative to the positions super.onLayout has just assigned.
        scrollLayout?.let { ViewCompat.offsetTopAndBottom(it, -mScrollY) }
        snapLayout?.let { ViewCompat.offsetTopAndBottom(it, scrollHeight - mScrollY) }
        val list = mList
        if(list != null && list.top != snapHeight + scrollHeight - mScrollY){
            // The list fills the space left below the snap and hidden headers
            if(list.layoutParams?.height != measuredHeight - snapHeight - hiddenHeight){
                list.layoutParams?.also {
                    it.height = measuredHeight - snapHeight - hiddenHeight
                }
                // The list is measured and laid out again right away, with the height clamped at
                // 0, so its new size takes effect in this pass.
                list.measure(
                    MeasureSpec.makeMeasureSpec(list.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((measuredHeight - snapHeight - hiddenHeight).coerceAtLeast(0), MeasureSpec.EXACTLY)
                )
                list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
            }
            ViewCompat.offsetTopAndBottom(list, snapHeight + scrollHeight - mScrollY - list.top)
        }
    }

    fun setScrollChangeListener(listener: ScrollChangeListener?) {
        scrollChangeListener = listener
    }

    /**
     * Holds the range from the most recent layout; it stays 0 until a layout finds both the scroll
     * and hidden containers.
     */
    fun getMaxScrollY() = mMaxScrollY

    /**
     * Reads layout_collapsedFlag from XML and uses FLAG_SCROLL when the attribute is absent.
     */
    class LayoutParams : FrameLayout.LayoutParams {
        var scrollFlag = 0

        companion object {
            val FLAG_SCROLL: Int = 0
            val FLAG_HIDDEN: Int = 1
            val FLAG_SNAP: Int = 2
            val FLAG_LIST: Int = 3
        }

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            val array = c.obtainStyledAttributes(attrs, R.styleable.CollapsedLayout_Layout)
            scrollFlag = array.getInt(R.styleable.CollapsedLayout_Layout_layout_collapsedFlag, FLAG_SCROLL)
            array.recycle()
        }

        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: FrameLayout.LayoutParams) : super(source)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)
    }

    /**
     * Receives mScrollY after each freshLayout and each animation frame.
     */
    interface ScrollChangeListener{
        fun onScrollChanged(scrollY: Int)
    }
}
