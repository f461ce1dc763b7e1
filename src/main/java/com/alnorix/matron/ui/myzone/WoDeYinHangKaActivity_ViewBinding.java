/*
 * Binds the seven view fields of WoDeYinHangKaActivity to their layout views and clears them
 * again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails with an exception if an id is missing or its view has a different
 * type. unbind nulls the stored target and every bound field.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WoDeYinHangKaActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WoDeYinHangKaActivity target;

  @UiThread
  public WoDeYinHangKaActivity_ViewBinding(WoDeYinHangKaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeYinHangKaActivity_ViewBinding(WoDeYinHangKaActivity target, View source) {
    this.target = target;

    target.tianjia = Utils.findRequiredViewAsType(source, R.id.tianjia, "field 'tianjia'", ImageView.class);
    target.rl_yinhangka = Utils.findRequiredViewAsType(source, R.id.rl_yinhangka, "field 'rl_yinhangka'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.ren, "field 'ren'", TextView.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoDeYinHangKaActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tianjia = null;
    target.rl_yinhangka = null;
    target.name = null;
    target.address = null;
    target.ren = null;
    target.xiugai = null;
    target.num = null;
  }
}
