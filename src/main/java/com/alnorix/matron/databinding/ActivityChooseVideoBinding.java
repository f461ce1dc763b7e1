/*
 * Builds the typed view holder for activity_choose_video. inflate creates the view tree and
 * delegates to bind, which looks up the title include and the RecyclerView below the root and
 * fails at once if either is absent.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

/**
 * Views of activity_choose_video: the white title bar and the video grid.
 */
public final class ActivityChooseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityChooseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand instead, so here the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVideoBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        // The lookup order is title, then rv, so when both are missing the message names
        // layout_white_title.
        break missingId;
      }

      // The cast requires a LinearLayout root. The constructor is private, so this line is the
      // only place an instance is made.
      return new ActivityChooseVideoBinding((LinearLayout) rootView, binding_layoutWhiteTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
