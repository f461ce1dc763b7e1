/*
 * Attaches HistoryTaskFragment's search box and refuse icon, found by id in the given root view,
 * after the base class binding has bound its own fields, and releases them in unbind. Unbinding
 * clears these two fields before calling super.unbind(), and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreFragment_ViewBinding;

public class HistoryTaskFragment_ViewBinding extends BaseRefreshAndLoadMoreFragment_ViewBinding {
  private HistoryTaskFragment target;

  @UiThread
  public HistoryTaskFragment_ViewBinding(HistoryTaskFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.ivRefuse = Utils.findRequiredViewAsType(source, R.id.iv_refuse, "field 'ivRefuse'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.ivRefuse = null;

    super.unbind();
  }
}
