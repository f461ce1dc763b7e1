/*
 * Connects the activity's six annotated view fields to views in the layout, and releases them
 * again when unbind is called.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class GongZuoNianXianActivity_ViewBinding implements Unbinder {
  private GongZuoNianXianActivity target;

  @UiThread
  public GongZuoNianXianActivity_ViewBinding(GongZuoNianXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZuoNianXianActivity_ViewBinding(GongZuoNianXianActivity target, View source) {
    this.target = target;

    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.shangchuanfujian = Utils.findRequiredViewAsType(source, R.id.shangchuanfujian, "field 'shangchuanfujian'", ImageView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.wancheng = Utils.findRequiredViewAsType(source, R.id.wancheng, "field 'wancheng'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZuoNianXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review = null;
    target.shangchuanfujian = null;
    target.start = null;
    target.end = null;
    target.length = null;
    target.wancheng = null;
  }
}
