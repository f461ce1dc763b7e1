/*
 * Attaches the eight TextView fields of TiXianJiLuDetailViewBinder.ViewHolder to views in a row's
 * layout and later detaches them. The constructor resolves each field from the row view by id, and
 * unbind() releases them again; unbind() may run only once per instance.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class TiXianJiLuDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  private TiXianJiLuDetailViewBinder.ViewHolder target;

  @UiThread
  public TiXianJiLuDetailViewBinder$ViewHolder_ViewBinding(TiXianJiLuDetailViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source and throws an exception naming the field if the id is
    // missing or the view is not a TextView, so a layout lacking any of these ids cannot be bound.
    target.ordertitle = Utils.findRequiredViewAsType(source, R.id.ordertitle, "field 'ordertitle'", TextView.class);
    target.ordername = Utils.findRequiredViewAsType(source, R.id.ordername, "field 'ordername'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.addprice = Utils.findRequiredViewAsType(source, R.id.addprice, "field 'addprice'", TextView.class);
    target.reduceprice = Utils.findRequiredViewAsType(source, R.id.reduceprice, "field 'reduceprice'", TextView.class);
    target.tixianprice = Utils.findRequiredViewAsType(source, R.id.tixianprice, "field 'tixianprice'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianJiLuDetailViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() fail at the check above.
    this.target = null;

    target.ordertitle = null;
    target.ordername = null;
    target.id = null;
    target.price = null;
    target.addprice = null;
    target.reduceprice = null;
    target.tixianprice = null;
    target.day = null;
  }
}
