/*
 * Holds typed references to twelve views found by id in the activity_home_living_enter_room_record
 * layout, whose root is a LinearLayout. Two of these views are the app's own SmartEditText. The
 * inflate overloads inflate that layout and pass the root to bind, which searches for each child
 * by id in a fixed order. bind either builds the instance through the private constructor or
 * throws an exception naming the first id it did not find. Callers read the public final fields
 * directly and use getRoot to place the layout.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.SmartEditText;

public final class ActivityHomeLivingEnterRoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as SmartEditText, so the view carrying this id must be that class or a subclass, or
   * bind fails when it assigns the view.
   */
  @NonNull
  public final SmartEditText edtLastName;

  @NonNull
  public final SmartEditText edtMob;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llBabyLayout;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView recyclerViewBabyInfo;

  @NonNull
  public final TextView tvBabyManage;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against null.
   */
  private ActivityHomeLivingEnterRoomRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull SmartEditText edtLastName, @NonNull SmartEditText edtMob,
      @NonNull EditText edtRemark, @NonNull LinearLayout llBabyLayout,
      @NonNull LinearLayout llOrder, @NonNull RecyclerView recyclerViewBabyInfo,
      @NonNull TextView tvBabyManage, @NonNull TextView tvBirthday,
      @NonNull TextView tvCustomerName, @NonNull TextView tvHint, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtLastName = edtLastName;
    this.edtMob = edtMob;
    this.edtRemark = edtRemark;
    this.llBabyLayout = llBabyLayout;
    this.llOrder = llOrder;
    this.recyclerViewBabyInfo = recyclerViewBabyInfo;
    this.tvBabyManage = tvBabyManage;
    this.tvBirthday = tvBirthday;
    this.tvCustomerName = tvCustomerName;
    this.tvHint = tvHint;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLivingEnterRoomRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLivingEnterRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for building layout params while attaching stays false, because
    // inflating with attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_home_living_enter_room_record, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, since it is taken only when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLivingEnterRoomRecordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first absent view is reported even if
      // several are missing. For example, if btn_submit through ll_order are found but
      // recycler_view_baby_info is not, id still equals R.id.recycler_view_baby_info at the break.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      // findChildViewById's generic result is cast when it is assigned. A view of another class
      // under edt_last_name therefore throws ClassCastException here instead of taking the
      // missing-view path.
      SmartEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_mob;
      SmartEditText edtMob = ViewBindings.findChildViewById(rootView, id);
      if (edtMob == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ll_baby_layout;
      LinearLayout llBabyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBabyLayout == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view_baby_info;
      RecyclerView recyclerViewBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBabyInfo == null) {
        break missingId;
      }

      id = R.id.tv_baby_manage;
      TextView tvBabyManage = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyManage == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHomeLivingEnterRoomRecordBinding((LinearLayout) rootView, btnSubmit,
          edtLastName, edtMob, edtRemark, llBabyLayout, llOrder, recyclerViewBabyInfo, tvBabyManage,
          tvBirthday, tvCustomerName, tvHint, tvOrderNo);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
