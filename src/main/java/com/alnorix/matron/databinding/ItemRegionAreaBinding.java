/*
 * Wraps the item_region_area layout in typed references to its LinearLayout root and two
 * TextViews. Both inflate overloads end in bind. bind finds each id under the root and constructs
 * the instance only when both are present, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemRegionAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreas;

  @NonNull
  public final TextView tvRegionName;

  private ItemRegionAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAreas,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.tvAreas = tvAreas;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the item root rather than parent.
    // Attaching is done afterwards, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_region_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionAreaBinding bind(@NonNull View rootView) {
    int id;
    // If tv_areas is missing, id still equals it at the break and the message names tv_areas. If
    // only tv_region_name is missing, that id is named instead.
    missingId: {
      id = R.id.tv_areas;
      TextView tvAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvAreas == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemRegionAreaBinding((LinearLayout) rootView, tvAreas, tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
