/*
 * Holds typed references to the views of the fragment_input_rating layout so callers reach them
 * without repeated id lookups. Either inflate overload inflates that layout and hands the root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * thirty-one views in a fixed order, stops at the first one it cannot find and throws with that
 * view's resource name. Only when every lookup succeeds does it call the private constructor, so a
 * returned binding never holds a null field. The root must be a RelativeLayout, because bind casts
 * it and getRoot returns it with that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class FragmentInputRatingBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and handed out only by getRoot; every public view below
   * was found somewhere under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field that follows, this is set once by the constructor from a
   * successful lookup in bind and is never reassigned.
   */
  @NonNull
  public final EditText etSourceChannel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivManagerArrow;

  @NonNull
  public final ImageView ivMmatronGradeArrow;

  @NonNull
  public final ImageView ivServiceAreaArrow;

  @NonNull
  public final LinearLayout layoutAddCertificate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llPersonInfo;

  /**
   * Typed RelativeLayout despite its ll prefix, so the view with id ll_service_area must be a
   * RelativeLayout or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout llServiceArea;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final MustTextView mtvExperience;

  @NonNull
  public final MustTextView mtvManager;

  @NonNull
  public final MustTextView mtvMmtronGrade;

  @NonNull
  public final MustTextView mtvServiceArea;

  @NonNull
  public final MustTextView mtvServiceType;

  @NonNull
  public final MustTextView mtvSupplementaryInformation;

  @NonNull
  public final RecyclerView rvWorkExperience;

  @NonNull
  public final SimpleCheckBox scbCertificate;

  @NonNull
  public final SimpleCheckBox scbServiceType;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvGoPrev;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMmatronGrade;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvSubsy;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Typed as plain View, so the layout may use any view class for v_bottom_space without breaking
   * bind.
   */
  @NonNull
  public final View vBottomSpace;

  /**
   * Private, so an instance can only come from bind after all thirty-one lookups have succeeded;
   * the constructor stores each argument unchanged and does no checks of its own.
   */
  private FragmentInputRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSourceChannel, @NonNull ImageView ivAdd,
      @NonNull ImageView ivManagerArrow, @NonNull ImageView ivMmatronGradeArrow,
      @NonNull ImageView ivServiceAreaArrow, @NonNull LinearLayout layoutAddCertificate,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llAddExperience,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llPersonInfo,
      @NonNull RelativeLayout llServiceArea, @NonNull LinearLayout llServiceType,
      @NonNull LinearLayout llWorkExperience, @NonNull MustTextView mtvExperience,
      @NonNull MustTextView mtvManager, @NonNull MustTextView mtvMmtronGrade,
      @NonNull MustTextView mtvServiceArea, @NonNull MustTextView mtvServiceType,
      @NonNull MustTextView mtvSupplementaryInformation, @NonNull RecyclerView rvWorkExperience,
      @NonNull SimpleCheckBox scbCertificate, @NonNull SimpleCheckBox scbServiceType,
      @NonNull TextView tvGoNext, @NonNull TextView tvGoPrev, @NonNull TextView tvManager,
      @NonNull TextView tvMmatronGrade, @NonNull TextView tvServiceArea, @NonNull TextView tvSubsy,
      @NonNull TextView tvWorkCount, @NonNull TextView tvWorkExperience,
      @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.etSourceChannel = etSourceChannel;
    this.ivAdd = ivAdd;
    this.ivManagerArrow = ivManagerArrow;
    this.ivMmatronGradeArrow = ivMmatronGradeArrow;
    this.ivServiceAreaArrow = ivServiceAreaArrow;
    this.layoutAddCertificate = layoutAddCertificate;
    this.layoutBottom = layoutBottom;
    this.llAddExperience = llAddExperience;
    this.llCertificate = llCertificate;
    this.llPersonInfo = llPersonInfo;
    this.llServiceArea = llServiceArea;
    this.llServiceType = llServiceType;
    this.llWorkExperience = llWorkExperience;
    this.mtvExperience = mtvExperience;
    this.mtvManager = mtvManager;
    this.mtvMmtronGrade = mtvMmtronGrade;
    this.mtvServiceArea = mtvServiceArea;
    this.mtvServiceType = mtvServiceType;
    this.mtvSupplementaryInformation = mtvSupplementaryInformation;
    this.rvWorkExperience = rvWorkExperience;
    this.scbCertificate = scbCertificate;
    this.scbServiceType = scbServiceType;
    this.tvGoNext = tvGoNext;
    this.tvGoPrev = tvGoPrev;
    this.tvManager = tvManager;
    this.tvMmatronGrade = tvMmatronGrade;
    this.tvServiceArea = tvServiceArea;
    this.tvSubsy = tvSubsy;
    this.tvWorkCount = tvWorkCount;
    this.tvWorkExperience = tvWorkExperience;
    this.vBottomSpace = vBottomSpace;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentInputRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and parent is given to it only so the root
   * receives layout params that suit that container. When attachToParent is true, addView does the
   * attaching, and parent must then be non-null. Either way bind runs on the new root, so a layout
   * missing any expected id throws before a binding is returned.
   */
  @NonNull
  public static FragmentInputRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Breaking out of the labeled block skips the return inside it and lands on the throw, with id
   * still holding the id of the first view that was not found.
   */
  @NonNull
  public static FragmentInputRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if iv_manager_arrow is absent, id is set to R.id.iv_manager_arrow just before its
    // lookup, the null check breaks out, the exception names that view, and the twenty-eight later
    // lookups never run.
    missingId: {
      id = R.id.et_source_channel;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // view has the id. Its result is cast to the declared local type, so a view of another class
      // fails here with a ClassCastException rather than coming back as null.
      EditText etSourceChannel = ViewBindings.findChildViewById(rootView, id);
      if (etSourceChannel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_manager_arrow;
      ImageView ivManagerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerArrow == null) {
        break missingId;
      }

      id = R.id.iv_mmatron_grade_arrow;
      ImageView ivMmatronGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMmatronGradeArrow == null) {
        break missingId;
      }

      id = R.id.iv_service_area_arrow;
      ImageView ivServiceAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAreaArrow == null) {
        break missingId;
      }

      id = R.id.layout_add_certificate;
      LinearLayout layoutAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCertificate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_add_experience;
      LinearLayout llAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (llAddExperience == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_service_area;
      // Unlike the neighbouring ll lookups, this one expects a RelativeLayout.
      RelativeLayout llServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (llServiceArea == null) {
        break missingId;
      }

      id = R.id.ll_service_type;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
        break missingId;
      }

      id = R.id.ll_work_experience;
      LinearLayout llWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExperience == null) {
        break missingId;
      }

      id = R.id.mtv_experience;
      MustTextView mtvExperience = ViewBindings.findChildViewById(rootView, id);
      if (mtvExperience == null) {
        break missingId;
      }

      id = R.id.mtv_manager;
      MustTextView mtvManager = ViewBindings.findChildViewById(rootView, id);
      if (mtvManager == null) {
        break missingId;
      }

      id = R.id.mtv_mmtron_grade;
      MustTextView mtvMmtronGrade = ViewBindings.findChildViewById(rootView, id);
      if (mtvMmtronGrade == null) {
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

      id = R.id.mtv_supplementary_information;
      MustTextView mtvSupplementaryInformation = ViewBindings.findChildViewById(rootView, id);
      if (mtvSupplementaryInformation == null) {
        break missingId;
      }

      id = R.id.rv_work_experience;
      RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.scb_certificate;
      SimpleCheckBox scbCertificate = ViewBindings.findChildViewById(rootView, id);
      if (scbCertificate == null) {
        break missingId;
      }

      id = R.id.scb_service_type;
      SimpleCheckBox scbServiceType = ViewBindings.findChildViewById(rootView, id);
      if (scbServiceType == null) {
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

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mmatron_grade;
      TextView tvMmatronGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMmatronGrade == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_subsy;
      TextView tvSubsy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsy == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      // Any view class satisfies this lookup because the local is a plain View.
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout. The arguments must follow the constructor's parameter order: many
      // neighbouring parameters share a type, so a swap would still compile but bind the wrong
      // views.
      return new FragmentInputRatingBinding((RelativeLayout) rootView, etSourceChannel, ivAdd,
          ivManagerArrow, ivMmatronGradeArrow, ivServiceAreaArrow, layoutAddCertificate,
          layoutBottom, llAddExperience, llCertificate, llPersonInfo, llServiceArea, llServiceType,
          llWorkExperience, mtvExperience, mtvManager, mtvMmtronGrade, mtvServiceArea,
          mtvServiceType, mtvSupplementaryInformation, rvWorkExperience, scbCertificate,
          scbServiceType, tvGoNext, tvGoPrev, tvManager, tvMmatronGrade, tvServiceArea, tvSubsy,
          tvWorkCount, tvWorkExperience, vBottomSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, ending for instance in id/tv_go_next, so the message points at the
    // layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
