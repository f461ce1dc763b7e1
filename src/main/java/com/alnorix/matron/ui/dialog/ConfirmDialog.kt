/*
 * A confirmation dialog fragment whose title, body, button labels, colours and click handling all
 * come from a Builder it keeps by reference. Builder.build creates the fragment and attaches
 * itself, initView routes both buttons through one OnceClickListener, and fillData copies the
 * Builder's values into the bound views. The body is a custom view, a plain string, or coloured
 * segments joined into one spannable. onClick picks the Callback method from the clicked view's
 * id.
 */
package com.alnorix.matron.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.fragment.app.BaseDialogFragment
import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogConfirmBinding
import com.alnorix.matron.utils.OnceClickListener

class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>(), View.OnClickListener {
    private val onceListener: OnceClickListener
    private lateinit var builder: Builder

    init {
        // Both buttons share this one wrapper, which is built with this fragment as its target, so
        // clicks end up in onClick below.
        onceListener = OnceClickListener(this)
    }

    /**
     * Must be called before the dialog is shown; Builder.build does this. A dialog that the system
     * recreates has no builder, and fillData dismisses it.
     */
    fun setBuilder(builder: Builder) {
        this.builder = builder
    }

    override fun initViewBinding(): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.tvCancel.setOnClickListener(onceListener)
        viewBinding.tvConfirm.setOnClickListener(onceListener)
    }

    override fun fillData() {
        // Returning here keeps every later line from reading the uninitialised builder, which
        // would throw.
        if (!::builder.isInitialized) {
            dismiss()
            return
        }
        // A custom view takes precedence, so content, contentList and contentTextSize are all
        // ignored. lineSpace is still applied to the hidden text view.
        if (builder.customView != null) {
            viewBinding.tvContent.visibility = View.GONE
            // Clearing first leaves the custom view as the only child. addView throws if that view
            // already has a parent.
            viewBinding.llContent.removeAllViews()
            viewBinding.llContent.addView(builder.customView)
        } else {
            // getDimension already returns pixels, so the unit is PX; a scaled unit would scale
            // the size a second time.
            viewBinding.tvContent.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(builder.contentTextSize)
            )
            builder.content?.let {
                viewBinding.tvContent.text = it
            }
            // This runs after content, so when both are set the coloured list replaces the plain
            // text.
            builder.contentList?.let {
                val stringBuilder = StringBuilder()
                for (item in it) {
                    stringBuilder.append(item.content)
                }
                // This local shadows the builder field for the rest of this block.
                val builder = SpannableStringBuilder(stringBuilder.toString())
                // Colour each item's segment of the joined text with its own color
                var start = 0
                for (item in it) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, and here that happens while the dialog is being filled.
                    builder.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(item.color)
                        ),
                        start,
                        start + item.content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Segments follow one another. Items "Delete " and "file?" give spans 0 to 7
                    // and 7 to 12.
                    start += item.content.length
                }
                viewBinding.tvContent.text = builder
            }
        }

        viewBinding.tvTitle.text = builder.title
        builder.lineSpace?.let {
            // The value is a multiplier with no extra spacing added, so 1.5f means one and a half
            // times the normal line height.
            viewBinding.tvContent.setLineSpacing(0f, it)
        }
        viewBinding.tvCancel.text = builder.btnCancelText
        viewBinding.tvCancel.setTextColor(Color.parseColor(builder.btnCancelColor))
        viewBinding.tvConfirm.text = builder.btnConfirmText
        viewBinding.tvConfirm.setTextColor(Color.parseColor(builder.btnConfirmColor))
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so neither callback runs.
        when (v?.id) {
            R.id.tv_cancel -> {
                builder.callback?.onCancel()
            }
            R.id.tv_confirm -> {
                builder.callback?.onConfirm()
            }
        }
    }

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.run {
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        lp?.gravity = Gravity.CENTER
        lp?.run {
            // horizontalMargin is a fraction of the screen width, so the pixel margin is divided
            // by widthPixels. For example, 69px on a 1080px screen gives about 0.064. With no
            // context the margin is 0.
            horizontalMargin = context?.resources?.run { getDimension(com.bianxj.screenadapter.R.dimen.x_23dp) / displayMetrics.widthPixels } ?: 0f
        }
    }

    /**
     * The dialog keeps this instance rather than a copy, and fillData reads its fields when it
     * runs. Changes made before then show up in the dialog.
     */
    class Builder {
        var title: String? = null
        var content: String? = null
        var contentList: MutableList<ContentItem>? = null
        @DimenRes
        var contentTextSize = com.bianxj.screenadapter.R.dimen.x_17dp
        var customView: View? = null
        var lineSpace: Float? = null
        var btnCancelText = "取消"
        var btnCancelColor = "#333333"
        var btnConfirmText = "确认"
        var btnConfirmColor = "#FF5805"
        var callback: Callback? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setContent(content: String?) = apply { this.content = content }
        fun setContentList(contentList: MutableList<ContentItem>?) = apply { this.contentList = contentList }
        fun setContentTextSize(@DimenRes contentTextSize: Int) = apply { this.contentTextSize = contentTextSize }
        fun setCustomView(customView: View?) = apply { this.customView = customView }
        fun setBtnCancelText(btnCancelText: String) = apply { this.btnCancelText = btnCancelText }
        fun setBtnCancelColor(btnCancelColor: String) = apply { this.btnCancelColor = btnCancelColor }
        fun setBtnConfirmText(btnConfirmText: String) = apply { this.btnConfirmText = btnConfirmText }
        fun setBtnConfirmColor(btnConfirmColor: String) = apply { this.btnConfirmColor = btnConfirmColor }
        fun setCallback(callback: Callback?) = apply { this.callback = callback }

        fun build(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.setBuilder(this)
            return dialog
        }
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#FF5805".
     */
    data class ContentItem(
        val content: String,
        val color: String
    )

    interface Callback {
        fun onCancel()
        fun onConfirm()
    }
}
