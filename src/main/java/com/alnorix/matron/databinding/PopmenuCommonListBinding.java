/*
 * Gives typed access to the single RecyclerView, id review, inside R.layout.popmenu_common_list,
 * whose root is a LinearLayout. Inflation goes through bind, which throws a NullPointerException
 * naming review if that child is absent.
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

public final class PopmenuCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView review;

  private PopmenuCommonListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView review) {
    this.rootView = rootView;
    this.review = review;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopmenuCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopmenuCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent here only supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popmenu_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopmenuCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child the block holds one lookup, and a break still leaves id set to
    // R.id.review for the error message.
    missingId: {
      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PopmenuCommonListBinding((LinearLayout) rootView, review);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
