/*
 * Wires four holder fields to the item layout's views: the shanchu and icon ImageViews and the
 * name and size TextViews. Unbind clears all four and may run only once.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class YinHangLiuShuiZhengMingBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private YinHangLiuShuiZhengMingBeanViewBinder.ViewHolder target;

  @UiThread
  public YinHangLiuShuiZhengMingBeanViewBinder$ViewHolder_ViewBinding(YinHangLiuShuiZhengMingBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Each lookup throws, naming the field, if its id is missing or the view has another type, so
    // the layout must contain all four views.
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinHangLiuShuiZhengMingBeanViewBinder.ViewHolder target = this.target;
    // Reached on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shanchu = null;
    target.icon = null;
    target.name = null;
    target.size = null;
  }
}
