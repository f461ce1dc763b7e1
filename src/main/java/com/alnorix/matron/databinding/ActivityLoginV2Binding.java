/*
 * Inflates or wraps the login screen layout and holds a typed reference to each of its named
 * views, plus the root FrameLayout. The inflate methods build the tree from
 * R.layout.activity_login_v2 and pass it to bind; callers that already have the tree call bind
 * directly. bind looks up every view by id in a fixed order. It then either builds the binding
 * from all of them or throws, naming the first id it could not find. All references are final, so
 * a built binding keeps pointing at the views that were present when bind ran.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.RadiusImageView;

public final class ActivityLoginV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given to FrameLayout,
   * so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and every public view field below is assigned once, from the matching lookup in bind.
   * None is null in a built binding, because bind throws before construction if any lookup fails.
   * Renaming an id in the layout breaks the matching lookup until bind is changed too.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as RadiusImageView rather than ImageView, so the view with id iv_logo must be an
   * instance of that class.
   */
  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ImageView ivSwitchConfirmPassword;

  @NonNull
  public final ImageView ivSwitchNewPassword;

  @NonNull
  public final ImageView ivSwitchPassword;

  @NonNull
  public final ImageView ivTelephoneClear;

  @NonNull
  public final FrameLayout layoutConfirmPassword;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutNewPassword;

  @NonNull
  public final FrameLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRead;

  @NonNull
  public final FrameLayout layoutTelephone;

  @NonNull
  public final FrameLayout layoutVerifyCode;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final CustomTextView tvForgotPassword;

  @NonNull
  public final CustomTextView tvLogin;

  /**
   * Declared as plain TextView, unlike the CustomTextView fields around it, so any TextView with
   * id tv_read_hint satisfies it.
   */
  @NonNull
  public final TextView tvReadHint;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final CustomTextView tvSwitchLoginMode;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final TextView tvUrlName;

  @NonNull
  public final CustomTextView tvVerifyCodeHint;

  /**
   * Declared as plain View, so the element with id v_status_bar may be of any view class.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null. The parameter order matches the field order.
   */
  private ActivityLoginV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull CheckBox cb, @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etPassword, @NonNull EditText etTelephone, @NonNull EditText etVerifyCode,
      @NonNull RadiusImageView ivLogo, @NonNull ImageView ivSwitchConfirmPassword,
      @NonNull ImageView ivSwitchNewPassword, @NonNull ImageView ivSwitchPassword,
      @NonNull ImageView ivTelephoneClear, @NonNull FrameLayout layoutConfirmPassword,
      @NonNull LinearLayout layoutHeader, @NonNull FrameLayout layoutNewPassword,
      @NonNull FrameLayout layoutPassword, @NonNull LinearLayout layoutRead,
      @NonNull FrameLayout layoutTelephone, @NonNull FrameLayout layoutVerifyCode,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llConfig,
      @NonNull CustomTextView tvForgotPassword, @NonNull CustomTextView tvLogin,
      @NonNull TextView tvReadHint, @NonNull CustomTextView tvRegister,
      @NonNull CustomTextView tvSwitchLoginMode, @NonNull CustomTextView tvTitle,
      @NonNull TextView tvUrlName, @NonNull CustomTextView tvVerifyCodeHint,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.cb = cb;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.etTelephone = etTelephone;
    this.etVerifyCode = etVerifyCode;
    this.ivLogo = ivLogo;
    this.ivSwitchConfirmPassword = ivSwitchConfirmPassword;
    this.ivSwitchNewPassword = ivSwitchNewPassword;
    this.ivSwitchPassword = ivSwitchPassword;
    this.ivTelephoneClear = ivTelephoneClear;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutHeader = layoutHeader;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutPassword = layoutPassword;
    this.layoutRead = layoutRead;
    this.layoutTelephone = layoutTelephone;
    this.layoutVerifyCode = layoutVerifyCode;
    this.llBack = llBack;
    this.llConfig = llConfig;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvReadHint = tvReadHint;
    this.tvRegister = tvRegister;
    this.tvSwitchLoginMode = tvSwitchLoginMode;
    this.tvTitle = tvTitle;
    this.tvUrlName = tvUrlName;
    this.tvVerifyCodeHint = tvVerifyCodeHint;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the top of the tree that bind was given, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can generate matching layout params;
   * attaching is done separately. This works because LayoutInflater returns the parent, not the
   * layout's root, when it attaches itself, and bind needs the layout's own root. attachToParent
   * set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call is generic, so its result is cast to the declared
   * type of the local variable. A view with the right id but an incompatible class throws
   * ClassCastException at that assignment, not the missing-view exception below.
   */
  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labelled
    // block, id still holds that lookup's id. A run where every lookup succeeds returns from
    // inside the block and never reaches the throw.
    missingId: {
      // The order of these checks decides which id is reported. If both bg and tv_login are
      // absent, the break happens here with id equal to R.id.bg, and only bg is named.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // This assignment casts to RadiusImageView, so a plain ImageView carrying iv_logo fails here
      // with ClassCastException.
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch_confirm_password;
      ImageView ivSwitchConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_switch_new_password;
      ImageView ivSwitchNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_switch_password;
      ImageView ivSwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPassword == null) {
        break missingId;
      }

      id = R.id.iv_telephone_clear;
      ImageView ivTelephoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTelephoneClear == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      FrameLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      FrameLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      FrameLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_read;
      LinearLayout layoutRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutRead == null) {
        break missingId;
      }

      id = R.id.layout_telephone;
      FrameLayout layoutTelephone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelephone == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      FrameLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      CustomTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      CustomTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_read_hint;
      TextView tvReadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadHint == null) {
        break missingId;
      }

      id = R.id.tv_register;
      CustomTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch_login_mode;
      CustomTextView tvSwitchLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url_name;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_hint;
      CustomTextView tvVerifyCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeHint == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // The widest type, so this lookup fails only when the id is absent, never on the view's
      // class.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires a FrameLayout root; any other
      // root class throws ClassCastException here. Arguments must follow the constructor's order.
      // Runs of the same type, such as the five EditTexts, would still compile if two were
      // swapped, but the fields would point at the wrong views.
      return new ActivityLoginV2Binding((FrameLayout) rootView, bg, cb, etConfirmPassword,
          etNewPassword, etPassword, etTelephone, etVerifyCode, ivLogo, ivSwitchConfirmPassword,
          ivSwitchNewPassword, ivSwitchPassword, ivTelephoneClear, layoutConfirmPassword,
          layoutHeader, layoutNewPassword, layoutPassword, layoutRead, layoutTelephone,
          layoutVerifyCode, llBack, llConfig, tvForgotPassword, tvLogin, tvReadHint, tvRegister,
          tvSwitchLoginMode, tvTitle, tvUrlName, tvVerifyCodeHint, vStatusBar);
    }
    // Turns the int id into its full resource name, e.g. a value ending in id/et_password when the
    // et_password lookup failed, so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later ones are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
