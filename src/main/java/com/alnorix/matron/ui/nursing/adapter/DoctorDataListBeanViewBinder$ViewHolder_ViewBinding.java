/*
 * Looks up the nine views of a doctor-note row by id and stores them in
 * DoctorDataListBeanViewBinder.ViewHolder, then sets them to null in unbind. A view that is
 * missing or of another class throws during construction, and unbind works only once.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorDataListBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DoctorDataListBeanViewBinder.ViewHolder target;

  @UiThread
  public DoctorDataListBeanViewBinder$ViewHolder_ViewBinding(DoctorDataListBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout, or the typed lookup throws.
    target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
    target.mTvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'mTvDocName'", TextView.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    // imv_0, imv_1 and imv_2 are the three image slots that the ViewHolder later gathers into its
    // imageList array.
    target.mImv0 = Utils.findRequiredViewAsType(source, R.id.imv_0, "field 'mImv0'", ImageView.class);
    target.mTvNcareDesc = Utils.findRequiredViewAsType(source, R.id.tv_ncare_desc, "field 'mTvNcareDesc'", TextView.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tv_crt_time, "field 'mTvCrtTime'", TextView.class);
    target.mImv1 = Utils.findRequiredViewAsType(source, R.id.imv_1, "field 'mImv1'", ImageView.class);
    target.mImv2 = Utils.findRequiredViewAsType(source, R.id.imv_2, "field 'mImv2'", ImageView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDataListBeanViewBinder.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvAvatar = null;
    target.mTvDocName = null;
    target.mTextView12 = null;
    target.mImv0 = null;
    target.mTvNcareDesc = null;
    target.mTvCrtTime = null;
    target.mImv1 = null;
    target.mImv2 = null;
    target.mLlImage = null;
  }
}
