/*
 * Binds the item_work_log layout, whose root is a ConstraintLayout, to a holder exposing nine
 * required children: a LinearLayout, a CircleColorView, a RecyclerView, four TextViews and two
 * plain Views. Callers either inflate through the static factories or pass an existing root to
 * bind. Both paths end in the same lookup sequence, which yields a fully populated holder or
 * throws. The holder keeps no state beyond these final references, so one instance stays tied to
 * the view tree it was bound against.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CircleColorView;

public final class ItemWorkLogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast; bind
   * requires the root to actually be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CircleColorView point;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Declared as plain View, so only View methods are available on vBottom and vTop without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Takes every view already resolved. It performs no checks itself and relies on bind having
   * rejected nulls.
   */
  private ItemWorkLogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull CircleColorView point, @NonNull RecyclerView rv, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek, @NonNull TextView tvYearMonth,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.layout = layout;
    this.point = point;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvYearMonth = tvYearMonth;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only shapes the layout parameters, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Nine lookups run in a fixed order, starting at layout and ending at v_top. Each one
    // overwrites id first, so a break leaves id naming exactly the child that was not found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.point;
      CircleColorView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine children were found; a root of another
      // type throws ClassCastException.
      return new ItemWorkLogBinding((ConstraintLayout) rootView, layout, point, rv, tvCount, tvDay,
          tvDayOfWeek, tvYearMonth, vBottom, vTop);
    }
    // Example: a layout lacking v_bottom passes the first seven checks and breaks with id equal to
    // R.id.v_bottom, so the exception message ends in id/v_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
