/*
 * Connects NewWorkingStyleActivity's four view fields to their layout views and routes clicks on
 * the submit button and the type label to its onClick. unbind undoes both the fields and the click
 * listeners.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class NewWorkingStyleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewWorkingStyleActivity target;

  /**
   * Kept so that unbind can detach the click listeners later.
   */
  private View btnSubmitView;
  private View tvChooseTypeView;

  @UiThread
  public NewWorkingStyleActivity_ViewBinding(NewWorkingStyleActivity target) {
    // Binds against the window's decor view, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWorkingStyleActivity_ViewBinding(final NewWorkingStyleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_type, "field 'mTvChooseType' and method 'onClick'");
    target.mTvChooseType = Utils.castView(view, R.id.tv_choose_type, "field 'mTvChooseType'", TextView.class);
    tvChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtWorkingStyleContent = Utils.findRequiredViewAsType(source, R.id.edt_working_style_content, "field 'mEdtWorkingStyleContent'", EditText.class);
    target.mRvChoosePhoto = Utils.findRequiredViewAsType(source, R.id.rv_choose_photo, "field 'mRvChoosePhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkingStyleActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mTvChooseType = null;
    target.mEdtWorkingStyleContent = null;
    target.mRvChoosePhoto = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvChooseTypeView.setOnClickListener(null);
    tvChooseTypeView = null;
  }
}
