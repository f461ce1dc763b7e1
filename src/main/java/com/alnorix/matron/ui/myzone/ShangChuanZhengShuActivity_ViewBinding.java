/*
 * Looks up the activity's review, add and wancheng views by id under a root view and assigns them
 * to its fields; unbind sets them back to null.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ShangChuanZhengShuActivity_ViewBinding implements Unbinder {
  private ShangChuanZhengShuActivity target;

  @UiThread
  public ShangChuanZhengShuActivity_ViewBinding(ShangChuanZhengShuActivity target) {
    // When no root is given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangChuanZhengShuActivity_ViewBinding(ShangChuanZhengShuActivity target, View source) {
    this.target = target;

    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.wancheng = Utils.findRequiredViewAsType(source, R.id.wancheng, "field 'wancheng'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangChuanZhengShuActivity target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review = null;
    target.add = null;
    target.wancheng = null;
  }
}
