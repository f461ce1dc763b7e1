/*
 * Finds the detail screen's eight text views and its RecyclerView by id under a root view and
 * assigns each to the field of the same name. unbind sets all nine back to null.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class TiXianJiLuDetailActivity_ViewBinding implements Unbinder {
  private TiXianJiLuDetailActivity target;

  @UiThread
  public TiXianJiLuDetailActivity_ViewBinding(TiXianJiLuDetailActivity target) {
    // When no root is given, the lookups search the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianJiLuDetailActivity_ViewBinding(TiXianJiLuDetailActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so an id missing from the layout fails here instead of
    // leaving a null field.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.addprice = Utils.findRequiredViewAsType(source, R.id.addprice, "field 'addprice'", TextView.class);
    target.reduceprice = Utils.findRequiredViewAsType(source, R.id.reduceprice, "field 'reduceprice'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianJiLuDetailActivity target = this.target;
    // unbind works once; since target is null after the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.status = null;
    target.id = null;
    target.card = null;
    target.bankname = null;
    target.addprice = null;
    target.reduceprice = null;
    target.time = null;
    target.review = null;
  }
}
