/*
 * Binds ClockInSuccessfullyActivity's three required TextViews, for time, region and address, from
 * the given root, which is the decor view by default. The class has no click handling. unbind
 * nulls the fields, and a second call throws.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ClockInSuccessfullyActivity_ViewBinding implements Unbinder {
  private ClockInSuccessfullyActivity target;

  @UiThread
  public ClockInSuccessfullyActivity_ViewBinding(ClockInSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSuccessfullyActivity_ViewBinding(ClockInSuccessfullyActivity target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSuccessfullyActivity target = this.target;
    // A null target means unbind has already run, so this second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvPcd = null;
    target.mTvAddress = null;
  }
}
