/*
 * Wires the holder's mode field to the layout's TextView with id mode, and clears it again on
 * unbind, which may run only once.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WanShanBeanViewBinder_two$ViewHolder_ViewBinding implements Unbinder {
  private WanShanBeanViewBinder_two.ViewHolder target;

  @UiThread
  public WanShanBeanViewBinder_two$ViewHolder_ViewBinding(WanShanBeanViewBinder_two.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanShanBeanViewBinder_two.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mode = null;
  }
}
