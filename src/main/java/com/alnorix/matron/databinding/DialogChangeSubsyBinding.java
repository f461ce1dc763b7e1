/*
 * Binds the dialog_change_subsy layout, a LinearLayout root, to typed references for ten child
 * views. These are text views, relative and linear containers, a close icon and an
 * AppCompatAutoCompleteTextView for entry. bind resolves all ten by id in alphabetical order and
 * stops at the first absent one, throwing a NullPointerException that names it. The inflate
 * overloads create the tree unattached, add it to parent only on request and pass it to bind, so
 * every route ends in the same checks.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class DialogChangeSubsyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an AppCompatAutoCompleteTextView rather than a plain EditText, so the caller can
   * attach an adapter to offer completion suggestions.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etInvitationCode;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  /**
   * ivClose and rlClose are looked up separately, and each one is required.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutBelongBaitian;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBelongBaitian;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeSubsyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView etInvitationCode, @NonNull LinearLayout footer,
      @NonNull RelativeLayout header, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutBelongBaitian, @NonNull LinearLayout llScan,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvBelongBaitian, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.layoutBelongBaitian = layoutBelongBaitian;
    this.llScan = llScan;
    this.rlClose = rlClose;
    this.tvBelongBaitian = tvBelongBaitian;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSubsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSubsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the new root without adopting it. The root is added below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_change_subsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSubsyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.et_invitation_code;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      AppCompatAutoCompleteTextView etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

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

      id = R.id.layout_belong_baitian;
      RelativeLayout layoutBelongBaitian = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelongBaitian == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_belong_baitian;
      TextView tvBelongBaitian = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongBaitian == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. The constructor stores each view,
      // so callers reach them as final fields without further lookups.
      return new DialogChangeSubsyBinding((LinearLayout) rootView, etInvitationCode, footer, header,
          ivClose, layoutBelongBaitian, llScan, rlClose, tvBelongBaitian, tvSure, tvTitle);
    }
    // For example, with every view present except tv_sure, id still holds R.id.tv_sure and the
    // message ends with its resource name; tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
