/*
 * Binds the item_tian_jia_zheng_shu layout, which has two required children, ivSelect and title,
 * under a LinearLayout root. inflate creates the tree and hands it to bind, and bind either
 * returns a binding holding both views or throws.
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

public final class ItemTianJiaZhengShuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView title;

  private ItemTianJiaZhengShuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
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
  public static ItemTianJiaZhengShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTianJiaZhengShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_tian_jia_zheng_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTianJiaZhengShuBinding bind(@NonNull View rootView) {
    int id;
    // iv_select is checked before title, so if both are absent the message names iv_select.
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

      // Both lookups succeeded here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemTianJiaZhengShuBinding((LinearLayout) rootView, ivSelect, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
