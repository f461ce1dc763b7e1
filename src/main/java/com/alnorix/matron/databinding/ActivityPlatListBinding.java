/*
 * Gives typed access to activity_plat_list: the included white title bar as a nested binding, a
 * RecyclerView and a SmartRefreshLayout. inflate produces the tree and passes its root to bind.
 * bind resolves layout_white_title, rv and srl in that order and throws on the first missing one.
 * The root must be a LinearLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * The SmartRefreshLayout with id srl, found by searching below the root like the other views.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityPlatListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; with attachToParent true the parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_plat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nested title binding is built before rv is even looked up, so it is created even when a
   * later lookup fails and bind then throws.
   */
  @NonNull
  public static ActivityPlatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a real view.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for the cast to pass.
      return new ActivityPlatListBinding((LinearLayout) rootView, binding_layoutWhiteTitle, rv, srl);
    }
    // id names the first of layout_white_title, rv or srl that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
