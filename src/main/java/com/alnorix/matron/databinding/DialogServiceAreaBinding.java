/*
 * Holds the close area and region list of dialog_service_area. bind finds rl_close and then rv
 * among the root's descendants. It builds the holder only if both exist and the root is a
 * LinearLayout; a missing view ends in a NullPointerException that names it. Each inflate overload
 * ends in bind, so both share its checks.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

/**
 * Views of dialog_service_area: a close area above the list of regions.
 */
public final class DialogServiceAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rv;

  private DialogServiceAreaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAreaBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the view with id rv is not a RecyclerView, this assignment throws ClassCastException
      // rather than reaching the missing-view exception.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogServiceAreaBinding((LinearLayout) rootView, rlClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
