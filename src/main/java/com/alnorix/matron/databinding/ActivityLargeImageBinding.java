/*
 * Wraps the activity_large_image layout, a LinearLayout root with a single ImageView found under
 * the id imv. inflate creates the root view, and bind checks that the ImageView exists before
 * building the instance, so imv is never null once a binding is returned.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityLargeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imv;

  private ActivityLargeImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imv) {
    this.rootView = rootView;
    this.imv = imv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // for that parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.activity_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, because finding imv does not
      // check the root's type.
      return new ActivityLargeImageBinding((LinearLayout) rootView, imv);
    }
    // Reached only through the break, so id still holds R.id.imv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
