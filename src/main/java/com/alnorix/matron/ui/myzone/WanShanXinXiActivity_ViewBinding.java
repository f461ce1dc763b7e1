/*
 * Attaches WanShanXinXiActivity's list, button and text view to the views in its layout and
 * releases them in unbind(), which throws if called twice.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WanShanXinXiActivity_ViewBinding implements Unbinder {
  private WanShanXinXiActivity target;

  @UiThread
  public WanShanXinXiActivity_ViewBinding(WanShanXinXiActivity target) {
    // Uses the window's decor view as the search root, so lookups succeed only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanShanXinXiActivity_ViewBinding(WanShanXinXiActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding with an exception naming the field.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.wancheng = Utils.findRequiredViewAsType(source, R.id.wancheng, "field 'wancheng'", Button.class);
    target.shouqizhankai = Utils.findRequiredViewAsType(source, R.id.shouqizhankai, "field 'shouqizhankai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanShanXinXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() hit the exception above.
    this.target = null;

    target.review = null;
    target.wancheng = null;
    target.shouqizhankai = null;
  }
}
