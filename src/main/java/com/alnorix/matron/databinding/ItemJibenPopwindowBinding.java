/*
 * Binds the item_jiben_popwindow layout, a LinearLayout root with an ImageView ivSelect and a
 * TextView title. Both inflate overloads inflate the layout unattached and pass its root to bind.
 * bind resolves iv_select then title and creates the instance only if both exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemJibenPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView title;

  private ItemJibenPopwindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJibenPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJibenPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jiben_popwindow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added after inflation
      // so root remains the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJibenPopwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only the first missing id is reported, since each failed lookup breaks out at once with id
    // set to that lookup.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemJibenPopwindowBinding((LinearLayout) rootView, ivSelect, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
