/*
 * Binds eight TextView fields of a WoDeGongZiDialog to views found by resource id, and clears them
 * again in unbind. The one-argument constructor uses the dialog window's decor view as the search
 * root and hands off to the two-argument constructor, which does the lookups. Each binding object
 * can be unbound once.
 */
package com.alnorix.matron.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeGongZiDialog_ViewBinding implements Unbinder {
  private WoDeGongZiDialog target;

  @UiThread
  public WoDeGongZiDialog_ViewBinding(WoDeGongZiDialog target) {
    // The decor view only holds the dialog's views once its content has been set, so the lookups
    // below can only succeed after that point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeGongZiDialog_ViewBinding(WoDeGongZiDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView,
    // so the layout must provide all eight ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.paiqianprice = Utils.findRequiredViewAsType(source, R.id.paiqianprice, "field 'paiqianprice'", TextView.class);
    target.jiangliprice = Utils.findRequiredViewAsType(source, R.id.jiangliprice, "field 'jiangliprice'", TextView.class);
    target.kouchuprice = Utils.findRequiredViewAsType(source, R.id.kouchuprice, "field 'kouchuprice'", TextView.class);
    target.ketiprice = Utils.findRequiredViewAsType(source, R.id.ketiprice, "field 'ketiprice'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.serviceday = Utils.findRequiredViewAsType(source, R.id.serviceday, "field 'serviceday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeGongZiDialog target = this.target;
    // A second unbind call on the same binding reaches this check and throws, because target was
    // nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated call fails at the check above
    // instead of touching the dialog again.
    this.target = null;

    target.name = null;
    target.id = null;
    target.paiqianprice = null;
    target.jiangliprice = null;
    target.kouchuprice = null;
    target.ketiprice = null;
    target.time = null;
    target.serviceday = null;
  }
}
