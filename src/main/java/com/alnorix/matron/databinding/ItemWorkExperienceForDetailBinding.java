/*
 * Holds typed references to the three required children of the item_work_experience_for_detail
 * layout: two of the project's CustomTextView and one plain TextView. Inflation delegates to bind,
 * which checks each child in the order content, count, title. It constructs the holder only when
 * all three are present; otherwise it throws, naming the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemWorkExperienceForDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemWorkExperienceForDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull CustomTextView tvCount, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkExperienceForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExperienceForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_experience_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkExperienceForDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If both tv_count and tv_title are missing, the break happens at tv_count, so only that id
    // appears in the message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ItemWorkExperienceForDetailBinding((LinearLayout) rootView, tvContent, tvCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
