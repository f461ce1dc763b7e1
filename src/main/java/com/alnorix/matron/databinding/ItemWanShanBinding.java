/*
 * Binds the item_wan_shan layout, whose only required child is the EditText mode under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks that one view
 * directly, without the labeled-block pattern needed when several lookups can fail.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemWanShanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mode;

  private ItemWanShanBinding(@NonNull RelativeLayout rootView, @NonNull EditText mode) {
    this.rootView = rootView;
    this.mode = mode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanShanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanShanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wan_shan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanShanBinding bind(@NonNull View rootView) {
    // The view under R.id.mode is typed as EditText here. A layout that puts a plain TextView
    // under this ID would fail with a ClassCastException at this assignment.
    EditText mode = ViewBindings.findChildViewById(rootView, R.id.mode);
    if (mode == null) {
      // With only one lookup, R.id.mode is known to be the missing ID, so it is used directly
      // instead of a tracked variable.
      String missingId = rootView.getResources().getResourceName(R.id.mode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; any other type throws ClassCastException.
    return new ItemWanShanBinding((RelativeLayout) rootView, mode);
  }
}
