/*
 * Wires the holder's five fields to the views with matching ids in the item layout: four TextViews
 * and the photo RecyclerView. Unbind nulls all five fields and may run only once.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WorkingStyleBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WorkingStyleBeanViewBinder.ViewHolder target;

  @UiThread
  public WorkingStyleBeanViewBinder$ViewHolder_ViewBinding(WorkingStyleBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tv_crt_time, "field 'mTvCrtTime'", TextView.class);
    target.mTvPresenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_presence_desc, "field 'mTvPresenceDesc'", TextView.class);
    target.mTvPresenceStatusName = Utils.findRequiredViewAsType(source, R.id.tv_presence_status_name, "field 'mTvPresenceStatusName'", TextView.class);
    target.mTvPresenceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_presence_type_name, "field 'mTvPresenceTypeName'", TextView.class);
    // Each lookup throws, naming the field, if its id is absent or the view has another type, so a
    // layout missing any of these five views fails when the holder is built.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingStyleBeanViewBinder.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCrtTime = null;
    target.mTvPresenceDesc = null;
    target.mTvPresenceStatusName = null;
    target.mTvPresenceTypeName = null;
    target.mRvPhoto = null;
  }
}
