/*
 * Adds a gap after every list item along the scroll axis, and with hasSide also before the first
 * item. A LinearLayoutManager's orientation chooses between horizontal and vertical offsets.
 */
package com.alnorix.matron.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线，能够增加首尾的item间隔，方向取自LinearLayoutManager
 */
class LineSpaceItemDecoration @JvmOverloads constructor(
    /**
     * 间隔的大小
     */
    var space: Int, var hasSide: Boolean = true
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as? LinearLayoutManager
            if (layoutManager?.orientation == RecyclerView.HORIZONTAL) {
                // Only layout position 0 gets the leading gap, so the list has space before the
                // first item and after every item, including the last.
                if (parent.getChildLayoutPosition(view) == 0) {
                    if (hasSide) {
                        outRect.left = space
                    }
                }
                outRect.right = space
            } else {
                if (parent.getChildLayoutPosition(view) == 0) {
                    if (hasSide) {
                        outRect.top = space
                    }
                }
                outRect.bottom = space
            }
        } else {
            // Any other layout manager, such as a grid, gets the vertical offsets.
            if (parent.getChildLayoutPosition(view) == 0) {
                if (hasSide) {
                    outRect.top = space
                }
            }
            outRect.bottom = space
        }
    }
}
