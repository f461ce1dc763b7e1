/*
 * Tracks one tab of a TabLayout by its index and styles the tab's TextView relative to the
 * currently selected index. Callers set the tab and the editable flag, then call selected on each
 * selection change. selected stores the index, updates the tab's enabled state in editable mode,
 * and restyles the text through fresh.
 */
package com.alnorix.matron.ui.holder

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.alnorix.matron.utils.CommonUtil
import com.bianxj.screenadapter.R
import com.google.android.material.tabs.TabLayout

/**
 * position is this tab's fixed index. currentPosition is the last index passed to selected and
 * starts at 0, so before any call the tab at position 0 renders as the current one.
 */
class RegistrationTabHolder(private var view: TextView?, private var position: Int) {
    private var currentPosition = 0
    private var isEditable = false
    private var tab: TabLayout.Tab? = null
    fun setData(data: String?) {
        view?.text = data
    }

    fun setTab(tab: TabLayout.Tab) {
        this.tab = tab
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    fun selected(currentPosition: Int) {
        this.currentPosition = currentPosition
        if (isEditable) {
            // In editable mode only tabs at or before the current one stay enabled. For example,
            // with current index 2, tabs 0 to 2 are enabled and tab 3 is disabled.
            tab?.view?.isEnabled = position <= currentPosition
        }
        fresh()
    }

    fun fresh() {
        if (position == currentPosition) {
            view?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view?.resources?.getDimensionPixelSize(R.dimen.x_19dp)?.toFloat() ?: 0f
            )
            view?.setTextColor(CommonUtil.getColor(com.alnorix.matron.R.color.primary_text_color))
            view?.paint?.isFakeBoldText = true
        } else {
            if (isEditable) {
                if (position <= currentPosition) {
                    view?.setTextColor(CommonUtil.getColor(com.alnorix.matron.R.color.primary_text_color))
                } else {
                    view?.setTextColor(CommonUtil.getColor(com.alnorix.matron.R.color.ex_hint_text_color))
                }
            } else {
                view?.setTextColor(CommonUtil.getColor(com.alnorix.matron.R.color.primary_text_color))
            }
            view?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view?.resources?.getDimensionPixelSize(R.dimen.x_16dp)?.toFloat() ?: 0f
            )
            view?.paint?.isFakeBoldText = false
        }
    }

    fun getRootView(): View? {
        return view
    }

    fun getTab(): TabLayout.Tab? {
        return tab
    }

}
