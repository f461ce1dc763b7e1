/*
 * Finds the four text views of a warning row (message content, user name, roll name and time) in
 * the row view and stores them in the holder. Each lookup fails, naming the quoted field, when an
 * id is missing or points to a view of the wrong type. unbind then nulls all four fields and
 * forgets the holder, so it may run only once per binding.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class RecordWarningBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecordWarningBeanViewBinder.ViewHolder target;

  @UiThread
  public RecordWarningBeanViewBinder$ViewHolder_ViewBinding(RecordWarningBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvWarningMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_content, "field 'mTvWarningMsgContent'", TextView.class);
    target.mTvWarningMsgUserName = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_user_name, "field 'mTvWarningMsgUserName'", TextView.class);
    target.mTvWarningMsgRollName = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_roll_name, "field 'mTvWarningMsgRollName'", TextView.class);
    target.mTvWarningMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_time, "field 'mTvWarningMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordWarningBeanViewBinder.ViewHolder target = this.target;
    // Throwing here makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarningMsgContent = null;
    target.mTvWarningMsgUserName = null;
    target.mTvWarningMsgRollName = null;
    target.mTvWarningMsgTime = null;
  }
}
