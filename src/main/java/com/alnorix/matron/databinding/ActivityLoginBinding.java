/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, to eleven typed child
 * references: two EditTexts, one Button, three ImageViews, four TextViews and one LinearLayout.
 * inflate builds the view tree, and bind resolves every child by id before calling the private
 * constructor. A caller therefore gets either a binding with all eleven fields set or an
 * exception. getRoot returns the root that bind received.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView qingchu;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvUrlName;

  @NonNull
  public final TextView wangji;

  @NonNull
  public final ImageView xianshi;

  @NonNull
  public final TextView zhuce;

  /**
   * The parameters follow the same order as the lookups in bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull LinearLayout llConfig, @NonNull Button login, @NonNull EditText pass,
      @NonNull EditText phone, @NonNull ImageView qingchu, @NonNull TextView textView3,
      @NonNull TextView tvUrlName, @NonNull TextView wangji, @NonNull ImageView xianshi,
      @NonNull TextView zhuce) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.llConfig = llConfig;
    this.login = login;
    this.pass = pass;
    this.phone = phone;
    this.qingchu = qingchu;
    this.textView3 = textView3;
    this.tvUrlName = tvUrlName;
    this.wangji = wangji;
    this.xianshi = xianshi;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params, since inflating with attach true would return
    // the parent rather than the login layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the failing id in place. For
      // example, if only zhuce is absent, the first ten lookups succeed, id ends as R.id.zhuce,
      // and the exception names that id.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pass;
      // pass and phone are assigned as EditText. A view of another class under either id throws
      // ClassCastException at this assignment rather than reaching the missing-view path.
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qingchu;
      ImageView qingchu = ViewBindings.findChildViewById(rootView, id);
      if (qingchu == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_url_name;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      id = R.id.wangji;
      TextView wangji = ViewBindings.findChildViewById(rootView, id);
      if (wangji == null) {
        break missingId;
      }

      id = R.id.xianshi;
      ImageView xianshi = ViewBindings.findChildViewById(rootView, id);
      if (xianshi == null) {
        break missingId;
      }

      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageView5, llConfig, login,
          pass, phone, qingchu, textView3, tvUrlName, wangji, xianshi, zhuce);
    }
    // Reached only through a break, so id always matches a lookup that returned null.
    // getResourceName turns that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
