/*
 * Inflates R.layout.layout_identity directly into a caller-given parent and keeps typed references
 * to its RadiusImageView, MustTextView and hint TextView. inflate attaches the layout's views to
 * parent and then binds parent itself, so getRoot returns that same ViewGroup instead of a
 * separate layout root.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.RadiusImageView;

import java.util.Objects;

public final class LayoutIdentityBinding implements ViewBinding {
  /**
   * The view bind was called with, kept uncast as a View; when created through inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView ivIdentity;

  @NonNull
  public final MustTextView mtvIdentity;

  @NonNull
  public final TextView tvIdentityHint;

  private LayoutIdentityBinding(@NonNull View rootView, @NonNull RadiusImageView ivIdentity,
      @NonNull MustTextView mtvIdentity, @NonNull TextView tvIdentityHint) {
    this.rootView = rootView;
    this.ivIdentity = ivIdentity;
    this.mtvIdentity = mtvIdentity;
    this.tvIdentityHint = tvIdentityHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because inflation always attaches into it; a null value throws
    // NullPointerException with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Calling inflate with a non-null root attaches the inflated views to that root, so the
    // binding is then built from parent.
    inflater.inflate(R.layout.layout_identity, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that a break reports the right view. For example,
    // with mtv_identity absent, iv_identity is found, the second check breaks, and the exception
    // names mtv_identity.
    missingId: {
      id = R.id.iv_identity;
      RadiusImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.mtv_identity;
      MustTextView mtvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (mtvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identity_hint;
      TextView tvIdentityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityHint == null) {
        break missingId;
      }

      return new LayoutIdentityBinding(rootView, ivIdentity, mtvIdentity, tvIdentityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
