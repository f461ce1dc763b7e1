/*
 * Connects a WoDeGongZiRightFragment to its RecyclerView: the constructor finds review under the
 * given root view and stores it on the fragment, and unbind drops both that field and the held
 * target.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeGongZiRightFragment_ViewBinding implements Unbinder {
    private WoDeGongZiRightFragment target;

    @UiThread
    public WoDeGongZiRightFragment_ViewBinding(WoDeGongZiRightFragment target, View source) {
        this.target = target;

        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WoDeGongZiRightFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.review = null;
    }
}
