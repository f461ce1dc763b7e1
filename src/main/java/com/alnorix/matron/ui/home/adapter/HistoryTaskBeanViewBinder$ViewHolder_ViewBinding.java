/*
 * Connects a HistoryTaskBeanViewBinder.ViewHolder to the ten views of a task row. The constructor
 * looks each one up by id in the given source view and stores it in the holder's matching field,
 * and unbind sets all of them back to null. The constructor must run before unbind, and unbind
 * succeeds only once.
 */
package com.alnorix.matron.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusImageView;
import com.alnorix.matron.widget.Shadow;

public class HistoryTaskBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTaskBeanViewBinder.ViewHolder target;

  @UiThread
  public HistoryTaskBeanViewBinder$ViewHolder_ViewBinding(HistoryTaskBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the stated class.
    // The quoted text names the field in that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgAvtr = Utils.findRequiredViewAsType(source, R.id.img_avtr, "field 'imgAvtr'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    // The custom Shadow and RadiusImageView classes go through the same id and class checks as the
    // text views.
    target.sModuleReceive = Utils.findRequiredViewAsType(source, R.id.s_module_receive, "field 'sModuleReceive'", Shadow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTaskBeanViewBinder.ViewHolder target = this.target;
    // Calling unbind again fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive the views without keeping them reachable.
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.imgAvtr = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvServiceDays = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvRemainingTime = null;
    target.sModuleReceive = null;
  }
}
