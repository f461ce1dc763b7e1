/*
 * Binds the views of fragment_input_man_power_info, whose root is a NestedScrollView, to typed
 * fields. inflate builds the tree and hands its root to bind. bind resolves nine required views by
 * id in a fixed order, then either returns a complete instance or throws naming the first missing
 * id. Every field is final and set once by the private constructor, which only bind calls.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;

public final class FragmentInputManPowerInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final MustTextView mtvExperience;

  /**
   * Exposed as found; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvGoPrev;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Performs no checks; non-null fields rely on bind having found every view first.
   */
  private FragmentInputManPowerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llAddExperience, @NonNull LinearLayout llWorkExperience,
      @NonNull MustTextView mtvExperience, @NonNull RecyclerView rv, @NonNull TextView tvGoNext,
      @NonNull TextView tvGoPrev, @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutBottom = layoutBottom;
    this.llAddExperience = llAddExperience;
    this.llWorkExperience = llWorkExperience;
    this.mtvExperience = mtvExperience;
    this.rv = rv;
    this.tvGoNext = tvGoNext;
    this.tvGoPrev = tvGoPrev;
    this.tvWorkExperience = tvWorkExperience;
  }

  /**
   * Narrows the return type to NestedScrollView, so a caller can use the scroll container without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputManPowerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputManPowerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root rather than parent, while parent, when
    // given, still informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_input_man_power_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputManPowerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup and the block is left at the first null; with iv_add and rv
      // both absent, the exception names iv_add.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // R.id.tv_go_next and R.id.layout_bottom are the same constants used by the other input
      // bindings, but the search is confined to rootView, so each binding finds the copy in its
      // own tree.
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

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // The cast is made only after all nine views are found; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentInputManPowerInfoBinding((NestedScrollView) rootView, ivAdd, layoutBottom,
          llAddExperience, llWorkExperience, mtvExperience, rv, tvGoNext, tvGoPrev,
          tvWorkExperience);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
