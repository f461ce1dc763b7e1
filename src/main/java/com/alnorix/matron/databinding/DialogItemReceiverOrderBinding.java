/*
 * Gives typed access to the views of the dialog_item_receiver_order layout, a FrameLayout holding
 * a customer header image, map icon and text, date and duration text views, a remark area, and
 * receive and refuse controls inside layout containers. The inflate overloads inflate that layout
 * and pass the root to bind; bind also accepts a root inflated elsewhere. bind checks eighteen
 * child IDs in a fixed order and constructs the binding only when all are present, so every public
 * field is non-null once the object exists. A missing view ends binding with a
 * NullPointerException that names the first absent ID.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogItemReceiverOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root view to FrameLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgServiceType;

  /**
   * A second FrameLayout inside the root, distinct from rootView; both have the same class, so
   * only the ID lookup tells them apart.
   */
  @NonNull
  public final FrameLayout flRemark;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the iv_header view must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceDays;

  @NonNull
  public final TextView tvServiceDesc;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; arguments
   * follow the field order.
   */
  private DialogItemReceiverOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgServiceType, @NonNull FrameLayout flRemark,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivMap, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llReceive, @NonNull TextView tvBeginDate,
      @NonNull TextView tvCompany, @NonNull TextView tvCustomerName, @NonNull TextView tvEndDate,
      @NonNull TextView tvMap, @NonNull TextView tvReceive, @NonNull TextView tvRefuse,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvRemark, @NonNull TextView tvServiceDays,
      @NonNull TextView tvServiceDesc) {
    this.rootView = rootView;
    this.bgServiceType = bgServiceType;
    this.flRemark = flRemark;
    this.ivHeader = ivHeader;
    this.ivMap = ivMap;
    this.llContent = llContent;
    this.llControl = llControl;
    this.llReceive = llReceive;
    this.tvBeginDate = tvBeginDate;
    this.tvCompany = tvCompany;
    this.tvCustomerName = tvCustomerName;
    this.tvEndDate = tvEndDate;
    this.tvMap = tvMap;
    this.tvReceive = tvReceive;
    this.tvRefuse = tvRefuse;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemark = tvRemark;
    this.tvServiceDays = tvServiceDays;
    this.tvServiceDesc = tvServiceDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemReceiverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemReceiverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attachment happens only through the explicit addView
    // below; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_item_receiver_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemReceiverOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id set to the
    // view that was not found. For example, if bg_service_type through ll_receive are found but
    // tv_begin_date is absent, the message names tv_begin_date and the remaining ten lookups are
    // skipped.
    missingId: {
      id = R.id.bg_service_type;
      LinearLayout bgServiceType = ViewBindings.findChildViewById(rootView, id);
      if (bgServiceType == null) {
        break missingId;
      }

      id = R.id.fl_remark;
      FrameLayout flRemark = ViewBindings.findChildViewById(rootView, id);
      if (flRemark == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The lookup is generic, so its result is cast to CircleImageView here; a view of another
      // type with this ID raises a ClassCastException instead of the missing-ID exception.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_days;
      TextView tvServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDays == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      // Only reached when all eighteen views were found; the root cast happens here, after the
      // children are checked.
      return new DialogItemReceiverOrderBinding((FrameLayout) rootView, bgServiceType, flRemark,
          ivHeader, ivMap, llContent, llControl, llReceive, tvBeginDate, tvCompany, tvCustomerName,
          tvEndDate, tvMap, tvReceive, tvRefuse, tvRemainingTime, tvRemark, tvServiceDays,
          tvServiceDesc);
    }
    // Converts the numeric ID into a resource name so the thrown message shows which layout view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
