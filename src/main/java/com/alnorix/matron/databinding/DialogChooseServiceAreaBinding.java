/*
 * Inflates the dialog_choose_service_area layout and exposes its root and nine child views as
 * typed, non-null fields. Both inflate overloads end in bind. bind looks up every child under the
 * root in a fixed order and passes them all to the private constructor, so an instance exists only
 * once each view has been found. A missing view makes bind throw a NullPointerException that names
 * the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class DialogChooseServiceAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final SimpleCheckBox scbServiceArea;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final CustomTextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null or
   * reassigned.
   */
  private DialogChooseServiceAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull RelativeLayout header, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull SimpleCheckBox scbServiceArea,
      @NonNull NestedScrollView sv, @NonNull CustomTextView tvHint, @NonNull TextView tvSure,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.scbServiceArea = scbServiceArea;
    this.sv = sv;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater would return the parent, not the new view that
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_choose_service_area, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseServiceAreaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the lookup order decides the report: with footer and header both absent, only footer is
    // named.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.scb_service_area;
      SimpleCheckBox scbServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (scbServiceArea == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      CustomTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root throws ClassCastException
      // here.
      return new DialogChooseServiceAreaBinding((RelativeLayout) rootView, footer, header, ivClose,
          rlClose, scbServiceArea, sv, tvHint, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
