/*
 * Wires six fields of the earnings activity to their layout ids and clears them on unbind. These
 * are the total, the two tab labels, the withdrawable amount, the bottom bar and the description
 * text. Each lookup uses findRequiredViewAsType, which throws when an id is missing from the tree
 * or is not of the expected view type. The one-argument constructor searches the window's decor
 * view. unbind nulls its target before clearing the fields, so a second call throws
 * IllegalStateException and the fields are not touched twice.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeGongZiActivity_ViewBinding implements Unbinder {
  private WoDeGongZiActivity target;

  @UiThread
  public WoDeGongZiActivity_ViewBinding(WoDeGongZiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeGongZiActivity_ViewBinding(WoDeGongZiActivity target, View source) {
    this.target = target;

    target.sumaccount = Utils.findRequiredViewAsType(source, R.id.sumaccount, "field 'sumaccount'", TextView.class);
    target.canti = Utils.findRequiredViewAsType(source, R.id.canti, "field 'canti'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.yiti = Utils.findRequiredViewAsType(source, R.id.yiti, "field 'yiti'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tvShowWithDrawDesc = Utils.findRequiredViewAsType(source, R.id.tvShowWithDrawDesc, "field 'tvShowWithDrawDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeGongZiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumaccount = null;
    target.canti = null;
    target.account = null;
    target.yiti = null;
    target.rl_bottom = null;
    target.tvShowWithDrawDesc = null;
  }
}
