/*
 * Reserves height pixels below every item except the last in getItemOffsets, and onDraw fills that
 * gap with a rectangle across the parent's inner width. Both use the same position test, so space
 * is reserved exactly where a divider is painted.
 */
package com.alnorix.matron.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal divider of height pixels in color between the rows of a vertical list; none after
 * the last row.
 */
class LineItemDecoration(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The range leaves out the last item and NO_POSITION (−1), which a view being removed can
        // report; with 0 or 1 items it is empty.
        if (position in 0 until count - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position in 0 until count - 1) {
                // Starts at the child's layout bottom, which is the top edge of the gap that
                // getItemOffsets added.
                c.drawRect(
                    parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + height).toFloat(), paint
                )
            }
        }
    }
}
