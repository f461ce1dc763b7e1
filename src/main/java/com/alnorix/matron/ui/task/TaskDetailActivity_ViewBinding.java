/*
 * Binds the task detail screen's views to fields of TaskDetailActivity and routes clicks on seven
 * views to the activity's single onClick handler. The constructor looks up every view by id under
 * a root view and assigns the typed references into the activity. For each clickable view it also
 * keeps the view in a private field so that unbind can detach its listener later. unbind clears
 * the activity's view fields, removes the listeners and drops the kept views, and a second call
 * throws.
 */
package com.alnorix.matron.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private TaskDetailActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them;
   * tvRightClickView has no matching activity field, while the others are also assigned to
   * activity fields.
   */
  private View recordClickView;

  private View refuseClickView;

  private View agreeClickView;

  private View uploadEvaluateClickView;

  private View approveRecordClickView;

  private View evaluateRecordClickView;

  private View tvRightClickView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, stored for unbind, then given a listener.
    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the
    // requested type, and the quoted description names the field in the error message.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.mImgAvtr = Utils.findRequiredViewAsType(source, R.id.img_avtr, "field 'mImgAvtr'", ImageView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'mTvCustomerAddress'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'mTvStatusName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvServiceDay = Utils.findRequiredViewAsType(source, R.id.tv_service_day, "field 'mTvServiceDay'", TextView.class);
    target.mTvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'mTvServiceDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", Button.class);
    recordClickView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view;
    // since all seven listeners call the same onClick, that method must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", Button.class);
    refuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onClick'");
    target.mBtnAgree = Utils.castView(view, R.id.btn_agree, "field 'mBtnAgree'", Button.class);
    agreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mllAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'mllAudit'", LinearLayout.class);
    target.mTvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'mTvBabyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_evaluate, "field 'btnUploadEvaluate' and method 'onClick'");
    target.btnUploadEvaluate = Utils.castView(view, R.id.btn_upload_evaluate, "field 'btnUploadEvaluate'", Button.class);
    uploadEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProcessOrder = Utils.findRequiredViewAsType(source, R.id.ll_process_order, "field 'llProcessOrder'", LinearLayout.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.tvEvaluateStatusName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_status_name, "field 'tvEvaluateStatusName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // pl is bound as the custom PhotoLayout type, so the view declared under this id must be that
    // class or a subclass.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvTotalPic = Utils.findRequiredViewAsType(source, R.id.tv_total_pic, "field 'tvTotalPic'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.rvEvaluateRecord = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_record, "field 'rvEvaluateRecord'", RecyclerView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    // Relative layouts, not only buttons, receive click listeners here, so the whole row reacts to
    // taps.
    view = Utils.findRequiredView(source, R.id.rl_approve_record, "field 'rlApproveRecord' and method 'onClick'");
    target.rlApproveRecord = Utils.castView(view, R.id.rl_approve_record, "field 'rlApproveRecord'", RelativeLayout.class);
    approveRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate_record, "field 'rlEvaluateRecord' and method 'onClick'");
    target.rlEvaluateRecord = Utils.castView(view, R.id.rl_evaluate_record, "field 'rlEvaluateRecord'", RelativeLayout.class);
    evaluateRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivApproveArrow = Utils.findRequiredViewAsType(source, R.id.iv_approve_arrow, "field 'ivApproveArrow'", ImageView.class);
    target.ivEvaluateArrow = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_arrow, "field 'ivEvaluateArrow'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Only the listener is bound for tv_right; the activity has no field for it, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind clear the
    // activity, while a repeat call sees null and throws.
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view hierarchy; activity
    // code reading them after unbind gets null.
    target.rlContent = null;
    target.mImgAvtr = null;
    target.mTvCustomerName = null;
    target.mTvCustomerAddress = null;
    target.mTvStatusName = null;
    target.mTvOrderNo = null;
    target.mTvServiceDay = null;
    target.mTvServiceDate = null;
    target.mRecyclerView = null;
    target.mBtnRecord = null;
    target.mBtnRefuse = null;
    target.mBtnAgree = null;
    target.mllAudit = null;
    target.mTvBabyCount = null;
    target.btnUploadEvaluate = null;
    target.llProcessOrder = null;
    target.llControl = null;
    target.tvEvaluateStatusName = null;
    target.tvScore = null;
    target.pl = null;
    target.tvTotalPic = null;
    target.tvEvaluateTime = null;
    target.rvEvaluateRecord = null;
    target.rating = null;
    target.tvEvaluate = null;
    target.llEvaluate = null;
    target.rlApproveRecord = null;
    target.rlEvaluateRecord = null;
    target.ivApproveArrow = null;
    target.ivEvaluateArrow = null;
    target.tvRemark = null;

    // Removing each listener breaks the link from the view back to the anonymous listeners, which
    // capture target.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    refuseClickView.setOnClickListener(null);
    refuseClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    uploadEvaluateClickView.setOnClickListener(null);
    uploadEvaluateClickView = null;
    approveRecordClickView.setOnClickListener(null);
    approveRecordClickView = null;
    evaluateRecordClickView.setOnClickListener(null);
    evaluateRecordClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
