/*
 * Holds typed references to the views of the activity_order_detail layout, so screen code reaches
 * them without repeated lookups or casts. Callers get an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, while bind can also be called directly on a view
 * tree that already exists. bind looks up each child id in a fixed order. If any id is not found,
 * it stops there and throws a NullPointerException naming that id; otherwise it passes all found
 * views to the private constructor. The instance keeps no state beyond these references, which
 * point at the live views in the tree.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;

/**
 * Implements ViewBinding so generic code can call getRoot. Every view field is public and final
 * and is set once in the constructor, and none can be null because bind only builds an instance
 * after every lookup has succeeded.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved in bind from container_personal; like every field here it refers to the live view in
   * the tree, so changes made through it show on screen directly.
   */
  @NonNull
  public final LinearLayout containerPersonal;

  /**
   * Typed as plain View rather than a layout class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View containerPersonalLine;

  @NonNull
  public final LinearLayout containerService;

  /**
   * The ImageView fields are located by id only; this class sets no image or listener on them.
   */
  @NonNull
  public final ImageView ivDispatchApproveArrow;

  @NonNull
  public final ImageView ivStatusRefuse;

  @NonNull
  public final ImageView ivWarning;

  /**
   * layout_bottom and layout_button are distinct ids despite similar names, and each is looked up
   * and checked separately.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutContactService;

  @NonNull
  public final LinearLayout layoutServiceTime;

  /**
   * Not a view but a nested binding wrapping the child found under layout_white_title; the
   * included layout's own views are reached through this object rather than as fields of this
   * class.
   */
  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llCustomerScore;

  /**
   * The day, hours, minutes and seconds entries each appear twice: as an ll container field here
   * and as a tv text field below, both resolved independently in bind.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDispatchOptionList;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoHeader;

  @NonNull
  public final LinearLayout llMinutes;

  @NonNull
  public final LinearLayout llMmatronSalary;

  @NonNull
  public final LinearLayout llMmatronSalaryContainer;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llProcessContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSeconds;

  @NonNull
  public final LinearLayout llSubsyScore;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llWorkStyle;

  /**
   * PhotoLayout and RatingView are widgets from the app's own widget package; bind only locates
   * and types them, so their content is set by the caller.
   */
  @NonNull
  public final PhotoLayout plSubsyEvaluate;

  @NonNull
  public final PhotoLayout plWorkStyle;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final RatingView ratingCustomer;

  @NonNull
  public final RatingView ratingSubsy;

  /**
   * rlWarning is a container, while ivWarning, tvWarningContent and tvWarningMessage are separate
   * fields resolved from their own ids rather than through rlWarning.
   */
  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final RelativeLayout rlDispatchApproveRecord;

  @NonNull
  public final RelativeLayout rlWarning;

  /**
   * This class sets no adapter on either RecyclerView; rows appear only once the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvDispatchApproveRecord;

  @NonNull
  public final RecyclerView rvEvaluate;

  /**
   * Text fields are typed CustomTextView. findChildViewById returns a generic type, so the cast
   * happens on assignment in bind: a layout placing another view class at one of these ids fails
   * there with ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final CustomTextView tvCustomerEvaluateScore;

  @NonNull
  public final CustomTextView tvCustomerEvaluateTime;

  @NonNull
  public final CustomTextView tvCustomerEvaluteHint;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvEvaluateScore;

  @NonNull
  public final CustomTextView tvEvaluateStatus;

  @NonNull
  public final CustomTextView tvEvaluateTime;

  @NonNull
  public final CustomTextView tvEvaluteHint;

  @NonNull
  public final CustomTextView tvHours;

  @NonNull
  public final CustomTextView tvMinutes;

  @NonNull
  public final CustomTextView tvPersonalEndTime;

  @NonNull
  public final CustomTextView tvPersonalStartTime;

  @NonNull
  public final CustomTextView tvPersonalTime;

  @NonNull
  public final CustomTextView tvProcessTitle;

  @NonNull
  public final CustomTextView tvReportToDuty;

  @NonNull
  public final CustomTextView tvSeconds;

  @NonNull
  public final CustomTextView tvServiceEndTimeTitle;

  @NonNull
  public final CustomTextView tvServiceTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvSubsyEvaluateScore;

  @NonNull
  public final CustomTextView tvSubsyEvaluateTime;

  @NonNull
  public final CustomTextView tvSubsyEvaluteHint;

  @NonNull
  public final CustomTextView tvWarningContent;

  @NonNull
  public final CustomTextView tvWarningMessage;

  /**
   * Private so that instances come only from bind, and it does nothing but store its arguments.
   * The argument order must match the call in bind exactly, because many adjacent parameters share
   * a type and a swap would compile while wiring the wrong view to a field.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerPersonal, @NonNull View containerPersonalLine,
      @NonNull LinearLayout containerService, @NonNull ImageView ivDispatchApproveArrow,
      @NonNull ImageView ivStatusRefuse, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutContactService, @NonNull LinearLayout layoutServiceTime,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle,
      @NonNull LinearLayout llContactService, @NonNull LinearLayout llCustomerScore,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llDispatchOptionList,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llHours, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoHeader, @NonNull LinearLayout llMinutes,
      @NonNull LinearLayout llMmatronSalary, @NonNull LinearLayout llMmatronSalaryContainer,
      @NonNull LinearLayout llProcess, @NonNull LinearLayout llProcessContainer,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llSeconds,
      @NonNull LinearLayout llSubsyScore, @NonNull LinearLayout llTags,
      @NonNull LinearLayout llWorkStyle, @NonNull PhotoLayout plSubsyEvaluate,
      @NonNull PhotoLayout plWorkStyle, @NonNull RatingView rating,
      @NonNull RatingView ratingCustomer, @NonNull RatingView ratingSubsy,
      @NonNull RelativeLayout rlCountDown, @NonNull RelativeLayout rlDispatchApproveRecord,
      @NonNull RelativeLayout rlWarning, @NonNull RecyclerView rvDispatchApproveRecord,
      @NonNull RecyclerView rvEvaluate, @NonNull CustomTextView tvCustomerEvaluateScore,
      @NonNull CustomTextView tvCustomerEvaluateTime, @NonNull CustomTextView tvCustomerEvaluteHint,
      @NonNull CustomTextView tvDay, @NonNull CustomTextView tvEndTime,
      @NonNull CustomTextView tvEvaluateScore, @NonNull CustomTextView tvEvaluateStatus,
      @NonNull CustomTextView tvEvaluateTime, @NonNull CustomTextView tvEvaluteHint,
      @NonNull CustomTextView tvHours, @NonNull CustomTextView tvMinutes,
      @NonNull CustomTextView tvPersonalEndTime, @NonNull CustomTextView tvPersonalStartTime,
      @NonNull CustomTextView tvPersonalTime, @NonNull CustomTextView tvProcessTitle,
      @NonNull CustomTextView tvReportToDuty, @NonNull CustomTextView tvSeconds,
      @NonNull CustomTextView tvServiceEndTimeTitle, @NonNull CustomTextView tvServiceTime,
      @NonNull CustomTextView tvStartTime, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvSubsyEvaluateScore, @NonNull CustomTextView tvSubsyEvaluateTime,
      @NonNull CustomTextView tvSubsyEvaluteHint, @NonNull CustomTextView tvWarningContent,
      @NonNull CustomTextView tvWarningMessage) {
    this.rootView = rootView;
    this.containerPersonal = containerPersonal;
    this.containerPersonalLine = containerPersonalLine;
    this.containerService = containerService;
    this.ivDispatchApproveArrow = ivDispatchApproveArrow;
    this.ivStatusRefuse = ivStatusRefuse;
    this.ivWarning = ivWarning;
    this.layoutBottom = layoutBottom;
    this.layoutButton = layoutButton;
    this.layoutContactService = layoutContactService;
    this.layoutServiceTime = layoutServiceTime;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.llContactService = llContactService;
    this.llCustomerScore = llCustomerScore;
    this.llDay = llDay;
    this.llDispatchOptionList = llDispatchOptionList;
    this.llEdit = llEdit;
    this.llHours = llHours;
    this.llInfo = llInfo;
    this.llInfoHeader = llInfoHeader;
    this.llMinutes = llMinutes;
    this.llMmatronSalary = llMmatronSalary;
    this.llMmatronSalaryContainer = llMmatronSalaryContainer;
    this.llProcess = llProcess;
    this.llProcessContainer = llProcessContainer;
    this.llScore = llScore;
    this.llSeconds = llSeconds;
    this.llSubsyScore = llSubsyScore;
    this.llTags = llTags;
    this.llWorkStyle = llWorkStyle;
    this.plSubsyEvaluate = plSubsyEvaluate;
    this.plWorkStyle = plWorkStyle;
    this.rating = rating;
    this.ratingCustomer = ratingCustomer;
    this.ratingSubsy = ratingSubsy;
    this.rlCountDown = rlCountDown;
    this.rlDispatchApproveRecord = rlDispatchApproveRecord;
    this.rlWarning = rlWarning;
    this.rvDispatchApproveRecord = rvDispatchApproveRecord;
    this.rvEvaluate = rvEvaluate;
    this.tvCustomerEvaluateScore = tvCustomerEvaluateScore;
    this.tvCustomerEvaluateTime = tvCustomerEvaluateTime;
    this.tvCustomerEvaluteHint = tvCustomerEvaluteHint;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvEvaluateScore = tvEvaluateScore;
    this.tvEvaluateStatus = tvEvaluateStatus;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvEvaluteHint = tvEvaluteHint;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvPersonalEndTime = tvPersonalEndTime;
    this.tvPersonalStartTime = tvPersonalStartTime;
    this.tvPersonalTime = tvPersonalTime;
    this.tvProcessTitle = tvProcessTitle;
    this.tvReportToDuty = tvReportToDuty;
    this.tvSeconds = tvSeconds;
    this.tvServiceEndTimeTitle = tvServiceEndTimeTitle;
    this.tvServiceTime = tvServiceTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSubsyEvaluateScore = tvSubsyEvaluateScore;
    this.tvSubsyEvaluateTime = tvSubsyEvaluateTime;
    this.tvSubsyEvaluteHint = tvSubsyEvaluteHint;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout root itself. With true it would
    // return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done by hand after inflation. parent.addView is called without a null check, so
    // callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one leaves the block with its id set.
    int id;
    // The labeled block avoids deep nesting: each break jumps past the return to the throw at the
    // end, carrying whichever id was assigned last. Lookups run in the alphabetical order of the
    // field names, so when several views are absent only the first in that order is reported. For
    // example, if both ll_day and tv_day are missing, the message names ll_day.
    missingId: {
      // id is assigned before each lookup rather than passing the constant inline, because the
      // value left in it at a break is what the error message reports.
      id = R.id.container_personal;
      LinearLayout containerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonal == null) {
        break missingId;
      }

      id = R.id.container_personal_line;
      View containerPersonalLine = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalLine == null) {
        break missingId;
      }

      id = R.id.container_service;
      LinearLayout containerService = ViewBindings.findChildViewById(rootView, id);
      if (containerService == null) {
        break missingId;
      }

      id = R.id.iv_dispatch_approve_arrow;
      ImageView ivDispatchApproveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDispatchApproveArrow == null) {
        break missingId;
      }

      id = R.id.iv_status_refuse;
      ImageView ivStatusRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRefuse == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_contact_service;
      LinearLayout layoutContactService = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactService == null) {
        break missingId;
      }

      id = R.id.layout_service_time;
      LinearLayout layoutServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTime == null) {
        break missingId;
      }

      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup, before the remaining checks run. The nested binding
      // is built from the found child, so its views resolve within that subtree only.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.ll_contact_service;
      LinearLayout llContactService = ViewBindings.findChildViewById(rootView, id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.ll_customer_score;
      LinearLayout llCustomerScore = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerScore == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_dispatch_option_list;
      LinearLayout llDispatchOptionList = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchOptionList == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_header;
      LinearLayout llInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_minutes;
      LinearLayout llMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llMinutes == null) {
        break missingId;
      }

      id = R.id.ll_mmatron_salary;
      LinearLayout llMmatronSalary = ViewBindings.findChildViewById(rootView, id);
      if (llMmatronSalary == null) {
        break missingId;
      }

      id = R.id.ll_mmatron_salary_container;
      LinearLayout llMmatronSalaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMmatronSalaryContainer == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_process_container;
      LinearLayout llProcessContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProcessContainer == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_seconds;
      LinearLayout llSeconds = ViewBindings.findChildViewById(rootView, id);
      if (llSeconds == null) {
        break missingId;
      }

      id = R.id.ll_subsy_score;
      LinearLayout llSubsyScore = ViewBindings.findChildViewById(rootView, id);
      if (llSubsyScore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_work_style;
      LinearLayout llWorkStyle = ViewBindings.findChildViewById(rootView, id);
      if (llWorkStyle == null) {
        break missingId;
      }

      // PhotoLayout lookups use the same generic call, so a different class at pl_subsy_evaluate
      // or pl_work_style throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.pl_subsy_evaluate;
      PhotoLayout plSubsyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (plSubsyEvaluate == null) {
        break missingId;
      }

      id = R.id.pl_work_style;
      PhotoLayout plWorkStyle = ViewBindings.findChildViewById(rootView, id);
      if (plWorkStyle == null) {
        break missingId;
      }

      // rating, rating_customer and rating_subsy are all required. A layout lacking any one of
      // them makes bind throw rather than return a partial binding.
      id = R.id.rating;
      RatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_customer;
      RatingView ratingCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ratingCustomer == null) {
        break missingId;
      }

      id = R.id.rating_subsy;
      RatingView ratingSubsy = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubsy == null) {
        break missingId;
      }

      id = R.id.rl_count_down;
      RelativeLayout rlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDown == null) {
        break missingId;
      }

      id = R.id.rl_dispatch_approve_record;
      RelativeLayout rlDispatchApproveRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlDispatchApproveRecord == null) {
        break missingId;
      }

      id = R.id.rl_warning;
      RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_approve_record;
      RecyclerView rvDispatchApproveRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDispatchApproveRecord == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      // The three evaluation groups each supply score, time and hint text fields. Their ids must
      // match the layout exactly as written, or the lookup returns null and aborts the bind.
      id = R.id.tv_customer_evaluate_score;
      CustomTextView tvCustomerEvaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEvaluateScore == null) {
        break missingId;
      }

      id = R.id.tv_customer_evaluate_time;
      CustomTextView tvCustomerEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_evalute_hint;
      CustomTextView tvCustomerEvaluteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEvaluteHint == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_score;
      CustomTextView tvEvaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_status;
      CustomTextView tvEvaluateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStatus == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      CustomTextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_evalute_hint;
      CustomTextView tvEvaluteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluteHint == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      CustomTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      CustomTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_personal_end_time;
      CustomTextView tvPersonalEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalEndTime == null) {
        break missingId;
      }

      id = R.id.tv_personal_start_time;
      CustomTextView tvPersonalStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalStartTime == null) {
        break missingId;
      }

      id = R.id.tv_personal_time;
      CustomTextView tvPersonalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTime == null) {
        break missingId;
      }

      id = R.id.tv_process_title;
      CustomTextView tvProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_to_duty;
      CustomTextView tvReportToDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvReportToDuty == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      CustomTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time_title;
      CustomTextView tvServiceEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      CustomTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subsy_evaluate_score;
      CustomTextView tvSubsyEvaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsyEvaluateScore == null) {
        break missingId;
      }

      id = R.id.tv_subsy_evaluate_time;
      CustomTextView tvSubsyEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsyEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_subsy_evalute_hint;
      CustomTextView tvSubsyEvaluteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsyEvaluteHint == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      CustomTextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      CustomTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast of rootView is
      // the one remaining assumption and throws ClassCastException if the root is some other
      // layout type.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, containerPersonal,
          containerPersonalLine, containerService, ivDispatchApproveArrow, ivStatusRefuse, ivWarning,
          layoutBottom, layoutButton, layoutContactService, layoutServiceTime,
          binding_layoutWhiteTitle, llContactService, llCustomerScore, llDay, llDispatchOptionList,
          llEdit, llHours, llInfo, llInfoHeader, llMinutes, llMmatronSalary,
          llMmatronSalaryContainer, llProcess, llProcessContainer, llScore, llSeconds, llSubsyScore,
          llTags, llWorkStyle, plSubsyEvaluate, plWorkStyle, rating, ratingCustomer, ratingSubsy,
          rlCountDown, rlDispatchApproveRecord, rlWarning, rvDispatchApproveRecord, rvEvaluate,
          tvCustomerEvaluateScore, tvCustomerEvaluateTime, tvCustomerEvaluteHint, tvDay, tvEndTime,
          tvEvaluateScore, tvEvaluateStatus, tvEvaluateTime, tvEvaluteHint, tvHours, tvMinutes,
          tvPersonalEndTime, tvPersonalStartTime, tvPersonalTime, tvProcessTitle, tvReportToDuty,
          tvSeconds, tvServiceEndTimeTitle, tvServiceTime, tvStartTime, tvStatus,
          tvSubsyEvaluateScore, tvSubsyEvaluateTime, tvSubsyEvaluteHint, tvWarningContent,
          tvWarningMessage);
    }
    // getResourceName returns the full package:type/entry form, so a missing ll_day appears in the
    // message as a name ending in :id/ll_day rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // exception is unchecked, so no caller is forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
