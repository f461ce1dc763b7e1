/*
 * Holds typed references to the views of the activity_gongzuo_nianxian layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each child by id, stops at the first one it cannot find, and only after all six are found
 * calls the private constructor. As a result, every public field of a built instance refers to a
 * view that was found, and getRoot returns the view that was passed to bind.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityGongzuoNianxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView length;

  @NonNull
  public final RecyclerView review;

  @NonNull
  public final ImageView shangchuanfujian;

  @NonNull
  public final TextView start;

  @NonNull
  public final Button wancheng;

  private ActivityGongzuoNianxianBinding(@NonNull RelativeLayout rootView, @NonNull TextView end,
      @NonNull TextView length, @NonNull RecyclerView review, @NonNull ImageView shangchuanfujian,
      @NonNull TextView start, @NonNull Button wancheng) {
    this.rootView = rootView;
    this.end = end;
    this.length = length;
    this.review = review;
    this.shangchuanfujian = shangchuanfujian;
    this.start = start;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongzuoNianxianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-specific layout params for the root, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongzuoNianxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // here with true would make inflate return the parent rather than the layout's root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gongzuo_nianxian, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongzuoNianxianBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if end and length are found but review is not, id equals R.id.review and the
      // message names review.
      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.shangchuanfujian;
      ImageView shangchuanfujian = ViewBindings.findChildViewById(rootView, id);
      if (shangchuanfujian == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.wancheng;
      Button wancheng = ViewBindings.findChildViewById(rootView, id);
      if (wancheng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, because the id
      // lookups never check the root's type.
      return new ActivityGongzuoNianxianBinding((RelativeLayout) rootView, end, length, review,
          shangchuanfujian, start, wancheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
