/*
 * Connects EditWorkingStyleActivity to its layout. The constructor finds the type label,
 * description field and both RecyclerViews, and gives the submit button a debouncing listener that
 * calls the activity's onClick. unbind nulls those fields and detaches the listener. All lookups
 * use the required form, so a missing view stops the binding instead of leaving a null field.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class EditWorkingStyleActivity_ViewBinding implements Unbinder {
  private EditWorkingStyleActivity target;

  private View view2131296337;

  @UiThread
  public EditWorkingStyleActivity_ViewBinding(EditWorkingStyleActivity target) {
    // The decor view is used as the source so ids anywhere in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkingStyleActivity_ViewBinding(final EditWorkingStyleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'mTvChooseType'", TextView.class);
    target.mEdtWorkingStyleContent = Utils.findRequiredViewAsType(source, R.id.edt_working_style_content, "field 'mEdtWorkingStyleContent'", EditText.class);
    target.mRvChoosePhoto = Utils.findRequiredViewAsType(source, R.id.rv_choose_photo, "field 'mRvChoosePhoto'", RecyclerView.class);
    target.mRvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.rv_audit_opinion, "field 'mRvAuditOpinion'", RecyclerView.class);
    // Only the submit button is routed to onClick, which is why the activity's onClick calls
    // editSubmit without checking the view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EditWorkingStyleActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind throw rather than touch the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseType = null;
    target.mEdtWorkingStyleContent = null;
    target.mRvChoosePhoto = null;
    target.mRvAuditOpinion = null;

    // The listener is removed from the stored view, because the activity's fields no longer
    // reference the submit button.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
