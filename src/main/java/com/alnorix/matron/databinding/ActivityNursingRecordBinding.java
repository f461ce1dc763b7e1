/*
 * Maps the activity_nursing_record layout onto typed fields: a FrameLayout container, the included
 * app bar as a nested binding, and a SegmentTabLayout. inflate produces the tree and hands it to
 * bind. bind finds fl_fragment, include and tl_1 in turn and throws on the first that is missing.
 * The root must be a LinearLayout.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class ActivityNursingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppbarLayoutBinding include;

  /**
   * Bound from R.id.tl_1; the field name drops the underscore.
   */
  @NonNull
  public final SegmentTabLayout tl1;

  private ActivityNursingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull AppbarLayoutBinding include,
      @NonNull SegmentTabLayout tl1) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.include = include;
    this.tl1 = tl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNursingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNursingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_nursing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking any of the three ids makes bind throw instead of returning a binding with a
   * null field.
   */
  @NonNull
  public static ActivityNursingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the include root, already found non-null just above, into its own binding object.
      AppbarLayoutBinding binding_include = AppbarLayoutBinding.bind(include);

      id = R.id.tl_1;
      SegmentTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityNursingRecordBinding((LinearLayout) rootView, flFragment, binding_include,
          tl1);
    }
    // After a break, id is the first of fl_fragment, include or tl_1 that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
