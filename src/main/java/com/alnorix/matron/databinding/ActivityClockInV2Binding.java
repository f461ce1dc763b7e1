/*
 * Wraps the view tree of activity_clock_in_v2 in a final holder with one field per required view:
 * the title include, two LinearLayout containers and four TextViews. Either inflate path creates
 * the tree and calls bind, which finds the seven views in id-name order and returns the holder
 * only when all are present. The first absent view ends the search with a NullPointerException
 * naming it.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

/**
 * Views of activity_clock_in_v2: the clock button with the running time, and the panel shown once
 * the start has been confirmed.
 */
public final class ActivityClockInV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llClockFinish;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompleteAddress;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvTime;

  /**
   * All seven references are fixed here and never reassigned, so a holder always points at the
   * views bound in that one call.
   */
  private ActivityClockInV2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull LinearLayout llClock,
      @NonNull LinearLayout llClockFinish, @NonNull TextView tvAddress,
      @NonNull TextView tvCompleteAddress, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.llClock = llClock;
    this.llClockFinish = llClockFinish;
    this.tvAddress = tvAddress;
    this.tvCompleteAddress = tvCompleteAddress;
    this.tvCompleteTime = tvCompleteTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done separately below, so bind works on
    // the bare root in both cases. When attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_clock_in_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInV2Binding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, not layout order: if both tv_address and tv_time
      // were missing, the error would name tv_address.
      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // The title is an include, so its found root is handed to that include's own binding rather
      // than kept as a plain View.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_clock_finish;
      LinearLayout llClockFinish = ViewBindings.findChildViewById(rootView, id);
      if (llClockFinish == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete_address;
      TextView tvCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityClockInV2Binding((LinearLayout) rootView, binding_layoutWhiteTitle,
          llClock, llClockFinish, tvAddress, tvCompleteAddress, tvCompleteTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
