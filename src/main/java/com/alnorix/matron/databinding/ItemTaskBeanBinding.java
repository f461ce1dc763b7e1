/*
 * Holds typed references to the views of the item_task_bean layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.item_task_bean and pass it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. bind finds each of the fourteen child views by ID and calls the private
 * constructor. All references are final and set once, so a binding stays tied to the one tree it
 * was built from. If any view is missing, bind throws instead of returning a partial binding.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusImageView;
import com.alnorix.matron.widget.Shadow;

public final class ItemTaskBeanBinding implements ViewBinding {
  /**
   * Root of the tree. It is reached only through getRoot, and bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgModuleReceive;

  @NonNull
  public final RadiusImageView imgAvtr;

  @NonNull
  public final Shadow sModuleReceive;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseShadow;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRemainingTitle;

  @NonNull
  public final TextView tvServiceDays;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTaskBeanBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgModuleReceive, @NonNull RadiusImageView imgAvtr,
      @NonNull Shadow sModuleReceive, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRefuse, @NonNull TextView tvRefuseShadow,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvRemainingTitle,
      @NonNull TextView tvServiceDays, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bgModuleReceive = bgModuleReceive;
    this.imgAvtr = imgAvtr;
    this.sModuleReceive = sModuleReceive;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvRefuse = tvRefuse;
    this.tvRefuseShadow = tvRefuseShadow;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemainingTitle = tvRemainingTitle;
    this.tvServiceDays = tvServiceDays;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater gives the root no layout params from a container; inside
    // a list or other ViewGroup, use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done below. A non-null parent still supplies
    // layout params for the root, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_task_bean, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBeanBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a failed lookup it still holds the ID that was not
    // found, for the message below.
    int id;
    // A null lookup breaks out of this block and skips the return. The lookups run in the order
    // below, so only the first missing view is reported. For example, if bg_module_receive and
    // img_avtr are found but s_module_receive is not, id holds R.id.s_module_receive when control
    // leaves the block.
    missingId: {
      id = R.id.bg_module_receive;
      RelativeLayout bgModuleReceive = ViewBindings.findChildViewById(rootView, id);
      if (bgModuleReceive == null) {
        break missingId;
      }

      id = R.id.img_avtr;
      RadiusImageView imgAvtr = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtr == null) {
        break missingId;
      }

      id = R.id.s_module_receive;
      Shadow sModuleReceive = ViewBindings.findChildViewById(rootView, id);
      if (sModuleReceive == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_shadow;
      TextView tvRefuseShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseShadow == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_remaining_title;
      TextView tvRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_days;
      TextView tvServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDays == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemTaskBeanBinding((FrameLayout) rootView, bgModuleReceive, imgAvtr,
          sModuleReceive, tvEndTime, tvName, tvOrderNo, tvRefuse, tvRefuseShadow, tvRemainingTime,
          tvRemainingTitle, tvServiceDays, tvStartTime, tvStatus, tvTag);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/tv_tag
    // when tv_tag is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
