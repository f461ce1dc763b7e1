/*
 * Holder with empty fill and click handling, returned when reflective holder creation fails.
 */
package com.alnorix.matron.base.adapter

import android.view.View

class DefaultSingleHolder<T : Any, R : CommonSingleAdapter.AdapterCallback>(itemView: View) : CommonSingleHolder<T, R>(itemView) {
    override fun fillData(data: T) {}
    override fun onClickAfter(v: View) {}
}
