/*
 * Wraps a View.OnClickListener and passes every click, null view included, directly on to it.
 */
package com.alnorix.matron.utils

import android.view.View

class WrapperListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private val map: Map<View, Long> = LinkedHashMap()

    override fun onClick(v: View?) {
        listener.onClick(v)
    }

    companion object {
        val INTERVAL_TIME = 500L
    }
}
