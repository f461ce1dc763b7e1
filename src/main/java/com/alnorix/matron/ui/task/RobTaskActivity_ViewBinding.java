/*
 * Binds RobTaskActivity's tab strip by id and routes clicks on the right title text to its
 * onClick, undoing both on unbind.
 */
package com.alnorix.matron.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.flyco.tablayout.SegmentTabLayout;

public class RobTaskActivity_ViewBinding implements Unbinder {
    private RobTaskActivity target;

    /**
     * Kept so unbind can remove the click listener attached below.
     */
    private View view2131297019;

    @UiThread
    public RobTaskActivity_ViewBinding(RobTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobTaskActivity_ViewBinding(final RobTaskActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", SegmentTabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131297019 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends only
        // one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RobTaskActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        // Detaching the listener stops clicks from reaching an activity that is being torn down.
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
    }
}
