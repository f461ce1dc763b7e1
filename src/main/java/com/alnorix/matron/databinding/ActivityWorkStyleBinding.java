/*
 * Binds layout activity_work_style, a RelativeLayout-rooted tree, to typed fields. The fields are
 * a CheckBox, two LinearLayouts, a RecyclerView, a SmartRefreshLayout, a RelativeLayout, two
 * TextViews and a nested title binding. inflate builds the tree and passes its root to bind, which
 * looks up nine ids in a fixed order and wraps layout_white_title in a
 * CommonWhiteTitleLayoutDpBinding. bind either returns a binding with every field set or throws,
 * naming the first view it could not find.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWorkStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The type comes from the SmartRefreshLayout library; bind assigns it straight from the lookup,
   * so the view with id refreshLayout must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHint;

  private ActivityWorkStyleBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout layoutHeader, @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle,
      @NonNull LinearLayout llCheckbox, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvDelete, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cb = cb;
    this.layoutHeader = layoutHeader;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.llCheckbox = llCheckbox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root. A true attachToParent then adds the
    // root below, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_work_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters for the error: cb, layout_header, layout_white_title, ll_checkbox,
      // recycler_view, refreshLayout, rl_bottom, tv_delete, tv_hint. If only rl_bottom and tv_hint
      // are absent, id stops at rl_bottom and the exception names it; tv_hint is never searched.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // The nested title binding is built mid-sequence, so if it throws, ll_checkbox and every
      // later id go unchecked.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the rootView field; any other root class
      // throws ClassCastException before a binding exists.
      return new ActivityWorkStyleBinding((RelativeLayout) rootView, cb, layoutHeader,
          binding_layoutWhiteTitle, llCheckbox, recyclerView, refreshLayout, rlBottom, tvDelete,
          tvHint);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
