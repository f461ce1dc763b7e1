package com.alnorix.matron.ui.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewbinding.ViewBinding;

import com.alnorix.matron.R;

/**
 * Dialog anchored at the bottom edge and sliding in from it. Like BaseDialogFragment, subclasses
 * give either initViewBinding() or getLayoutId().
 */
public abstract class BaseBottomDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> {

    /**
     * Applied on top of the base's full-width, wrap-content window.
     */
    @Override
    public void initConfig(WindowManager.LayoutParams attrs) {
        super.initConfig(attrs);
        attrs.gravity = Gravity.BOTTOM;
        attrs.windowAnimations = R.style.bottom_animation;
    }
}
