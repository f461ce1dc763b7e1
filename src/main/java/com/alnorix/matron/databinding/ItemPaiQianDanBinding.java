/*
 * Binds the item_pai_qian_dan layout, a ConstraintLayout root with four TextViews named id,
 * paiqianprice, price and title plus an ImageView iv_select. inflate builds the tree from
 * R.layout.item_pai_qian_dan, attaches it to a parent on request, and defers to bind. bind looks
 * up those children in order and returns an instance only when all of them exist; otherwise it
 * throws a NullPointerException naming the first one missing.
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

public final class ItemPaiQianDanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView paiqianprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemPaiQianDanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id,
      @NonNull ImageView ivSelect, @NonNull TextView paiqianprice, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.id = id;
    this.ivSelect = ivSelect;
    this.paiqianprice = paiqianprice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiQianDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiQianDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; parent still supplies the LayoutParams
    // type for it.
    View root = inflater.inflate(R.layout.item_pai_qian_dan, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiQianDanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // R.id.id is the resource id whose entry name is id. It is stored in the local int named id,
      // which is separate from the TextView being looked up.
      id = R.id.id;
      // The name id is already taken by the local int holding the lookup id, so the found TextView
      // is kept in id_ and later passed to the constructor's id parameter.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.paiqianprice;
      TextView paiqianprice = ViewBindings.findChildViewById(rootView, id);
      if (paiqianprice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root is of that type and runs only after
      // all five lookups succeed.
      return new ItemPaiQianDanBinding((ConstraintLayout) rootView, id_, ivSelect, paiqianprice,
          price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
