/*
 * Binds the item_float layout, whose RelativeLayout root holds two ImageViews. bind finds both
 * image views by id and reuses the root itself as rlFloatWindow, so that field and getRoot refer
 * to the same object. Any missing child makes bind throw a NullPointerException naming it.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Same instance as rootView; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlFloatWindow;

  private ItemFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecommend, @NonNull RelativeLayout rlFloatWindow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecommend = ivRecommend;
    this.rlFloatWindow = rlFloatWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_float, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is assigned directly instead
      // of being looked up; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlFloatWindow = (RelativeLayout) rootView;

      return new ItemFloatBinding((RelativeLayout) rootView, ivClose, ivRecommend, rlFloatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
