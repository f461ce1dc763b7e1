/*
 * Wraps the default_item_calendar layout, whose root is a LinearLayout, with typed references to
 * that root and three TextViews inside it. inflate builds the tree detached, adds it to a parent
 * only on request, and hands it to bind. bind checks every required child before it builds the
 * binding, and throws a NullPointerException naming any child that is missing.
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

public final class DefaultItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvRest;

  private DefaultItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tv, @NonNull TextView tvDispatch,
      @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.layout = layout;
    this.tv = tv;
    this.tvDispatch = tvDispatch;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachment happens below and both cases
    // return the same root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.default_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      // layout is the root itself, cast here first. A root that is not a LinearLayout throws
      // ClassCastException before any child lookup, and layout and getRoot() always return the
      // same object.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      return new DefaultItemCalendarBinding((LinearLayout) rootView, layout, tv, tvDispatch, tvRest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
