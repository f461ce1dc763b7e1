/*
 * Binds the item_home_menu_bean layout, a FrameLayout root holding an ImageView and two TextViews.
 * Both inflate overloads end in bind, which looks up icon, tv_menu and tv_point in that order. The
 * instance is constructed only when all three are present, so callers can use the fields without
 * null checks.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemHomeMenuBeanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPoint;

  private ItemHomeMenuBeanBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvMenu, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvMenu = tvMenu;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the FrameLayout itself; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_home_menu_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBeanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Example: if tv_menu is absent, icon is found, id is then set to tv_menu and the break fires,
    // so the message names tv_menu even if tv_point is missing too.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemHomeMenuBeanBinding((FrameLayout) rootView, icon, tvMenu, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
