/*
 * Gives typed access to the fifteen required views of the activity_tixian_jilu_detail layout:
 * fourteen TextViews and one RecyclerView. The inflate methods build the layout and hand its root
 * to bind. bind looks up each view by id in a fixed order, and either returns a binding with all
 * of them or throws, naming the first missing id. The root must be a LinearLayout, because bind
 * casts it. Several ids come in pairs, such as bankname and tv_bankname, and each member of a pair
 * is held in its own field.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityTixianJiluDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addprice;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final TextView card;

  /**
   * A view field named id. Inside bind the name id is already taken by the int that holds the
   * current resource, so this view is carried there as id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reduceprice;

  @NonNull
  public final RecyclerView review;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddprice;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvReduceprice;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the call in bind. Fourteen parameters are TextViews, so a swap would
   * still compile and silently bind the wrong view.
   */
  private ActivityTixianJiluDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addprice, @NonNull TextView bankname, @NonNull TextView card,
      @NonNull TextView id, @NonNull TextView price, @NonNull TextView reduceprice,
      @NonNull RecyclerView review, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView tvAddprice, @NonNull TextView tvBankname, @NonNull TextView tvCard,
      @NonNull TextView tvId, @NonNull TextView tvReduceprice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addprice = addprice;
    this.bankname = bankname;
    this.card = card;
    this.id = id;
    this.price = price;
    this.reduceprice = reduceprice;
    this.review = review;
    this.status = status;
    this.time = time;
    this.tvAddprice = tvAddprice;
    this.tvBankname = tvBankname;
    this.tvCard = tvCard;
    this.tvId = tvId;
    this.tvReduceprice = tvReduceprice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianJiluDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianJiluDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is the layout root
    // that bind expects. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tixian_jilu_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianJiluDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.addprice;
      TextView addprice = ViewBindings.findChildViewById(rootView, id);
      if (addprice == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // R.id.id is the resource named id. The found view goes into id_ so that the int id keeps
      // tracking the current lookup for the error path.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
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

      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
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

      id = R.id.tv_addprice;
      TextView tvAddprice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddprice == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_reduceprice;
      TextView tvReduceprice = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceprice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. id_ fills the field id, and the root cast
      // comes last, so a root that is not a LinearLayout fails here.
      return new ActivityTixianJiluDetailBinding((LinearLayout) rootView, addprice, bankname, card,
          id_, price, reduceprice, review, status, time, tvAddprice, tvBankname, tvCard, tvId,
          tvReduceprice, tvTime);
    }
    // Only a break reaches this line, leaving id set to the resource that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
