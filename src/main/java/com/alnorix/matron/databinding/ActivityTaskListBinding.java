/*
 * Gives typed access to the six required views of the activity_task_list layout, including a
 * SmartRefreshLayout from the SmartRefresh library. The inflate methods build the layout and pass
 * its root to bind. bind looks up each view by id, and either returns a binding holding all of
 * them or throws, naming the first id not found. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A third-party layout class. The layout must put exactly this type at id refreshLayout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSw;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvNotification;

  private ActivityTaskListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSw, @NonNull Switch sw, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSw = rlSw;
    this.sw = sw;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind needs. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase, so R.id.refreshLayout must match the layout's
      // spelling exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_sw;
      RelativeLayout rlSw = ViewBindings.findChildViewById(rootView, id);
      if (rlSw == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast comes last, so a root that is
      // not a LinearLayout fails here even when every child exists.
      return new ActivityTaskListBinding((LinearLayout) rootView, edtSearch, recyclerView,
          refreshLayout, rlSw, sw, tvNotification);
    }
    // Only a break reaches this line, so id is the missing resource. getResourceName converts it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
