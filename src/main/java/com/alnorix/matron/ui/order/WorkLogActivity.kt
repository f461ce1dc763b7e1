/*
 * Reads the customer's code from the intent, asks the server for all care records of it, and turns
 * them into day rows for the list. groupByDay builds the rows and, in the same newest-first order,
 * stores their day keys in dayKeys. The click handler relies on that shared order to map a tapped
 * row position to its day.
 */
package com.alnorix.matron.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityWorkLogBinding
import com.alnorix.matron.models.NcareBean
import com.alnorix.matron.models.NcareDetailBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.holder.WorkLogHolder
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import java.util.Calendar

/**
 * The work log of one customer's order: one row per day with the times care was recorded, newest
 * day first. The records come from ncareDetail asked with the customer's code; tapping a day opens
 * WorkLogDetailActivity with the customer's code and that day ("code@yyyy-MM-dd").
 */
class WorkLogActivity : BaseWhiteTitleActivity<ActivityWorkLogBinding>() {

    /**
     * Read once in initViews. If the intent has no code, null is sent in the request, and the
     * detail key gets the text "null" before the @.
     */
    private var exterUserCode: String? = null
    /**
     * Day keys ("yyyy-MM-dd") in row order, newest first, so index i belongs to row i of mAdapter.
     */
    private var dayKeys: List<String> = emptyList()

    val mAdapter = CommonSingleAdapter<NcareBean, CommonSingleAdapter.AdapterCallback>(
        WorkLogHolder::class.java, null
    )

    override fun initViewBinding(): ActivityWorkLogBinding =
        ActivityWorkLogBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        exterUserCode = intent.getStringExtra(Constant.KEY_EXTER_USER_CODE)
        viewBinding.layoutWhiteTitle.tvTitle.text = "工作日志"
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = mAdapter
        mAdapter.setItemClickListener(object : CommonSingleAdapter.OnItemClickListener<NcareBean> {
            override fun onItemClick(v: View, data: NcareBean?, position: Int) {
                val intent = Intent(this@WorkLogActivity, WorkLogDetailActivity::class.java)
                intent.putExtra(Constant.KEY_TITLE, "工作日志详情")
                // position indexes dayKeys, which lines up with the adapter only because both come
                // from the same groupByDay call.
                intent.putExtra(Constant.KEY_ORDER_CODE, "$exterUserCode@${dayKeys[position]}")
                startActivity(intent)
            }
        })
    }

    override fun initData() {
        requestData()
    }

    override fun initRxClick() {
    }

    private fun requestData() {
        val map = mutableMapOf<String, Any?>()
        // The request key is ncareDataRecordCode, but its value is the customer's code.
        map["ncareDataRecordCode"] = exterUserCode
        HttpManager.getApiStoresSingleton()?.ncareDetail(CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<List<NcareDetailBean>>>(this) {
                override fun onSuccess(result: MyResult<List<NcareDetailBean>>?) {
                    // If the reply has no data, groupByDay returns an empty list, so the old rows
                    // are cleared rather than kept.
                    mAdapter.setDatas(groupByDay(result?.data))
                }
            })
    }

    /**
     * Groups the records by the day of their ncareTime ("yyyy-MM-dd HH:mm[:ss]"); records whose
     * time cannot be read are left out.
     */
    private fun groupByDay(records: List<NcareDetailBean>?): List<NcareBean> {
        // Reverse string order is date order here, because the keys are zero-padded yyyy-MM-dd. A
        // key ending in -05 sorts before one ending in -04 of the same month.
        val days = sortedMapOf<String, MutableList<String>>(reverseOrder())
        // One Dater is reused for every row, and each parse overwrites it, so the format calls
        // must follow their own parse.
        val dater = Dater()
        records?.forEach { record ->
            val time = record.ncareTime
            // At least 16 characters are needed to cut both the day (0..9) and HH:mm (11..15).
            // "yyyy-MM-dd HH:mm" is exactly 16 characters long.
            if (time == null || time.length < 16) {
                return@forEach
            }
            // Seconds are dropped, and two records in the same minute stay as two separate times.
            days.getOrPut(time.substring(0, 10)) { mutableListOf() }.add(time.substring(11, 16))
        }
        // Set before the rows are returned, so a click on a new row finds its key.
        dayKeys = days.keys.toList()
        return days.map { (day, times) ->
            dater.parse(day)
            // Text sort equals time order, because HH:mm is zero-padded and 24-hour.
            times.sort()
            NcareBean().apply {
                this.day = dater.format("dd")
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes
                // WEEK, which starts with 周日.
                week = WEEK[dater.calendar.get(Calendar.DAY_OF_WEEK) - 1]
                date = dater.format(DateFormatFactory.FORMAT_yyyy_MM_UNIT)
                count = "共${times.size}条记录"
                ncareTime = times
            }
        }
    }

    companion object {
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}
