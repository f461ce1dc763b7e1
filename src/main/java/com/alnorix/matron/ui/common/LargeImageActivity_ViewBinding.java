/*
 * Binds LargeImageActivity's mImv to the view with ID imv and clears it on unbind; given only the
 * activity, it searches the window's decor view.
 */
package com.alnorix.matron.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target, View source) {
    this.target = target;

    target.mImv = Utils.findRequiredViewAsType(source, R.id.imv, "field 'mImv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeImageActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImv = null;
  }
}
