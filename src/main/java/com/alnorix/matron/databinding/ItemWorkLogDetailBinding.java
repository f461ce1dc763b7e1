/*
 * Gives typed access to the item_work_log_detail layout's LinearLayout root and its three required
 * children: one LinearLayout and two CustomTextViews. Inflation routes through bind, which
 * resolves the children in order. It either returns a complete holder or throws a
 * NullPointerException naming the missing id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemWorkLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomTextView tvServiceTime;

  @NonNull
  public final CustomTextView tvTag;

  /**
   * Only bind calls this, after confirming none of the three children is null.
   */
  private ItemWorkLogDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull CustomTextView tvServiceTime, @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvServiceTime = tvServiceTime;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView, not by the inflater, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_work_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLogDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is layout, tv_service_time, tv_tag. When more than one is missing, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      CustomTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all child
      // checks have passed.
      return new ItemWorkLogDetailBinding((LinearLayout) rootView, layout, tvServiceTime, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
