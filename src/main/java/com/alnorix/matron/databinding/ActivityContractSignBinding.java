/*
 * Provides typed access to the views of activity_contract_sign, whose root is a FrameLayout. Both
 * inflate overloads end in bind, which looks up ten required views below the root in alphabetical
 * order of their ids. It builds the holder only when every lookup succeeds; otherwise the id of
 * the first missing view goes into a NullPointerException. No include is bound here, so each field
 * is a view found directly.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomerSignaturePad;

/**
 * Views of activity_contract_sign: header, signature pad and footer stacked in the middle, with
 * the preview image laid over them.
 */
public final class ActivityContractSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBack;

  /**
   * findChildViewById is generic, so if signature_pad were some other view class, the assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final CustomerSignaturePad signaturePad;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final View vBlack;

  @NonNull
  public final View vRed;

  private ActivityContractSignBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout footer,
      @NonNull LinearLayout header, @NonNull ImageView ivPreview, @NonNull LinearLayout llBack,
      @NonNull CustomerSignaturePad signaturePad, @NonNull TextView tvComplete,
      @NonNull TextView tvPreview, @NonNull TextView tvRewrite, @NonNull View vBlack,
      @NonNull View vRed) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivPreview = ivPreview;
    this.llBack = llBack;
    this.signaturePad = signaturePad;
    this.tvComplete = tvComplete;
    this.tvPreview = tvPreview;
    this.tvRewrite = tvRewrite;
    this.vBlack = vBlack;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for addView below; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSignBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order runs footer, header, iv_preview and on alphabetically to v_red, so with header
      // and v_red both missing, the exception names header.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      CustomerSignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      // Reached only after footer, header, iv_preview and ll_back were found; id now names
      // signature_pad in case it is absent.
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.v_black;
      View vBlack = ViewBindings.findChildViewById(rootView, id);
      if (vBlack == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a different root type throws ClassCastException. The
      // constructor is private, so this is the only way to get an instance.
      return new ActivityContractSignBinding((FrameLayout) rootView, footer, header, ivPreview,
          llBack, signaturePad, tvComplete, tvPreview, tvRewrite, vBlack, vRed);
    }
    // The resource name has the form package:id/entry, for example com.alnorix.matron:id/v_red
    // when v_red is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
