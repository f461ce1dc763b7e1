/*
 * Fills the history row holder's start-time text view from the row view passed to the constructor,
 * and releases it on unbind; construction must come first, and unbind may run only once.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class HistoryNcareDataBeanBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistoryNcareDataBeanBinder.ViewHolder target;

  @UiThread
  public HistoryNcareDataBeanBinder$ViewHolder_ViewBinding(HistoryNcareDataBeanBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvRecordStartTime = Utils.findRequiredViewAsType(source, R.id.tv_record_start_time, "field 'mTvRecordStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryNcareDataBeanBinder.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecordStartTime = null;
  }
}
