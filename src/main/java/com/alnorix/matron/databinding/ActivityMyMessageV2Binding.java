/*
 * Inflates or wraps R.layout.activity_my_message_v2, whose root is a RelativeLayout. It exposes a
 * nested title binding, two LinearLayouts, a RecyclerView, a SimpleCheckBox and a
 * SmartRefreshLayout. bind checks layout_white_title, wraps it with
 * CommonWhiteTitleLayoutDpBinding.bind, then checks ll_fold, ll_header, rv, scb and srl in that
 * order. It either constructs the binding from all of them or throws naming the first id it could
 * not find.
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
import com.alnorix.matron.widget.SimpleCheckBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMessageV2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. Filled by casting bind's argument, so the layout's top element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. It is built from the view with id layout_white_title.
   */
  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleCheckBox scb;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so instances come only from bind, after every required lookup has returned non-null.
   */
  private ActivityMyMessageV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull LinearLayout llFold,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rv, @NonNull SimpleCheckBox scb,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.llFold = llFold;
    this.llHeader = llHeader;
    this.rv = rv;
    this.scb = scb;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView does the attaching, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_my_message_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_white_title;
      // Kept as plain View because it is passed straight to the nested binding's bind.
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding is created even when a later
      // check, such as srl, then fails and throws.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.ll_fold;
      LinearLayout llFold = ViewBindings.findChildViewById(rootView, id);
      if (llFold == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scb;
      // Cast to SimpleCheckBox, so the view with id scb must be that class or a subclass of it.
      SimpleCheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.srl;
      // Cast to SmartRefreshLayout, so a different refresh container with id srl fails with
      // ClassCastException.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException here.
      return new ActivityMyMessageV2Binding((RelativeLayout) rootView, binding_layoutWhiteTitle,
          llFold, llHeader, rv, scb, srl);
    }
    // Example: if ll_header and srl are both absent, the break at ll_header leaves id equal to
    // R.id.ll_header. Only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
