/*
 * Wraps the item_work_log_time layout, exposing its single required TextView child alongside the
 * LinearLayout root. Both inflate overloads finish in bind, which fails with a
 * NullPointerException if that child is absent.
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

public final class ItemWorkLogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the root and child already checked by bind.
   */
  private ItemWorkLogTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards means a non-null parent only affects layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_work_log_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLogTimeBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemWorkLogTimeBinding((LinearLayout) rootView, tvTime);
    }
    // Reached only when the lookup above broke out, so id is R.id.tv_time and the message ends in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
