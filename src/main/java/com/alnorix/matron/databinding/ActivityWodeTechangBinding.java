/*
 * Binds layout activity_wode_techang: inflate builds the tree from it and passes the root to bind.
 * bind finds button, the two RecyclerViews review and reviewbm, and the view with id include2. It
 * wraps include2 in an AppbarLayoutBinding, so that view's own children are reached through the
 * nested object rather than through fields here.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityWodeTechangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Nested binding made by AppbarLayoutBinding.bind from the view with id include2.
   */
  @NonNull
  public final AppbarLayoutBinding include2;

  @NonNull
  public final RecyclerView review;

  @NonNull
  public final RecyclerView reviewbm;

  private ActivityWodeTechangBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull AppbarLayoutBinding include2, @NonNull RecyclerView review,
      @NonNull RecyclerView reviewbm) {
    this.rootView = rootView;
    this.button = button;
    this.include2 = include2;
    this.review = review;
    this.reviewbm = reviewbm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodeTechangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodeTechangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wode_techang, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // and false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodeTechangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs before review and reviewbm are looked up, so if it throws, those two
      // ids are never checked and the error comes from the nested binding.
      AppbarLayoutBinding binding_include2 = AppbarLayoutBinding.bind(include2);

      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewbm;
      RecyclerView reviewbm = ViewBindings.findChildViewById(rootView, id);
      if (reviewbm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityWodeTechangBinding((ConstraintLayout) rootView, button, binding_include2,
          review, reviewbm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
