/*
 * Shows a dialog at the bottom of the screen. It displays a Data record supplied by the caller and
 * lets the user re-pick the service start and end hours, showing the span between them as days and
 * hours. setData must run first, and fillData copies Data into the views and seeds the two Dater
 * fields. The hour pickers then overwrite those Daters, and each pick recomputes the duration
 * label. Confirm opens a nested ConfirmDialog that summarises the picks, and only its confirm
 * callback writes them back into the same Data object and hands that object to Callback.
 */
package com.alnorix.matron.ui.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogConfirmServiceTimeBinding
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TimePickerUtil
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ScreenUtils
import java.util.Calendar

/**
 * Every click arrives in onClick through one OnceClickListener that wraps this fragment, and
 * onClick dispatches by view id.
 */
class ConfirmServiceTimeDialog : BaseDialogFragment<DialogConfirmServiceTimeBinding>(), View.OnClickListener {
    private var data: Data? = null
    private var callback: Callback? = null
    /**
     * Kept so that both confirm-dialog callback branches can dismiss the instance that
     * showConfirmDialog last showed.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun initViewBinding(): DialogConfirmServiceTimeBinding = DialogConfirmServiceTimeBinding.inflate(layoutInflater)

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
    }

    override fun initView() {
        // Limit the scroll area so header and footer stay on screen
        viewBinding.footer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Heights are only known after layout, so the scroll view's cap is taken on the
                // first global layout as the app screen height minus the header and footer. For
                // example, a 1920 screen with a 200 header and a 150 footer gives 1570.
                val maxHeight = ScreenUtils.getAppScreenHeight() - viewBinding.header.measuredHeight - viewBinding.footer.measuredHeight
                viewBinding.sv.setMaxHeight(maxHeight)
                // Removing the listener stops the cap from being recomputed on every later layout
                // pass.
                viewBinding.footer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The edit area is open from the start, so the edit-time button that would reveal it is
        // hidden below.
        viewBinding.layoutEditArea.visibility = View.VISIBLE
        initListener()
        viewBinding.tvEditTime.visibility = View.GONE
        viewBinding.tvConfirm.text = "确认"
        val text = SpannableString("可按实际情况，修改上下户时间，提交后等待工作人员审核。")
        viewBinding.tvServiceTimeHint.setTextColor(Color.parseColor("#333333"))
        // Colours only the characters at indices 7 and 8 of the hint, because the end index is
        // exclusive. Changing the hint text shifts what gets highlighted.
        text.setSpan(ForegroundColorSpan(Color.parseColor("#F55623")), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvServiceTimeHint.text = text
    }

    private fun initListener() {
        val onceClickListener = OnceClickListener(this)
        viewBinding.rlClose.setOnClickListener(onceClickListener)
        viewBinding.tvEditTime.setOnClickListener(onceClickListener)
        viewBinding.tvConfirm.setOnClickListener(onceClickListener)
        viewBinding.tvServiceStartTime.setOnClickListener(onceClickListener)
        viewBinding.tvServiceEndTime.setOnClickListener(onceClickListener)
    }

    /**
     * Does nothing if setData supplied no record. The original start and end strings are shown as
     * read-only text. The confirm dates fill the editable fields and are also parsed into the
     * Daters that bound and seed the pickers.
     */
    override fun fillData() {
        data?.run {
            viewBinding.tvName.text = customerName
            viewBinding.tvServiceAddress.text = serviceAddress
            viewBinding.tvDispatchDays.text = "派遣单服务时间：${dispatchDays}"

            viewBinding.tvStartTime.text = startDate
            viewBinding.tvEndTime.text = endDate

            this@ConfirmServiceTimeDialog.startDate.parse(this.confirmStartDate)
            this@ConfirmServiceTimeDialog.endDate.parse(this.confirmEndDate)
            viewBinding.tvServiceStartTime.text = confirmStartDate
            viewBinding.tvServiceEndTime.text = confirmEndDate
            // Shows the dispatch text as given until a pick is made with both Daters set, which
            // replaces it with computed text.
            viewBinding.tvServiceDays.text = dispatchDays
            viewBinding.etRemark.setText(remark)
        }
    }

    fun setData(data: Data, callback: Callback) {
        this.data = data
        this.callback = callback
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_close -> dismiss()
            R.id.tv_confirm -> {
                showConfirmDialog()
            }
            R.id.tv_edit_time -> {
                viewBinding.layoutEditArea.visibility = View.VISIBLE
            }
            R.id.tv_service_start_time -> {
                showStartDateDialog()
            }
            R.id.tv_service_end_time -> {
                showEndDateDialog()
            }
        }
    }

    /**
     * Minutes are zeroed after the pick so the stored value matches the hour-only text and the
     * duration counts whole hours.
     */
    private var startTimeSelectListener = OnTimeSelectListener { date, v ->
        startDate.setDate(date)
        startDate.calendar?.set(Calendar.MINUTE, 0)
        viewBinding.tvServiceStartTime.text = startDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00)
        calcDifferenceTime()
    }

    private var endTimeSelectListener = OnTimeSelectListener { date, v ->
        endDate.setDate(date)
        endDate.calendar?.set(Calendar.MINUTE, 0)
        viewBinding.tvServiceEndTime.text = endDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00)
        calcDifferenceTime()
    }

    /**
     * The start picker passes no start bound and uses the current end as its upper bound, showing
     * year, month, day and hour only. It attaches to this dialog's window decor view, so the
     * dialog must be showing or the !! throws.
     */
    private fun showStartDateDialog() {
        val pvTime = TimePickerUtil
            .buildDefaultTimePicker(context, startTimeSelectListener)
            .setRangDate(null, endDate.calendar)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setLabel("年", "月", "日", "时", null, null)
            .setDecorView(dialog!!.window!!.decorView as ViewGroup)
            .build()
        pvTime.setDate(startDate.calendar)
        pvTime.show()
    }

    private fun showEndDateDialog() {
        // The end picker takes the start as its lower bound only once the start Dater is set, and
        // has no upper bound.
        val pvTime = TimePickerUtil
            .buildDefaultTimePicker(context, endTimeSelectListener)
            .setRangDate(if (startDate.isConfiged()) startDate.calendar else null, null)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setLabel("年", "月", "日", "时", null, null)
            .setDecorView(dialog!!.window!!.decorView as ViewGroup)
            .build()
        pvTime.setDate(endDate.calendar)
        pvTime.show()
    }

    private var startDate = Dater()
    private var endDate = Dater()

    /**
     * Leaves the label unchanged until both dates are set. Whole hours are floor-divided from the
     * millisecond difference. For example, 50 hours gives 2 days and 2 hours. A zero hour
     * remainder shows days alone, and a span with no whole days shows hours alone.
     */
    private fun calcDifferenceTime() {
        if (startDate.isConfiged() && endDate.isConfiged()) {
            val difference = endDate.calendar!!.timeInMillis - startDate.calendar!!.timeInMillis
            var hour = difference / 1000 / 60 / 60
            var days: Long = 0
            if (hour > 24) {
                days = hour / 24
                hour %= 24
            }
            if (days > 0) {
                if (hour > 0) {
                    viewBinding.tvServiceDays.text = "${days}天${hour}小时"
                } else {
                    viewBinding.tvServiceDays.text = "${days}天"
                }
            } else {
                viewBinding.tvServiceDays.text = "${hour}小时"
            }
        }
    }

    /**
     * onConfirm overwrites Data.startDate and endDate with the picks, using an empty string when
     * format returns null. It reads remark and the duration from the views, then passes the same
     * mutated object to Callback before dismissing.
     */
    private val confirmDialogCallback = object : ConfirmDialog.Callback {
        override fun onConfirm() {
            data?.run {
                this.startDate = "${this@ConfirmServiceTimeDialog.startDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00) ?: ""}"
                this.endDate = "${this@ConfirmServiceTimeDialog.endDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00) ?: ""}"
                this.remark = viewBinding.etRemark.text.toString()
                this.dispatchDays = viewBinding.tvServiceDays.text.toString()
                callback?.confirm(this)
            }
            confirmDialog?.dismiss()
        }

        override fun onCancel() {
            confirmDialog?.dismiss()
        }
    }

    /**
     * The summary rows come from the current Daters and the duration label, not from Data, so they
     * reflect picks that are not yet saved. Cancelling leaves Data unchanged.
     */
    private fun showConfirmDialog() {
        val lines = ArrayList<Pair<String, String>>()
        lines.add(Pair("客户名称", data?.customerName ?: ""))
        lines.add(Pair("上单时间", "${startDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00) ?: ""}"))
        lines.add(Pair("结束时间", "${endDate.format(DateFormatFactory.FORMAT_yyyy_MM_dd_HH00) ?: ""}"))
        lines.add(Pair("服务共计", viewBinding.tvServiceDays.text.toString()))

        val builder = ConfirmDialog.Builder()
        builder.setTitle("确认以下服务时间")
        builder.setBtnConfirmText("确定")
        builder.setBtnConfirmColor("#FF5805")
        builder.setBtnCancelText("再想想")
        builder.setBtnCancelColor("#333333")
        builder.setCallback(confirmDialogCallback)
        builder.setCustomView(buildCustomView(lines))
        confirmDialog = builder.build()
        confirmDialog?.show(childFragmentManager)
    }

    /**
     * Rows are stacked vertically with equal left and right margins from the x_19dp dimension,
     * falling back to 0 when there is no context.
     */
    private fun buildCustomView(lines: List<Pair<String, String>>): View {
        val lineList = LinearLayout(context)
        lineList.orientation = LinearLayout.VERTICAL
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = context?.resources?.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_19dp) ?: 0
        lp.rightMargin = context?.resources?.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_19dp) ?: 0
        lineList.layoutParams = lp

        lines.forEach {
            lineList.addView(buildCustomLine(it.first, it.second))
        }

        return lineList
    }

    /**
     * Each row pairs a title with its content horizontally, with a bottom gap, and the title's
     * right margin separates the two.
     */
    private fun buildCustomLine(title: String, content: String): View {
        val line = LinearLayout(context)
        line.orientation = LinearLayout.HORIZONTAL
        val lineLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lineLp.bottomMargin = context?.resources?.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_8dp) ?: 0
        line.layoutParams = lineLp

        val tvTitle = buildTextView(title, context?.resources?.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_19dp) ?: 0)
        tvTitle.setTextColor(0xff333333.toInt())
        line.addView(tvTitle)

        val tvContent = buildTextView(content, 0)
        tvContent.setTextColor(0xff000000.toInt())
        line.addView(tvContent)

        return line
    }

    private fun buildTextView(title: String, marginRight: Int): TextView {
        val tv = TextView(context)
        tv.text = title
        // The size is set in raw pixels from the x_17dp dimension, so that dimension value is
        // applied without further scaling.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context?.resources?.getDimension(com.bianxj.screenadapter.R.dimen.x_17dp) ?: 0f)
        val lineParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lineParams.rightMargin = marginRight
        tv.layoutParams = lineParams
        return tv
    }

    /**
     * Receives the same Data instance that was passed to setData, after onConfirm has updated it.
     */
    interface Callback {
        fun confirm(data: Data)
    }

    companion object {
        /**
         * startDate and endDate show the original times and are replaced by the picked ones on
         * confirm. confirmStartDate and confirmEndDate seed the pickers. Every field defaults to
         * an empty string.
         */
        class Data {
            var mmatronDispatchCode: String = ""
            var customerName: String = ""
            var serviceAddress: String = ""
            var dispatchDays: String = ""
            var startDate: String = ""
            var endDate: String = ""
            var confirmStartDate: String = ""
            var confirmEndDate: String = ""
            var remark: String = ""
        }
    }
}
