/*
 * Wires the activity's calendar field to R.id.caview within a given view tree and clears that
 * field on unbind. The one-argument constructor searches the window's decor view. unbind nulls its
 * target first, so a second call throws IllegalStateException.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.calenderview.CirclePointCalendarView;

public class WoDeDangQiActivity_ViewBinding implements Unbinder {
  private WoDeDangQiActivity target;

  @UiThread
  public WoDeDangQiActivity_ViewBinding(WoDeDangQiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeDangQiActivity_ViewBinding(WoDeDangQiActivity target, View source) {
    this.target = target;

    target.caview = Utils.findRequiredViewAsType(source, R.id.caview, "field 'caview'", CirclePointCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeDangQiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caview = null;
  }
}
