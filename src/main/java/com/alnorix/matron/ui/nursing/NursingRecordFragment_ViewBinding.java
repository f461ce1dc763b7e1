/*
 * Finds a NursingRecordFragment's views by id in a root view, stores each in the fragment's
 * matching field, and sends clicks on four of them to the fragment's single onClick. unbind
 * reverses this. It nulls the fragment's fields first, then detaches each click listener through
 * the private view fields kept for that purpose. unbind works only once, and a later call throws.
 */
package com.alnorix.matron.ui.nursing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class NursingRecordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where setting it to null also marks the bindings as cleared.
   */
  private NursingRecordFragment target;

  /**
   * This field and the three below hold the clickable views: the record button, the date text,
   * tv_zhankai_shouqi and the anomaly-order layout. unbind needs them to remove listeners after
   * the fragment's own fields are set to null.
   */
  private View view7f0902a9;

  private View view7f0904ce;

  private View view7f090435;

  private View view7f0903ea;

  @UiThread
  public NursingRecordFragment_ViewBinding(final NursingRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // and the quoted field name goes into that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'mTvRemark1'", TextView.class);
    target.mTvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'mTvRemark2'", TextView.class);
    target.mTvRemark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'mTvRemark3'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A clickable view is looked up once and then cast, so the same instance fills the fragment
    // field, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", Button.class);
    view7f0902a9 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // and re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share the fragment's onClick, which gets the clicked view to
        // tell them apart.
        target.onClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mLlHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'mLlHistoryContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhankai_shouqi, "field 'mTvZhankaiShouqi' and method 'onClick'");
    target.mTvZhankaiShouqi = Utils.castView(view, R.id.tv_zhankai_shouqi, "field 'mTvZhankaiShouqi'", TextView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anomaly_order_message, "field 'mLlAnomalyOrderMessage' and method 'onClick'");
    target.mLlAnomalyOrderMessage = Utils.castView(view, R.id.ll_anomaly_order_message, "field 'mLlAnomalyOrderMessage'", LinearLayout.class);
    view7f0903ea = view;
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
    NursingRecordFragment target = this.target;
    // target is set to null just below, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from keeping references to views it no longer shows.
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvBirthday = null;
    target.mTvRemark1 = null;
    target.mTvRemark2 = null;
    target.mTvRemark3 = null;
    target.mRecyclerView = null;
    target.mBtnRecord = null;
    target.mEdtRemark = null;
    target.mRecyclerHistory = null;
    target.mLlHistoryContent = null;
    target.mTvDate = null;
    target.mTvZhankaiShouqi = null;
    target.mLlAnomalyOrderMessage = null;

    // Listeners are removed through the private fields because the fragment's fields were nulled
    // above. This also drops the anonymous listeners' hold on the fragment.
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
