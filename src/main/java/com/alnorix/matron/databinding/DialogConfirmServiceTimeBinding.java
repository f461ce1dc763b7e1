/*
 * Inflates the dialog_confirm_service_time layout and gives typed, non-null access to its
 * RelativeLayout root and nineteen child views, among them an EditText, a CustomScrollView and
 * many CustomTextViews. The inflate overloads share one path: inflate without attaching,
 * optionally add the root to the given parent, then bind. bind walks the nineteen ids in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does bind call the private constructor. Fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomScrollView;
import com.alnorix.matron.widget.CustomTextView;

public final class DialogConfirmServiceTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEditArea;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final CustomScrollView sv;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvDispatchDays;

  @NonNull
  public final CustomTextView tvEditTime;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvServiceAddress;

  @NonNull
  public final CustomTextView tvServiceDays;

  @NonNull
  public final CustomTextView tvServiceEndTime;

  @NonNull
  public final CustomTextView tvServiceStartTime;

  @NonNull
  public final CustomTextView tvServiceTimeHint;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind. All nineteen children must be passed,
   * since every field is final and non-null.
   */
  private DialogConfirmServiceTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutEditArea,
      @NonNull RelativeLayout rlClose, @NonNull CustomScrollView sv,
      @NonNull CustomTextView tvConfirm, @NonNull CustomTextView tvDispatchDays,
      @NonNull CustomTextView tvEditTime, @NonNull CustomTextView tvEndTime,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvServiceAddress,
      @NonNull CustomTextView tvServiceDays, @NonNull CustomTextView tvServiceEndTime,
      @NonNull CustomTextView tvServiceStartTime, @NonNull CustomTextView tvServiceTimeHint,
      @NonNull CustomTextView tvStartTime, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.layoutEditArea = layoutEditArea;
    this.rlClose = rlClose;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
    this.tvDispatchDays = tvDispatchDays;
    this.tvEditTime = tvEditTime;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceDays = tvServiceDays;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceTimeHint = tvServiceTimeHint;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received; no new inflation happens here.
    return rootView;
  }

  @NonNull
  public static DialogConfirmServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching through the inflater would make it
    // return the parent instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.dialog_confirm_service_time, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmServiceTimeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the view that failed. A
    // layout missing both tv_name and tv_title reports tv_name and never searches for tv_title.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_edit_area;
      LinearLayout layoutEditArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditArea == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.sv;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under sv throws ClassCastException here instead of returning null.
      CustomScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_days;
      CustomTextView tvDispatchDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchDays == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      CustomTextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_address;
      CustomTextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_days;
      CustomTextView tvServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDays == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      CustomTextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time;
      CustomTextView tvServiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_hint;
      CustomTextView tvServiceTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeHint == null) {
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

      // Reached only after all nineteen lookups succeed; the layout's root must be a
      // RelativeLayout for this cast to succeed.
      return new DialogConfirmServiceTimeBinding((RelativeLayout) rootView, etRemark, footer,
          header, ivClose, layoutEditArea, rlClose, sv, tvConfirm, tvDispatchDays, tvEditTime,
          tvEndTime, tvName, tvServiceAddress, tvServiceDays, tvServiceEndTime, tvServiceStartTime,
          tvServiceTimeHint, tvStartTime, tvTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name for
    // the message, for example naming tv_name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
