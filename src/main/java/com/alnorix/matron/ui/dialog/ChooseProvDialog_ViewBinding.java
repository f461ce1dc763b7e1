/*
 * Connects ChooseProvDialog's four view fields to the views with matching ids inside a source
 * view, and detaches them again on unbind.
 */
package com.alnorix.matron.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.contrarywind.view.WheelView;

public class ChooseProvDialog_ViewBinding implements Unbinder {
  private ChooseProvDialog target;

  @UiThread
  public ChooseProvDialog_ViewBinding(ChooseProvDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not the requested
    // type, so the layout must contain all four views.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.prov = Utils.findRequiredViewAsType(source, R.id.prov, "field 'prov'", WheelView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProvDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.prov = null;
    target.city = null;
  }
}
