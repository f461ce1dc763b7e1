/*
 * Gives typed access to the views of the dialog_input_bank_card layout: four EditText fields for
 * names and a card number, the row containers around them, a province row with its text view, a
 * header with title and close controls, and delete and submit text views. inflate creates the
 * layout and hands its root to bind; bind can also be called on a root inflated elsewhere. bind
 * looks up all sixteen children by ID and builds the binding only when every one is present, so
 * callers can use any field without null checks.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class DialogInputBankCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root view to LinearLayout, so a root
   * of another type is rejected with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranchBankName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final LinearLayout rlBranchBank;

  @NonNull
  public final LinearLayout rlCardNo;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final RelativeLayout rlProv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as the app's own CustomTextView, so the view with ID tv_title must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; the argument
   * order follows the field order and the lookup order in bind.
   */
  private DialogInputBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etBranchBankName, @NonNull EditText etCardNo, @NonNull EditText etName,
      @NonNull RelativeLayout header, @NonNull ImageView ivClose, @NonNull RelativeLayout rlBank,
      @NonNull LinearLayout rlBranchBank, @NonNull LinearLayout rlCardNo,
      @NonNull RelativeLayout rlClose, @NonNull LinearLayout rlName, @NonNull RelativeLayout rlProv,
      @NonNull TextView tvDelete, @NonNull TextView tvProvName, @NonNull TextView tvSubmit,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBranchBankName = etBranchBankName;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.header = header;
    this.ivClose = ivClose;
    this.rlBank = rlBank;
    this.rlBranchBank = rlBranchBank;
    this.rlCardNo = rlCardNo;
    this.rlClose = rlClose;
    this.rlName = rlName;
    this.rlProv = rlProv;
    this.tvDelete = tvDelete;
    this.tvProvName = tvProvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // done separately, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ID names, and id is set before each one, so a break
    // reports the first missing view in that order. For example, with both tv_prov_name and
    // tv_submit absent, the message names tv_prov_name.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_branch_bank_name;
      EditText etBranchBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchBankName == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_branch_bank;
      LinearLayout rlBranchBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBranchBank == null) {
        break missingId;
      }

      id = R.id.rl_card_no;
      LinearLayout rlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardNo == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_prov;
      RelativeLayout rlProv = ViewBindings.findChildViewById(rootView, id);
      if (rlProv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_prov_name;
      TextView tvProvName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup result is cast to CustomTextView on assignment, so a tv_title view of
      // another class raises a ClassCastException here rather than the missing-ID error below.
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root cast happens here,
      // after the children are checked.
      return new DialogInputBankCardBinding((LinearLayout) rootView, etBankName, etBranchBankName,
          etCardNo, etName, header, ivClose, rlBank, rlBranchBank, rlCardNo, rlClose, rlName, rlProv,
          tvDelete, tvProvName, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/tv_submit, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
