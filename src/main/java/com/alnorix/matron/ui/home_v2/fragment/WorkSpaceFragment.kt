/*
 * Shows a workspace screen with fixed groups of shortcut grids above a month calendar of schedule
 * days. initView sizes the status-bar spacer, attaches the adapter, fills it from initData and
 * sets up the calendar. Grid taps reach onItemClickListener through the Callback given to the
 * adapter and open either a native screen chosen by nativeTypeCode or a web page. fresh() requests
 * the schedule and stores it in scheduleList only when it has changed; holderCallback exposes that
 * list to the calendar.
 */
package com.alnorix.matron.ui.home_v2.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentWorkSpaceBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.home_v2.holder.MmatronScheduleCalendarHolder
import com.alnorix.matron.ui.home_v2.holder.WorkSpaceGridActionHolder
import com.alnorix.matron.ui.home_v2.holder.WorkSpaceHolder
import com.alnorix.matron.ui.myzone.bean.WoDeDangQiBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.CustomCalendarView
import com.alnorix.matron.widget.decoration.LineSpaceItemDecoration
import com.bianxj.screenadapter.R
import com.blankj.utilcode.util.GsonUtils

import java.util.Calendar

class WorkSpaceFragment :BaseFragment<FragmentWorkSpaceBinding>(), View.OnClickListener {
    /**
     * Null data is ignored. NATIVE items dispatch on nativeTypeCode, and an unknown code does
     * nothing. Any other itemType, H5 included, opens ToWebV2, passing an empty string when title
     * or navgateUrl is null. The let calls skip navigation while the fragment has no activity or
     * context.
     */
    private val onItemClickListener = CommonSingleAdapter.OnItemClickListener<WorkSpaceGridActionHolder.Data> { _, data, _ ->
        if (data != null) {
            if (MENU_ACTION.NATIVE == data.itemType) {
                when (data.nativeTypeCode) {
                    "WorkStyle" -> activity?.let { UIHelper.ToWorkStyle(it) }
                    "Vacation" -> activity?.let { UIHelper.ToAskForLeaveList(it) }
                    "Tasks" -> context?.let { UIHelper.ToHistoryTaskList(it) }
                    else -> {}
                }
            } else {
                context?.let { UIHelper.ToWebV2(it, data.title?: "", data.navgateUrl?: "") }
            }
        }
    }

    /**
     * Passed to CommonSingleAdapter with the holder class; it returns the one shared
     * onItemClickListener.
     */
    private val callback = object : WorkSpaceHolder.Callback {
        override fun getItemClickListener(): CommonSingleAdapter.OnItemClickListener<WorkSpaceGridActionHolder.Data> {
            return onItemClickListener
        }
    }
    private val mAdapter = CommonSingleAdapter(WorkSpaceHolder::class.java, callback)
    private val dater = Dater()
    /**
     * Stays null until a response carries a non-null mmatronSchedule.
     */
    private var scheduleList: List<WoDeDangQiBean.ScheduleBean>?=null
    private val holderCallback = object : MmatronScheduleCalendarHolder.ScheduleCalendarCallback {
        override fun getDispatchDays(): List<WoDeDangQiBean.ScheduleBean>? {
            return scheduleList
        }
    }
    /**
     * A single wrapper around this fragment's onClick serves both the prev and next buttons, which
     * onClick tells apart by view id.
     */
    private val onceListener = OnceClickListener(this)
    @Override
    override fun initViewBinding(): FragmentWorkSpaceBinding {
        return FragmentWorkSpaceBinding.inflate(layoutInflater)
    }

    @Override
    override fun initView() {
        // The platform status bar height is looked up by name. getIdentifier returns 0 when it is
        // absent, and the spacer then keeps its layout height.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarId > 0) {
            viewBinding.vStatusBar.layoutParams.height = resources.getDimensionPixelSize(statusBarId)
        }
        viewBinding.tvTitle.text = "工作台"
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.rv.adapter = mAdapter
        // 分割线
        val decoration = LineSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.x_30dp),false)
        viewBinding.rv.addItemDecoration(decoration)
        initData()
        initCalendar()

    }

    private fun initData() {
        val datas = mutableListOf<WorkSpaceHolder.Data>()
        run {
            val arrayList = mutableListOf<WorkSpaceGridActionHolder.Data>()
            val data = WorkSpaceGridActionHolder.Data()
            data.apply {
                title = "护理知识"
                itemType = MENU_ACTION.H5
                iconResource = com.alnorix.matron.R.mipmap.ic_hulizhishi
                // The URL is fixed when initData runs, so it keeps the token of that moment. With
                // no stored login, Kotlin string concatenation inserts the text null in place of
                // the token.
                navgateUrl = HttpManager.getUrlByKey() + "static/pub/knowledge/Robot.html?token=" + MySPUtils.getLoginBean()?.token + "&v="

            }
            arrayList.add(data)
            val data1 = WorkSpaceGridActionHolder.Data()
            data1.apply {
                title = "行为规范"
                itemType = MENU_ACTION.H5
                iconResource = com.alnorix.matron.R.mipmap.ic_xingweiguifan
                navgateUrl = HttpManager.CODE_OF_CONDUCT_URL
            }
            arrayList.add(data1)
            datas.add(WorkSpaceHolder.Data("月嫂知识", arrayList))
        }
        run {
            val list2 = mutableListOf<WorkSpaceGridActionHolder.Data>()
            val data2_2 = WorkSpaceGridActionHolder.Data()
            data2_2.apply {
                title = "请假"
                itemType = MENU_ACTION.NATIVE
                iconResource = com.alnorix.matron.R.mipmap.ic_hulishiqingjia
                nativeTypeCode = "Vacation"
            }
            list2.add(data2_2)
            val data2_3 = WorkSpaceGridActionHolder.Data()
            data2_3.apply {
                title = "工作风采"
                itemType = MENU_ACTION.NATIVE
                iconResource = com.alnorix.matron.R.mipmap.ic_gongzuofengcai
                nativeTypeCode = "WorkStyle"
            }
            list2.add(data2_3)
            datas.add(WorkSpaceHolder.Data("日常办公", list2))

        }
        mAdapter.setDatas(datas)
    }

    private fun initCalendar() {

        // The calendar starts from Calendar.getInstance(), the current moment in the default time
        // zone.
        viewBinding.customerCalendarView.initCalendar(Calendar.getInstance(), MmatronScheduleCalendarHolder::class.java, holderCallback)
        viewBinding.customerCalendarView.setPageListener(onPageListener)

        viewBinding.llNext.setOnClickListener(onceListener)
        viewBinding.llPrev.setOnClickListener(onceListener)
        // Sets the month label for the first page. Later updates come only from onClick, because
        // onPageListener just redraws.
        updateCurrentMonth()
    }

    override fun onClick(v: View?) {

        // Each branch moves the calendar before reading selectedCalendar, so the label shows the
        // state after the move.
        when(v?.id) {
            com.alnorix.matron.R.id.ll_prev ->{
                viewBinding.customerCalendarView.prev()
                updateCurrentMonth()
            }
            com.alnorix.matron.R.id.ll_next -> {
                viewBinding.customerCalendarView.next()
                updateCurrentMonth()
            }
            else -> {

            }
        }
    }
    private val onPageListener = object : CustomCalendarView.PageChangeListener {
        override fun onPageChanged() {
            viewBinding.customerCalendarView.fresh()
        }
    }

    private fun updateCurrentMonth() {
        // The label follows the calendar's selected day, not today, so it tracks prev/next
        // navigation.
        dater.date = viewBinding.customerCalendarView.selectedCalendar?.time
        viewBinding.tvCurrentMonth.text = dater.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
    }
    /**
     * 排班
     */
    private fun requestMmatronSchedule() {
        val map = mutableMapOf<String, Any>()
        map[""] = ""
        // If getApiStoresSingleton returns null, the ?. chain stops and no request is sent.
        HttpManager.getApiStoresSingleton()?.getMmatronSchedule(MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(map))?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<WoDeDangQiBean?>?>(context, false) {

            override fun onSuccess(result: MyResult<WoDeDangQiBean?>?) {

                result?.getData()?.let { bean ->
                    if (bean.mmatronSchedule != null) {
                        // The list is replaced and the calendar redrawn on the first load, or when
                        // the Gson JSON of the new schedule differs from that of the stored list.
                        // This compares serialized content rather than object identity, so an
                        // identical response causes no redraw.
                        if (scheduleList == null || GsonUtils.toJson(bean.mmatronSchedule).run { !equals(GsonUtils.toJson(scheduleList)) }) {
                            scheduleList = bean.mmatronSchedule
                            viewBinding.customerCalendarView.fresh()
                        }
                    }
                }
            }

        })

    }

    /**
     * Reloads the schedule; it is the only caller of requestMmatronSchedule here.
     */
    fun fresh() {
        requestMmatronSchedule()
    }


    companion object {
        fun getInstance() = WorkSpaceFragment()

        /**
         * String tags compared with data.itemType. Only NATIVE is checked, so H5 items reach the
         * web branch by default.
         */
        class MENU_ACTION {
            companion object {
                val NATIVE = "Native"
                val H5 = "Html"
            }
        }
    }
}
