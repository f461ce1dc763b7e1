/*
 * Holds typed references to the six required views of activity_contract_view under a
 * RelativeLayout root, among them the PDFView and the sign and title texts. inflate produces the
 * tree and passes it to bind, which searches for each id in alphabetical order. bind either
 * returns a fully filled holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of activity_contract_view. The header is a direct child of the RelativeLayout root.
 */
public final class ActivityContractViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all six lookups succeeded, so no field is ever null.
   */
  private ActivityContractViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull LinearLayout llBack, @NonNull LinearLayout llHeader,
      @NonNull PDFView pdfView, @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.llBack = llBack;
    this.llHeader = llHeader;
    this.pdfView = pdfView;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag never reaches the inflater. With attachToParent true, the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contract_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractViewBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // PDFView comes from a library and the generic lookup casts to it, so a pdf_view of another
      // class would throw ClassCastException here.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails this cast with ClassCastException.
      return new ActivityContractViewBinding((RelativeLayout) rootView, footer, llBack, llHeader,
          pdfView, tvSign, tvTitle);
    }
    // Example: with footer present and ll_back absent, id holds R.id.ll_back, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
