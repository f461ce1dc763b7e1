/*
 * Sets the review, button and nowlook fields of a WoDeHuLiZiLiaoActivity from a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set. Each lookup throws if its id is missing or
 * the view has another type.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeHuLiZiLiaoActivity_ViewBinding implements Unbinder {
    private WoDeHuLiZiLiaoActivity target;

    @UiThread
    public WoDeHuLiZiLiaoActivity_ViewBinding(WoDeHuLiZiLiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WoDeHuLiZiLiaoActivity_ViewBinding(WoDeHuLiZiLiaoActivity target, View source) {
        this.target = target;

        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        target.nowlook = Utils.findRequiredViewAsType(source, R.id.nowlook, "field 'nowlook'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WoDeHuLiZiLiaoActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; any access to them after unbind throws a
        // NullPointerException.
        target.review = null;
        target.button = null;
        target.nowlook = null;
    }
}
