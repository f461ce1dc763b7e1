/*
 * Shows a month grid in a ViewPager that holds three pages, each a seven-column RecyclerView of 42
 * day cells, and makes paging seem endless by rebinding months. initCalendar builds pages for the
 * month before, the month itself and the month after, and opens on the middle one. When a swipe
 * settles on an edge page, updateViewPager rewrites every page's month in place and jumps back to
 * the middle without animation, then the PageChangeListener is notified. setOnItemClickListener
 * must be called before initCalendar, because each page takes the listener only when it is built.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleAdapter.AdapterCallback
import com.alnorix.matron.base.adapter.CommonSingleAdapter.OnItemClickListener
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class CustomCalendarView : LinearLayout {

    private var pagerAdapter: CalendarAdapter? = null
    /**
     * Backs both the pager adapter and the data getters; it is empty until initCalendar runs,
     * holds three pages afterwards, and its order is the pager order.
     */
    private val pages: MutableList<PageData> = LinkedList()
    /**
     * Keeps only year and month, so a format then parse round trip moves any date to the first of
     * its month at midnight.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy年 MM月", Locale.CHINA)
    private var itemClickListener: OnItemClickListener<DayData>? = null
    private var vp: ViewPager? = null
    private var defaultBgColor: Int = 0
    private var pageListener: PageChangeListener? = null
    private var layout: Int= 0
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView)
        // Read before init because init inflates this resource; the chosen layout is expected to
        // hold a ViewPager with id pager.
        layout = array.getResourceId(R.styleable.CustomCalendarView_ccvLayout, R.layout.default_calendar)
        array.recycle()
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private fun init(context: Context) {
        defaultBgColor = context.resources.getColor(R.color.white)
        setBackgroundColor(defaultBgColor)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layout, this)
        pagerAdapter = CalendarAdapter(pages)
        vp = findViewById(R.id.pager)
        vp?.adapter = pagerAdapter
        vp?.addOnPageChangeListener(pageChangeListener)
    }

    fun setPageListener(pageListener: PageChangeListener?) {
        this.pageListener = pageListener
    }

    /**
     * Joins the 42 cells of each page in pager order, so three pages give 126 entries starting
     * with the earliest month; empty before initCalendar.
     */
    val currentAllData: List<DayData>
        get() {
            val list: MutableList<DayData> = ArrayList()
            for (d in pages) {
                list.addAll(d.dayDataList!!)
            }
            return list
        }

    fun freshCurrentPage() {
        pages[vp!!.currentItem].adapter!!.notifyDataSetChanged()
    }

    fun fresh() {
        Log.i("----------------", "fresh")
        for (pageData in pages) {
            pageData.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 翻页到下一月
     */
    fun next() {
        vp!!.setCurrentItem(vp!!.currentItem + 1, true)
    }

    /**
     * 翻页到上一月
     */
    fun prev() {
        vp!!.setCurrentItem(vp!!.currentItem - 1, true)
    }

    // 滑到首页或末页时重新设置各页月份，并跳回中间页，实现循环翻页
    private fun updateViewPager(position: Int) {
        // With pages on months [M-1, M, M+1], settling on 0 sets the base to M-2 and rebinds to
        // [M-2, M-1, M], showing M-1 at position 1; settling on 2 sets the base to M+1-3+2 = M and
        // rebinds to [M, M+1, M+2], showing M+1.
        val pd = pages[position]
        val virtualCurrentMonth = Calendar.getInstance()
        virtualCurrentMonth.timeInMillis = pd.currentMonth!!.timeInMillis
        var nextPosition = 1
        if (position == 0) {
            virtualCurrentMonth.add(Calendar.MONTH, -1)
        } else if (position == pages.size - 1) {
            virtualCurrentMonth.add(Calendar.MONTH, -pages.size + 2)
            nextPosition = pages.size - 2
        } else {
            nextPosition = position
        }
        // Each page's own Calendar is overwritten and shifted by its index so months stay
        // consecutive; the jump is not animated, so the same month stays on screen.
        if (nextPosition != position) {
            for (i in pages.indices) {
                val pd1 = pages[i]
                val current = pd1.currentMonth
                current!!.timeInMillis = virtualCurrentMonth.timeInMillis
                current.add(Calendar.MONTH, i)
                pd1.setMonth(current)
            }
            vp!!.setCurrentItem(nextPosition, false)
        }
    }

    /**
     * Returns the current page's own Calendar object, which updateViewPager overwrites when pages
     * wrap; null before initCalendar.
     */
    val selectedCalendar: Calendar?
        get() {
            return if (pages.size <= 0) null else pages[vp!!.currentItem].currentMonth
        }

    fun initCalendar(
            calendar: Calendar,
            holder: Class<out CommonSingleHolder<DayData, AdapterCallback>>,
            callback: AdapterCallback
    ) {
        // The day is dropped here: a Calendar on the 17th becomes that month's string and is
        // parsed back as the 1st.
        val current = format.format(Date(calendar.timeInMillis))
        initCalendar(current, holder, callback)
    }

    private fun initCalendar(
        month: String,
        viewHolder: Class<out CommonSingleHolder<DayData, AdapterCallback>>,
        adapterCallback: AdapterCallback
    ) {
        // Sizing runs before parsing; on ParseException the pages list is left as it was.
        measureViewPager(viewHolder)
        try {
            val date = format.parse(month)
            pages.clear()
            for (i in 0..2) {
                val pageData = PageData(context, viewHolder, adapterCallback, itemClickListener)
                val currentMonth = Calendar.getInstance()
                currentMonth.time = date
                currentMonth.add(Calendar.MONTH, i - 1)
                pageData.setMonth(currentMonth)
                pages.add(pageData)
            }
            pagerAdapter!!.notifyDataSetChanged()
            vp!!.currentItem = 1
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener<DayData>) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Measures one cell from the holder's HolderConfig layout with unspecified specs and makes the
     * pager six rows of it, e.g. a 48 px cell gives 288 px; the cast expects LinearLayout params
     * on the pager.
     */
    private fun measureViewPager(viewHolder: Class<out CommonSingleHolder<DayData, AdapterCallback>>) {
        val holderConfig = viewHolder.getAnnotation(
                HolderConfig::class.java
        )
        val view = LayoutInflater.from(context).inflate(
                holderConfig.value, null
        )
        view.measure(0, 0)
        val layoutParams = vp!!.layoutParams as LayoutParams
        layoutParams.height = view.measuredHeight * 6
        vp!!.layoutParams = layoutParams
    }

    /**
     * Serves each PageData's RecyclerView as its page, so the three views are reused and only
     * their data changes.
     */
    private class CalendarAdapter internal constructor(private val pages: List<PageData>) :
            PagerAdapter() {
        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageData = pages[position]
            container.addView(pageData.rv)
            return pageData.rv
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Matches pages by RecyclerView identity; a view not in the list is reported as
            // removed.
            val index = pages.indexOfFirst { it.rv === `object` }
            return if (index >= 0) index else POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    private class PageData internal constructor(
        context: Context, viewHolder: Class<out CommonSingleHolder<DayData, AdapterCallback>>,
        adapterCallback: AdapterCallback,
        itemClickListener: OnItemClickListener<DayData>?
    ) {
        var currentMonth: Calendar? = null
            private set
        val rv: RecyclerView
        val dayDataList: MutableList<DayData>? = ArrayList()
        val adapter: CommonSingleAdapter<DayData, AdapterCallback>
        /**
         * Stores the given Calendar itself, not a copy, then refills the list with 42 consecutive
         * days; e.g. a month whose 1st is a Wednesday (DAY_OF_WEEK 4) starts three days earlier,
         * on Sunday.
         */
        fun setMonth(currentMonth: Calendar) {
            this.currentMonth = currentMonth
            // 从currentMonth所在周的周日起，排列6周共42天
            val day = currentMonth[Calendar.DAY_OF_WEEK]
            val startTime = (currentMonth.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1 - day) }.timeInMillis
            dayDataList!!.clear()
            for (i in 0..41) {
                val date = Calendar.getInstance()
                date.timeInMillis = startTime
                date.add(Calendar.DAY_OF_YEAR, i)
                val dayData = DayData()
                dayData.day = date
                // Only the month field is compared, which still separates leading and trailing
                // days of neighbouring months within a 42-day window.
                dayData.isCurrentMonth = date[Calendar.MONTH] == currentMonth[Calendar.MONTH]
                dayData.day = date
                dayDataList.add(dayData)
            }
            adapter.setDatas(dayDataList)
            adapter.notifyDataSetChanged()
        }

        init {
            rv = RecyclerView(context)
            rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rv.setNestedScrollingEnabled(false)
            // Seven columns turn the 42 cells into six weeks, matching the six-row height set by
            // measureViewPager.
            rv.setLayoutManager(
                GridLayoutManager(
                    context, 7
                )
            )
            adapter = CommonSingleAdapter(viewHolder, adapterCallback)
            rv.setAdapter(adapter)
            // The adapter keeps this same list object, which setMonth later clears and refills.
            adapter.setDatas(dayDataList)
            adapter.setItemClickListener(itemClickListener)
        }
    }

    /**
     * One grid cell: the day it shows and whether it falls in the page's month rather than a
     * neighbouring one.
     */
    class DayData {
        var isCurrentMonth = false
        var day: Calendar? = null
    }

    private val pageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {
            // Runs only once scrolling settles, so pages are rebound after the swipe ends and the
            // listener already sees the updated selectedCalendar.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                updateViewPager(vp!!.currentItem)
                if (pageListener != null) {
                    pageListener!!.onPageChanged()
                }
            }
        }
    }

    interface PageChangeListener {
        fun onPageChanged()
    }

    companion object {
        private const val ONE_DAY = 24 * 60 * 60 * 1000.toLong()
    }
}
