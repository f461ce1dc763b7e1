/*
 * Holds the views of the activity_photo_show layout: a RelativeLayout, a TextView and a ViewPager.
 * inflate builds the tree and calls bind, which locates rl_back, tv_page_position and vp in that
 * order. The first one not found aborts bind with a NullPointerException that names it. The root
 * must be a LinearLayout, and the fields stay fixed to that tree.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.matron.R;

public final class ActivityPhotoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPagePosition;

  /**
   * The ViewPager bound from R.id.vp, whose id is also shown by the error comment below.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityPhotoShowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvPagePosition, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvPagePosition = tvPagePosition;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, since attachToRoot is false; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing; with both
   * tv_page_position and vp absent, only tv_page_position appears in the message.
   */
  @NonNull
  public static ActivityPhotoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_page_position;
      TextView tvPagePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePosition == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All three lookups returned non-null; the cast throws ClassCastException if the root is
      // some other ViewGroup type.
      return new ActivityPhotoShowBinding((LinearLayout) rootView, rlBack, tvPagePosition, vp);
    }
    // Turns the failing id into a name such as "com.alnorix.matron:id/vp" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
