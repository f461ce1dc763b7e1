/*
 * Shows an agreement dialog anchored to the bottom whose images, texts, colors and font sizes all
 * come from an AgreementBean, which callers pass with setData before the dialog fills its views.
 * Clicks on the checkbox row, the sign button and the cancel button go to onClick. The row toggles
 * the checkbox, signing needs the box checked before it opens the contract screen and calls
 * Callback.confirm, and cancel dismisses. Every dismissal reports Callback.dismiss through
 * onDismiss, and each style field falls back to a fixed default when null.
 */
package com.alnorix.matron.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.BaseDialogFragment

import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogAgreementBinding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.ui.myzone.bean.AgreementBean
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper

class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>(), View.OnClickListener {
    private var callback: Callback? = null
    private var bean: AgreementBean? = null
    private var isInit: Boolean = true

    /**
     * A single drawable reused as the sign button background; fillData sets its color and corner
     * radius each time it runs.
     */
    private val bgBtn: GradientDrawable = GradientDrawable()

    /**
     * Built around this dialog's onClick and set on all three clickable views in initListener.
     */
    private val onceListener: OnceClickListener = OnceClickListener(this)

    fun setCallback(dismissListener: Callback?) {
        callback = dismissListener
    }

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.gravity = Gravity.BOTTOM
    }

    override fun initViewBinding(): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // With isCancelable false, back press and outside touches cannot close the dialog, so
        // closing comes from dismiss calls such as the cancel button.
        isCancelable = false
        initListener()
    }

    private fun initListener() {
        viewBinding.llCheckbox.setOnClickListener(onceListener)
        viewBinding.tvSignAgreement.setOnClickListener(onceListener)
        viewBinding.tvCancel.setOnClickListener(onceListener)
    }

    override fun fillData() {
        // If no bean was set through setData, nothing is filled and the views keep their layout
        // defaults.
        bean?.let { bean ->

            if (context != null) {
                ImageLoader.load(requireContext(), bean.titleXieyishu, viewBinding.ivTitle)
                ImageLoader.load(requireContext(), bean.bgTitle, viewBinding.bg)
                ImageLoader.load(requireContext(), bean.icStep, viewBinding.ivStep)
            }


            // A null content hides the text view; otherwise the text is shown with the bean's
            // color and size or the defaults.
            bean.content?.let {
                viewBinding.tvContent.visibility = View.VISIBLE
                viewBinding.tvContent.text = bean.content
                viewBinding.tvContent.setTextColor(Color.parseColor(bean.contentFontColor ?: "#262628"))
                // Sizes arrive as strings such as "15pt": removing "pt" and parsing gives 15f,
                // applied as dip units, while any other non-numeric text makes toFloat throw
                // NumberFormatException.
                viewBinding.tvContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (bean.contentFontSize ?: "15").replace("pt", "").toFloat()
                )
            } ?: kotlin.run {
                viewBinding.tvContent.visibility = View.GONE
            }

            viewBinding.tvCheckboxHint.text = bean.optionContent

            bgBtn.setColor(Color.parseColor(bean.signBtnBgColor ?: "#32C2B4"))
            bgBtn.cornerRadius = resources.getDimension(R.dimen.size_4)
            viewBinding.tvSignAgreement.text = bean.signBtnText
            viewBinding.tvSignAgreement.setTextColor(Color.parseColor(bean.signBtnTextFontColor ?: "#FFFFFF"))
            viewBinding.tvSignAgreement.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                (bean.signBtnTextFontSize ?: "15").replace("pt", "").toFloat()
            )
            viewBinding.tvSignAgreement.background = bgBtn

            viewBinding.tvCancel.text = bean.suspendBtnText
            viewBinding.tvCancel.setTextColor(Color.parseColor(bean.suspendBtnTextFontColor ?: "#B7B7B7"))
            viewBinding.tvCancel.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                (bean.suspendBtnTextFontSize ?: "12").replace("pt", "").toFloat()
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // With the box checked, this opens the contract view with the bean's busiCode and
            // agreementClickType, both null when no bean is set, then calls confirm; onClick does
            // not dismiss the dialog on this path.
            R.id.tv_sign_agreement -> if (viewBinding.checkbox.isChecked) {
                UIHelper.ToContractViewActivity(requireActivity(), bean?.busiCode, bean?.agreementClickType)
                callback?.confirm()
            } else {
                val toast = Toast.makeText(requireActivity(), "请勾选同意", Toast.LENGTH_SHORT)
                // Places the toast at the bottom center, raised by the size_15 dimension in
                // pixels.
                toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, resources.getDimensionPixelOffset(R.dimen.size_15))
                toast.show()

            }
            R.id.tv_cancel -> dismiss()
            R.id.ll_checkbox -> viewBinding.checkbox.isChecked = !viewBinding.checkbox.isChecked
        }
    }

    fun setData(bean: AgreementBean) {
        this.bean = bean
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the cancel button path, so callers learn of closing
        // here rather than from onClick.
        callback?.dismiss()
    }

    interface Callback {
        fun confirm()
        fun dismiss()
    }
}
