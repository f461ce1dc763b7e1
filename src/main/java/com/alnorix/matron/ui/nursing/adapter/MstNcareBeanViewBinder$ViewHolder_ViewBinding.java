/*
 * Looks up the four views of a nursing-item row (item name, input field, unit name and option
 * group) inside the row view and stores them in the holder. unbind later nulls all four and drops
 * the holder, so each binding can be cleared only once.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.DyncRadioGroup;
import com.alnorix.matron.widget.SmartEditText;

public class MstNcareBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MstNcareBeanViewBinder.ViewHolder target;

  @UiThread
  public MstNcareBeanViewBinder$ViewHolder_ViewBinding(MstNcareBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or the view
    // found has another type.
    target.mTvNcareItemName = Utils.findRequiredViewAsType(source, R.id.tv_ncare_item_name, "field 'mTvNcareItemName'", TextView.class);
    target.mEdtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mEdtInput'", SmartEditText.class);
    target.mTvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'mTvUnitName'", TextView.class);
    target.mMultRadioGroup = Utils.findRequiredViewAsType(source, R.id.mult_radio_group, "field 'mMultRadioGroup'", DyncRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MstNcareBeanViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNcareItemName = null;
    target.mEdtInput = null;
    target.mTvUnitName = null;
    target.mMultRadioGroup = null;
  }
}
