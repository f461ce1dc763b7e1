/*
 * Gives typed access to the views of the item_filter_start_end_date layout: a RelativeLayout,
 * three TextViews and a CustomTextView title beneath a LinearLayout root. inflate builds the view
 * tree and delegates to bind, which checks five ids one after another. The instance is created
 * through the private constructor only after every lookup succeeds. A missing id is reported by
 * its resource name in a NullPointerException.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemFilterStartEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemFilterStartEndDateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvEndDate, @NonNull TextView tvSplit,
      @NonNull TextView tvStartDate, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.rlDate = rlDate;
    this.tvEndDate = tvEndDate;
    this.tvSplit = tvSplit;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterStartEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterStartEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which is what bind must
    // receive; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_filter_start_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterStartEndDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups search the descendants of rootView; each null result jumps past the return to the
    // error path with id still set to that lookup's id.
    missingId: {
      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterStartEndDateBinding((LinearLayout) rootView, rlDate, tvEndDate, tvSplit,
          tvStartDate, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
