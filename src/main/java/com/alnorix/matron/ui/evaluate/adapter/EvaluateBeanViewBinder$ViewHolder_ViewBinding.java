/*
 * Fills the twelve view fields of EvaluateBeanViewBinder.ViewHolder from one list row's root view
 * and clears them on unbind. ButterKnife.bind(this, itemView) in the holder's constructor leads
 * here, so every field is set before initData reads it. Any missing id or wrong view type throws
 * at that point, while the row is being created rather than being bound.
 */
package com.alnorix.matron.ui.evaluate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaluateBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateBeanViewBinder.ViewHolder target;

  @UiThread
  public EvaluateBeanViewBinder$ViewHolder_ViewBinding(EvaluateBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only the row's own subtree, so rows sharing the same ids do not clash.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The field keeps the PhotoLayout type, so the holder can call resetImages and setTouchable
    // without casting.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
    target.tvTotalPic = Utils.findRequiredViewAsType(source, R.id.tv_total_pic, "field 'tvTotalPic'", TextView.class);
    target.flEvaluate = Utils.findRequiredViewAsType(source, R.id.fl_evaluate, "field 'flEvaluate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateBeanViewBinder.ViewHolder target = this.target;
    // A second unbind on the same holder ends here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any holder method that touches these fields would throw a NullPointerException,
    // so the holder must not be bound again.
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.imvAvatar = null;
    target.tvName = null;
    target.tvServiceTime = null;
    target.tvLocation = null;
    target.tvEvaluate = null;
    target.tvTotal = null;
    target.pl = null;
    target.flPhoto = null;
    target.tvTotalPic = null;
    target.flEvaluate = null;
  }
}
