/*
 * Binds the views of an UploadEvaluateActivity's layout to its fields, then clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, and the
 * two-argument one searches under any root it is given. Each lookup throws, naming the field, if
 * the id is absent or the view has a different type. unbind may run once after construction, and a
 * second call throws.
 */
package com.alnorix.matron.ui.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;

public class UploadEvaluateActivity_ViewBinding implements Unbinder {
  private UploadEvaluateActivity target;

  @UiThread
  public UploadEvaluateActivity_ViewBinding(UploadEvaluateActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadEvaluateActivity_ViewBinding(UploadEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class; the quoted string is used only in the failure message.
    target.imgAvtr = Utils.findRequiredViewAsType(source, R.id.img_avtr, "field 'imgAvtr'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'tvRemarkInfo'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadEvaluateActivity target = this.target;
    // Because target is nulled just below, a repeated unbind is caught here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the layout be collected even if this binding object
    // outlives the activity's views.
    target.imgAvtr = null;
    target.tvCustomerName = null;
    target.tvServiceTime = null;
    target.tvScore = null;
    target.etRemark = null;
    target.tvRemarkInfo = null;
    target.pl = null;
    target.scroll = null;
    target.btnUpload = null;
    target.llControl = null;
    target.rating = null;
  }
}
