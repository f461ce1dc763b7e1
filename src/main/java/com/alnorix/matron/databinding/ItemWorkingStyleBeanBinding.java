/*
 * Exposes the item_working_style_bean layout, rooted in a ConstraintLayout, through one
 * RecyclerView and four TextViews, all required. Inflating and binding an existing root both lead
 * to bind, which looks the children up one after another. It either returns a complete holder or
 * throws a NullPointerException naming the first missing id. Each instance only keeps final
 * references into its own view tree.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemWorkingStyleBeanBinding implements ViewBinding {
  /**
   * Returned from getRoot as ConstraintLayout; bind casts the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCrtTime;

  @NonNull
  public final TextView tvPresenceDesc;

  @NonNull
  public final TextView tvPresenceStatusName;

  @NonNull
  public final TextView tvPresenceTypeName;

  /**
   * Private so that instances are created only by bind, with children that have all been found.
   */
  private ItemWorkingStyleBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvCrtTime,
      @NonNull TextView tvPresenceDesc, @NonNull TextView tvPresenceStatusName,
      @NonNull TextView tvPresenceTypeName) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvCrtTime = tvCrtTime;
    this.tvPresenceDesc = tvPresenceDesc;
    this.tvPresenceStatusName = tvPresenceStatusName;
    this.tvPresenceTypeName = tvPresenceTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingStyleBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingStyleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is handled by addView afterwards, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_working_style_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingStyleBeanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Five lookups run in the order rv_photo, tv_crt_time, tv_presence_desc,
    // tv_presence_status_name, tv_presence_type_name. Each sets id first, so a break reports the
    // exact child.
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_crt_time;
      TextView tvCrtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrtTime == null) {
        break missingId;
      }

      id = R.id.tv_presence_desc;
      TextView tvPresenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenceDesc == null) {
        break missingId;
      }

      id = R.id.tv_presence_status_name;
      TextView tvPresenceStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenceStatusName == null) {
        break missingId;
      }

      id = R.id.tv_presence_type_name;
      TextView tvPresenceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenceTypeName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here, only after all five
      // children were found.
      return new ItemWorkingStyleBeanBinding((ConstraintLayout) rootView, rvPhoto, tvCrtTime,
          tvPresenceDesc, tvPresenceStatusName, tvPresenceTypeName);
    }
    // If tv_presence_status_name is absent, the fourth lookup breaks and the message ends in
    // id/tv_presence_status_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
