/*
 * Binds layout activity_xiugai_pass: inflate builds the tree and passes its root to bind. bind
 * finds the TextView fasong, the Button tijiao and four EditTexts (mima, phone, querenmima,
 * yanzhengma). It stores them with the ConstraintLayout root. The binding holds only these
 * references and keeps no other state, so it can be rebuilt from the root at any time by calling
 * bind again.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityXiugaiPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView rather than Button, so the view with id fasong may be any TextView
   * subclass, Button included.
   */
  @NonNull
  public final TextView fasong;

  @NonNull
  public final EditText mima;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText querenmima;

  @NonNull
  public final Button tijiao;

  @NonNull
  public final EditText yanzhengma;

  private ActivityXiugaiPassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fasong,
      @NonNull EditText mima, @NonNull EditText phone, @NonNull EditText querenmima,
      @NonNull Button tijiao, @NonNull EditText yanzhengma) {
    this.rootView = rootView;
    this.fasong = fasong;
    this.mima = mima;
    this.phone = phone;
    this.querenmima = querenmima;
    this.tijiao = tijiao;
    this.yanzhengma = yanzhengma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiugaiPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiugaiPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root even when parent is given; the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_xiugai_pass, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiugaiPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Six lookups run fasong, mima, phone, querenmima, tijiao, yanzhengma, and id is overwritten
      // before each. With fasong and mima present but phone absent, the thrown message names phone
      // and the last three are not searched.
      id = R.id.fasong;
      TextView fasong = ViewBindings.findChildViewById(rootView, id);
      if (fasong == null) {
        break missingId;
      }

      id = R.id.mima;
      EditText mima = ViewBindings.findChildViewById(rootView, id);
      if (mima == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.querenmima;
      EditText querenmima = ViewBindings.findChildViewById(rootView, id);
      if (querenmima == null) {
        break missingId;
      }

      id = R.id.tijiao;
      Button tijiao = ViewBindings.findChildViewById(rootView, id);
      if (tijiao == null) {
        break missingId;
      }

      id = R.id.yanzhengma;
      EditText yanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengma == null) {
        break missingId;
      }

      // Every view was non-null to reach here, but the root must still be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityXiugaiPassBinding((ConstraintLayout) rootView, fasong, mima, phone,
          querenmima, tijiao, yanzhengma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
