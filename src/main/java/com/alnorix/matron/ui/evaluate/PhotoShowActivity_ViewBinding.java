/*
 * Looks up the back area, page label and pager of the photo viewer by id, assigns them to its
 * fields, and clears them again on unbind. A missing id, or a view of another type, makes the
 * constructor throw with the field's name in the message.
 */
package com.alnorix.matron.ui.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class PhotoShowActivity_ViewBinding implements Unbinder {
    private PhotoShowActivity target;

    @UiThread
    public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
        // Uses the window's decor view as the search root when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoShowActivity_ViewBinding(PhotoShowActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvPagePosition = Utils.findRequiredViewAsType(source, R.id.tv_page_position, "field 'tvPagePosition'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoShowActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvPagePosition = null;
        target.vp = null;
    }
}
