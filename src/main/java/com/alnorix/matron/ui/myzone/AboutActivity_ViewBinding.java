/*
 * Connects AboutActivity to its layout. The constructor finds the version and text views and
 * attaches a debouncing click listener to the privacy-policy view, which forwards taps to the
 * activity's onClick. unbind reverses this by nulling the fields and removing the listener.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297000;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // When no source view is given, the window's decor view is used, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared just after this check, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.text = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
