/*
 * Binds the six view fields of XiuGaiPassActivity to their layout views and clears them on unbind.
 * findRequiredViewAsType throws if an id is missing or its view has another type. unbind nulls the
 * stored target as well, so it can run only once.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class XiuGaiPassActivity_ViewBinding implements Unbinder {
  private XiuGaiPassActivity target;

  @UiThread
  public XiuGaiPassActivity_ViewBinding(XiuGaiPassActivity target) {
    // Without an explicit view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiPassActivity_ViewBinding(XiuGaiPassActivity target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", EditText.class);
    target.querenmima = Utils.findRequiredViewAsType(source, R.id.querenmima, "field 'querenmima'", EditText.class);
    target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", Button.class);
    target.fasong = Utils.findRequiredViewAsType(source, R.id.fasong, "field 'fasong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiPassActivity target = this.target;
    // A binding that was already cleared throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.yanzhengma = null;
    target.mima = null;
    target.querenmima = null;
    target.tijiao = null;
    target.fasong = null;
  }
}
