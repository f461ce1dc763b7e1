/*
 * Gives typed access to the views of the activity_task_detail layout, so callers need no id
 * lookups of their own. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up every required child by resource id in a fixed order, and either returns
 * a binding holding all of them or throws, naming the first id it could not find. Every field is
 * final and set only in the private constructor, so a binding keeps pointing at the same views for
 * its lifetime. The root must be a LinearLayout, because bind casts it to one.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;

/**
 * Instances are created only through bind, so each public field refers to a non-null view found
 * under the same root.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The view handed to bind. It is typed LinearLayout because bind casts it, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnUploadEvaluate;

  @NonNull
  public final ImageView imgAvtr;

  @NonNull
  public final ImageView ivApproveArrow;

  @NonNull
  public final ImageView ivEvaluateArrow;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llProcessOrder;

  /**
   * Typed as the app's own widget class. If the layout puts a different view class at this id, the
   * assignment in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final PhotoLayout pl;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApproveRecord;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEvaluateRecord;

  @NonNull
  public final RecyclerView rvEvaluateRecord;

  /**
   * Required like every other view here, so a layout without this scroll container at that id
   * cannot be bound at all.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBabyCount;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateStatusName;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceDay;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTotalPic;

  /**
   * Parameters arrive in the same order as the argument list in bind. Many share the TextView
   * type, so swapping two of them would still compile but wire views to the wrong fields.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRecord, @NonNull Button btnRefuse, @NonNull Button btnUploadEvaluate,
      @NonNull ImageView imgAvtr, @NonNull ImageView ivApproveArrow,
      @NonNull ImageView ivEvaluateArrow, @NonNull LinearLayout llAudit,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llProcessOrder, @NonNull PhotoLayout pl, @NonNull RatingView rating,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlApproveRecord,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlEvaluateRecord,
      @NonNull RecyclerView rvEvaluateRecord, @NonNull NestedScrollView scroll,
      @NonNull TextView tvBabyCount, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEvaluate,
      @NonNull TextView tvEvaluateStatusName, @NonNull TextView tvEvaluateTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRemark, @NonNull TextView tvScore,
      @NonNull TextView tvServiceDate, @NonNull TextView tvServiceDay,
      @NonNull TextView tvStatusName, @NonNull TextView tvTotalPic) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRecord = btnRecord;
    this.btnRefuse = btnRefuse;
    this.btnUploadEvaluate = btnUploadEvaluate;
    this.imgAvtr = imgAvtr;
    this.ivApproveArrow = ivApproveArrow;
    this.ivEvaluateArrow = ivEvaluateArrow;
    this.llAudit = llAudit;
    this.llControl = llControl;
    this.llEvaluate = llEvaluate;
    this.llProcessOrder = llProcessOrder;
    this.pl = pl;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.rlApproveRecord = rlApproveRecord;
    this.rlContent = rlContent;
    this.rlEvaluateRecord = rlEvaluateRecord;
    this.rvEvaluateRecord = rvEvaluateRecord;
    this.scroll = scroll;
    this.tvBabyCount = tvBabyCount;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateStatusName = tvEvaluateStatusName;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceDay = tvServiceDay;
    this.tvStatusName = tvStatusName;
    this.tvTotalPic = tvTotalPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind, the view that owns the whole bound tree.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params and nothing is attached.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root. A non-null parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Attachment is done by hand so that bind still receives the layout root. Requesting it with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView. Any view
   * that is not present fails the whole bind, so a partial binding is never returned.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Each step records its id before the lookup, so on failure id holds exactly the one just
      // tried. When several views are absent, the error names the earliest in this order, starting
      // with btn_agree.
      id = R.id.btn_agree;
      // The result type is taken from the variable's declared type, and the lookup does no class
      // check itself. A view of the wrong class therefore surfaces as a ClassCastException on this
      // assignment.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_upload_evaluate;
      Button btnUploadEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadEvaluate == null) {
        break missingId;
      }

      id = R.id.img_avtr;
      ImageView imgAvtr = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtr == null) {
        break missingId;
      }

      id = R.id.iv_approve_arrow;
      ImageView ivApproveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivApproveArrow == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_arrow;
      ImageView ivEvaluateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateArrow == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_process_order;
      LinearLayout llProcessOrder = ViewBindings.findChildViewById(rootView, id);
      if (llProcessOrder == null) {
        break missingId;
      }

      id = R.id.pl;
      PhotoLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_approve_record;
      RelativeLayout rlApproveRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlApproveRecord == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_evaluate_record;
      RelativeLayout rlEvaluateRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluateRecord == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_record;
      RecyclerView rvEvaluateRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateRecord == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_baby_count;
      TextView tvBabyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_status_name;
      TextView tvEvaluateStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStatusName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_day;
      TextView tvServiceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDay == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_total_pic;
      TextView tvTotalPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPic == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have succeeded. The root cast happens last, so a root
      // that is not a LinearLayout throws a ClassCastException even though every child was found.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, btnAgree, btnRecord, btnRefuse,
          btnUploadEvaluate, imgAvtr, ivApproveArrow, ivEvaluateArrow, llAudit, llControl,
          llEvaluate, llProcessOrder, pl, rating, recyclerView, rlApproveRecord, rlContent,
          rlEvaluateRecord, rvEvaluateRecord, scroll, tvBabyCount, tvCustomerAddress, tvCustomerName,
          tvEvaluate, tvEvaluateStatusName, tvEvaluateTime, tvOrderNo, tvRemark, tvScore,
          tvServiceDate, tvServiceDay, tvStatusName, tvTotalPic);
    }
    // Only a break reaches this line, so id is the resource that was not found. getResourceName
    // turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate as well as out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
