/*
 * Wraps one inflated screen layout and gives typed, non-null access to its named child views.
 * Callers either inflate through one of the inflate methods, which in turn call bind, or call bind
 * directly on a view they already have. bind looks up each required id under the given root, in a
 * fixed order. It passes all found views to the private constructor, which stores them in final
 * public fields. If any lookup fails, bind stops at that id and throws with its resource name, so
 * a binding object exists only when every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.RadiusImageView;
import com.alnorix.matron.widget.SimpleCheckBox;

/**
 * View binding for the fragment_input_additional_information layout.
 */
public final class FragmentInputAdditionalInformationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to RelativeLayout, so
   * binding a view of any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and never changes. bind
   * builds an instance only after every lookup returned non-null, which is what the NonNull
   * annotations rely on.
   */
  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final EditText etEmergencyContact;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivEditBank;

  @NonNull
  public final ImageView ivNativeArrow;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Declared as the RadiusImageView subtype rather than ImageView, so the view under
   * iv_video_thumbnail must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout layoutAdditional;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final MustTextView mtvBankInfoTitle;

  @NonNull
  public final MustTextView mtvEducationalLevel;

  @NonNull
  public final MustTextView mtvPersonSkillTitle;

  @NonNull
  public final MustTextView mtvPersonStyleTitle;

  @NonNull
  public final MustTextView mtvSupplementaryInformation;

  @NonNull
  public final MustTextView mtvWorkSkillTitle;

  @NonNull
  public final LinearLayout panelAdditional;

  @NonNull
  public final RelativeLayout rlEditBank;

  @NonNull
  public final RelativeLayout rlVideoThumbnail;

  @NonNull
  public final SimpleCheckBox scbAdditional;

  @NonNull
  public final SimpleCheckBox scbEducation;

  @NonNull
  public final SimpleCheckBox scbPersonSkill;

  @NonNull
  public final SimpleCheckBox scbWorkSkill;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final CustomTextView tvBankCustomerName;

  @NonNull
  public final CustomTextView tvBankHint;

  @NonNull
  public final TextView tvBankInfoHint;

  @NonNull
  public final CustomTextView tvBankName;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvGoPrev;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvShowExample;

  /**
   * The field keeps the spelling of its id, tv_upload_vedio; renaming one without the other breaks
   * the lookup in bind.
   */
  @NonNull
  public final TextView tvUploadVedio;

  /**
   * Typed as plain View, so any view class with the id v_bottom_space satisfies the lookup.
   */
  @NonNull
  public final View vBottomSpace;

  /**
   * Private, so bind is the only way to create an instance. It only copies references and does no
   * checks of its own. It relies on bind having rejected nulls, and it must receive arguments in
   * exactly this order.
   */
  private FragmentInputAdditionalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBank, @NonNull EditText etEmergencyContact,
      @NonNull EditText etTelephone, @NonNull ImageView ivBankIcon, @NonNull ImageView ivEditBank,
      @NonNull ImageView ivNativeArrow, @NonNull ImageView ivVideoDelete,
      @NonNull ImageView ivVideoPlay, @NonNull RadiusImageView ivVideoThumbnail,
      @NonNull LinearLayout layoutAdditional, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llAdditional, @NonNull MustTextView mtvBankInfoTitle,
      @NonNull MustTextView mtvEducationalLevel, @NonNull MustTextView mtvPersonSkillTitle,
      @NonNull MustTextView mtvPersonStyleTitle,
      @NonNull MustTextView mtvSupplementaryInformation, @NonNull MustTextView mtvWorkSkillTitle,
      @NonNull LinearLayout panelAdditional, @NonNull RelativeLayout rlEditBank,
      @NonNull RelativeLayout rlVideoThumbnail, @NonNull SimpleCheckBox scbAdditional,
      @NonNull SimpleCheckBox scbEducation, @NonNull SimpleCheckBox scbPersonSkill,
      @NonNull SimpleCheckBox scbWorkSkill, @NonNull TextView tvAddBankCard,
      @NonNull CustomTextView tvBankCustomerName, @NonNull CustomTextView tvBankHint,
      @NonNull TextView tvBankInfoHint, @NonNull CustomTextView tvBankName,
      @NonNull TextView tvGoNext, @NonNull TextView tvGoPrev, @NonNull TextView tvNative,
      @NonNull TextView tvShowExample, @NonNull TextView tvUploadVedio,
      @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.etEmergencyContact = etEmergencyContact;
    this.etTelephone = etTelephone;
    this.ivBankIcon = ivBankIcon;
    this.ivEditBank = ivEditBank;
    this.ivNativeArrow = ivNativeArrow;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutAdditional = layoutAdditional;
    this.layoutBottom = layoutBottom;
    this.llAdditional = llAdditional;
    this.mtvBankInfoTitle = mtvBankInfoTitle;
    this.mtvEducationalLevel = mtvEducationalLevel;
    this.mtvPersonSkillTitle = mtvPersonSkillTitle;
    this.mtvPersonStyleTitle = mtvPersonStyleTitle;
    this.mtvSupplementaryInformation = mtvSupplementaryInformation;
    this.mtvWorkSkillTitle = mtvWorkSkillTitle;
    this.panelAdditional = panelAdditional;
    this.rlEditBank = rlEditBank;
    this.rlVideoThumbnail = rlVideoThumbnail;
    this.scbAdditional = scbAdditional;
    this.scbEducation = scbEducation;
    this.scbPersonSkill = scbPersonSkill;
    this.scbWorkSkill = scbWorkSkill;
    this.tvAddBankCard = tvAddBankCard;
    this.tvBankCustomerName = tvBankCustomerName;
    this.tvBankHint = tvBankHint;
    this.tvBankInfoHint = tvBankInfoHint;
    this.tvBankName = tvBankName;
    this.tvGoNext = tvGoNext;
    this.tvGoPrev = tvGoPrev;
    this.tvNative = tvNative;
    this.tvShowExample = tvShowExample;
    this.tvUploadVedio = tvUploadVedio;
    this.vBottomSpace = vBottomSpace;
  }

  /**
   * Returns the same root instance that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build the root's layout params from a parent.
   * The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentInputAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. That way, the returned
    // root is the layout's own top view rather than the parent, which bind needs. If
    // attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_input_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the root is already in the parent when
    // lookups run. The lookups themselves search only under root.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a fully populated binding, or
   * throws if any is absent. It can be used on a view inflated elsewhere, as long as its class is
   * RelativeLayout and it contains all the ids below.
   */
  @NonNull
  public static FragmentInputAdditionalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in the shared variable before searching. A break then leaves id
    // holding exactly the one that was not found. Steps run top to bottom, so only the first
    // missing view is reported. For example, if both tv_go_next and v_bottom_space are absent, the
    // message names tv_go_next.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView for this id and
      // returns null when none matches. Because its result is generic, assigning it to a typed
      // local inserts a cast. A view with the right id but the wrong class throws
      // ClassCastException here, not the missing-view exception.
      id = R.id.cl_bank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact;
      EditText etEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyContact == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_bank;
      ImageView ivEditBank = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBank == null) {
        break missingId;
      }

      id = R.id.iv_native_arrow;
      ImageView ivNativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNativeArrow == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      RadiusImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_additional;
      LinearLayout layoutAdditional = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditional == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_additional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.mtv_bank_info_title;
      MustTextView mtvBankInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvBankInfoTitle == null) {
        break missingId;
      }

      id = R.id.mtv_educational_level;
      MustTextView mtvEducationalLevel = ViewBindings.findChildViewById(rootView, id);
      if (mtvEducationalLevel == null) {
        break missingId;
      }

      id = R.id.mtv_person_skill_title;
      MustTextView mtvPersonSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvPersonSkillTitle == null) {
        break missingId;
      }

      id = R.id.mtv_person_style_title;
      MustTextView mtvPersonStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvPersonStyleTitle == null) {
        break missingId;
      }

      id = R.id.mtv_supplementary_information;
      MustTextView mtvSupplementaryInformation = ViewBindings.findChildViewById(rootView, id);
      if (mtvSupplementaryInformation == null) {
        break missingId;
      }

      id = R.id.mtv_work_skill_title;
      MustTextView mtvWorkSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkSkillTitle == null) {
        break missingId;
      }

      id = R.id.panel_additional;
      LinearLayout panelAdditional = ViewBindings.findChildViewById(rootView, id);
      if (panelAdditional == null) {
        break missingId;
      }

      id = R.id.rl_edit_bank;
      RelativeLayout rlEditBank = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBank == null) {
        break missingId;
      }

      id = R.id.rl_video_thumbnail;
      RelativeLayout rlVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoThumbnail == null) {
        break missingId;
      }

      // The four SimpleCheckBox lookups run one after another. A missing scb_additional is
      // reported even if the later checkbox ids are also absent.
      id = R.id.scb_additional;
      SimpleCheckBox scbAdditional = ViewBindings.findChildViewById(rootView, id);
      if (scbAdditional == null) {
        break missingId;
      }

      id = R.id.scb_education;
      SimpleCheckBox scbEducation = ViewBindings.findChildViewById(rootView, id);
      if (scbEducation == null) {
        break missingId;
      }

      id = R.id.scb_person_skill;
      SimpleCheckBox scbPersonSkill = ViewBindings.findChildViewById(rootView, id);
      if (scbPersonSkill == null) {
        break missingId;
      }

      id = R.id.scb_work_skill;
      SimpleCheckBox scbWorkSkill = ViewBindings.findChildViewById(rootView, id);
      if (scbWorkSkill == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      // Three of the bank views are CustomTextView, not TextView. The view behind each of these
      // ids must have that class for the assignment cast to succeed.
      id = R.id.tv_bank_customer_name;
      CustomTextView tvBankCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_bank_hint;
      CustomTextView tvBankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankHint == null) {
        break missingId;
      }

      id = R.id.tv_bank_info_hint;
      TextView tvBankInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      CustomTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_go_next;
      TextView tvGoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNext == null) {
        break missingId;
      }

      id = R.id.tv_go_prev;
      TextView tvGoPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPrev == null) {
        break missingId;
      }

      id = R.id.tv_native;
      TextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tv_show_example;
      TextView tvShowExample = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExample == null) {
        break missingId;
      }

      id = R.id.tv_upload_vedio;
      TextView tvUploadVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVedio == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all thirty-six child views were
      // found.
      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // This is the only path that builds an instance. rootView is cast to RelativeLayout here,
      // after all lookups, so a root of another class fails only once every child was found.
      return new FragmentInputAdditionalInformationBinding((RelativeLayout) rootView, clBank,
          etEmergencyContact, etTelephone, ivBankIcon, ivEditBank, ivNativeArrow, ivVideoDelete,
          ivVideoPlay, ivVideoThumbnail, layoutAdditional, layoutBottom, llAdditional,
          mtvBankInfoTitle, mtvEducationalLevel, mtvPersonSkillTitle, mtvPersonStyleTitle,
          mtvSupplementaryInformation, mtvWorkSkillTitle, panelAdditional, rlEditBank,
          rlVideoThumbnail, scbAdditional, scbEducation, scbPersonSkill, scbWorkSkill,
          tvAddBankCard, tvBankCustomerName, tvBankHint, tvBankInfoHint, tvBankName, tvGoNext,
          tvGoPrev, tvNative, tvShowExample, tvUploadVedio, vBottomSpace);
    }
    // Reached only by a break, with id set to the first missing view. getResourceName turns the
    // integer id into its package:type/entry name, for example a form such as
    // com.alnorix.matron:id/cl_bank, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers get no partial
    // binding, and any views found before the failing id are simply discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
