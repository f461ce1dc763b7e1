/*
 * Binds one approval step of a certification record as a row in a nested list. Header and footer
 * views are toggled by the row's place in the adapter, each remark view is shown only when its
 * text is non-empty, and the approval status becomes a coloured label. The create time gets a
 * separator prefix only when a status label is shown, so the two read as one line.
 */
package com.alnorix.matron.ui.login.holder

import android.graphics.Color
import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemAuthorizationRecordDetailBinding
import com.alnorix.matron.models.CertificationRecord

@HolderConfig(R.layout.item_authorization_record_detail)
class ItemAuthorizationRecordDetailHolder(itemView: View) : CommonSingleHolder<CertificationRecord, CommonSingleAdapter.AdapterCallback>(itemView) {
    private val viewBinding = ItemAuthorizationRecordDetailBinding.bind(itemView)

    override fun fillData(data: CertificationRecord) {
        // The first row hides vHeader and the last hides vFooter. A single-item list takes this
        // first branch, so it shows vFooter but not vHeader.
        if (adapterPosition == 0) {
            viewBinding.vHeader.visibility = View.GONE
            viewBinding.vFooter.visibility = View.VISIBLE
        } else if (adapterPosition == adapter.itemCount - 1) {
            viewBinding.vHeader.visibility = View.VISIBLE
            viewBinding.vFooter.visibility = View.GONE
        } else {
            viewBinding.vHeader.visibility = View.VISIBLE
            viewBinding.vFooter.visibility = View.VISIBLE
        }
        viewBinding.tvAnswerTitle.text = data.approveStep
        viewBinding.tvAuth.text = data.operatorName

        // A null or empty remark hides the view, so a recycled row doesn't keep an earlier item's
        // text.
        if (data.approveRemark?.isNotEmpty() == true) {
            viewBinding.tvHint.visibility = View.VISIBLE
            viewBinding.tvHint.text = data.approveRemark
        } else {
            viewBinding.tvHint.visibility = View.GONE
        }
        if (data.remark?.isNotEmpty() == true) {
            viewBinding.tvGradeLevel.visibility = View.VISIBLE
            viewBinding.tvGradeLevel.text = data.remark
        } else {
            viewBinding.tvGradeLevel.visibility = View.GONE
        }
        // "1" shows the approved label and "0" the rejected label, each in its own colour. Any
        // other value, null included, clears the text and leaves the colour from the earlier bind.
        when (data.approveStatus) {
            "1" -> {
                viewBinding.tvStatus.text = "通过"
                viewBinding.tvStatus.setTextColor(Color.parseColor("#999999"))
            }
            "0" -> {
                viewBinding.tvStatus.text = "驳回"
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF5805"))
            }
            else -> {
                viewBinding.tvStatus.text = ""
            }
        }
        // Example: status "1" with crtTime "T" shows "通过" beside "·T", while an unknown status
        // shows just "T".
        if (viewBinding.tvStatus.text.isNotEmpty()) {
            viewBinding.tvCreateTime.text = "·" + data.crtTime
        } else {
            viewBinding.tvCreateTime.text = data.crtTime
        }
    }

    override fun onClickAfter(v: View?) {
    }
}
