/*
 * Binds the item_ask_for_leave layout, rooted in a ConstraintLayout, to one ImageView and four
 * TextView children. inflate creates the tree detached and passes it to bind, which looks each id
 * up in declaration order. bind returns a binding only once all five exist and otherwise throws a
 * NullPointerException with the resource name of the missing view. Fields are final, so each
 * inflated tree needs its own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemAskForLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvMmatronAvatar;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLeaveDays;

  @NonNull
  public final TextView tvLeaveRange;

  @NonNull
  public final TextView tvStatusName;

  private ItemAskForLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvMmatronAvatar, @NonNull TextView tvCreateDate,
      @NonNull TextView tvLeaveDays, @NonNull TextView tvLeaveRange,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.imvMmatronAvatar = imvMmatronAvatar;
    this.tvCreateDate = tvCreateDate;
    this.tvLeaveDays = tvLeaveDays;
    this.tvLeaveRange = tvLeaveRange;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the ConstraintLayout itself, which the cast in bind needs;
    // a true attachToParent adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskForLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only tv_status_name is absent, the first four lookups pass, id ends as
      // R.id.tv_status_name, and the exception names that id.
      id = R.id.imv_mmatron_avatar;
      ImageView imvMmatronAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvMmatronAvatar == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_leave_days;
      TextView tvLeaveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDays == null) {
        break missingId;
      }

      id = R.id.tv_leave_range;
      TextView tvLeaveRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveRange == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout.
      return new ItemAskForLeaveBinding((ConstraintLayout) rootView, imvMmatronAvatar,
          tvCreateDate, tvLeaveDays, tvLeaveRange, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
