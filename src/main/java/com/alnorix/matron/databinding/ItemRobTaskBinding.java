/*
 * Wraps the item_rob_task layout in typed references to its ConstraintLayout root and seventeen
 * children: thirteen TextViews, one TimeTextView and three plain Views. Both inflate overloads
 * feed bind. bind resolves each id in a fixed order and calls the private constructor only after
 * all seventeen succeed, so an instance never carries a null field. The first absent id stops the
 * sequence with a NullPointerException that names it; ids after it are not checked.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.TimeTextView;

public final class ItemRobTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBabyCount;

  @NonNull
  public final TimeTextView tvCountDownTime;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceDuring;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAddPriceStr;

  @NonNull
  public final TextView tvTotalPriceStr;

  /**
   * Typed only as View, so any view class under this id passes binding; using it as something more
   * specific needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemRobTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView tvAccept,
      @NonNull TextView tvAddress, @NonNull TextView tvBabyCount,
      @NonNull TimeTextView tvCountDownTime, @NonNull TextView tvIgnore,
      @NonNull TextView tvRemark, @NonNull TextView tvServiceDuring,
      @NonNull TextView tvStatusName, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAddPriceStr, @NonNull TextView tvTotalPriceStr, @NonNull View view1,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tvAccept = tvAccept;
    this.tvAddress = tvAddress;
    this.tvBabyCount = tvBabyCount;
    this.tvCountDownTime = tvCountDownTime;
    this.tvIgnore = tvIgnore;
    this.tvRemark = tvRemark;
    this.tvServiceDuring = tvServiceDuring;
    this.tvStatusName = tvStatusName;
    this.tvTitle = tvTitle;
    this.tvTotalAddPriceStr = tvTotalAddPriceStr;
    this.tvTotalPriceStr = tvTotalPriceStr;
    this.view1 = view1;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against a container;
   * the three-argument form is needed for proper layout params.
   */
  @NonNull
  public static ItemRobTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return parent instead of
    // the item root passed to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rob_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobTaskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after any break it names the missing view. For example,
    // if the first six lookups succeed and tvCountDownTime is absent, the exception names
    // tvCountDownTime, and the ten ids after it are never looked up.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBabyCount;
      TextView tvBabyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyCount == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      // The generic lookup result is cast by this assignment; a view of another class under this
      // id throws ClassCastException instead of taking the missing-id exit.
      TimeTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvServiceDuring;
      TextView tvServiceDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDuring == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAddPriceStr;
      TextView tvTotalAddPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAddPriceStr == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceStr;
      TextView tvTotalPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceStr == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout id is view_line1 while the field is viewLine1; a search in the layout needs the
      // underscored name.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemRobTaskBinding((ConstraintLayout) rootView, textView13, textView14,
          textView16, tvAccept, tvAddress, tvBabyCount, tvCountDownTime, tvIgnore, tvRemark,
          tvServiceDuring, tvStatusName, tvTitle, tvTotalAddPriceStr, tvTotalPriceStr, view1,
          viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // identifies the missing view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
