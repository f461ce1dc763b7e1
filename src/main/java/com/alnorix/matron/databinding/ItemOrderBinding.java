/*
 * Binds the item_order layout, a LinearLayout root holding icons, nested LinearLayouts and
 * CustomTextView fields for an order row. inflate creates the tree from R.layout.item_order, adds
 * it to the parent only on request, and then passes the root to bind. bind looks up each child in
 * a fixed order, from icon_clock to tv_total_days. It either builds an instance holding all of
 * them or throws for the first id that is absent. The private constructor is reached only from
 * bind, so every public field of a returned instance refers to a view found under that root.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconTo;

  /**
   * Typed as CustomTextView rather than ImageView like the other icon fields, matching how bind
   * looks up icon_total; a view of another class under that id fails there.
   */
  @NonNull
  public final CustomTextView iconTotal;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvClock;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvHasChange;

  @NonNull
  public final CustomTextView tvLeftButton;

  @NonNull
  public final CustomTextView tvOrderNo;

  @NonNull
  public final CustomTextView tvOrderStatus;

  @NonNull
  public final CustomTextView tvOrderType;

  @NonNull
  public final CustomTextView tvRightBotton;

  @NonNull
  public final CustomTextView tvSalary;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalDays;

  /**
   * Only stores the references and does no lookup or checking, so bind is where the non-null
   * arguments are ensured.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClock,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart, @NonNull ImageView iconTo,
      @NonNull CustomTextView iconTotal, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llClock, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llSalary, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvAmount, @NonNull CustomTextView tvClock,
      @NonNull CustomTextView tvEndTime, @NonNull CustomTextView tvHasChange,
      @NonNull CustomTextView tvLeftButton, @NonNull CustomTextView tvOrderNo,
      @NonNull CustomTextView tvOrderStatus, @NonNull CustomTextView tvOrderType,
      @NonNull CustomTextView tvRightBotton, @NonNull CustomTextView tvSalary,
      @NonNull CustomTextView tvStartTime, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalDays) {
    this.rootView = rootView;
    this.iconClock = iconClock;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconTo = iconTo;
    this.iconTotal = iconTotal;
    this.llAddress = llAddress;
    this.llClock = llClock;
    this.llControl = llControl;
    this.llSalary = llSalary;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvClock = tvClock;
    this.tvEndTime = tvEndTime;
    this.tvHasChange = tvHasChange;
    this.tvLeftButton = tvLeftButton;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvRightBotton = tvRightBotton;
    this.tvSalary = tvSalary;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the inflated root. parent is still given
    // so the root's layout attributes are turned into LayoutParams for that parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, as it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id just tried and breaks out of this labeled block,
    // skipping the constructor call so control falls through to the resource-name lookup below.
    // Because of the order, a layout lacking both tv_amount and tv_salary reports tv_amount, which
    // is tried first.
    missingId: {
      id = R.id.icon_clock;
      // findChildViewById's result is cast to the local's declared class at this assignment. So a
      // view with this id that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-id message.
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_to;
      ImageView iconTo = ViewBindings.findChildViewById(rootView, id);
      if (iconTo == null) {
        break missingId;
      }

      id = R.id.icon_total;
      CustomTextView iconTotal = ViewBindings.findChildViewById(rootView, id);
      if (iconTotal == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      CustomTextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_has_change;
      CustomTextView tvHasChange = ViewBindings.findChildViewById(rootView, id);
      if (tvHasChange == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      CustomTextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      CustomTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      CustomTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      CustomTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_right_botton;
      CustomTextView tvRightBotton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBotton == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      CustomTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      CustomTextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups have succeeded, so a wrong root type
      // surfaces after the child checks, not before them.
      return new ItemOrderBinding((LinearLayout) rootView, iconClock, iconEnd, iconStart, iconTo,
          iconTotal, llAddress, llClock, llControl, llSalary, tvAddress, tvAmount, tvClock,
          tvEndTime, tvHasChange, tvLeftButton, tvOrderNo, tvOrderStatus, tvOrderType, tvRightBotton,
          tvSalary, tvStartTime, tvTitle, tvTotalDays);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.alnorix.matron:id/tv_amount", and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
