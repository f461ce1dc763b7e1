/*
 * Shows three side-by-side wheels for year, month and day and keeps the selected date inside a
 * start/end range, which defaults to 1 January 1900 through 31 December 2100. State lives in three
 * Calendar fields and three string lists that back the wheel adapters. Every change from a wheel
 * listener or a setter writes into the Calendars and then calls freshData. freshData clamps the
 * selection and rebuilds the lists so each wheel offers only values valid for the current year and
 * month. The registered listener gets the selected Date after each wheel selection and whenever
 * clamping moves the selection.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alnorix.matron.R
import com.alnorix.matron.databinding.ViewDatePickerBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

/**
 * 年月日的选择器
 *      可设置可选范围
 *      可选择年月日
 *      可获取选择日期
 */
class DatePickerView : LinearLayout {

    /**
     * Lower bound of the range. init only sets its year, month and day, so its time of day is
     * whatever it was when the instance was created, and that time takes part in the millisecond
     * comparisons.
     */
    private var start = Calendar.getInstance()
    private var end = Calendar.getInstance()
    /**
     * Selected date. Wheel listeners write into it field by field, and freshData keeps it between
     * start and end.
     */
    private var current = Calendar.getInstance()

    /**
     * Number strings behind the wheel adapters. Wheel index i maps to entry i, so years[i] is the
     * start year plus i.
     */
    private val years = mutableListOf<String>()
    private val months = mutableListOf<String>()
    private val days = mutableListOf<String>()
    private var onDateChangeListener: OnDateChangeListener? = null
    private lateinit var viewBinding: ViewDatePickerBinding
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        //init()是自定义的方法，用于一些初始化工作
        init()
    }

    /**
     * The bounds are set before the first freshData call so it can use them. Listeners are
     * attached last, after the wheels already hold their first lists and items.
     */
    private fun init() {
        //默认可选范围的起始日期，年份为1900
        start[1900, 0] = 1
        //默认可选范围的结束日期，年份为2100
        end[2100, 11] = 31
        //默认当前年月日
        current = Calendar.getInstance()

        //向容器中inflate一个view布局文件后，再使用ViewBinding绑定到该view布局文件
        LayoutInflater.from(mContext).inflate(R.layout.view_date_picker, this, true)
        // bind(this) finds the wheels because the layout was inflated with attachToRoot true,
        // which makes its views children of this LinearLayout.
        viewBinding = ViewDatePickerBinding.bind(this)

        orientation = HORIZONTAL
        //三个滚轮设置成无循环模式
        viewBinding.year.setCyclic(false)
        viewBinding.month.setCyclic(false)
        viewBinding.day.setCyclic(false)
        // These adapters wrap the same list objects that buildList later clears and refills, so
        // the year and month wheels pick up new contents without a new adapter.
        viewBinding.year.setAdapter(ArrayWheelAdapter(years))
        viewBinding.month.setAdapter(ArrayWheelAdapter(months))
        viewBinding.day.setAdapter(ArrayWheelAdapter(days))
        freshData()
        viewBinding.year.setOnItemSelectedListener(mYearListener)
        viewBinding.month.setOnItemSelectedListener(mMonthListener)
        viewBinding.day.setOnItemSelectedListener(mDayListener)
    }

    /**
     * 刷新数据，校正错误数据
     */
    private fun freshData() {
        //选中值不能超过范围
        if (start.timeInMillis > current.timeInMillis) {
            // Clamping also fires callback, so the listener can be told of a change during a
            // setter call, not only after a wheel scroll.
            current.timeInMillis = start.timeInMillis
            callback()
        }
        //选中值不能超过范围
        if (end.timeInMillis < current.timeInMillis) {
            current.timeInMillis = end.timeInMillis
            callback()
        }
        //处理年份设置
        buildList(years, start.get(Calendar.YEAR), end.get(Calendar.YEAR))
        //选中当前年份
        viewBinding.year.setCurrentItem(current.get(Calendar.YEAR) - start.get(Calendar.YEAR))
        // The year index is the offset from the start year: with start 1900 and current 2024, item
        // 124 is selected.
        viewBinding.year.invalidate()
        //处理月份设置，month + 1 是由于月份从0开始的
        val monthFrom = if (current.get(Calendar.YEAR) == start.get(Calendar.YEAR)) {
            start.get(Calendar.MONTH) + 1
        } else 1
        val monthTo = if (current.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            end.get(Calendar.MONTH) + 1
        } else 12
        buildList(months, monthFrom, monthTo)
        // The index is the 1-based month minus monthFrom, so March in a list starting at 3 is
        // index 0.
        viewBinding.month.setCurrentItem(current.get(Calendar.MONTH) + 1 - monthFrom)
        viewBinding.month.invalidate()

        //处理日期设置，先计算当月的最后一天
        val calendar2 = Calendar.getInstance().also { it.timeInMillis = current.timeInMillis }
        calendar2.add(Calendar.MONTH, 1)
        calendar2.set(Calendar.DAY_OF_MONTH, 1)
        calendar2.add(Calendar.DAY_OF_MONTH, -1)
        val endDay = calendar2.get(Calendar.DAY_OF_MONTH)
        //当前年月与起始年月相同时，从起始日开始
        val target = current.get(Calendar.YEAR) == start.get(Calendar.YEAR) && current.get(Calendar.MONTH) == start.get(Calendar.MONTH)
        val dayFrom = if (target) start.get(Calendar.DAY_OF_MONTH) else 1
        val dayTo =
            if (current.get(Calendar.YEAR) == end.get(Calendar.YEAR) && current.get(Calendar.MONTH) == end.get(
                    Calendar.MONTH
                )
            ) end.get(Calendar.DAY_OF_MONTH) else endDay
        buildList(days, dayFrom, dayTo)
        // The day wheel gets a new adapter over the rebuilt list, while the year and month wheels
        // keep the adapters made in init.
        viewBinding.day.adapter = ArrayWheelAdapter(buildList(days, dayFrom, dayTo))
        // With dayFrom 15 and a current day of 20, the selected index is 5.
        viewBinding.day.setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - dayFrom)
        //重绘
        viewBinding.day.invalidate()
    }

    /**
     * Puts back the default 1900 to 2100 range and today's date as new Calendar objects. It does
     * not call freshData, so the wheels keep their contents until a setter runs.
     */
    fun resetRange() {
        start = Calendar.getInstance()
        start[1900, 0] = 1
        end = Calendar.getInstance()
        end[2100, 11] = 31
        current = Calendar.getInstance()
    }

    fun setTextSize(size: Float) {
        viewBinding.year.setTextSize(size)
        viewBinding.month.setTextSize(size)
        viewBinding.day.setTextSize(size)
    }

    /**
     * 控制每个控件显示item数量，隐藏的会由滚动控制
     */
    fun setItemVisible(count: Int) {
        //实际设置的itemsVisible为显示数量 + 2
        val visible = count + 2
        // itemsVisible is a private WheelView field, so it is written through reflection. If the
        // field is missing or not accessible, only a stack trace is printed. With a count of 3 the
        // field becomes 5.
        try {
            val field = WheelView::class.java.getDeclaredField("itemsVisible")
            field.isAccessible = true
            field[viewBinding.year] = visible
            field[viewBinding.month] = visible
            field[viewBinding.day] = visible
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置可选时间起始时间
     * @param date 日期
     */
    fun setStartDate(date: Date?) {
        // A null date is ignored. A start later than end is pulled back to end, so the range never
        // inverts, and freshData then clamps the selection into it.
        if (date == null) return
        start.timeInMillis = date.time
        //最小时间大于最大时间，那就把最小时间也设置为最大时间
        if (start.timeInMillis > end.timeInMillis) start.timeInMillis = end.timeInMillis
        //刷新数据保证正确
        freshData()
    }

    /**
     * 设置可选时间起始时间
     * @param startDate 日期
     */
    fun setStartDate(startDate: Calendar?) {
        if (startDate == null) return
        // Goes through Date, so only the instant is copied into start and the caller's Calendar is
        // not kept.
        setStartDate(startDate.time)
    }

    /**
     * 设置可选时间结束时间
     * @param date 日期
     */
    fun setEndDate(date: Date?) {
        // A null date is ignored. An end earlier than start is raised to start, which keeps start
        // no later than end.
        if (date == null) return
        end.timeInMillis = date.time
        //最小时间大于最大时间，那就把最大时间也设置为最小时间
        if (start.timeInMillis > end.timeInMillis) end.timeInMillis = start.timeInMillis
        //刷新数据保证正确
        freshData()
    }

    /**
     * 设置可选时间结束时间
     * @param endDate 日期
     */
    fun setEndDate(endDate: Calendar?) {
        if (endDate == null) return
        setEndDate(endDate.time)
    }

    /**
     * 获取当前时间,返回的是每次new的，所以设置进timeInMillis
     * @return 日期。
     */
    fun getCurrentDate(): Calendar = Calendar.getInstance().also { it.timeInMillis = current.timeInMillis }

    /**
     * 设置选中日期
     * @param currentDate 日期。
     */
    fun setCurrentDate(currentDate: Calendar?) {
        if (currentDate == null) return
        // current now refers to the caller's own Calendar, so later wheel selections and clamping
        // in freshData write into that object.
        current = currentDate
        //刷新数据保证正确
        freshData()
    }

    /**
     * 设置选中日期改变Listener
     */
    fun setOnDateChangeListener(onDateChangeListener: OnDateChangeListener?) {
        this.onDateChangeListener = onDateChangeListener
    }

    /**
     * 时间改变回调
     */
    fun callback() {
        if (onDateChangeListener != null) {
            // Reports the selected instant as a Date taken from current.
            onDateChangeListener!!.onDateChanged(current.getTime())
        }
    }

    /**
     * 选择年改变Listener
     */
    private val mYearListener = OnItemSelectedListener { index ->
        //取所选年份当月的最后一天，防止日期越界
        val lastDay = getLastDay(years[index].toInt(), current.get(Calendar.MONTH))
        // The day is cut before the year changes. From 29 February 2024, choosing 2023 sets the
        // day to 28 first, which keeps the lenient Calendar from rolling over into March.
        if (lastDay < current.get(Calendar.DAY_OF_MONTH)) current[Calendar.DAY_OF_MONTH] = lastDay
        //直接同步改变current的时间
        current[Calendar.YEAR] = years[index].toInt()
        //刷新月和日的数据
        freshData()
        // freshData rebuilds the month and day lists for the new year. It may already have called
        // callback while clamping, so one scroll can notify the listener twice.
        callback()
    }

    /**
     * 选择月改变Listener
     */
    private val mMonthListener = OnItemSelectedListener { index ->
        val year = current.get(Calendar.YEAR)
        //取所选月份的最后一天，防止日期越界，月份从0开始所以要-1
        val lastDay = getLastDay(year, months[index].toInt() - 1)
        // Going from 31 January to entry "4" gives month 3 (April), so the day is cut to 30 before
        // the month is set.
        if (lastDay < current.get(Calendar.DAY_OF_MONTH)) current[Calendar.DAY_OF_MONTH] = lastDay
        //直接同步改变current的时间
        current[Calendar.MONTH] = months[index].toInt() - 1
        //刷新月和日的数据
        freshData()
        callback()
    }

    /**
     * 选择日改变Listener
     */
    private val mDayListener = OnItemSelectedListener { index ->
        //直接同步改变current的时间
        current[Calendar.DAY_OF_MONTH] = days[index].toInt()
        // freshData is not called here because a new day does not change which years, months or
        // days are offered.
        callback()
    }

    /**
     * Fills the list with from..to inclusive and returns the same list object. If from is greater
     * than to, the list ends up empty.
     */
    private fun buildList(list: MutableList<String>, from: Int, to: Int): MutableList<String> {
        list.clear()
        for (i in from..to) list.add(i.toString())
        return list
    }

    /**
     * month is 0-based as in Calendar. Setting day 1 before adding a month keeps a day 31 from
     * overflowing. getLastDay(2023, 1) returns 28.
     */
    fun getLastDay(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Receives the selected date after it changes.
     */
    interface OnDateChangeListener {
        fun onDateChanged(date: Date)
    }
}
