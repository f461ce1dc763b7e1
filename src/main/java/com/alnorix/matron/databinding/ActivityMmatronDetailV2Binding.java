/*
 * Holds typed references to the views of the activity_mmatron_detail_v2 layout, so callers reach
 * them through fields instead of their own findViewById calls. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind directly on a view already
 * inflated from that layout. bind looks up each required ID below the root in a fixed order and
 * builds the holder only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first ID it could not find. All fields are final, so one binding stays tied to one
 * inflated hierarchy for its whole life.
 */
package com.alnorix.matron.databinding;

import am.widget.wraplayout.WrapLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CollapsedLayout;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.RadiusImageView;
import com.alnorix.matron.widget.RingPercentView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public field is assigned once in the private constructor, and bind calls that constructor
 * only after every lookup has returned a non-null view, so a caller holding an instance can use
 * any field without a null check. The class is final and exposes no setters, so the references
 * cannot be swapped for views from another hierarchy after construction.
 */
public final class ActivityMmatronDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here, so the layout's root element must be a RelativeLayout
   * or that cast fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CollapsedLayout is a project widget; it is the first view bind looks up, so it is the one
   * reported when a view passed to bind contains none of this layout's IDs.
   */
  @NonNull
  public final CollapsedLayout collapsedLayout;

  @NonNull
  public final RelativeLayout containerStyle;

  @NonNull
  public final CardView flPhoto;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCheck;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivPhotoThree;

  @NonNull
  public final ImageView ivPhotoTwo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final ImageView ivVedio;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAmounts;

  @NonNull
  public final LinearLayout llBackCheck;

  @NonNull
  public final LinearLayout llBusinessExpertise;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llGraduateSchool;

  @NonNull
  public final LinearLayout llHidden;

  /**
   * Declared as WrapLayout, not LinearLayout, despite the ll prefix it shares with its neighbours;
   * code that treats it as a LinearLayout will not compile against this field.
   */
  @NonNull
  public final WrapLayout llHintOne;

  @NonNull
  public final LinearLayout llHintTwo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPersonalExpertise;

  @NonNull
  public final LinearLayout llPersonalStyle;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPlatShowTotal;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llServiceArea;

  @NonNull
  public final LinearLayout llServiceEvaluation;

  @NonNull
  public final LinearLayout llServiceEvaluationHeader;

  @NonNull
  public final LinearLayout llSnap;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llVedio;

  @NonNull
  public final LinearLayout moduleAuthCert;

  @NonNull
  public final LinearLayout moduleBaseInfo;

  @NonNull
  public final LinearLayout modulePersonalStyle;

  @NonNull
  public final LinearLayout modulePlatOrder;

  @NonNull
  public final LinearLayout moduleServiceEvaluation;

  @NonNull
  public final LinearLayout moduleWorkExperience;

  /**
   * Typed as the project's RingPercentView, so callers can use that widget's own methods on it
   * without casting.
   */
  @NonNull
  public final RingPercentView ring;

  @NonNull
  public final RadiusImageView rivHeader;

  @NonNull
  public final RelativeLayout rlPlatOrder;

  @NonNull
  public final RecyclerView rvAuthCertImg;

  @NonNull
  public final RecyclerView rvAuthCertName;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvPlatOrder;

  @NonNull
  public final RecyclerView rvWorkExperience;

  /**
   * The NestedScrollView with ID scroll_view; because it is found by a search of the whole
   * hierarchy, it may sit at any depth below the root, not only directly under it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Material TabLayout from the layout's tab ID; bind only finds it and attaches no tabs or
   * listeners, so callers must do both.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaCount;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBackCheck;

  @NonNull
  public final TextView tvBusinessExpertise;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvGraduateSchool;

  @NonNull
  public final TextView tvMmatronName;

  @NonNull
  public final TextView tvPersonalExpertise;

  /**
   * One of three fields typed as the project's CustomTextView rather than TextView; the other two
   * hold the service evaluation title and the work experience text.
   */
  @NonNull
  public final CustomTextView tvPlatTitle;

  @NonNull
  public final CustomTextView tvServiceEvaluationTitle;

  @NonNull
  public final TextView tvSubsyName;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomTextView tvWorkExperience;

  /**
   * Declared as a plain View, as is vStatusBar below, so only View methods are reachable here
   * without a cast, whatever concrete class the layout uses.
   */
  @NonNull
  public final View vGradient;

  @NonNull
  public final View vStatusBar;

  /**
   * Second WrapLayout in the binding, besides llHintOne, found under the wl_base_tag ID.
   */
  @NonNull
  public final WrapLayout wlBaseTag;

  /**
   * Private, so bind is the only way to construct an instance; its parameters are positional and
   * many share a type, so reordering them here or at the call in bind would silently store one
   * view in another's field instead of failing to compile.
   */
  private ActivityMmatronDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CollapsedLayout collapsedLayout, @NonNull RelativeLayout containerStyle,
      @NonNull CardView flPhoto, @NonNull LinearLayout header, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackCheck, @NonNull ImageView ivPhotoOne,
      @NonNull ImageView ivPhotoThree, @NonNull ImageView ivPhotoTwo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShared, @NonNull ImageView ivVedio, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAmounts, @NonNull LinearLayout llBackCheck,
      @NonNull LinearLayout llBusinessExpertise, @NonNull LinearLayout llEmergencyContact,
      @NonNull LinearLayout llGraduateSchool, @NonNull LinearLayout llHidden,
      @NonNull WrapLayout llHintOne, @NonNull LinearLayout llHintTwo, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llPersonalExpertise, @NonNull LinearLayout llPersonalStyle,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPlatShowTotal,
      @NonNull LinearLayout llScroll, @NonNull LinearLayout llServiceArea,
      @NonNull LinearLayout llServiceEvaluation, @NonNull LinearLayout llServiceEvaluationHeader,
      @NonNull LinearLayout llSnap, @NonNull LinearLayout llTags, @NonNull LinearLayout llVedio,
      @NonNull LinearLayout moduleAuthCert, @NonNull LinearLayout moduleBaseInfo,
      @NonNull LinearLayout modulePersonalStyle, @NonNull LinearLayout modulePlatOrder,
      @NonNull LinearLayout moduleServiceEvaluation, @NonNull LinearLayout moduleWorkExperience,
      @NonNull RingPercentView ring, @NonNull RadiusImageView rivHeader,
      @NonNull RelativeLayout rlPlatOrder, @NonNull RecyclerView rvAuthCertImg,
      @NonNull RecyclerView rvAuthCertName, @NonNull RecyclerView rvEvaluate,
      @NonNull RecyclerView rvPlatOrder, @NonNull RecyclerView rvWorkExperience,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tab, @NonNull TextView tvAddress,
      @NonNull TextView tvAreaCount, @NonNull TextView tvAreaName, @NonNull TextView tvBackCheck,
      @NonNull TextView tvBusinessExpertise, @NonNull TextView tvEmergencyContact,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvGraduateSchool,
      @NonNull TextView tvMmatronName, @NonNull TextView tvPersonalExpertise,
      @NonNull CustomTextView tvPlatTitle, @NonNull CustomTextView tvServiceEvaluationTitle,
      @NonNull TextView tvSubsyName, @NonNull TextView tvTelephone, @NonNull TextView tvTitle,
      @NonNull CustomTextView tvWorkExperience, @NonNull View vGradient, @NonNull View vStatusBar,
      @NonNull WrapLayout wlBaseTag) {
    // The root is stored first and the rest follow the field declaration order, which is also the
    // order bind passes the arguments in.
    this.rootView = rootView;
    this.collapsedLayout = collapsedLayout;
    this.containerStyle = containerStyle;
    this.flPhoto = flPhoto;
    this.header = header;
    this.ivBack = ivBack;
    this.ivBackCheck = ivBackCheck;
    this.ivPhotoOne = ivPhotoOne;
    this.ivPhotoThree = ivPhotoThree;
    this.ivPhotoTwo = ivPhotoTwo;
    this.ivPlay = ivPlay;
    this.ivShared = ivShared;
    this.ivVedio = ivVedio;
    this.llAddress = llAddress;
    this.llAmounts = llAmounts;
    this.llBackCheck = llBackCheck;
    this.llBusinessExpertise = llBusinessExpertise;
    this.llEmergencyContact = llEmergencyContact;
    this.llGraduateSchool = llGraduateSchool;
    this.llHidden = llHidden;
    this.llHintOne = llHintOne;
    this.llHintTwo = llHintTwo;
    this.llLeft = llLeft;
    this.llPersonalExpertise = llPersonalExpertise;
    this.llPersonalStyle = llPersonalStyle;
    this.llPhoto = llPhoto;
    this.llPlatShowTotal = llPlatShowTotal;
    this.llScroll = llScroll;
    this.llServiceArea = llServiceArea;
    this.llServiceEvaluation = llServiceEvaluation;
    this.llServiceEvaluationHeader = llServiceEvaluationHeader;
    this.llSnap = llSnap;
    this.llTags = llTags;
    this.llVedio = llVedio;
    this.moduleAuthCert = moduleAuthCert;
    this.moduleBaseInfo = moduleBaseInfo;
    this.modulePersonalStyle = modulePersonalStyle;
    this.modulePlatOrder = modulePlatOrder;
    this.moduleServiceEvaluation = moduleServiceEvaluation;
    this.moduleWorkExperience = moduleWorkExperience;
    this.ring = ring;
    this.rivHeader = rivHeader;
    this.rlPlatOrder = rlPlatOrder;
    this.rvAuthCertImg = rvAuthCertImg;
    this.rvAuthCertName = rvAuthCertName;
    this.rvEvaluate = rvEvaluate;
    this.rvPlatOrder = rvPlatOrder;
    this.rvWorkExperience = rvWorkExperience;
    this.scrollView = scrollView;
    this.tab = tab;
    this.tvAddress = tvAddress;
    this.tvAreaCount = tvAreaCount;
    this.tvAreaName = tvAreaName;
    this.tvBackCheck = tvBackCheck;
    this.tvBusinessExpertise = tvBusinessExpertise;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvGraduateSchool = tvGraduateSchool;
    this.tvMmatronName = tvMmatronName;
    this.tvPersonalExpertise = tvPersonalExpertise;
    this.tvPlatTitle = tvPlatTitle;
    this.tvServiceEvaluationTitle = tvServiceEvaluationTitle;
    this.tvSubsyName = tvSubsyName;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
    this.tvWorkExperience = tvWorkExperience;
    this.vGradient = vGradient;
    this.vStatusBar = vStatusBar;
    this.wlBaseTag = wlBaseTag;
  }

  /**
   * Satisfies ViewBinding with the narrower return type RelativeLayout, so callers need no cast
   * when handing the root to setContentView or adding it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was given to bind, not a copy, so changes made through it show
    // up in the live hierarchy.
    return rootView;
  }

  /**
   * Convenience form for callers that will place the root themselves, such as an activity passing
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityMmatronDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root is not attached anywhere and, having no parent
    // to resolve against, gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root even if
   * attachToParent is false; when attachToParent is true, parent must be non-null, or the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityMmatronDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, because inflating with true returns
    // the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_mmatron_detail_v2, parent, false);
    // Attaching by hand after inflation gives the same placement as letting the inflater attach,
    // while root still refers to the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout changed without updating this class fails
    // here at inflation time instead of later at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example one inflated earlier by a fragment or
   * adapter, as long as it is a RelativeLayout and every required ID sits below it.
   */
  @NonNull
  public static ActivityMmatronDetailV2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name below.
    int id;
    // Every lookup inside the labeled block is followed by a null check that breaks out, and the
    // block ends in a return, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups follow alphabetical field order, not screen order; if both iv_play and tv_title
      // were absent, the thrown message would name iv_play, because it is checked first.
      id = R.id.collapsed_layout;
      // The search runs over the children of rootView and their descendants, not rootView itself,
      // and the result is cast to the declared type, so a view with this ID but a different class
      // fails with a ClassCastException here instead of returning null.
      CollapsedLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.container_style;
      RelativeLayout containerStyle = ViewBindings.findChildViewById(rootView, id);
      if (containerStyle == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      CardView flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_check;
      ImageView ivBackCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCheck == null) {
        break missingId;
      }

      // The three photo views are checked in the order one, three, two, following the alphabetical
      // order of their field names, so with several missing the reported one may not be the first
      // on screen.
      id = R.id.iv_photo_one;
      ImageView ivPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_photo_three;
      ImageView ivPhotoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoThree == null) {
        break missingId;
      }

      id = R.id.iv_photo_two;
      ImageView ivPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTwo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.iv_vedio;
      ImageView ivVedio = ViewBindings.findChildViewById(rootView, id);
      if (ivVedio == null) {
        break missingId;
      }

      // From here on the LinearLayout containers are fetched in name order; each needs only the
      // matching ID, so these may sit at any depth under the root.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_amounts;
      LinearLayout llAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llAmounts == null) {
        break missingId;
      }

      id = R.id.ll_back_check;
      LinearLayout llBackCheck = ViewBindings.findChildViewById(rootView, id);
      if (llBackCheck == null) {
        break missingId;
      }

      id = R.id.ll_business_expertise;
      LinearLayout llBusinessExpertise = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessExpertise == null) {
        break missingId;
      }

      id = R.id.ll_emergency_contact;
      LinearLayout llEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyContact == null) {
        break missingId;
      }

      id = R.id.ll_graduate_school;
      LinearLayout llGraduateSchool = ViewBindings.findChildViewById(rootView, id);
      if (llGraduateSchool == null) {
        break missingId;
      }

      // Worked example: if ll_hidden is absent, id holds R.id.ll_hidden when the break runs, and
      // the message ends with a name of the form package:id/ll_hidden.
      id = R.id.ll_hidden;
      LinearLayout llHidden = ViewBindings.findChildViewById(rootView, id);
      if (llHidden == null) {
        break missingId;
      }

      // Fetched as WrapLayout to match its field, so a LinearLayout carrying this ID in the layout
      // would throw a ClassCastException here instead of breaking out.
      id = R.id.ll_hint_one;
      WrapLayout llHintOne = ViewBindings.findChildViewById(rootView, id);
      if (llHintOne == null) {
        break missingId;
      }

      id = R.id.ll_hint_two;
      LinearLayout llHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHintTwo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_personal_expertise;
      LinearLayout llPersonalExpertise = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalExpertise == null) {
        break missingId;
      }

      id = R.id.ll_personal_style;
      LinearLayout llPersonalStyle = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalStyle == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_plat_show_total;
      LinearLayout llPlatShowTotal = ViewBindings.findChildViewById(rootView, id);
      if (llPlatShowTotal == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_service_area;
      LinearLayout llServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (llServiceArea == null) {
        break missingId;
      }

      id = R.id.ll_service_evaluation;
      LinearLayout llServiceEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_service_evaluation_header;
      LinearLayout llServiceEvaluationHeader = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEvaluationHeader == null) {
        break missingId;
      }

      id = R.id.ll_snap;
      LinearLayout llSnap = ViewBindings.findChildViewById(rootView, id);
      if (llSnap == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_vedio;
      LinearLayout llVedio = ViewBindings.findChildViewById(rootView, id);
      if (llVedio == null) {
        break missingId;
      }

      // The module containers are checked in the same way; all of them must be present even if a
      // caller later hides some, because hiding happens after bind succeeds.
      id = R.id.module_auth_cert;
      LinearLayout moduleAuthCert = ViewBindings.findChildViewById(rootView, id);
      if (moduleAuthCert == null) {
        break missingId;
      }

      id = R.id.module_base_info;
      LinearLayout moduleBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (moduleBaseInfo == null) {
        break missingId;
      }

      id = R.id.module_personal_style;
      LinearLayout modulePersonalStyle = ViewBindings.findChildViewById(rootView, id);
      if (modulePersonalStyle == null) {
        break missingId;
      }

      id = R.id.module_plat_order;
      LinearLayout modulePlatOrder = ViewBindings.findChildViewById(rootView, id);
      if (modulePlatOrder == null) {
        break missingId;
      }

      id = R.id.module_service_evaluation;
      LinearLayout moduleServiceEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (moduleServiceEvaluation == null) {
        break missingId;
      }

      id = R.id.module_work_experience;
      LinearLayout moduleWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (moduleWorkExperience == null) {
        break missingId;
      }

      // Fetched with the project's RingPercentView type; the inferred cast means the XML element
      // for this ID must be that class or a subclass.
      id = R.id.ring;
      RingPercentView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RadiusImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.rl_plat_order;
      RelativeLayout rlPlatOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlatOrder == null) {
        break missingId;
      }

      // The RecyclerView lookups only find the views; no adapters or layout managers are set here,
      // so callers must supply both before the lists show anything.
      id = R.id.rv_auth_cert_img;
      RecyclerView rvAuthCertImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthCertImg == null) {
        break missingId;
      }

      id = R.id.rv_auth_cert_name;
      RecyclerView rvAuthCertName = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthCertName == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_plat_order;
      RecyclerView rvPlatOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatOrder == null) {
        break missingId;
      }

      id = R.id.rv_work_experience;
      RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // TabLayout comes from the Material library; a TabLayout missing from the hierarchy ends the
      // block here like any other view.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_count;
      TextView tvAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCount == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_back_check;
      TextView tvBackCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCheck == null) {
        break missingId;
      }

      id = R.id.tv_business_expertise;
      TextView tvBusinessExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessExpertise == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact;
      TextView tvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_graduate_school;
      TextView tvGraduateSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduateSchool == null) {
        break missingId;
      }

      id = R.id.tv_mmatron_name;
      TextView tvMmatronName = ViewBindings.findChildViewById(rootView, id);
      if (tvMmatronName == null) {
        break missingId;
      }

      id = R.id.tv_personal_expertise;
      TextView tvPersonalExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalExpertise == null) {
        break missingId;
      }

      // Two of the CustomTextView lookups are in this stretch and the third comes after tv_title;
      // each follows the same break-on-null rule as the TextView lookups around it.
      id = R.id.tv_plat_title;
      CustomTextView tvPlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_evaluation_title;
      CustomTextView tvServiceEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_subsy_name;
      TextView tvSubsyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsyName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      CustomTextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so these two can only fail by being absent,
      // never by having an unexpected type.
      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.wl_base_tag;
      WrapLayout wlBaseTag = ViewBindings.findChildViewById(rootView, id);
      if (wlBaseTag == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // throws a ClassCastException instead of the missing-view NullPointerException.
      return new ActivityMmatronDetailV2Binding((RelativeLayout) rootView, collapsedLayout,
          containerStyle, flPhoto, header, ivBack, ivBackCheck, ivPhotoOne, ivPhotoThree,
          ivPhotoTwo, ivPlay, ivShared, ivVedio, llAddress, llAmounts, llBackCheck,
          llBusinessExpertise, llEmergencyContact, llGraduateSchool, llHidden, llHintOne, llHintTwo,
          llLeft, llPersonalExpertise, llPersonalStyle, llPhoto, llPlatShowTotal, llScroll,
          llServiceArea, llServiceEvaluation, llServiceEvaluationHeader, llSnap, llTags, llVedio,
          moduleAuthCert, moduleBaseInfo, modulePersonalStyle, modulePlatOrder,
          moduleServiceEvaluation, moduleWorkExperience, ring, rivHeader, rlPlatOrder,
          rvAuthCertImg, rvAuthCertName, rvEvaluate, rvPlatOrder, rvWorkExperience, scrollView, tab,
          tvAddress, tvAreaCount, tvAreaName, tvBackCheck, tvBusinessExpertise, tvEmergencyContact,
          tvEvaluateCount, tvGraduateSchool, tvMmatronName, tvPersonalExpertise, tvPlatTitle,
          tvServiceEvaluationTitle, tvSubsyName, tvTelephone, tvTitle, tvWorkExperience, vGradient,
          vStatusBar, wlBaseTag);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name; this runs only
    // after a break, so id always holds one of the layout's R.id constants at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, not a checked exception, so callers that want
    // to recover from a mismatched layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
