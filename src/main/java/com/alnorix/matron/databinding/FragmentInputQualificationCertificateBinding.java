/*
 * Binds the views of fragment_input_qualification_certificate, whose root is a LinearLayout, to
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up six required
 * views in order, then returns a complete instance or throws naming the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class FragmentInputQualificationCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddCertificate;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * rv and scbCertificate are exposed as found; this class sets no listener, adapter or checked
   * state on them, and leaves all behaviour to the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleCheckBox scbCertificate;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvGoPrev;

  /**
   * Assigns without checking; the non-null fields depend on bind having resolved all six views.
   */
  private FragmentInputQualificationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddCertificate, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rv, @NonNull SimpleCheckBox scbCertificate, @NonNull TextView tvGoNext,
      @NonNull TextView tvGoPrev) {
    this.rootView = rootView;
    this.layoutAddCertificate = layoutAddCertificate;
    this.layoutBottom = layoutBottom;
    this.rv = rv;
    this.scbCertificate = scbCertificate;
    this.tvGoNext = tvGoNext;
    this.tvGoPrev = tvGoPrev;
  }

  /**
   * Returns the same LinearLayout given to bind, typed concretely so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputQualificationCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputQualificationCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root rather than parent; parent,
    // if present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_input_qualification_certificate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputQualificationCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failing lookup decides the message; a layout without layout_add_certificate is
      // reported as that id even if rv is also missing.
      id = R.id.layout_add_certificate;
      LinearLayout layoutAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCertificate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scb_certificate;
      SimpleCheckBox scbCertificate = ViewBindings.findChildViewById(rootView, id);
      if (scbCertificate == null) {
        break missingId;
      }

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

      // The cast happens only after all six lookups pass; a root that is not a LinearLayout raises
      // ClassCastException.
      return new FragmentInputQualificationCertificateBinding((LinearLayout) rootView,
          layoutAddCertificate, layoutBottom, rv, scbCertificate, tvGoNext, tvGoPrev);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
