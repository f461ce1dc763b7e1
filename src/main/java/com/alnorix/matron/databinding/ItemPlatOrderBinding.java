/*
 * Wraps the item_plat_order layout in an object that holds typed references to its root and four
 * child views. Both inflate overloads end in bind. bind looks up each required id under the root
 * in a fixed order and calls the private constructor only after all four are found, so every
 * public field of an instance is non-null. A missing view stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemPlatOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final TextView tvServiceAreaInfo;

  @NonNull
  public final TextView tvServiceInfo;

  private ItemPlatOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull CustomTextView tvScore,
      @NonNull TextView tvServiceAreaInfo, @NonNull TextView tvServiceInfo) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.tvScore = tvScore;
    this.tvServiceAreaInfo = tvServiceAreaInfo;
    this.tvServiceInfo = tvServiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item's own root instead of parent.
    // That root is what bind needs. parent still supplies layout params, and the attach is done by
    // hand below. Passing attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.item_plat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it identifies the view that was absent.
    // For example, if cl_score exists but tv_score does not, the second break fires and the
    // message ends with the resource name of tv_score.
    missingId: {
      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      CustomTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_area_info;
      TextView tvServiceAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_info;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemPlatOrderBinding((ConstraintLayout) rootView, clScore, tvScore,
          tvServiceAreaInfo, tvServiceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
