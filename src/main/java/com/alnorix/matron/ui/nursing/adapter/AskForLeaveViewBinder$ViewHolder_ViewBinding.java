/*
 * Looks up the five views of a leave-request row by id and stores them in
 * AskForLeaveViewBinder.ViewHolder, then sets them to null in unbind. A missing or wrongly typed
 * view throws during construction.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class AskForLeaveViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AskForLeaveViewBinder.ViewHolder target;

  @UiThread
  public AskForLeaveViewBinder$ViewHolder_ViewBinding(AskForLeaveViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names only appear in the error raised when a view is missing.
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateDate'", TextView.class);
    target.mImvMmatronAvatar = Utils.findRequiredViewAsType(source, R.id.imv_mmatron_avatar, "field 'mImvMmatronAvatar'", ImageView.class);
    target.mTvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'mTvLeaveDays'", TextView.class);
    target.mTvLeaveRange = Utils.findRequiredViewAsType(source, R.id.tv_leave_range, "field 'mTvLeaveRange'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'mTvStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveViewBinder.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCreateDate = null;
    target.mImvMmatronAvatar = null;
    target.mTvLeaveDays = null;
    target.mTvLeaveRange = null;
    target.mTvStatusName = null;
  }
}
