/*
 * Holds typed references to the views of the item_filter_radio layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which looks up each required child by id and only
 * then calls the private constructor. Every public field is therefore non-null once an instance
 * exists, and a missing child ends in a NullPointerException naming its id.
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
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class ItemFilterRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleCheckBox scb;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemFilterRadioBinding(@NonNull LinearLayout rootView, @NonNull SimpleCheckBox scb,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.scb = scb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because with true the inflater would return the
    // parent instead of the layout root, and bind needs the root; a non-null attachToParent call
    // also needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.scb;
      SimpleCheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterRadioBinding((LinearLayout) rootView, scb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
