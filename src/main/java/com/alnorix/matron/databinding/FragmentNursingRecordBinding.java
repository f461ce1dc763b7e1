/*
 * Gives typed, non-null access to the root and eighteen child views of the fragment_nursing_record
 * layout. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * required id in a fixed order. It constructs the binding only after every lookup has succeeded,
 * and a missing view ends binding with a NullPointerException naming that id. Every reference held
 * is final, so each newly inflated tree needs its own binding, and callers reach views through the
 * public fields or getRoot.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

/**
 * Instances come only from inflate or bind, because the constructor is private and every field is
 * set once there.
 */
public final class FragmentNursingRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
   * RelativeLayout, so a layout with another root element fails with ClassCastException after the
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAnomalyOrderMessage;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnomalyOrderMessage;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLookAnomalyOrderMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvZhankaiShouqi;

  /**
   * Private so that every instance passes through bind and its null checks; the arguments arrive
   * in the same order as the field declarations.
   */
  private FragmentNursingRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecord,
      @NonNull EditText edtRemark, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llAnomalyOrderMessage, @NonNull LinearLayout llHistoryContent,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAge, @NonNull TextView tvAnomalyOrderMessage,
      @NonNull TextView tvBirthday, @NonNull TextView tvDate,
      @NonNull TextView tvLookAnomalyOrderMessage, @NonNull TextView tvName,
      @NonNull TextView tvRemark1, @NonNull TextView tvRemark2, @NonNull TextView tvRemark3,
      @NonNull TextView tvZhankaiShouqi) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.edtRemark = edtRemark;
    this.line1 = line1;
    this.line2 = line2;
    this.llAnomalyOrderMessage = llAnomalyOrderMessage;
    this.llHistoryContent = llHistoryContent;
    this.recyclerHistory = recyclerHistory;
    this.recyclerView = recyclerView;
    this.tvAge = tvAge;
    this.tvAnomalyOrderMessage = tvAnomalyOrderMessage;
    this.tvBirthday = tvBirthday;
    this.tvDate = tvDate;
    this.tvLookAnomalyOrderMessage = tvLookAnomalyOrderMessage;
    this.tvName = tvName;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvZhankaiShouqi = tvZhankaiShouqi;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout parameters for
   * the root, and nothing is attached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentNursingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNursingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent, while a given parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_nursing_record, parent, false);
    // Attaching is done by hand afterwards; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNursingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the first in this order is
    // reported, btn_record before edt_remark and so on.
    missingId: {
      id = R.id.btn_record;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the found view is cast to the type of the variable it is assigned to.
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // Example: if the layout lacks edt_remark, btn_record is found, id is then set to
      // R.id.edt_remark, the null check breaks out, and the message below names edt_remark.
      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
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

      id = R.id.ll_anomaly_order_message;
      LinearLayout llAnomalyOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAnomalyOrderMessage == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_anomaly_order_message;
      TextView tvAnomalyOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAnomalyOrderMessage == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_look_anomaly_order_message;
      TextView tvLookAnomalyOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAnomalyOrderMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_remark3;
      TextView tvRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = R.id.tv_zhankai_shouqi;
      TextView tvZhankaiShouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankaiShouqi == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views, so no field of the new binding is
      // null.
      return new FragmentNursingRecordBinding((RelativeLayout) rootView, btnRecord, edtRemark,
          line1, line2, llAnomalyOrderMessage, llHistoryContent, recyclerHistory, recyclerView,
          tvAge, tvAnomalyOrderMessage, tvBirthday, tvDate, tvLookAnomalyOrderMessage, tvName,
          tvRemark1, tvRemark2, tvRemark3, tvZhankaiShouqi);
    }
    // Only the break path reaches here, so id is the id of the failing lookup; getResourceName
    // turns it into a full name of the form package:id/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
