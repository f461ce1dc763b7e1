/*
 * Renders one day cell of a month calendar grid. Days outside the current month are hidden, and
 * days inside it show the day number plus optional dispatch and rest badges. Badge data comes only
 * from a callback that implements ScheduleCalendarCallback. On each bind, the cell's date is
 * formatted as yyyy-MM-dd and compared as a string with every schedule entry's date.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.DefaultItemCalendarBinding
import com.alnorix.matron.ui.myzone.bean.WoDeDangQiBean
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.RadiusDrawableUtil
import com.alnorix.matron.widget.CustomCalendarView

import java.util.Calendar

@HolderConfig(R.layout.default_item_calendar)
class MmatronScheduleCalendarHolder(itemView: View) :
    CommonSingleHolder<CustomCalendarView.DayData, CommonSingleAdapter.AdapterCallback>(itemView) {

    private val viewBinding = DefaultItemCalendarBinding.bind(itemView)

    private var dater = Dater()

    /**
     * Both circle backgrounds are built once per holder in init and reused on every bind.
     */
    private var dispatchBg: GradientDrawable
    private var restBg: GradientDrawable

    init {
        val radius = itemView.context.resources.getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_10dp)
        dispatchBg = RadiusDrawableUtil.buildCircleBg(radius, Color.parseColor("#FF5805"))
        restBg = RadiusDrawableUtil.buildCircleBg(radius, Color.parseColor("#B7CE63"))

        viewBinding.tvDispatch.background = dispatchBg
        viewBinding.tvRest.background = restBg

        // These start hidden; fillData hides them again on every bind anyway.
        viewBinding.tvDispatch.visibility = View.GONE
        viewBinding.tvRest.visibility = View.GONE
    }

    override fun fillData(data: CustomCalendarView.DayData) {
        // The list is rebuilt on each bind. It stays empty if the callback is not a
        // ScheduleCalendarCallback or returns null, so no badges are shown.
        val scheduleBeans = arrayListOf<WoDeDangQiBean.ScheduleBean>()
        val callback = callback
        if (callback is ScheduleCalendarCallback) {
            val dispatchDays = callback.getDispatchDays()
            if (dispatchDays != null) {
                scheduleBeans.addAll(dispatchDays)
            }
        }

        // Recycled holders keep the last bound day's visibility, so both badges are reset before
        // matching. Otherwise a badge would leak onto another date.
        viewBinding.tvDispatch.visibility = View.GONE
        viewBinding.tvRest.visibility = View.GONE
        if (data.isCurrentMonth) {
            viewBinding.layout.visibility = View.VISIBLE
            viewBinding.tv.text = "${data.day?.get(Calendar.DAY_OF_MONTH)}"

            // One Dater per holder is mutated and reused for formatting.
            dater.date = data.day?.time
            val strDate = dater.format(DateFormatFactory.FORMAT_yyyy_MM_dd)

            // The loop never breaks, so two entries on the same date with different types show
            // both badges. Types matching neither marker show nothing.
            for (scheduleBean in scheduleBeans) {
                if (scheduleBean.getSchedule() == strDate) {
                    if (scheduleBean.getScheduleType() == "派") {
                        viewBinding.tvDispatch.visibility = View.VISIBLE
                    } else if (scheduleBean.getScheduleType() == "休") {
                        viewBinding.tvRest.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // INVISIBLE keeps the cell's space so the remaining days stay aligned in the grid.
            viewBinding.layout.visibility = View.INVISIBLE
        }
    }

    interface ScheduleCalendarCallback : CommonSingleAdapter.AdapterCallback {
        fun getDispatchDays(): List<WoDeDangQiBean.ScheduleBean>?
    }


    override fun onClickAfter(v: View) {

    }
}
