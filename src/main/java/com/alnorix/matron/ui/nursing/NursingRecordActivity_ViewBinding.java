/*
 * Binds the activity's mTl1 field to the SegmentTabLayout with id tl_1. The lookup starts from the
 * window's decor view unless another root is given, and it throws if the id is absent or has
 * another type. unbind() nulls the field and throws if called a second time.
 */
package com.alnorix.matron.ui.nursing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.flyco.tablayout.SegmentTabLayout;

public class NursingRecordActivity_ViewBinding implements Unbinder {
  private NursingRecordActivity target;

  @UiThread
  public NursingRecordActivity_ViewBinding(NursingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NursingRecordActivity_ViewBinding(NursingRecordActivity target, View source) {
    this.target = target;

    target.mTl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTl1'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NursingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl1 = null;
  }
}
