/*
 * Binds one MmatronGradeDialog.GradeBean into a grade option card that shows its name and hint.
 * The bean's isChecked flag switches both text colors and the card background between two resource
 * sets. Which option is checked is decided elsewhere; this holder only reads the flag on each
 * bind.
 */
package com.alnorix.matron.ui.holder

import android.view.View

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemMmatronGradeV2Binding
import com.alnorix.matron.ui.dialog.MmatronGradeDialog
import com.alnorix.matron.utils.CommonUtil

@HolderConfig(R.layout.item_mmatron_grade_v2)
class MmatronGradeHolder(view: View) :
    CommonSingleHolder<MmatronGradeDialog.GradeBean, CommonSingleAdapter.AdapterCallback>(view) {
    private val viewBinding = ItemMmatronGradeV2Binding.bind(view)
    override fun fillData(data: MmatronGradeDialog.GradeBean) {
        viewBinding.tvGradeName.text = data.name
        viewBinding.tvGradeHint.text = data.hint
        // Checked cards take the primary button color and the framed background. Unchecked cards
        // go back to the primary text color and the plain background, which also resets state left
        // on a recycled view.
        if (data.isChecked) {
            viewBinding.tvGradeName.setTextColor(CommonUtil.getColor(R.color.primary_btn_color))
            viewBinding.tvGradeHint.setTextColor(CommonUtil.getColor(R.color.primary_btn_color))
            viewBinding.layout.setBackgroundResource(R.drawable.bg_f3fffe_frame_32c2b4_8dp)
        } else {
            viewBinding.tvGradeName.setTextColor(CommonUtil.getColor(R.color.primary_text_color))
            viewBinding.tvGradeHint.setTextColor(CommonUtil.getColor(R.color.primary_text_color))
            viewBinding.layout.setBackgroundResource(R.drawable.bg_f3f3f5_8dp)
        }

    }

    override fun onClickAfter(v: View) {
    }

}
