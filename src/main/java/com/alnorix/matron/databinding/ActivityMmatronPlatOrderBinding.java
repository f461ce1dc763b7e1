/*
 * Inflates or wraps R.layout.activity_mmatron_plat_order, whose root is a LinearLayout, and
 * exposes a RecyclerView plus a nested binding for an included title layout. bind first finds
 * layout_white_title and wraps it with CommonWhiteTitleLayoutDpBinding.bind, then finds rv. It
 * either constructs the binding or throws naming the first id it could not find.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityMmatronPlatOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. The title's own views are reached through it.
   */
  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityMmatronPlatOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmatronPlatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmatronPlatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_mmatron_plat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmatronPlatOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_white_title;
      // Read as plain View because it is only handed on to the nested binding's bind, not stored
      // as a view itself.
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // Runs before rv is looked up, so the title's binding is built before rv's presence is
      // checked.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMmatronPlatOrderBinding((LinearLayout) rootView,
          binding_layoutWhiteTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
