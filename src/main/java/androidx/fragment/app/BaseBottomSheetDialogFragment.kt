/*
 * Bottom-anchored dialog base that keeps the parent's full-width, wrap-height window settings,
 * then pins the window to the bottom and applies bottom_animation.
 */
package androidx.fragment.app

import android.view.Gravity
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.alnorix.matron.R

/**
 * @desc : 底部弹窗
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BaseDialogFragment<T>() {


    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.bottom_animation
    }


}
