/*
 * Wraps an inflated view_input_additional layout whose root is a RelativeLayout, exposing its
 * EditText and its title MustTextView. Both inflate overloads funnel into bind, which checks each
 * required child in turn and throws if one is absent.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;

public final class ViewInputAdditionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final MustTextView mtvTitle;

  private ViewInputAdditionalBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull MustTextView mtvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.mtvTitle = mtvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, so the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout's own root, not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_input_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputAdditionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MustTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails with a ClassCastException.
      return new ViewInputAdditionalBinding((RelativeLayout) rootView, et, mtvTitle);
    }
    // Reached only via break, with id naming the first child not found, for example R.id.et when
    // the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
