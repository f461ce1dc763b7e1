/*
 * Connects a CreateAskForLeaveActivity to its layout views. The constructor looks up seven views
 * by id and stores each one in a field of the activity. Clicks on five of those views are routed
 * to the activity's single onClick(View) method. unbind() reverses every step. The five clickable
 * views are also kept in this object's own fields, so their listeners can still be removed after
 * the activity's fields are nulled. unbind() may run only once per binding.
 */
package com.alnorix.matron.ui.nursing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class CreateAskForLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set to null by unbind(), and a repeated
   * unbind() detects the second call through that null.
   */
  private CreateAskForLeaveActivity target;

  private View btnSubmitView;

  private View tvBeginDateView;

  private View tvEndDateView;

  private View imgPhotoView;

  private View imvDeletePhotoView;

  @UiThread
  public CreateAskForLeaveActivity_ViewBinding(CreateAskForLeaveActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAskForLeaveActivity_ViewBinding(final CreateAskForLeaveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and its message carries the
    // quoted field and method names. A layout without btn_submit therefore fails here rather than
    // at a later click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All five
    // listeners forward to the same target.onClick, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onClick'");
    target.mTvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    tvBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onClick'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvDesc and mEdtReason only need a typed reference and get no click listener. They therefore
    // use the combined find-and-cast helper and are not kept here for unbind.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto' and method 'onClick'");
    target.mImgPhoto = Utils.castView(view, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_delete_photo, "field 'mImvDeletePhoto' and method 'onClick'");
    target.mImvDeletePhoto = Utils.castView(view, R.id.imv_delete_photo, "field 'mImvDeletePhoto'", ImageView.class);
    imvDeletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAskForLeaveActivity target = this.target;
    // target is cleared before the fields are reset, so a second unbind() throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvDesc = null;
    target.mEdtReason = null;
    target.mImgPhoto = null;
    target.mImvDeletePhoto = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // were already set to null above.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvBeginDateView.setOnClickListener(null);
    tvBeginDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    imvDeletePhotoView.setOnClickListener(null);
    imvDeletePhotoView = null;
  }
}
