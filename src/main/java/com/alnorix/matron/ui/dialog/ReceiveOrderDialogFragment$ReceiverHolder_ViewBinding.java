/*
 * Connects a ReceiverHolder to the views of one inflated order card, and later disconnects it. The
 * constructor looks up each view by its id under the given source view and stores it in the
 * matching holder field. It also keeps the holder so that unbind can null every one of those
 * fields. Each instance is meant to be unbound once: a second unbind call throws.
 */
package com.alnorix.matron.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound holder until unbind runs; null here marks the bindings as already cleared.
 */
public class ReceiveOrderDialogFragment$ReceiverHolder_ViewBinding implements Unbinder {
  private ReceiveOrderDialogFragment.ReceiverHolder target;

  /**
   * Each lookup fails with an exception if the id is absent under source or the view is not of the
   * requested class, so every view listed must exist in the item layout. The quoted field names
   * only feed that error message.
   */
  @UiThread
  public ReceiveOrderDialogFragment$ReceiverHolder_ViewBinding(
      ReceiveOrderDialogFragment.ReceiverHolder target, View source) {
    this.target = target;

    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.flRemark = Utils.findRequiredViewAsType(source, R.id.fl_remark, "field 'flRemark'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.bgServiceType = Utils.findRequiredViewAsType(source, R.id.bg_service_type, "field 'bgServiceType'", LinearLayout.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
  }

  /**
   * Clears the stored target before nulling the views, so a repeated call reaches the null check
   * and throws instead of silently running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderDialogFragment.ReceiverHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMap = null;
    target.tvMap = null;
    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.ivHeader = null;
    target.tvCompany = null;
    target.tvCustomerName = null;
    target.tvRemark = null;
    target.flRemark = null;
    target.llContent = null;
    target.llReceive = null;
    target.tvRefuse = null;
    target.llControl = null;
    target.bgServiceType = null;
    target.tvServiceDays = null;
    target.tvServiceDesc = null;
    target.tvRemainingTime = null;
  }
}
