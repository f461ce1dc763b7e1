/*
 * Dialog with two date pickers that select a start date and an end date. The Dater fields start
 * and end hold the chosen dates; setData seeds them before the view exists, and initView copies
 * them into the pickers. Each picker bounds the other: the start picker cannot pass the end date,
 * and the end picker cannot go before the start date. Both bounds and the range text update on
 * every change. Confirm passes the pickers' current dates to DialogListener.confirm and then
 * closes.
 */
package com.alnorix.matron.ui.dialog

import android.view.View

import androidx.fragment.app.BaseDialogFragment

import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogChooseTimeRangeBinding
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.DatePickerView

import java.util.Calendar
import java.util.Date

class ChooseTimeRangeDialog : BaseDialogFragment<DialogChooseTimeRangeBinding>() {

    /**
     * initView and fillData read these, so setData must run before the view is created for its
     * dates to show.
     */
    private val start = Dater()
    private val end = Dater()

    private var dialogListener : DialogListener? = null

    private val onceListener = OnceClickListener {
        when(it.id){
            R.id.rl_close -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The values come from the pickers, not from start and end.
                dialogListener?.confirm(
                    viewBinding.dpvStart.getCurrentDate(),
                    viewBinding.dpvEnd.getCurrentDate()
                )
                dismiss()
            }
        }
    }

    interface DialogListener {
        fun confirm(start : Calendar,end : Calendar)
    }
    override fun initViewBinding(): DialogChooseTimeRangeBinding =
        DialogChooseTimeRangeBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.tvConfirm.setOnClickListener(onceListener)

        viewBinding.dpvStart.setCurrentDate(start.getCalendar())
        viewBinding.dpvStart.setOnDateChangeListener(onStartDateChangeListener)
        viewBinding.dpvStart.setEndDate(end.getCalendar())
        viewBinding.dpvStart.setItemVisible(3)

        viewBinding.dpvEnd.setCurrentDate(end.getCalendar())
        viewBinding.dpvEnd.setOnDateChangeListener(onEndDateChangeListener)
        viewBinding.dpvEnd.setStartDate(start.getCalendar())
        viewBinding.dpvEnd.setItemVisible(3)
    }

    override fun fillData() {
        viewBinding.dpvStart.setCurrentDate(start.getCalendar())
        viewBinding.dpvEnd.setCurrentDate(end.getCalendar())
        freshInfo()
    }

    fun setData(start : Calendar?, end : Calendar?, dialogListener: DialogListener){
        // A null argument leaves the matching date as it was.
        start?.run {
            this@ChooseTimeRangeDialog.start.setDate(this.time)
        }
        end?.run {
            this@ChooseTimeRangeDialog.end.setDate(this.time)
        }
        this.dialogListener = dialogListener
    }

    private val onStartDateChangeListener = object : DatePickerView.OnDateChangeListener{
        override fun onDateChanged(date: Date) {
            // The end picker's lower bound follows the new start, which keeps the range ordered.
            viewBinding.dpvEnd.setStartDate(date)
            start.setDate(date)
            freshInfo()
        }
    }

    private val onEndDateChangeListener = object : DatePickerView.OnDateChangeListener{
        override fun onDateChanged(date: Date) {
            // Mirror of the start listener: the start picker's upper bound follows the new end.
            viewBinding.dpvStart.setEndDate(date)
            end.setDate(date)
            freshInfo()
        }

    }

    private fun freshInfo(){
        // Both ends use the same pattern, joined with a hyphen.
        viewBinding.tvDateRange.text = String.format("%s-%s", start.format(DateFormatFactory.getFORMAT_yyyyIMMIdd()), end.format(DateFormatFactory.getFORMAT_yyyyIMMIdd()))
    }
}
