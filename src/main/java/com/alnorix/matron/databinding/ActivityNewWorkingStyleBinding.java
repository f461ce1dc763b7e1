/*
 * Gives typed access to the views of activity_new_working_style, including a nested binding for
 * the included app bar layout. inflate builds the tree and passes its root to bind. bind looks up
 * five children in order, wraps the included one through AppbarLayoutBinding.bind, and throws on
 * the first id it cannot find. The root must be a LinearLayout, and all references are final and
 * tied to that one tree.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.MaxRecyclerView;

public final class ActivityNewWorkingStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtWorkingStyleContent;

  /**
   * This is not a View but the binding built by AppbarLayoutBinding.bind from the view found under
   * R.id.include2.
   */
  @NonNull
  public final AppbarLayoutBinding include2;

  @NonNull
  public final MaxRecyclerView rvChoosePhoto;

  @NonNull
  public final TextView tvChooseType;

  /**
   * Private; only bind calls it, and only after every argument has been found non-null.
   */
  private ActivityNewWorkingStyleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtWorkingStyleContent, @NonNull AppbarLayoutBinding include2,
      @NonNull MaxRecyclerView rvChoosePhoto, @NonNull TextView tvChooseType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtWorkingStyleContent = edtWorkingStyleContent;
    this.include2 = include2;
    this.rvChoosePhoto = rvChoosePhoto;
    this.tvChooseType = tvChooseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWorkingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root comes back rather than the parent;
    // attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_working_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_submit, edt_working_style_content, include2, rv_choose_photo and tv_choose_type in
   * that order; a null for any of them ends the labelled block with id still set to that entry.
   */
  @NonNull
  public static ActivityNewWorkingStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_working_style_content;
      EditText edtWorkingStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (edtWorkingStyleContent == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the include root was found, so AppbarLayoutBinding.bind is never handed
      // null; its result, not the raw view, becomes the include2 field.
      AppbarLayoutBinding binding_include2 = AppbarLayoutBinding.bind(include2);

      id = R.id.rv_choose_photo;
      MaxRecyclerView rvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      // All five references are non-null here, and the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityNewWorkingStyleBinding((LinearLayout) rootView, btnSubmit,
          edtWorkingStyleContent, binding_include2, rvChoosePhoto, tvChooseType);
    }
    // Reports the first missing view by resource name, e.g. "com.alnorix.matron:id/include2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
