/*
 * Fills a HomeMenuBeanViewBinder.ViewHolder's icon, menu label and point fields from the row view
 * by id, and clears them on unbind. unbind succeeds only once.
 */
package com.alnorix.matron.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class HomeMenuBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeMenuBeanViewBinder.ViewHolder target;

  @UiThread
  public HomeMenuBeanViewBinder$ViewHolder_ViewBinding(HomeMenuBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // point is taken as a plain View, so only the id's presence is checked, not its class.
    target.point = Utils.findRequiredView(source, R.id.point, "field 'point'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuBeanViewBinder.ViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvMenu = null;
    target.point = null;
  }
}
