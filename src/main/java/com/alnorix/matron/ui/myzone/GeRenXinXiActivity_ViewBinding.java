/*
 * Assigns the activity's seven view fields by looking up each id under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as that root.
 * The lookup is ButterKnife's required form, so a missing or mistyped view fails at bind time and
 * names the field in its message.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class GeRenXinXiActivity_ViewBinding implements Unbinder {
  private GeRenXinXiActivity target;

  @UiThread
  public GeRenXinXiActivity_ViewBinding(GeRenXinXiActivity target) {
    // The decor view is the window's root, so this form finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenXinXiActivity_ViewBinding(GeRenXinXiActivity target, View source) {
    this.target = target;

    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", Button.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", RelativeLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenXinXiActivity target = this.target;
    // Nulling target makes unbind a one-shot call; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later click or data code that touches
    // them, such as account.getText(), would throw.
    target.exit = null;
    target.xiugai = null;
    target.photo = null;
    target.name = null;
    target.account = null;
    target.num = null;
    target.code = null;
  }
}
