/*
 * Binds the fragment_work_space layout, rooted in a LinearLayout, to eight typed child views,
 * among them a CustomCalendarView and two CustomTextView fields. inflate builds the tree without
 * attaching it, adds it to a parent if asked, and hands it to bind. bind looks each id up in
 * declaration order and constructs the binding only after all eight are found, so no field is ever
 * null; the first missing id ends instead in a NullPointerException carrying its resource name.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomCalendarView;
import com.alnorix.matron.widget.CustomTextView;

public final class FragmentWorkSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCalendarView customerCalendarView;

  @NonNull
  public final RelativeLayout llCalendarHeader;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrev;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CustomTextView tvCurrentMonth;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  private FragmentWorkSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCalendarView customerCalendarView,
      @NonNull RelativeLayout llCalendarHeader, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llPrev, @NonNull RecyclerView rv,
      @NonNull CustomTextView tvCurrentMonth, @NonNull CustomTextView tvTitle,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.customerCalendarView = customerCalendarView;
    this.llCalendarHeader = llCalendarHeader;
    this.llNext = llNext;
    this.llPrev = llPrev;
    this.rv = rv;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated LinearLayout instead of parent, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.fragment_work_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Custom widget types resolve the same way: the found view is cast to CustomCalendarView on
      // assignment, so an element of another type with this id fails with ClassCastException.
      id = R.id.customer_calendar_view;
      CustomCalendarView customerCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (customerCalendarView == null) {
        break missingId;
      }

      id = R.id.ll_calendar_header;
      RelativeLayout llCalendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarHeader == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_prev;
      LinearLayout llPrev = ViewBindings.findChildViewById(rootView, id);
      if (llPrev == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      CustomTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: with every view present except v_status_bar, seven lookups succeed, id becomes
      // R.id.v_status_bar, and the thrown message ends in id/v_status_bar.
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new FragmentWorkSpaceBinding((LinearLayout) rootView, customerCalendarView,
          llCalendarHeader, llNext, llPrev, rv, tvCurrentMonth, tvTitle, vStatusBar);
    }
    // Only the break path reaches this line, so id is the id of the failing lookup, never one that
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
