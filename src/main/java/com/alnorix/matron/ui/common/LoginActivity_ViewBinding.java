/*
 * Binds LoginActivity's nine view fields to their layout IDs and sets them back to null on unbind;
 * given only the activity, it uses the window's decor view as the search root. Every lookup is
 * required, so a missing ID or mismatched view type stops binding with an exception.
 */
package com.alnorix.matron.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view spans the whole window, so the IDs are found only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.zhuce = Utils.findRequiredViewAsType(source, R.id.zhuce, "field 'zhuce'", TextView.class);
    target.wangji = Utils.findRequiredViewAsType(source, R.id.wangji, "field 'wangji'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi, "field 'xianshi'", ImageView.class);
    target.qingchu = Utils.findRequiredViewAsType(source, R.id.qingchu, "field 'qingchu'", ImageView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.llConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'llConfig'", LinearLayout.class);
    target.tvUrlName = Utils.findRequiredViewAsType(source, R.id.tv_url_name, "field 'tvUrlName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeat call throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuce = null;
    target.wangji = null;
    target.phone = null;
    target.pass = null;
    target.xianshi = null;
    target.qingchu = null;
    target.login = null;
    target.llConfig = null;
    target.tvUrlName = null;
  }
}
