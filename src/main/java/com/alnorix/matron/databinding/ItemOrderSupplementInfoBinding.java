/*
 * Binds the item_order_supplement_info layout, whose LinearLayout root holds a title and a content
 * CustomTextView. inflate produces the tree, attaches it when asked, and passes it to bind. bind
 * finds tv_content and then tv_title, and either returns a binding holding both or throws a
 * NullPointerException naming the missing id.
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

public final class ItemOrderSupplementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemOrderSupplementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSupplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSupplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back itself; passing parent still lets the
    // inflater create LayoutParams for it.
    View root = inflater.inflate(R.layout.item_order_supplement_info, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSupplementInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tv_content is missing, tv_title is never tried, so the message shows only the first
    // missing view.
    missingId: {
      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both children have been found.
      return new ItemOrderSupplementInfoBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
