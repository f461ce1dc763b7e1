/*
 * Binds the activity_new_working_style_v2 layout to three typed references: the submit button, the
 * nested app bar binding and the photo list. inflate creates the tree and calls bind. bind
 * resolves btn_submit, include2 and rv_choose_photo in that order and throws with the name of the
 * first one absent. The layout root must be a LinearLayout.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.MaxRecyclerView;

public final class ActivityNewWorkingStyleV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppbarLayoutBinding include2;

  @NonNull
  public final MaxRecyclerView rvChoosePhoto;

  /**
   * Private; only bind calls it, after checking every argument.
   */
  private ActivityNewWorkingStyleV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppbarLayoutBinding include2,
      @NonNull MaxRecyclerView rvChoosePhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.include2 = include2;
    this.rvChoosePhoto = rvChoosePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWorkingStyleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkingStyleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToRoot stays false, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_new_working_style_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout lacking any of the three ids makes bind throw instead of returning a
   * binding with a null field.
   */
  @NonNull
  public static ActivityNewWorkingStyleV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Wraps the include root so callers use the typed nested binding instead of the raw View.
      AppbarLayoutBinding binding_include2 = AppbarLayoutBinding.bind(include2);

      id = R.id.rv_choose_photo;
      MaxRecyclerView rvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePhoto == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed.
      return new ActivityNewWorkingStyleV2Binding((LinearLayout) rootView, btnSubmit,
          binding_include2, rvChoosePhoto);
    }
    // id holds whichever of the three lookups failed first, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
