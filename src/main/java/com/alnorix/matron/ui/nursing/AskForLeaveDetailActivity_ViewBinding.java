/*
 * Binds the detail activity's annotated fields to views found under a source view, routes photo
 * taps to its onClick, and releases them all in unbind. The single-argument constructor searches
 * the activity window's decor view. Each lookup is required, so a missing view or a wrong type
 * fails at construction. unbind may run only once.
 */
package com.alnorix.matron.ui.nursing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class AskForLeaveDetailActivity_ViewBinding implements Unbinder {
  private AskForLeaveDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the photo view.
   */
  private View view2131296493;

  @UiThread
  public AskForLeaveDetailActivity_ViewBinding(AskForLeaveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveDetailActivity_ViewBinding(final AskForLeaveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto' and method 'onClick'");
    target.mImgPhoto = Utils.castView(view, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    view2131296493 = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding them to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbinding.
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvDesc = null;
    target.mTvReason = null;
    target.mImgPhoto = null;
    target.mRecyclerView = null;

    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
