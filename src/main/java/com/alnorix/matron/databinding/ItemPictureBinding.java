/*
 * Binds the item_picture layout, a RelativeLayout root holding a CheckBox cb and a RadiusImageView
 * riv. inflate builds the tree from R.layout.item_picture and passes the root to bind, which finds
 * cb and then riv. bind returns a binding only if both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusImageView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * Typed as RadiusImageView, so a view with id riv of another class fails in bind with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RadiusImageView riv;

  private ItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull RadiusImageView riv) {
    this.rootView = rootView;
    this.cb = cb;
    this.riv = riv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.riv;
      RadiusImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      // Reached only when both cb and riv were found; the RelativeLayout cast follows those
      // checks.
      return new ItemPictureBinding((RelativeLayout) rootView, cb, riv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
