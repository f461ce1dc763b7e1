/*
 * Shows a centered notification dialog whose title, body text, button label, button styling and
 * click handling all come from the Builder passed in. The base dialog fragment inflates the
 * binding, initView attaches one shared listener to the confirm and close views, fillData copies
 * the Builder's values into the views, and initConfig sizes the window. A click on either view
 * goes to the Builder's callback when one is set; otherwise the dialog dismisses itself.
 */
package com.alnorix.matron.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.BaseDialogFragment
import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogNotifyBinding
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.TextViewFormatUtil

class NotifyDialog(private var builder: Builder = Builder()) : BaseDialogFragment<DialogNotifyBinding>(), View.OnClickListener {

    /**
     * A single listener instance, built around this dialog, is attached to both the confirm view
     * and the close view.
     */
    private val onceListener = OnceClickListener(this)

    private var drawable: GradientDrawable? = null

    private var format: String? = null
    private var list: List<TextViewFormatUtil.ComplexFormat>? = null

    override fun initViewBinding(): DialogNotifyBinding {
        return DialogNotifyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.tvConfirm.setOnClickListener(onceListener)
        viewBinding.rlClose.setOnClickListener(onceListener)
    }

    override fun fillData() {
        viewBinding.tvTitle.text = builder.title
        // A content list takes precedence over the format and plain-content paths. Its items are
        // joined in order, and each item is coloured over its own character range.
        builder.contentList?.run {
            val content = java.lang.StringBuilder()
            forEach {
                content.append(it.content)
            }
            val contentSpan = SpannableStringBuilder(content.toString())
            var length = 0
            // length holds the start of the current item, so items "ab" and "cde" get spans [0,2)
            // and [2,5). Color.parseColor throws IllegalArgumentException on a colour string it
            // cannot parse.
            for (i in indices) {
                contentSpan.setSpan(ForegroundColorSpan(Color.parseColor(get(i).color)), length, length + get(i).content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                length += get(i).content.length
            }
            viewBinding.tvContent.text = contentSpan
        } ?: run {
            if (format != null) {
                TextViewFormatUtil.textComplexFormat(viewBinding.tvContent, R.color.color_131313, com.bianxj.screenadapter.R.dimen.x_17dp, format!!, list!!)
            } else {
                viewBinding.tvContent.text = builder.content
            }
        }
        viewBinding.tvConfirm.text = builder.btnText
        // A gradient is drawn only when both end colours are set, and a null radius gives square
        // corners. Otherwise btnColor is used as a drawable resource, falling back to the default
        // gradient.
        if (builder.btnStartColor != null && builder.btnEndColor != null) {
            drawable = GradientDrawable()
            drawable?.gradientType = GradientDrawable.RECTANGLE
            drawable?.colors = intArrayOf(Color.parseColor(builder.btnStartColor), Color.parseColor(builder.btnEndColor))
            drawable?.cornerRadius = builder.radius ?: 0f
            viewBinding.tvConfirm.background = drawable
        } else {
            viewBinding.tvConfirm.setBackgroundResource(builder.btnColor
                ?: R.drawable.bg_gradient_65adde_to_6591af_8dp)
        }
    }

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        // horizontalMargin is a fraction of the screen width: a 69px dimension on a 1080px-wide
        // display gives about 0.064. Without a context it stays 0.
        lp?.horizontalMargin = context?.resources?.run { getDimension(com.bianxj.screenadapter.R.dimen.x_23dp) / displayMetrics.widthPixels } ?: 0f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // When a callback is set, only its handler runs, because the call yields Unit
                // rather than null. The dialog is then not dismissed here.
                builder.callback?.onConfirm() ?: dismiss()
            }
            R.id.rl_close -> {
                builder.callback?.onCancel() ?: dismiss()
            }
        }
    }

    class Builder {
        var title: String? = null
        /**
         * There is no setter method for this field, so it is assigned directly.
         */
        var contentList: MutableList<ConfirmDialog.ContentItem>? = null
        var btnText: String? = null
        var btnColor: Int? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var radius: Float? = null
        var content: String? = null
        var callback: Callback? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setContent(content: String?) = apply { this.content = content }
        fun setBtnText(btnText: String?) = apply { this.btnText = btnText }
        fun setBtnColor(btnColor: Int?) = apply { this.btnColor = btnColor }
        fun setBtnStartColor(btnStartColor: String?) = apply { this.btnStartColor = btnStartColor }
        fun setBtnEndColor(btnEndColor: String?) = apply { this.btnEndColor = btnEndColor }
        fun setRadius(radius: Float?) = apply { this.radius = radius }
        fun setCallback(callback: Callback?) = apply { this.callback = callback }

        fun build(): NotifyDialog {
            return NotifyDialog(this)
        }
    }

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }
}
