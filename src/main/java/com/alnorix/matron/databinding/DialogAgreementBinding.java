/*
 * Binds the dialog_agreement layout, whose root is a RadiusCardView, to typed references for its
 * images, checkbox row, content and action texts. The inflate overloads build the tree detached
 * and optionally attach it. bind then resolves every required child by id in a fixed order and
 * raises a NullPointerException naming the first one missing. rcv and getRoot() hold the same card
 * object: one is a plain field, the other is reached through the ViewBinding interface.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusCardView;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheckbox;

  /**
   * rcv is not looked up but taken from the root itself, so it always equals getRoot().
   */
  @NonNull
  public final RadiusCardView rcv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckboxHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSignAgreement;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as rcv.
   */
  private DialogAgreementBinding(@NonNull RadiusCardView rootView, @NonNull ImageView bg,
      @NonNull CheckBox checkbox, @NonNull ImageView ivStep, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCheckbox, @NonNull RadiusCardView rcv,
      @NonNull TextView tvCancel, @NonNull TextView tvCheckboxHint, @NonNull TextView tvContent,
      @NonNull TextView tvSignAgreement) {
    this.rootView = rootView;
    this.bg = bg;
    this.checkbox = checkbox;
    this.ivStep = ivStep;
    this.ivTitle = ivTitle;
    this.ll = ll;
    this.llCheckbox = llCheckbox;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.tvCheckboxHint = tvCheckboxHint;
    this.tvContent = tvContent;
    this.tvSignAgreement = tvSignAgreement;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. Callers without a
    // parent use the single-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    // Lookups run in alphabetical id order. When several views are missing, the message names the
    // earliest one, for example bg before tv_content.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RadiusCardView fails here only
      // after the first six children were found, so a missing bg through ll_checkbox is reported
      // first.
      RadiusCardView rcv = (RadiusCardView) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_hint;
      TextView tvCheckboxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_agreement;
      TextView tvSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAgreement == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // rcv.
      return new DialogAgreementBinding((RadiusCardView) rootView, bg, checkbox, ivStep, ivTitle,
          ll, llCheckbox, rcv, tvCancel, tvCheckboxHint, tvContent, tvSignAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
