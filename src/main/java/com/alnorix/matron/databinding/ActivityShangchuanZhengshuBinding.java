/*
 * Binds the activity_shangchuan_zhengshu layout, whose root must be a RelativeLayout. Besides
 * three direct child views, it holds a nested binding for an included layout. bind finds the
 * include's root view by R.id.include and hands it to AppbarLayoutBinding.bind. The other lookups
 * stop at the first missing ID, and that ID is named in the thrown exception.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityShangchuanZhengshuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Holds the binding built from the include's root view, not the raw View itself.
   */
  @NonNull
  public final AppbarLayoutBinding include;

  @NonNull
  public final RecyclerView review;

  @NonNull
  public final Button wancheng;

  private ActivityShangchuanZhengshuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView add, @NonNull AppbarLayoutBinding include,
      @NonNull RecyclerView review, @NonNull Button wancheng) {
    this.rootView = rootView;
    this.add = add;
    this.include = include;
    this.review = review;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangchuanZhengshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangchuanZhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_shangchuan_zhengshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangchuanZhengshuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View. Only its presence is checked here; what it
      // contains is left to AppbarLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This call sits outside the id-tracking pattern. If it throws, its exception propagates
      // directly instead of going through the missingId path below, and review and wancheng have
      // not yet been looked up.
      AppbarLayoutBinding binding_include = AppbarLayoutBinding.bind(include);

      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.wancheng;
      Button wancheng = ViewBindings.findChildViewById(rootView, id);
      if (wancheng == null) {
        break missingId;
      }

      // Receives the nested binding rather than the include View, and casts the root to
      // RelativeLayout.
      return new ActivityShangchuanZhengshuBinding((RelativeLayout) rootView, add, binding_include,
          review, wancheng);
    }
    // id still holds the last ID tried. For example, if add and include are found but review is
    // absent, the message names review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
