/*
 * Binds the item_filter_range_amount layout to typed fields for two EditText inputs, a
 * SimpleCheckBox and a CustomTextView. The inflate overloads inflate the layout without attaching
 * and pass its root to bind. bind resolves the four children in a fixed order and builds the
 * instance only when all are found, so each field is non-null.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class ItemFilterRangeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final SimpleCheckBox scb;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemFilterRangeAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull SimpleCheckBox scb, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.scb = scb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRangeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_range_amount, parent, false);
    if (attachToParent) {
      // Adding here, after inflating unattached, requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRangeAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The id variable keeps the last id tried, so the message names the first missing view in
    // check order: with et_min and tv_title both absent, the break happens at et_min and only
    // et_min is reported.
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.scb;
      SimpleCheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemFilterRangeAmountBinding((LinearLayout) rootView, etMax, etMin, scb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
