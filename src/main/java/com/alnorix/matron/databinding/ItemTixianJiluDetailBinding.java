/*
 * Binds the item_tixian_jilu_detail layout: fourteen TextViews under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up each TextView by ID and stores it in a
 * final field. bind looks up the views in a fixed order and stops at the first one missing, so
 * later views are never searched. A binding is tied to the one tree it was built from.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemTixianJiluDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addprice;

  @NonNull
  public final TextView day;

  /**
   * TextView found under R.id.id. The field name does not clash with anything, but in bind the
   * matching local is named id_, because a local int id is already declared there.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView ordername;

  @NonNull
  public final TextView ordertitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reduceprice;

  @NonNull
  public final TextView tixianprice;

  @NonNull
  public final TextView tvAddprice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduceprice;

  @NonNull
  public final TextView tvTixianprice;

  private ItemTixianJiluDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addprice,
      @NonNull TextView day, @NonNull TextView id, @NonNull TextView ordername,
      @NonNull TextView ordertitle, @NonNull TextView price, @NonNull TextView reduceprice,
      @NonNull TextView tixianprice, @NonNull TextView tvAddprice, @NonNull TextView tvDay,
      @NonNull TextView tvId, @NonNull TextView tvPrice, @NonNull TextView tvReduceprice,
      @NonNull TextView tvTixianprice) {
    this.rootView = rootView;
    this.addprice = addprice;
    this.day = day;
    this.id = id;
    this.ordername = ordername;
    this.ordertitle = ordertitle;
    this.price = price;
    this.reduceprice = reduceprice;
    this.tixianprice = tixianprice;
    this.tvAddprice = tvAddprice;
    this.tvDay = tvDay;
    this.tvId = tvId;
    this.tvPrice = tvPrice;
    this.tvReduceprice = tvReduceprice;
    this.tvTixianprice = tvTixianprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianJiluDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianJiluDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_tixian_jilu_detail, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianJiluDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. The local view for R.id.id is therefore named id_, since
    // Java forbids a second local named id in this scope.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the first missing
    // view's ID. Example: if addprice and day exist but R.id.id does not, id equals R.id.id and
    // the nine lookups after it do not run.
    missingId: {
      id = R.id.addprice;
      TextView addprice = ViewBindings.findChildViewById(rootView, id);
      if (addprice == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.id;
      // Assigns R.id.id to the int id first, then searches for it. The view goes into id_, and the
      // constructor stores it in the field id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ordername;
      TextView ordername = ViewBindings.findChildViewById(rootView, id);
      if (ordername == null) {
        break missingId;
      }

      id = R.id.ordertitle;
      TextView ordertitle = ViewBindings.findChildViewById(rootView, id);
      if (ordertitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reduceprice;
      TextView reduceprice = ViewBindings.findChildViewById(rootView, id);
      if (reduceprice == null) {
        break missingId;
      }

      id = R.id.tixianprice;
      TextView tixianprice = ViewBindings.findChildViewById(rootView, id);
      if (tixianprice == null) {
        break missingId;
      }

      id = R.id.tv_addprice;
      TextView tvAddprice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddprice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduceprice;
      TextView tvReduceprice = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceprice == null) {
        break missingId;
      }

      id = R.id.tv_tixianprice;
      TextView tvTixianprice = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianprice == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Every parameter is a TextView,
      // so swapping two would still compile but would bind the wrong views.
      return new ItemTixianJiluDetailBinding((LinearLayout) rootView, addprice, day, id_, ordername,
          ordertitle, price, reduceprice, tixianprice, tvAddprice, tvDay, tvId, tvPrice,
          tvReduceprice, tvTixianprice);
    }
    // Resolves the failing ID to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
