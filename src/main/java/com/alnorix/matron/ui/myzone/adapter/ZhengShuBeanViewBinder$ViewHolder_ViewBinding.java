/*
 * Fills the seven view fields of a ZhengShuBeanViewBinder.ViewHolder from its item layout and
 * clears them again on unbind. The constructor looks up each id under source, and
 * findRequiredViewAsType fails at once if a view is missing or has the wrong type. unbind() nulls
 * the fields so the holder no longer keeps views alive.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ZhengShuBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ZhengShuBeanViewBinder.ViewHolder target;

  @UiThread
  public ZhengShuBeanViewBinder$ViewHolder_ViewBinding(ZhengShuBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.introducetitle = Utils.findRequiredViewAsType(source, R.id.introducetitle, "field 'introducetitle'", TextView.class);
    target.introducecontent = Utils.findRequiredViewAsType(source, R.id.introducecontent, "field 'introducecontent'", TextView.class);
    target.et_mode1 = Utils.findRequiredViewAsType(source, R.id.et_mode1, "field 'et_mode1'", EditText.class);
    target.tv_mode2 = Utils.findRequiredViewAsType(source, R.id.tv_mode2, "field 'tv_mode2'", TextView.class);
    target.tv_mode3 = Utils.findRequiredViewAsType(source, R.id.tv_mode3, "field 'tv_mode3'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.iv_dianji = Utils.findRequiredViewAsType(source, R.id.iv_dianji, "field 'iv_dianji'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengShuBeanViewBinder.ViewHolder target = this.target;
    // A second unbind() on the same binding throws, because the first call has already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introducetitle = null;
    target.introducecontent = null;
    target.et_mode1 = null;
    target.tv_mode2 = null;
    target.tv_mode3 = null;
    target.delete = null;
    target.iv_dianji = null;
  }
}
