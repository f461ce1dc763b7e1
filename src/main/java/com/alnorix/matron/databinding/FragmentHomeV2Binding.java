/*
 * Wraps the fragment_home_v2 layout, rooted in a RelativeLayout, in an object with twenty-nine
 * typed public fields, among them an AppBarLayout, a TabLayout, a custom pager and many text
 * views. inflate builds the tree and hands it to bind. bind searches for every field's view by id,
 * one after another, and throws naming the first id it cannot find. If all are found, bind hands
 * them to the private constructor, and the object then exposes them unchanged, with the root
 * available through getRoot.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.NoSlideViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeV2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps the RelativeLayout type. bind obtains it
   * by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same alphabetical order by
   * name. Adding or removing a view means changing all three places in step.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final LinearLayout collapse;

  @NonNull
  public final ImageView iconMap;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout llGotoCompleteBaseInfo;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llToTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGotoCompleteBaseInfo;

  @NonNull
  public final TextView tvHours;

  /**
   * Typed as the project's CustomTextView rather than TextView. The lookup in bind requires that
   * class, and a plain TextView under this id fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvMmatronStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ImageView vBackground;

  /**
   * This field and vTabBackground are typed plain View, so any view class under these ids
   * satisfies bind.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTabBackground;

  @NonNull
  public final LinearLayout vTabTopBackground;

  @NonNull
  public final NoSlideViewPager vp;

  /**
   * Private, so only bind creates instances. The twelve TextView parameters are positional and
   * share a type, so swapping two of them would still compile and silently wire the wrong labels.
   */
  private FragmentHomeV2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout cl, @NonNull LinearLayout collapse, @NonNull ImageView iconMap,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout llGotoCompleteBaseInfo,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llSchedule, @NonNull LinearLayout llToTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvCopy, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDays, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvGotoCompleteBaseInfo, @NonNull TextView tvHours,
      @NonNull CustomTextView tvMmatronStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull ImageView vBackground, @NonNull View vStatusBar, @NonNull View vTabBackground,
      @NonNull LinearLayout vTabTopBackground, @NonNull NoSlideViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cl = cl;
    this.collapse = collapse;
    this.iconMap = iconMap;
    this.layoutHeader = layoutHeader;
    this.llGotoCompleteBaseInfo = llGotoCompleteBaseInfo;
    this.llMessage = llMessage;
    this.llOrderInfo = llOrderInfo;
    this.llSchedule = llSchedule;
    this.llToTop = llToTop;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvGotoCompleteBaseInfo = tvGotoCompleteBaseInfo;
    this.tvHours = tvHours;
    this.tvMmatronStatus = tvMmatronStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.vBackground = vBackground;
    this.vStatusBar = vStatusBar;
    this.vTabBackground = vTabBackground;
    this.vTabTopBackground = vTabTopBackground;
    this.vp = vp;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the narrowed RelativeLayout type, not just View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching waits for the next step, which needs a
    // non-null parent whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    // id is overwritten before every search, so any break leaves it holding exactly the id that
    // failed. With tab_layout and tv_days both absent, tab_layout is reported because it is
    // searched first. Views searched after the failing one are never checked, so several may be
    // missing even when only one is named.
    missingId: {
      id = R.id.appbar;
      // findChildViewById looks below the root only and returns null on a miss. The search does
      // not find the root itself, even if the root carries the same id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapse;
      LinearLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.icon_map;
      ImageView iconMap = ViewBindings.findChildViewById(rootView, id);
      if (iconMap == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_goto_complete_base_info;
      LinearLayout llGotoCompleteBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGotoCompleteBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.ll_to_top;
      LinearLayout llToTop = ViewBindings.findChildViewById(rootView, id);
      if (llToTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The local type fixes the cast applied to the generic result. A different widget under
      // tab_layout throws ClassCastException here rather than counting as missing.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goto_complete_base_info;
      TextView tvGotoCompleteBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCompleteBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_mmatron_status;
      // The assignment casts to CustomTextView, so this step can fail in two ways: null breaks out
      // with this id, and a wrong class throws ClassCastException.
      CustomTextView tvMmatronStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMmatronStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_background;
      ImageView vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Because the local type is View, this cast accepts any widget, and only a missing id can
      // fail this step.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_tab_background;
      View vTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTabBackground == null) {
        break missingId;
      }

      id = R.id.v_tab_top_background;
      LinearLayout vTabTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTabTopBackground == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last of the twenty-nine lookups. Getting past this check means every field has a non-null
      // view.
      NoSlideViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all lookups succeed. A root of
      // another class therefore fails here with ClassCastException, after every child was found.
      return new FragmentHomeV2Binding((RelativeLayout) rootView, appbar, cl, collapse, iconMap,
          layoutHeader, llGotoCompleteBaseInfo, llMessage, llOrderInfo, llSchedule, llToTop,
          tabLayout, tvAddress, tvCopy, tvCustomerName, tvDays, tvEndDate, tvEndTime,
          tvGotoCompleteBaseInfo, tvHours, tvMmatronStatus, tvOrderStatus, tvOrderType, tvStartDate,
          tvStartTime, vBackground, vStatusBar, vTabBackground, vTabTopBackground, vp);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
