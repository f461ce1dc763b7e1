/*
 * Wires the holder's mImvPhoto field to the ImageView with id imv_photo and clears it on unbind,
 * which may run only once.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class WorkingStylePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkingStylePhotoAdapter.ViewHolder target;

  @UiThread
  public WorkingStylePhotoAdapter$ViewHolder_ViewBinding(WorkingStylePhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not an ImageView.
    target.mImvPhoto = Utils.findRequiredViewAsType(source, R.id.imv_photo, "field 'mImvPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingStylePhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvPhoto = null;
  }
}
