/*
 * Fills the icon and title fields of a WoDeErWeiMaDialog from its view tree, and clears them again
 * in unbind.
 */
package com.alnorix.matron.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeErWeiMaDialog_ViewBinding implements Unbinder {
  private WoDeErWeiMaDialog target;

  @UiThread
  public WoDeErWeiMaDialog_ViewBinding(WoDeErWeiMaDialog target) {
    // Without an explicit root, the views are looked up in the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeErWeiMaDialog_ViewBinding(WoDeErWeiMaDialog target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeErWeiMaDialog target = this.target;
    // A second unbind throws. target is cleared before the fields, so each instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
