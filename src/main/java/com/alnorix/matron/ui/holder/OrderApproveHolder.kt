/*
 * Shows one audit record of a dispatch order: the audit time, the auditor name, the remark and the
 * verify reason, each behind a fixed label prefix. The remark and reason lines are hidden when
 * their raw field is empty, while the time and name lines always show.
 */
package com.alnorix.matron.ui.holder

import android.text.TextUtils
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemOutputBeanBinding
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean
import com.alnorix.matron.utils.StringToolKit

@HolderConfig(R.layout.item_output_bean)
class OrderApproveHolder(itemView: View) :
    CommonSingleHolder<GetMmatronDispatchOrderAuditOutputBeanListBean, CommonSingleAdapter.AdapterCallback>(itemView) {
    val viewBinding: ItemOutputBeanBinding = ItemOutputBeanBinding.bind(itemView)

    override fun fillData(data: GetMmatronDispatchOrderAuditOutputBeanListBean) {
        // The spacer is hidden only on the first row, so the list starts flush and later rows keep
        // a gap. It is set both ways because holders are recycled.
        if (adapterPosition == 0) {
            viewBinding.space.visibility = View.GONE
        } else {
            viewBinding.space.visibility = View.VISIBLE
        }
        viewBinding.tvAuditTime.text = "审核时间：" + StringToolKit.dealNullOrEmpty(data.auditTime)
        viewBinding.tvAuditUserName.text =
            "审核人员：" + StringToolKit.dealNullOrEmpty(data.auditUserName)
        viewBinding.tvRemark.text = "审核意见：" + StringToolKit.dealNullOrEmpty(data.remark)
        // Visibility tests the raw field with TextUtils.isEmpty, so a null or empty remark hides
        // the whole line, label included, whatever the displayed text would have been.
        viewBinding.tvRemark.visibility = if (TextUtils.isEmpty(data.remark)) View.GONE else View.VISIBLE
        viewBinding.tvVerifyReason.text = "审核理由：" + StringToolKit.dealNullOrEmpty(data.verifyReason)
        viewBinding.tvVerifyReason.visibility =
            if (TextUtils.isEmpty(data.verifyReason)) View.GONE else View.VISIBLE
    }

    override fun onClickAfter(v: View) {

    }
}
