/*
 * Connects the annotated fields of a RobTaskDetailActivity to the views found by id under a source
 * view, and routes the two buttons' clicks to the activity's onClick. The constructor fills all
 * the fields at once. unbind sets them back to null and removes the button listeners, so the views
 * are no longer referenced after teardown. A binding can be cleared only once: a second unbind
 * throws IllegalStateException.
 */
package com.alnorix.matron.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.TimeTextView;

public class RobTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null on unbind, which marks the binding as cleared.
   */
  private RobTaskDetailActivity target;

  /**
   * The button views are kept separately so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View btnShowIgnoreView;
  private View btnShowAcceptView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this is called, or the lookups will fail.
   */
  @UiThread public RobTaskDetailActivity_ViewBinding(RobTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required find, so a layout missing any of these ids fails here with the
   * quoted field name in the error message.
   */
  @UiThread
  public RobTaskDetailActivity_ViewBinding(final RobTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnShowIgnore, "field 'mBtnShowIgnore' and method 'onClick'");
    target.mBtnShowIgnore = Utils.castView(view, R.id.btnShowIgnore, "field 'mBtnShowIgnore'", Button.class);
    btnShowIgnoreView = view;
    // The debouncing listener suppresses rapid repeated taps before passing the click to the
    // activity. This helps keep a double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The accept button is wired the same way and shares the activity's single onClick, which
    // tells the two buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.btnShowAccept, "field 'mBtnShowAccept' and method 'onClick'");
    target.mBtnShowAccept = Utils.castView(view, R.id.btnShowAccept, "field 'mBtnShowAccept'", Button.class);
    btnShowAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views have no listeners. They are only found, cast to the expected class and
    // assigned, and a view of the wrong class fails the cast with its field name.
    target.mImgAvtr = Utils.findRequiredViewAsType(source, R.id.img_avtr, "field 'mImgAvtr'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvBabyCount = Utils.findRequiredViewAsType(source, R.id.tvBabyCount, "field 'mTvBabyCount'", TextView.class);
    target.mTvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tvServiceAddress, "field 'mTvServiceAddress'", TextView.class);
    target.mTvRobOrderNo = Utils.findRequiredViewAsType(source, R.id.tvRobOrderNo, "field 'mTvRobOrderNo'", TextView.class);
    target.mTvServiceDuring = Utils.findRequiredViewAsType(source, R.id.tvServiceDuring, "field 'mTvServiceDuring'", TextView.class);
    target.mTvDispGradeName = Utils.findRequiredViewAsType(source, R.id.tvDispGradeName, "field 'mTvDispGradeName'", TextView.class);
    target.mTvTotalDays = Utils.findRequiredViewAsType(source, R.id.tvTotalDays, "field 'mTvTotalDays'", TextView.class);
    target.mTvDailySalary = Utils.findRequiredViewAsType(source, R.id.tvDailySalary, "field 'mTvDailySalary'", TextView.class);
    target.mTvDailyAddPrice = Utils.findRequiredViewAsType(source, R.id.tvDailyAddPrice, "field 'mTvDailyAddPrice'", TextView.class);
    target.mTvTotalSalary = Utils.findRequiredViewAsType(source, R.id.tvTotalSalary, "field 'mTvTotalSalary'", TextView.class);
    target.mTvMonthAge = Utils.findRequiredViewAsType(source, R.id.tvMonthAge, "field 'mTvMonthAge'", TextView.class);
    target.mTvServicesContent = Utils.findRequiredViewAsType(source, R.id.tvServicesContent, "field 'mTvServicesContent'", TextView.class);
    target.mTvRequirement = Utils.findRequiredViewAsType(source, R.id.tvRequirement, "field 'mTvRequirement'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvMmatronTypeName = Utils.findRequiredViewAsType(source, R.id.tvMmatronTypeName, "field 'mTvMmatronTypeName'", TextView.class);
    target.mTvSupplierSubsyName = Utils.findRequiredViewAsType(source, R.id.tvSupplierSubsyName, "field 'mTvSupplierSubsyName'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", TextView.class);
    target.mTvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tvCountDownTime, "field 'mTvCountDownTime'", TimeTextView.class);
  }

  /**
   * Subclasses that override this must call it, as marked. Reading the target into a local first
   * lets the binding be marked cleared before the fields are reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    RobTaskDetailActivity target = this.target;
    // Guards against a second unbind, since the button references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnShowIgnore = null;
    target.mBtnShowAccept = null;
    target.mImgAvtr = null;
    target.mRecyclerView = null;
    target.mTvBabyCount = null;
    target.mTvServiceAddress = null;
    target.mTvRobOrderNo = null;
    target.mTvServiceDuring = null;
    target.mTvDispGradeName = null;
    target.mTvTotalDays = null;
    target.mTvDailySalary = null;
    target.mTvDailyAddPrice = null;
    target.mTvTotalSalary = null;
    target.mTvMonthAge = null;
    target.mTvServicesContent = null;
    target.mTvRequirement = null;
    target.mTvRemark = null;
    target.mTvMmatronTypeName = null;
    target.mTvSupplierSubsyName = null;
    target.mTvStatusName = null;
    target.mTvCountDownTime = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, which would
    // otherwise stay reachable through the views.
    btnShowIgnoreView.setOnClickListener(null);
    btnShowIgnoreView = null;
    btnShowAcceptView.setOnClickListener(null);
    btnShowAcceptView = null;
  }
}
