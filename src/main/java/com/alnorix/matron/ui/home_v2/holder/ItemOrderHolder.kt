/*
 * Binds a card according to the runtime type of its data: fillData first hides every optional
 * view, then one of three fill methods shows what that order type carries and collects up to two
 * labelled actions. fillButtons puts those actions on the two buttons and stores each action
 * string in the button's tag. onClickAfter reads the tag back and passes it, with the bound order,
 * to the adapter callback. Color strings from the beans go through color, which falls back to a
 * fixed default.
 */
package com.alnorix.matron.ui.home_v2.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemOrderBinding
import com.alnorix.matron.models.AcceptDispatchOrderBean
import com.alnorix.matron.models.AppointDispatchOrderBean
import com.alnorix.matron.models.DemandOrderBean
import com.alnorix.matron.utils.OnceClickListener

/**
 * One order card of the order hall, for a demand order, an assigned (appointed) dispatch order or
 * an accepted dispatch order. A tap on the card reports ACTION_BODY_CLICK; the two buttons report
 * the action they were given from the bean's show flags. A card offers at most two actions, the
 * remaining ones are on the order detail.
 */
@HolderConfig(R.layout.item_order)
class ItemOrderHolder(itemView: View) :
    CommonSingleHolder<Any, ItemOrderHolder.OrderHolderCallback>(itemView) {

    /**
     * Bound once per holder; the same views are reused for every order the card shows.
     */
    val viewBinding = ItemOrderBinding.bind(itemView)
    private val onceListener = OnceClickListener(this)
    /**
     * The layout's own colors are captured once, so fillData can undo the colors that an earlier
     * order set.
     */
    private val statusTextColors = viewBinding.tvOrderStatus.textColors
    private val salaryTextColors = viewBinding.tvSalary.textColors

    init {
        // The card and both buttons share one OnceClickListener, which leads to onClickAfter.
        itemView.setOnClickListener(onceListener)
        viewBinding.tvLeftButton.setOnClickListener(onceListener)
        viewBinding.tvRightBotton.setOnClickListener(onceListener)
    }

    override fun fillData(data: Any) {
        // Everything optional is reset first, because a recycled card keeps the last order's state.
        viewBinding.tvOrderNo.visibility = View.GONE
        viewBinding.tvOrderType.visibility = View.GONE
        viewBinding.tvOrderStatus.visibility = View.GONE
        viewBinding.tvOrderStatus.setTextColor(statusTextColors)
        viewBinding.tvHasChange.visibility = View.GONE
        viewBinding.llClock.visibility = View.GONE
        viewBinding.llSalary.visibility = View.GONE
        viewBinding.tvSalary.setTextColor(salaryTextColors)
        viewBinding.tvAmount.visibility = View.GONE
        // The concrete bean type decides which texts and actions appear.
        when (data) {
            is DemandOrderBean -> fillDemand(data)
            is AppointDispatchOrderBean -> fillAppoint(data)
            is AcceptDispatchOrderBean -> fillAccept(data)
        }
    }

    private fun fillDemand(data: DemandOrderBean) {
        viewBinding.tvTitle.text = data.titleLeft
        showText(viewBinding.tvOrderStatus, data.titleRight)
        fillPeriod(data.startDate, data.endDate, data.days, data.serviceAddress)
        if (!TextUtils.isEmpty(data.dailySalary)) {
            viewBinding.llSalary.visibility = View.VISIBLE
            viewBinding.tvSalary.text = data.dailySalary
        }
        val actions = mutableListOf<Pair<String, String?>>()
        // The flags are strings and only an exact "1" counts; the grab action wins over the
        // already-grabbed label when both are set.
        if (data.isShowApplyBtn == "1") {
            actions.add("立即抢单" to ACTION_TYPE_ROB)
        } else if (data.isShowAlreadyBtn == "1") {
            // Shown dimmed and without an action.
            actions.add("您已抢单" to null)
        }
        fillButtons(actions)
    }

    private fun fillAppoint(data: AppointDispatchOrderBean) {
        viewBinding.tvTitle.text = data.serviceTypeName
        fillPeriod(data.serviceBeginTime, data.serviceEndTime, data.serviceDays, data.serviceAddress)
        fillClock(data.onDutyTime)
        if (!TextUtils.isEmpty(data.unitServicePriceStr)) {
            viewBinding.llSalary.visibility = View.VISIBLE
            viewBinding.tvSalary.text = data.unitServicePriceStr
            // An empty or unparsable color string falls back to the orange default.
            viewBinding.tvSalary.setTextColor(color(data.priceTextColor, "#FE6F03"))
        }
        showText(viewBinding.tvAmount, data.servicePriceStr)
        // A rejected order shows a status tag rather than a button.
        if (data.isShowRejectedBtn) {
            showText(viewBinding.tvHasChange, "已拒单")
        }
        val actions = mutableListOf<Pair<String, String?>>()
        // Refuse is added first, so with both flags it lands on the left and receipt on the right;
        // with one flag, that action takes the right button.
        if (data.isShowRefuseBtn) {
            actions.add("拒单" to ACTION_TYPE_REFUSE)
        }
        if (data.isShowReceiptBtn) {
            actions.add("立即接单" to ACTION_TYPE_RECEIPT)
        }
        fillButtons(actions)
    }

    private fun fillAccept(data: AcceptDispatchOrderBean) {
        viewBinding.tvTitle.text = data.resvUserName
        showText(viewBinding.tvOrderNo, data.orderNoStr)
        // Colors and background are set only when the type tag is shown; a new GradientDrawable on
        // each bind carries this order's color and a corner radius from the screen-adapter
        // dimension.
        if (showText(viewBinding.tvOrderType, data.serviceTypeName)) {
            viewBinding.tvOrderType.setTextColor(color(data.serviceTypeNameColor, "#7DC5BB"))
            viewBinding.tvOrderType.background = GradientDrawable().apply {
                setColor(color(data.serviceTypeNameBackgroundColor, "#F5FCFB"))
                cornerRadius = itemView.resources.getDimension(com.bianxj.screenadapter.R.dimen.x_2dp)
            }
        }
        if (showText(viewBinding.tvOrderStatus, data.showStatus)) {
            viewBinding.tvOrderStatus.setTextColor(color(data.showStatusColor, "#333333"))
        }
        fillPeriod(data.serviceBeginTime, data.serviceEndTime, data.serviceDays, data.serviceAddress)
        fillClock(data.onDutyTime)
        // The left button carries the log, the right one the step that moves the order on.
        val actions = mutableListOf<Pair<String, String?>>()
        // Each pair is exclusive: work log wins over upload, and duty confirm over ending the
        // service, so at most two actions are collected.
        if (data.isShowWorkLogBtn) {
            actions.add("工作日志" to ACTION_TYPE_WORK_LOG)
        } else if (data.isShowUploadWorkBtn) {
            actions.add("上传工作风采" to ACTION_TYPE_UPLOAD_WORK)
        }
        if (data.isShowDutyConfirmBtn) {
            actions.add("上单确认" to ACTION_TYPE_DUTY_CONFIRM)
        } else if (data.isShowOverServiceBtn) {
            actions.add("结束服务" to ACTION_TYPE_OVER_SERVICE)
        }
        fillButtons(actions)
    }

    private fun fillPeriod(start: String?, end: String?, days: String?, address: String?) {
        viewBinding.tvStartTime.text = start
        viewBinding.tvEndTime.text = end
        viewBinding.tvTotalDays.text = days
        // The address row hides when the address is empty; the date and day texts are set as
        // given, even when null.
        viewBinding.llAddress.visibility = if (TextUtils.isEmpty(address)) View.GONE else View.VISIBLE
        viewBinding.tvAddress.text = address
    }

    private fun fillClock(onDutyTime: String?) {
        if (!TextUtils.isEmpty(onDutyTime)) {
            viewBinding.llClock.visibility = View.VISIBLE
            // Only a non-empty time shows the clock row; fillData has already hidden it for every
            // other case.
            viewBinding.tvClock.text = "上户时间：$onDutyTime"
        }
    }

    /**
     * The last action goes to the right button, an earlier one to the left button. An action of
     * null shows a dimmed button that does nothing.
     */
    private fun fillButtons(actions: List<Pair<String, String?>>) {
        viewBinding.llControl.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
        val right = actions.lastOrNull()
        // E.g. three actions [a, b, c] would put c on the right and b on the left and drop a; a
        // single action fills only the right button.
        val left = if (actions.size > 1) actions[actions.size - 2] else null
        fillButton(viewBinding.tvRightBotton, right)
        fillButton(viewBinding.tvLeftButton, left)
    }

    private fun fillButton(button: TextView, action: Pair<String, String?>?) {
        if (action == null) {
            // The tag is cleared along with hiding, so the button keeps no action from an earlier
            // order.
            button.visibility = View.GONE
            button.tag = null
            return
        }
        button.visibility = View.VISIBLE
        button.text = action.first
        button.tag = action.second
        // A null action is the dimmed already-grabbed style; its null tag makes onClickAfter
        // ignore the tap.
        button.alpha = if (action.second == null) 0.3f else 1f
    }

    /**
     * Shows the text, or hides the view when there is none. Returns whether it is shown.
     */
    private fun showText(view: TextView, text: String?): Boolean {
        if (TextUtils.isEmpty(text)) {
            view.visibility = View.GONE
            return false
        }
        view.visibility = View.VISIBLE
        view.text = text
        return true
    }

    private fun color(color: String?, default: String): Int {
        return try {
            // Null or empty goes straight to the default; Color.parseColor throws
            // IllegalArgumentException on a string it cannot read, and the catch also turns that
            // into the default, e.g. "#FE6F03" parses while "abc" gives the default.
            Color.parseColor(if (TextUtils.isEmpty(color)) default else color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(default)
        }
    }

    override fun onClickAfter(v: View?) {
        // With no bound data no callback is made.
        val order = data ?: return
        // The card body is told apart from the buttons by identity; a button without a tag sends
        // nothing.
        if (v === itemView) {
            callback?.onAction(order, ACTION_BODY_CLICK)
            return
        }
        (v?.tag as? String)?.let { callback?.onAction(order, it) }
    }

    interface OrderHolderCallback : CommonSingleAdapter.AdapterCallback {
        /**
         * actionType is ACTION_BODY_CLICK or one of the ACTION_TYPE_ strings below, and obj is the
         * bound bean itself.
         */
        fun onAction(obj: Any, actionType: String)
    }

    companion object {
        const val ACTION_BODY_CLICK = "body_click"
        const val ACTION_TYPE_ROB = "rob"
        const val ACTION_TYPE_REFUSE = "refuse"
        const val ACTION_TYPE_RECEIPT = "receipt"
        const val ACTION_TYPE_WORK_LOG = "work_log"
        const val ACTION_TYPE_OVER_SERVICE = "over_service"
        const val ACTION_TYPE_UPLOAD_WORK = "upload_work"
        const val ACTION_TYPE_DUTY_CONFIRM = "duty_confirm"
    }
}
