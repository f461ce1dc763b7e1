/*
 * Binds the item_working_style_photo layout, whose root element is itself the ImageView, so bind
 * needs no child lookup and only casts the root.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorix.matron.R;

public final class ItemWorkingStylePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvPhoto;

  private ItemWorkingStylePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView imvPhoto) {
    this.rootView = rootView;
    this.imvPhoto = imvPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingStylePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingStylePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_working_style_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingStylePhotoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is checked here and
    // rejected with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imvPhoto and rootView end up as the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView imvPhoto = (ImageView) rootView;

    return new ItemWorkingStylePhotoBinding((ImageView) rootView, imvPhoto);
  }
}
