/*
 * Sets the review, reviewbm and button fields of a WoDeTeChangActivity from a root view, and
 * clears them on unbind. The one-argument constructor takes the window's decor view as the root,
 * so it needs the content view to be set already. Each lookup throws if its id is missing or the
 * view has another type.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeTeChangActivity_ViewBinding implements Unbinder {
    private WoDeTeChangActivity target;

    @UiThread
    public WoDeTeChangActivity_ViewBinding(WoDeTeChangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WoDeTeChangActivity_ViewBinding(WoDeTeChangActivity target, View source) {
        this.target = target;

        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
        target.reviewbm = Utils.findRequiredViewAsType(source, R.id.reviewbm, "field 'reviewbm'", RecyclerView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WoDeTeChangActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, and any later use of them throws a
        // NullPointerException.
        target.review = null;
        target.reviewbm = null;
        target.button = null;
    }
}
