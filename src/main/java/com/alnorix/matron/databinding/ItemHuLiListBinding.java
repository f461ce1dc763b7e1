/*
 * Binds the item_hu_li_list layout, a ConstraintLayout root with three TextViews, two ImageViews
 * and a Guideline. inflate builds the tree without attaching, adds it to the parent on request and
 * passes the root to bind. bind checks the six ids in a fixed order and calls the private
 * constructor only after all succeed, so every field, the Guideline included, is non-null. The
 * first missing id is reported by name in a NullPointerException.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemHuLiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  /**
   * The Guideline is a required child like the others, so removing it from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStatus;

  private ItemHuLiListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complete,
      @NonNull Guideline guideline5, @NonNull ImageView imageView12, @NonNull ImageView ivType,
      @NonNull TextView title, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.complete = complete;
    this.guideline5 = guideline5;
    this.imageView12 = imageView12;
    this.ivType = ivType;
    this.title = title;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuLiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuLiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hu_li_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuLiListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out with id holding its own id; with six checks, a layout lacking
    // iv_type and tv_status reports only iv_type.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout;
      // the argument order must match the constructor's parameters.
      return new ItemHuLiListBinding((ConstraintLayout) rootView, complete, guideline5, imageView12,
          ivType, title, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
