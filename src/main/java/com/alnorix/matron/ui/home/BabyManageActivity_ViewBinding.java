/*
 * Binds BabyManageActivity's views. The constructor finds the required rv RecyclerView and the
 * tv_right view in the given root, which is the window's decor view by default. It assigns rv and
 * sends debounced clicks on tv_right to target.onClick. unbind clears both and may run only once.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class BabyManageActivity_ViewBinding implements Unbinder {
  private BabyManageActivity target;

  /**
   * The bound click view is kept so unbind can remove its listener.
   */
  private View view2131297019;

  @UiThread
  public BabyManageActivity_ViewBinding(BabyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyManageActivity_ViewBinding(final BabyManageActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297019 = view;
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
    BabyManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
