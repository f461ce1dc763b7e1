/*
 * Wraps the item_order_base_info layout. inflate builds the view tree from
 * R.layout.item_order_base_info, adds it to a parent only when asked, and hands the root to bind.
 * bind resolves each child by id and stores it in a final field, or throws a NullPointerException
 * naming the first id it cannot find. Callers then reach the children through the public fields
 * and the RelativeLayout root through getRoot; because the constructor is private and called only
 * from bind, a returned instance has every field set.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemOrderBaseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemOrderBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llMap, @NonNull CustomTextView tvContent, @NonNull TextView tvCopy,
      @NonNull CustomTextView tvDistance, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llMap = llMap;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no LayoutParams from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root itself, not the parent, is
    // what bind receives. parent is still passed so the inflater can give the root LayoutParams
    // that suit that parent.
    View root = inflater.inflate(R.layout.item_order_base_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      // If the view with iv_location is missing, id still holds R.id.iv_location at the break, so
      // the message names that id and none of the later lookups run.
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups return non-null views.
      return new ItemOrderBaseInfoBinding((RelativeLayout) rootView, ivLocation, llMap, tvContent,
          tvCopy, tvDistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
