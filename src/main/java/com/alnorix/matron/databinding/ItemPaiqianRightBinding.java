/*
 * Binds the item_paiqian_right layout, a ConstraintLayout root with five TextViews (account,
 * price, status, time, title) and an ImageView iv_select. inflate creates the tree from
 * R.layout.item_paiqian_right, adds it to a parent when attachToParent is true, and then calls
 * bind. bind resolves the children in field order and returns a binding only if every one is
 * found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemPaiqianRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemPaiqianRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull ImageView ivSelect, @NonNull TextView price, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.ivSelect = ivSelect;
    this.price = price;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiqianRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiqianRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_paiqian_right, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiqianRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run account, iv_select, price, status, time, title. With time missing, the first
    // four succeed and id is left at R.id.time when the block is exited.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // A view with iv_select that is not an ImageView makes this assignment throw
      // ClassCastException rather than reach the missing-id message.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six children are found.
      return new ItemPaiqianRightBinding((ConstraintLayout) rootView, account, ivSelect, price,
          status, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that broke the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
