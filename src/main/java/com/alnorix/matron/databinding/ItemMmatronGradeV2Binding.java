/*
 * Binds the grade name and hint texts of item_mmatron_grade_v2 to final fields. bind casts the
 * root first, so a root that is not a LinearLayout fails with ClassCastException before any id is
 * checked. It then finds tv_grade_hint and tv_grade_name, and throws naming the first absent one.
 * layout and getRoot return the same object.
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

/**
 * Views of item_mmatron_grade_v2. The root is itself the layout field whose background marks the
 * chosen grade.
 */
public final class ItemMmatronGradeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root by cast rather than by id lookup, since findChildViewById searches only
   * the root's descendants and would not find the root's own id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvGradeHint;

  @NonNull
  public final TextView tvGradeName;

  private ItemMmatronGradeV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvGradeHint, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvGradeHint = tvGradeHint;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmatronGradeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmatronGradeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mmatron_grade_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmatronGradeV2Binding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      // The missing-view message can only name tv_grade_hint or tv_grade_name, since layout is
      // never looked up.
      id = R.id.tv_grade_hint;
      TextView tvGradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeHint == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      return new ItemMmatronGradeV2Binding((LinearLayout) rootView, layout, tvGradeHint,
          tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
