/*
 * Binds the dialog_choose_time_range layout: it inflates the layout, then collects its
 * RelativeLayout root and nine children, two of them DatePickerView instances, into final fields.
 * The one-argument inflate delegates to the three-argument one, which inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind resolves every child id in turn and
 * either builds the instance or throws a NullPointerException for the first id it cannot find.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.DatePickerView;

public final class DialogChooseTimeRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePickerView dpvEnd;

  @NonNull
  public final DatePickerView dpvStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseTimeRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePickerView dpvEnd, @NonNull DatePickerView dpvStart, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvConfirm, @NonNull TextView tvDateRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvEnd = dpvEnd;
    this.dpvStart = dpvStart;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.tvConfirm = tvConfirm;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so the
    // caller must size or attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. Attachment is kept
    // separate so inflate returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_choose_time_range, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one raises a NullPointerException and bind is never
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTimeRangeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in this fixed order, and each miss breaks out with id set to the failing id. If
    // dpv_end is present but dpv_start is not, the message names dpv_start and the later ids are
    // never checked.
    missingId: {
      id = R.id.dpv_end;
      DatePickerView dpvEnd = ViewBindings.findChildViewById(rootView, id);
      if (dpvEnd == null) {
        break missingId;
      }

      id = R.id.dpv_start;
      DatePickerView dpvStart = ViewBindings.findChildViewById(rootView, id);
      if (dpvStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout.
      return new DialogChooseTimeRangeBinding((RelativeLayout) rootView, dpvEnd, dpvStart, ivClose,
          rlClose, rlFooter, rlHeader, tvConfirm, tvDateRange, tvTitle);
    }
    // getResourceName converts the int id left by the break into its full resource name, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
