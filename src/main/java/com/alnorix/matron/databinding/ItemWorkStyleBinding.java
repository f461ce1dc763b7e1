/*
 * Holds the item_work_style layout's LinearLayout root and four required children: a LinearLayout,
 * a RecyclerView and two TextViews. Both inflate overloads hand the new root to bind, which
 * resolves the children in order. It builds the holder only after every lookup succeeds; otherwise
 * it throws with the missing id's resource name.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemWorkStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  /**
   * No checks happen here; bind guarantees that all four views are non-null before calling.
   */
  private ItemWorkStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSource,
      @NonNull RecyclerView rv, @NonNull TextView tvDate, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.llSource = llSource;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Order is ll_source, rv, tv_date, tv_source. The id variable is reassigned before each lookup
    // so the code after the block can name the failing child.
    missingId: {
      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      return new ItemWorkStyleBinding((LinearLayout) rootView, llSource, rv, tvDate, tvSource);
    }
    // For instance, a layout without tv_date breaks on the third lookup, and the message ends in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
