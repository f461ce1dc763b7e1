/*
 * Binds the views of the fragment_input_base_info layout to typed fields, so a fragment can reach
 * each one without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every required view by id in a fixed order, then either returns a fully
 * populated instance or throws on the first id that is absent. Instances cannot be changed: the
 * private constructor is reached only from bind, and every field is assigned once there. getRoot
 * hands back the same LinearLayout that bind received.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

/**
 * Each public field is a non-null reference to one descendant of rootView, resolved once in bind;
 * since the fields are final, a view swapped into the tree later is not reflected here.
 */
public final class FragmentInputBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatAutoCompleteTextView etInvitationCode;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final RelativeLayout layoutBelongBaitian;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout llServiceArea;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final MustTextView mtvBaseInfo;

  @NonNull
  public final MustTextView mtvServiceArea;

  @NonNull
  public final MustTextView mtvServiceType;

  @NonNull
  public final SimpleCheckBox scbServiceType;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBelongBaitian;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final EditText tvIdentity;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final View vBottomSpace;

  /**
   * Stores the references exactly as bind resolved them and checks nothing itself, so the non-null
   * guarantee on every field comes entirely from bind's lookups.
   */
  private FragmentInputBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull AppCompatAutoCompleteTextView etInvitationCode, @NonNull EditText etTelephone,
      @NonNull RelativeLayout layoutBelongBaitian, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llCustomerInfo,
      @NonNull LinearLayout llInvitationCode, @NonNull LinearLayout llScan,
      @NonNull RelativeLayout llServiceArea, @NonNull LinearLayout llServiceType,
      @NonNull MustTextView mtvBaseInfo, @NonNull MustTextView mtvServiceArea,
      @NonNull MustTextView mtvServiceType, @NonNull SimpleCheckBox scbServiceType,
      @NonNull TextView tvAgreement, @NonNull TextView tvBelongBaitian, @NonNull TextView tvGoNext,
      @NonNull EditText tvIdentity, @NonNull EditText tvName, @NonNull TextView tvServiceArea,
      @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etInvitationCode = etInvitationCode;
    this.etTelephone = etTelephone;
    this.layoutBelongBaitian = layoutBelongBaitian;
    this.layoutBottom = layoutBottom;
    this.llAgree = llAgree;
    this.llCustomerInfo = llCustomerInfo;
    this.llInvitationCode = llInvitationCode;
    this.llScan = llScan;
    this.llServiceArea = llServiceArea;
    this.llServiceType = llServiceType;
    this.mtvBaseInfo = mtvBaseInfo;
    this.mtvServiceArea = mtvServiceArea;
    this.mtvServiceType = mtvServiceType;
    this.scbServiceType = scbServiceType;
    this.tvAgreement = tvAgreement;
    this.tvBelongBaitian = tvBelongBaitian;
    this.tvGoNext = tvGoNext;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvServiceArea = tvServiceArea;
    this.vBottomSpace = vBottomSpace;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root; passing parent still lets the root's
    // layout attributes be read against it.
    View root = inflater.inflate(R.layout.fragment_input_base_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because lookups run in a fixed order, only the first absent view is reported; with both
    // cb_agree and tv_name missing, id holds R.id.cb_agree at the break.
    missingId: {
      id = R.id.cb_agree;
      // The search is confined to rootView, so a view with the same id name in another layout of
      // the app cannot satisfy this lookup.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      AppCompatAutoCompleteTextView etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.layout_belong_baitian;
      RelativeLayout layoutBelongBaitian = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelongBaitian == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_customer_info;
      LinearLayout llCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_service_area;
      RelativeLayout llServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (llServiceArea == null) {
        break missingId;
      }

      id = R.id.ll_service_type;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
        break missingId;
      }

      id = R.id.mtv_base_info;
      MustTextView mtvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mtvBaseInfo == null) {
        break missingId;
      }

      id = R.id.mtv_service_area;
      MustTextView mtvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (mtvServiceArea == null) {
        break missingId;
      }

      id = R.id.mtv_service_type;
      MustTextView mtvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (mtvServiceType == null) {
        break missingId;
      }

      id = R.id.scb_service_type;
      SimpleCheckBox scbServiceType = ViewBindings.findChildViewById(rootView, id);
      if (scbServiceType == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_belong_baitian;
      TextView tvBelongBaitian = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongBaitian == null) {
        break missingId;
      }

      id = R.id.tv_go_next;
      TextView tvGoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNext == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      EditText tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this id passes the check.
      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentInputBaseInfoBinding((LinearLayout) rootView, cbAgree, etInvitationCode,
          etTelephone, layoutBelongBaitian, layoutBottom, llAgree, llCustomerInfo, llInvitationCode,
          llScan, llServiceArea, llServiceType, mtvBaseInfo, mtvServiceArea, mtvServiceType,
          scbServiceType, tvAgreement, tvBelongBaitian, tvGoNext, tvIdentity, tvName, tvServiceArea,
          vBottomSpace);
    }
    // The message carries the resource name, for example "com.alnorix.matron:id/cb_agree", which
    // is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a lookup that returned null; this unchecked
    // exception propagates out of bind and through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
