/*
 * Attaches WoDEJIBieActivity's grade text, message text and look image to its layout and releases
 * them in unbind(), which throws if already called.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDEJIBieActivity_ViewBinding implements Unbinder {
  private WoDEJIBieActivity target;

  @UiThread
  public WoDEJIBieActivity_ViewBinding(WoDEJIBieActivity target) {
    // Searches the window's decor view, so the content view must already be set when this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDEJIBieActivity_ViewBinding(WoDEJIBieActivity target, View source) {
    this.target = target;

    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDEJIBieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() hit the exception above.
    this.target = null;

    target.jibie = null;
    target.content = null;
    target.look = null;
  }
}
