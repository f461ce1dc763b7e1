/*
 * Connects a CinBabyBaseInfoListAdapter.BabyHolder to the views of its row. The constructor looks
 * up five views by id and writes them into the holder's package-visible fields, and unbind sets
 * them back to null. The constructor must run first, and unbind succeeds only once.
 */
package com.alnorix.matron.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class CinBabyBaseInfoListAdapter$BabyHolder_ViewBinding implements Unbinder {
  private CinBabyBaseInfoListAdapter.BabyHolder target;

  @UiThread
  public CinBabyBaseInfoListAdapter$BabyHolder_ViewBinding(CinBabyBaseInfoListAdapter.BabyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another class, naming
    // the field in the error.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tvBaby'", TextView.class);
    target.tvCheckInStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_status, "field 'tvCheckInStatus'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tv_height_weight, "field 'tvHeightWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinBabyBaseInfoListAdapter.BabyHolder target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.cbItem = null;
    target.tvBaby = null;
    target.tvCheckInStatus = null;
    target.tvBirthday = null;
    target.tvHeightWeight = null;
  }
}
