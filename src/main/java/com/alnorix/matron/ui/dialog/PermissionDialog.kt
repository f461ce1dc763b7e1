/*
 * Shows a top-anchored dialog with a title and message supplied through setData. setData must run
 * before fillData reads the two fields, or both text views stay empty.
 */
package com.alnorix.matron.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.BaseDialogFragment
import com.alnorix.matron.databinding.DialogPermissionBinding
import com.bianxj.screenadapter.R
import com.blankj.utilcode.util.ScreenUtils

class PermissionDialog: BaseDialogFragment<DialogPermissionBinding>() {

    private var title: String? = null
    private var message: String? = null

    override fun initViewBinding(): DialogPermissionBinding {
        return DialogPermissionBinding.inflate(layoutInflater)
    }

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.gravity = Gravity.TOP
        val margin = context?.resources?.getDimensionPixelOffset(R.dimen.x_12dp) ?: 0
        // One x_12dp offset is subtracted from the app screen width in total. If that dimension is
        // 36px, a 1080px screen gives 1044. Without a context, nothing is subtracted.
        lp?.width = ScreenUtils.getAppScreenWidth() - margin
    }

    override fun initView() {
    }

    override fun fillData() {
        viewBinding.tvTitle.text = title
        viewBinding.tvContent.text = message
    }

    fun setData(title: String, message: String) {
        this.title = title
        this.message = message
    }
}
