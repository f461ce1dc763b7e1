/*
 * Holds typed references to the views of the activity_rob_task_detail layout so callers can reach
 * them without repeated lookups. Both inflate overloads pass the new tree to bind. bind looks up
 * each required child by resource ID in a fixed order. It either builds the binding from all of
 * them or throws on the first one that is absent. Every field is final and set once in the private
 * constructor, so a binding object refers to exactly one view tree for its whole life.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.TimeTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityRobTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnShowAccept;

  @NonNull
  public final Button btnShowIgnore;

  /**
   * Field names are the camel-case form of the layout IDs, as with clAudit from R.id.cl_audit,
   * clMain from R.id.cl_main and imgAvtr from R.id.img_avtr.
   */
  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final NestedScrollView clMain;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgAvtr;

  /**
   * line1 to line5 are typed as plain View, so bind accepts any view class under these IDs and
   * checks only that they are present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvBabyCount;

  @NonNull
  public final TimeTextView tvCountDownTime;

  @NonNull
  public final TextView tvDailyAddPrice;

  @NonNull
  public final TextView tvDailySalary;

  @NonNull
  public final TextView tvDispGradeName;

  @NonNull
  public final TextView tvMmatronTypeName;

  @NonNull
  public final TextView tvMonthAge;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvRobOrderNo;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceDuring;

  @NonNull
  public final TextView tvServicesContent;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvSupplierSubsyName;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalSalary;

  /**
   * Only stores references and does no lookup or checking. It relies on bind to supply non-null
   * views found under the matching IDs.
   */
  private ActivityRobTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier2,
      @NonNull Button btnShowAccept, @NonNull Button btnShowIgnore,
      @NonNull ConstraintLayout clAudit, @NonNull NestedScrollView clMain,
      @NonNull Guideline guideline6, @NonNull ImageView imgAvtr, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView39,
      @NonNull TextView tvBabyCount, @NonNull TimeTextView tvCountDownTime,
      @NonNull TextView tvDailyAddPrice, @NonNull TextView tvDailySalary,
      @NonNull TextView tvDispGradeName, @NonNull TextView tvMmatronTypeName,
      @NonNull TextView tvMonthAge, @NonNull TextView tvRemark, @NonNull TextView tvRequirement,
      @NonNull TextView tvRobOrderNo, @NonNull TextView tvServiceAddress,
      @NonNull TextView tvServiceDuring, @NonNull TextView tvServicesContent,
      @NonNull TextView tvStatusName, @NonNull TextView tvSupplierSubsyName,
      @NonNull TextView tvTotalDays, @NonNull TextView tvTotalSalary) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnShowAccept = btnShowAccept;
    this.btnShowIgnore = btnShowIgnore;
    this.clAudit = clAudit;
    this.clMain = clMain;
    this.guideline6 = guideline6;
    this.imgAvtr = imgAvtr;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.recyclerView = recyclerView;
    this.textView39 = textView39;
    this.tvBabyCount = tvBabyCount;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDailyAddPrice = tvDailyAddPrice;
    this.tvDailySalary = tvDailySalary;
    this.tvDispGradeName = tvDispGradeName;
    this.tvMmatronTypeName = tvMmatronTypeName;
    this.tvMonthAge = tvMonthAge;
    this.tvRemark = tvRemark;
    this.tvRequirement = tvRequirement;
    this.tvRobOrderNo = tvRobOrderNo;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceDuring = tvServiceDuring;
    this.tvServicesContent = tvServicesContent;
    this.tvStatusName = tvStatusName;
    this.tvSupplierSubsyName = tvSupplierSubsyName;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalSalary = tvTotalSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call: the one given to bind.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and the root is
   * not attached anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRobTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build LayoutParams from the
    // parent for the root's layout_ attributes. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_rob_task_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it. The addView runs
    // before bind, so the tree is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking happen only in bind, so both inflate overloads fail in the same way.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and its
   * children include every ID looked up below.
   */
  @NonNull
  public static ActivityRobTaskDetailBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the error message names the view that was
    // missing.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw. Lookups run
    // in field order and stop at the first null. For example, if only tvRemark is absent, id
    // equals R.id.tvRemark when the break runs, tvRequirement and the later views are never
    // searched, and the message names tvRemark.
    missingId: {
      id = R.id.barrier2;
      // ViewBindings.findChildViewById searches the children of rootView but not rootView itself,
      // and returns null when nothing matches.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnShowAccept;
      Button btnShowAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAccept == null) {
        break missingId;
      }

      id = R.id.btnShowIgnore;
      Button btnShowIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowIgnore == null) {
        break missingId;
      }

      id = R.id.cl_audit;
      ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.cl_main;
      NestedScrollView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img_avtr;
      ImageView imgAvtr = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtr == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tvBabyCount;
      TextView tvBabyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyCount == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class under this ID fails with ClassCastException during bind, not with the missing-view
      // error.
      TimeTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvDailyAddPrice;
      TextView tvDailyAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAddPrice == null) {
        break missingId;
      }

      id = R.id.tvDailySalary;
      TextView tvDailySalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySalary == null) {
        break missingId;
      }

      id = R.id.tvDispGradeName;
      TextView tvDispGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDispGradeName == null) {
        break missingId;
      }

      id = R.id.tvMmatronTypeName;
      TextView tvMmatronTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMmatronTypeName == null) {
        break missingId;
      }

      id = R.id.tvMonthAge;
      TextView tvMonthAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAge == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRequirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tvRobOrderNo;
      TextView tvRobOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRobOrderNo == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceDuring;
      TextView tvServiceDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDuring == null) {
        break missingId;
      }

      id = R.id.tvServicesContent;
      TextView tvServicesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesContent == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvSupplierSubsyName;
      TextView tvSupplierSubsyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierSubsyName == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tvTotalSalary;
      TextView tvTotalSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalary == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. Many arguments share the TextView type,
      // so swapping two of them would still compile but wire the wrong views; keep this order
      // matched to the constructor's parameters. The cast makes a root that is not a LinearLayout
      // fail here.
      return new ActivityRobTaskDetailBinding((LinearLayout) rootView, barrier2, btnShowAccept,
          btnShowIgnore, clAudit, clMain, guideline6, imgAvtr, line1, line2, line3, line4, line5,
          recyclerView, textView39, tvBabyCount, tvCountDownTime, tvDailyAddPrice, tvDailySalary,
          tvDispGradeName, tvMmatronTypeName, tvMonthAge, tvRemark, tvRequirement, tvRobOrderNo,
          tvServiceAddress, tvServiceDuring, tvServicesContent, tvStatusName, tvSupplierSubsyName,
          tvTotalDays, tvTotalSalary);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block; an inflate call that hits a
    // missing view throws this same error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
