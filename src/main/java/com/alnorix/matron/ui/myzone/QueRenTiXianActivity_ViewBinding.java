/*
 * Assigns QueRenTiXianActivity's eight view fields from required views under the given root.
 * unbind clears them again and throws if it is called a second time.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class QueRenTiXianActivity_ViewBinding implements Unbinder {
  private QueRenTiXianActivity target;

  @UiThread
  public QueRenTiXianActivity_ViewBinding(QueRenTiXianActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueRenTiXianActivity_ViewBinding(QueRenTiXianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when an id is missing or has the wrong type,
    // rather than leaving the field null.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.constraintlayout1 = Utils.findRequiredViewAsType(source, R.id.constraintlayout1, "field 'constraintlayout1'", ConstraintLayout.class);
    target.constraintlayout2 = Utils.findRequiredViewAsType(source, R.id.constraintlayout2, "field 'constraintlayout2'", ConstraintLayout.class);
    target.branchname = Utils.findRequiredViewAsType(source, R.id.branchname, "field 'branchname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueRenTiXianActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.bankname = null;
    target.name = null;
    target.num = null;
    target.button = null;
    target.constraintlayout1 = null;
    target.constraintlayout2 = null;
    target.branchname = null;
  }
}
