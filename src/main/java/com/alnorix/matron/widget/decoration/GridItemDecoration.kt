/*
 * Splits a fixed gap between grid columns so that each cell gets the same total side inset, and
 * adds the gap below every cell.
 */
package com.alnorix.matron.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(private val space: Int, private val column: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Each cell's left plus right offset: space 30 over 3 columns gives 20, which keeps the cells
     * equal in width.
     */
    private val single: Int = space * (column - 1) / column

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // The facing offsets of neighbouring cells add up to space: column 0's right of 20 plus
        // column 1's left of 10 gives 30.
        if (position % column == 0) {
            //第一列
            outRect.left = 0
            outRect.right = single
        } else if (position % column == 1) {
            //第二列
            outRect.left = space - single
            outRect.right = 2 * single - space
        } else if (position % column == column - 1) {
            //最后一列
            outRect.left = single
            outRect.right = 0
        } else if (position % column == column - 2) {
            //倒数第二列
            outRect.left = 2 * single - space
            outRect.right = space - single
        } else {
            // For middle column 2 of 5 with space 50, right is 50-30=20 and left is 20.
            outRect.right = space - (position % column + 1) * space / column
            outRect.left = (position % column) * space / column
        }
        outRect.bottom = space
    }
}
