/*
 * Wraps an inflated view_checkbox_additional layout and exposes its title view and checkbox as
 * typed fields. Both inflate overloads end in bind, which can also be called on a view the caller
 * already holds. bind looks up each child by id and builds the instance only if all of them are
 * present.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class ViewCheckboxAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MustTextView mtvTitle;

  @NonNull
  public final SimpleCheckBox scb;

  private ViewCheckboxAdditionalBinding(@NonNull LinearLayout rootView, @NonNull MustTextView mtvTitle,
      @NonNull SimpleCheckBox scb) {
    this.rootView = rootView;
    this.mtvTitle = mtvTitle;
    this.scb = scb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved, but attaching is done by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_checkbox_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxAdditionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mtv_title;
      MustTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.scb;
      SimpleCheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      return new ViewCheckboxAdditionalBinding((LinearLayout) rootView, mtvTitle, scb);
    }
    // Here id still holds the lookup that failed, for example R.id.scb if the title was found but
    // the checkbox was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
