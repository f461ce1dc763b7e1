/*
 * Assigns ComfirmDialogFragment's five view fields from the views with matching ids under a source
 * view; unbind releases them.
 */
package com.alnorix.matron.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ComfirmDialogFragment_ViewBinding implements Unbinder {
  private ComfirmDialogFragment target;

  @UiThread
  public ComfirmDialogFragment_ViewBinding(ComfirmDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; rlAgree must
    // be a RelativeLayout and the other four TextViews.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComfirmDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw IllegalStateException, and nulling
    // the fields stops the fragment from keeping references to the views.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvAgree = null;
    target.rlAgree = null;
    target.tvRefuse = null;
  }
}
