package com.alnorix.matron.ui.order

import com.alnorix.matron.widget.PhotoLayout

/**
 * Callback for a read-only photo row: there is nothing to add and taps are not handled.
 */
class PictureCallback : PhotoLayout.PhotoCallback {
    override fun addPhoto() {
    }

    override fun onClickItem(position: Int) {
    }
}
