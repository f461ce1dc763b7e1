/*
 * Binds the item_wan_shan_two layout, which has a single required TextView mode under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which checks that one view
 * and either builds the binding or throws with the resource name of R.id.mode.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemWanShanTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mode;

  private ItemWanShanTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView mode) {
    this.rootView = rootView;
    this.mode = mode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanShanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanShanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens just below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wan_shan_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanShanTwoBinding bind(@NonNull View rootView) {
    // The view is typed as TextView here, so it assigns without error whether the layout puts a
    // TextView or an EditText under R.id.mode.
    TextView mode = ViewBindings.findChildViewById(rootView, R.id.mode);
    if (mode == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after mode was found. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    return new ItemWanShanTwoBinding((RelativeLayout) rootView, mode);
  }
}
