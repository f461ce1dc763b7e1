/*
 * Binds R.layout.layout_header into a parent the caller supplies and keeps typed references to its
 * RadiusImageView, MustTextView and hint TextView. Unlike the inflate-then-bind pattern with a
 * separate root, inflate adds the layout's views straight into parent and then binds parent
 * itself. As a result, getRoot returns the caller's own ViewGroup.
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

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, kept as a plain View because no cast is made; after inflate
   * it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView ivHeader;

  @NonNull
  public final MustTextView mtvHeader;

  @NonNull
  public final TextView tvHeaderHint;

  private LayoutHeaderBinding(@NonNull View rootView, @NonNull RadiusImageView ivHeader,
      @NonNull MustTextView mtvHeader, @NonNull TextView tvHeaderHint) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.mtvHeader = mtvHeader;
    this.tvHeaderHint = tvHeaderHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always attached to it; null fails here with the
    // message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind below
    // receives parent and not the returned view.
    inflater.inflate(R.layout.layout_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_header, then mtv_header, then tv_header_hint. The first null breaks out with
    // id still set to that view, so the message below names it.
    missingId: {
      id = R.id.iv_header;
      RadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mtv_header;
      MustTextView mtvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_hint;
      TextView tvHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHint == null) {
        break missingId;
      }

      return new LayoutHeaderBinding(rootView, ivHeader, mtvHeader, tvHeaderHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
