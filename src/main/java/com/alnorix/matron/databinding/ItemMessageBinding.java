/*
 * Holds the unread-dot view of one item_message row. bind searches the row's descendants for
 * v_point and returns a holder when it is found under a LinearLayout root; otherwise it throws a
 * NullPointerException that names v_point. The inflate overloads create the row and pass it to
 * bind.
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

/**
 * Views of item_message: one message row with its unread dot.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id v_point satisfies bind, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View vPoint;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull View vPoint) {
    this.rootView = rootView;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // With a single required view, the block either returns here or exits with id equal to
      // R.id.v_point.
      return new ItemMessageBinding((LinearLayout) rootView, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
