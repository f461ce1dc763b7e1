/*
 * Binds the item_gongzuo_nianxian layout, a ConstraintLayout root with two ImageView children
 * bound as delete and item. Both inflate overloads inflate unattached and go through bind. bind
 * resolves the two ids in order and only then calls the private constructor, so neither field can
 * be null on a returned instance.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemGongzuoNianxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView item;

  private ItemGongzuoNianxianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView item) {
    this.rootView = rootView;
    this.delete = delete;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGongzuoNianxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGongzuoNianxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done by hand below when requested.
    View root = inflater.inflate(R.layout.item_gongzuo_nianxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGongzuoNianxianBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If delete is missing, the break fires before item is tried, so only delete's id appears in
    // the message.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item;
      ImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGongzuoNianxianBinding((ConstraintLayout) rootView, delete, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
