/*
 * Binds the eight view fields of RegisterActivity to views found by id, and clears them again. The
 * one-argument constructor searches the activity's window decor view. Each lookup fails with an
 * exception naming the field if the id is missing or the view has a different type. unbind sets
 * the target and every bound field to null, and a second call throws IllegalStateException.
 */
package com.alnorix.matron.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    target.fasong = Utils.findRequiredViewAsType(source, R.id.fasong, "field 'fasong'", TextView.class);
    target.zhuce = Utils.findRequiredViewAsType(source, R.id.zhuce, "field 'zhuce'", Button.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", EditText.class);
    target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", EditText.class);
    target.querenmima = Utils.findRequiredViewAsType(source, R.id.querenmima, "field 'querenmima'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the check above.
    this.target = null;

    target.fanhui = null;
    target.fasong = null;
    target.zhuce = null;
    target.phone = null;
    target.yanzhengma = null;
    target.yaoqing = null;
    target.mima = null;
    target.querenmima = null;
  }
}
