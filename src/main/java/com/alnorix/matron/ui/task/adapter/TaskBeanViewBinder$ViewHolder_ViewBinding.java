/*
 * Looks up the twelve row views of a TaskBeanViewBinder.ViewHolder by id and stores each one in
 * the matching holder field. unbind sets those fields back to null. The constructor must run
 * before any field is read, and unbind may run only once per instance.
 */
package com.alnorix.matron.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.Shadow;

public class TaskBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind is called. Null afterwards means the bindings are cleared.
   */
  private TaskBeanViewBinder.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given type. If an id is
   * missing, ButterKnife throws with a message that names the field from the description string. A
   * layout lacking any of these ids therefore fails here, at construction, not at first use.
   */
  @UiThread
  public TaskBeanViewBinder$ViewHolder_ViewBinding(TaskBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgAvtr = Utils.findRequiredViewAsType(source, R.id.img_avtr, "field 'imgAvtr'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.sModuleReceive = Utils.findRequiredViewAsType(source, R.id.s_module_receive, "field 'sModuleReceive'", Shadow.class);
    target.bgModuleReceive = Utils.findRequiredViewAsType(source, R.id.bg_module_receive, "field 'bgModuleReceive'", RelativeLayout.class);
    target.tvRemainingTitle = Utils.findRequiredViewAsType(source, R.id.tv_remaining_title, "field 'tvRemainingTitle'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides this must call it to get the fields cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskBeanViewBinder.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above trips on every later call.
    this.target = null;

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
    target.bgModuleReceive = null;
    target.tvRemainingTitle = null;
  }
}
