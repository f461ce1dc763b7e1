/*
 * Gives typed access to the views of the dialog_mmatron_grade layout: a header with title and
 * close controls, a TabLayout over a ViewPager2, and a footer with a submit text view. Callers
 * create it through an inflate overload, which inflates the layout and passes the root to bind, or
 * call bind on a root they inflated themselves. bind resolves all eight children by ID and builds
 * the binding only when every one exists, so the public fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnorix.matron.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogMmatronGradeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied root to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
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

  /**
   * TabLayout from the Material Components library; it sits beside vp in the layout and is exposed
   * separately for the caller to wire the two together.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  private DialogMmatronGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull RelativeLayout header, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull TabLayout tabLayout, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.tabLayout = tabLayout;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMmatronGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container; the resulting root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMmatronGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mmatron_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMmatronGradeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is set before each one, so a break leaves id naming
    // the first view that was not found. For example, with tab_layout missing, the message names
    // tab_layout and tv_submit, tv_title and vp are not looked up.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // The generic lookup is cast to ViewPager2 on assignment, so a vp view of another class
      // raises a ClassCastException rather than the missing-ID exception.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DialogMmatronGradeBinding((RelativeLayout) rootView, footer, header, ivClose,
          rlClose, tabLayout, tvSubmit, tvTitle, vp);
    }
    // The numeric ID is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
