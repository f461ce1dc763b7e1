/*
 * Binds the bank card dialog's add button, four EditText fields and the address TextView by
 * resource id, and clears them in unbind. It works the same way as the other generated bindings:
 * decor-view lookup by default, and one allowed unbind.
 */
package com.alnorix.matron.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class YinHangKaDialog_ViewBinding implements Unbinder {
  private YinHangKaDialog target;

  @UiThread
  public YinHangKaDialog_ViewBinding(YinHangKaDialog target) {
    // The dialog's own constructor sets the content view, so the decor view already holds these
    // ids when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinHangKaDialog_ViewBinding(YinHangKaDialog target, View source) {
    this.target = target;

    // The Button and EditText types are checked at runtime, so changing a view's type in the
    // layout makes this lookup throw.
    target.tinajia = Utils.findRequiredViewAsType(source, R.id.tinajia, "field 'tinajia'", Button.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.ren, "field 'ren'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branchName'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinHangKaDialog target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tinajia = null;
    target.ren = null;
    target.num = null;
    target.name = null;
    target.branchName = null;
    target.address = null;
  }
}
