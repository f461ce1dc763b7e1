/*
 * Binds ClockInActivity's views. It finds the required pcd, address and clock-flag TextViews and
 * the sign-in FrameLayout in the given root, which is the decor view by default. Debounced clicks
 * on that FrameLayout go to target.onClick. unbind nulls all four fields and detaches the
 * listener, and a second call throws.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  private View view2131296447;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvClockFlg = Utils.findRequiredViewAsType(source, R.id.tv_clock_flg, "field 'mTvClockFlg'", TextView.class);
    // One lookup serves both as the mFlSignIn field and as the click source, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.fl_sign_in, "field 'mFlSignIn' and method 'onClick'");
    target.mFlSignIn = Utils.castView(view, R.id.fl_sign_in, "field 'mFlSignIn'", FrameLayout.class);
    view2131296447 = view;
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
    ClockInActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPcd = null;
    target.mTvAddress = null;
    target.mTvClockFlg = null;
    target.mFlSignIn = null;

    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
