/*
 * Connects the activity's annotated fields and click handler to its views. The constructor looks
 * up each required view by id into the activity's fields. For the order number, submit, birthday
 * and baby manage views it installs debouncing listeners that forward to the activity's onClick,
 * and it keeps those four views so their listeners can be detached later. unbind nulls the
 * activity fields and listeners and works once; a second call throws IllegalStateException.
 */
package com.alnorix.matron.ui.home;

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
import com.alnorix.matron.widget.SmartEditText;

public class HomeLivingEnterRoomRecordActivity_ViewBinding implements Unbinder {
  private HomeLivingEnterRoomRecordActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View viewOrderNo;

  private View viewSubmit;

  private View viewBirthday;

  private View viewBabyManage;

  @UiThread
  public HomeLivingEnterRoomRecordActivity_ViewBinding(
      HomeLivingEnterRoomRecordActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLivingEnterRoomRecordActivity_ViewBinding(
      final HomeLivingEnterRoomRecordActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw; the quoted text names
    // the field in that error.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mEdtMob = Utils.findRequiredViewAsType(source, R.id.edt_mob, "field 'mEdtMob'", SmartEditText.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'mEdtLastName'", SmartEditText.class);
    // Clickable views are found and cast in separate steps because the same view is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    viewOrderNo = view;
    // Repeated taps in quick succession are dropped, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mRecyclerViewBabyInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_baby_info, "field 'mRecyclerViewBabyInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mLlBabyLayout = Utils.findRequiredViewAsType(source, R.id.ll_baby_layout, "field 'mLlBabyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_baby_manage, "field 'mTvBabyManage' and method 'onClick'");
    target.mTvBabyManage = Utils.castView(view, R.id.tv_baby_manage, "field 'mTvBabyManage'", TextView.class);
    viewBabyManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so any later unbind call hits the check
    // above and throws.
    HomeLivingEnterRoomRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomerName = null;
    target.mEdtMob = null;
    target.mEdtLastName = null;
    target.mTvOrderNo = null;
    target.mLlOrder = null;
    target.mRecyclerViewBabyInfo = null;
    target.mBtnSubmit = null;
    target.mTvBirthday = null;
    target.mEdtRemark = null;
    target.mLlBabyLayout = null;
    target.mTvBabyManage = null;
    target.mTvHint = null;

    // Detaching the listeners stops these views from calling back into the activity after unbind.
    viewOrderNo.setOnClickListener(null);
    viewOrderNo = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewBabyManage.setOnClickListener(null);
    viewBabyManage = null;
  }
}
