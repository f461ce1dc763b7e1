/*
 * Wraps the view tree of the fragment_history_task layout in an object whose final fields point at
 * its required child views, so callers reach them without repeated lookups. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by id and stops at the first one that
 * is absent; when all are present it builds the object through the private constructor. getRoot
 * returns the top-level LinearLayout, and no field changes after construction.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHistoryTaskBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlCommonTitle;

  private FragmentHistoryTaskBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefuse, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlCommonTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivRefuse = ivRefuse;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCommonTitle = rlCommonTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent and leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTaskBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Steps run in the order written and the first failure ends the block. For example, if
    // iv_back and ll_search are both absent, the message names only iv_back.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_common_title;
      ConstraintLayout rlCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentHistoryTaskBinding((LinearLayout) rootView, edtSearch, ivBack, ivRefuse,
          llSearch, recyclerView, refreshLayout, rlCommonTitle);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
