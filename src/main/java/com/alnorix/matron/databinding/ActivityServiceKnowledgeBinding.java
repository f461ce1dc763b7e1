/*
 * Binds the activity_service_knowledge layout: a LinearLayout root holding a TextView with ID
 * tv_submit and a WebView with ID wv. bind looks them up in that order and throws on the first one
 * that is absent, naming it. Both inflate overloads route through bind.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityServiceKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.tv_submit; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WebView wv;

  private ActivityServiceKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubmit, @NonNull WebView wv) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens in the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_service_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only tv_submit is reported, because the block stops at the
      // first null before wv is searched.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The arguments follow the constructor's
      // parameter order.
      return new ActivityServiceKnowledgeBinding((LinearLayout) rootView, tvSubmit, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
