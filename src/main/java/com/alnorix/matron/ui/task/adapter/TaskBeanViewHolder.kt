/*
 * Binds one task record to a list row, showing its order number, customer name, formatted service
 * start and end dates, status, service days, a service-type tag and an avatar. The tag's frame and
 * text colour are chosen by comparing the record's service type code with
 * Constant.SERVICE_TYPE_SUBSY. When the record asks for the dispatch button, the status text is
 * swapped for the receive module and update() fills in the countdown. update() reads the retained
 * bean, so a caller can re-run it to refresh the countdown without rebinding the row. A row click
 * reports the holder's position and the current bean to the listener.
 */
package com.alnorix.matron.ui.task.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.ItemTaskBeanBinding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.interfaces.OnItemClickListener
import com.alnorix.matron.ui.task.bean.TaskBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener

class TaskBeanViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<TaskBean>?
) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemTaskBeanBinding = ItemTaskBeanBinding.bind(view)
    private val dater = Dater()
    private var bean: TaskBean? = null //保留当前数据，用于倒计时刷新

    /**
     * The position is read when the click happens, not when the row is bound. Nothing is reported
     * if no bean has been bound yet or the listener is null.
     */
    private val onceListener: OnceClickListener = OnceClickListener { view: View ->
        bean?.let { onItemClickListener?.onItemClick(adapterPosition, it) }
    }

    init {
        viewBinding.root.setOnClickListener(onceListener)
    }

    fun initData(taskBean: TaskBean) {
        bean = taskBean
        viewBinding.tvOrderNo.text = ("订单号：" + taskBean.orderNo)
        viewBinding.tvName.text = (taskBean.resvUserName)
        // One Dater is reused for both dates, so each parse must come right before its format or
        // the row would show the wrong date.
        dater.parse(taskBean.serviceBeginDate)
        viewBinding.tvStartTime.text = (dater.format("MM月dd日 HH:mm，yyyy年"))
        dater.parse(taskBean.serviceEndDate)
        viewBinding.tvEndTime.text = (dater.format("MM月dd日 HH:mm，yyyy年"))
        viewBinding.tvStatus.text = (taskBean.statusName)
        viewBinding.tvServiceDays.text = ("服务天数：" + taskBean.serviceDays)
        if (Constant.SERVICE_TYPE_SUBSY == taskBean.serviceTypeCode) {
            viewBinding.tvTag.setBackgroundResource(R.drawable.bg_frame_orange_1_2)
            viewBinding.tvTag.setTextColor(CommonUtil.getColor(R.color.orange_1))
        } else {
            viewBinding.tvTag.setBackgroundResource(R.drawable.bg_frame_blue_4_2)
            viewBinding.tvTag.setTextColor(CommonUtil.getColor(R.color.blue_4))
        }
        viewBinding.tvTag.setText(taskBean.serviceTypeName)
        // Only the exact string "1" shows the receive module; any other value, including null,
        // shows the plain status.
        if ("1" == taskBean.isShowDispatchOrderBtn) {
            viewBinding.tvStatus.visibility = View.GONE
            viewBinding.sModuleReceive.visibility = View.VISIBLE
            // The countdown is filled only in this branch, and in the other branch the receive
            // module stays hidden.
            update()
        }
        else {
            viewBinding.tvStatus.visibility = View.VISIBLE
            viewBinding.sModuleReceive.visibility = View.GONE
        }
        ImageLoader.loadWithDefaultAvtrByCustomer(itemView.context, taskBean.avtrImgUrl, viewBinding.imgAvtr)
    }

    //根据剩余时间显示接单倒计时或超时
    fun update() {
        // A null bean or null countdown counts as 0 and takes the timeout branch. The countdown
        // must be strictly greater than SECOND, so a value equal to it also shows as timed out.
        if ((bean?.countdown ?: 0L) > TaskBeanViewBinder.SECOND) {
            viewBinding.tvRemainingTitle.text = ("接单")
            viewBinding.sModuleReceive.setShadowColor(CommonUtil.getColor(R.color.shadow_color_blue))
            viewBinding.bgModuleReceive.setBackgroundResource(R.drawable.bg_blue_4_15)
            viewBinding.tvRemainingTime.text = ("剩余" + CommonUtil.getLostTime(bean?.countdown ?: 0L))
        } else {
            viewBinding.tvRemainingTitle.text = ("超时")
            viewBinding.sModuleReceive.setShadowColor(CommonUtil.getColor(R.color.shadow_color_gray))
            viewBinding.bgModuleReceive.setBackgroundResource(R.drawable.bg_gray_6_15)
            // When timed out, a fixed zero time is shown instead of formatting the remaining
            // value.
            viewBinding.tvRemainingTime.text = ("剩余00:00:00")
        }
    }
}
