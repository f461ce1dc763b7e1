/*
 * Binds activity_registration into one holder with eleven required views: the status image and
 * text, several LinearLayout containers, the title include, a TabLayout, an edit text view and a
 * NoSlideViewPager. Both inflate overloads create the tree and call bind, which checks the ids one
 * after another in alphabetical order and builds the holder only when all are found. The first
 * missing id is turned into its resource name and thrown in a NullPointerException, so a partial
 * holder never exists.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_registration: title bar, certification status block, tabs, the page pager
 * and the bottom edit button.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutAuthorizationRecords;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llGotoLearn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final NoSlideViewPager vp;

  /**
   * Private and reached only from bind, so every field is assigned exactly once, each with a view
   * already checked for null.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutAuthorizationRecords, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutStatus, @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llGotoLearn, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEdit, @NonNull TextView tvStatus, @NonNull NoSlideViewPager vp) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutAuthorizationRecords = layoutAuthorizationRecords;
    this.layoutBottom = layoutBottom;
    this.layoutStatus = layoutStatus;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.llAuth = llAuth;
    this.llGotoLearn = llGotoLearn;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but the real parent lets the root take that parent's
    // layout params. Attaching is a separate addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Search order follows id names, not screen position: iv_status is looked up first and vp
      // last, so if vp and iv_status are both missing, iv_status is reported.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_authorization_records;
      LinearLayout layoutAuthorizationRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorizationRecords == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // layout_white_title is an include, so the found view is handed to that include's own
      // binding class, and that object, not the raw View, is stored.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_goto_learn;
      LinearLayout llGotoLearn = ViewBindings.findChildViewById(rootView, id);
      if (llGotoLearn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      // NoSlideViewPager is an app class and the generic lookup casts to it, so a vp of another
      // class fails with ClassCastException rather than the missing-view error.
      NoSlideViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegistrationBinding((LinearLayout) rootView, ivStatus,
          layoutAuthorizationRecords, layoutBottom, layoutStatus, binding_layoutWhiteTitle, llAuth,
          llGotoLearn, tabLayout, tvEdit, tvStatus, vp);
    }
    // For example, when tab_layout is the first absent view, the message reads "Missing required
    // view with ID: " followed by a name such as com.alnorix.matron:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
