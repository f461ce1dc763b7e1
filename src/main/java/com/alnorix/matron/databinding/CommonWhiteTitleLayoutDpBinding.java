/*
 * Binds the four views of the common_white_title_layout_dp title bar to final fields. bind looks
 * them up in the order left area, right area, right text, title, and stops at the first one that
 * is missing, reporting it by resource name. Only a RelativeLayout root that holds all four yields
 * a holder. The two inflate overloads differ only in the parent: the one-argument form inflates
 * with no parent and never attaches.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

/**
 * White title bar of common_white_title_layout_dp: back area on the left, a centred title and a
 * right-hand action text, which starts hidden.
 */
public final class CommonWhiteTitleLayoutDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonWhiteTitleLayoutDpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWhiteTitleLayoutDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params from the root's layout_
    // attributes, so the caller must supply params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWhiteTitleLayoutDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_white_title_layout_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWhiteTitleLayoutDpBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both ll_left and
      // tv_title absent, the exception names ll_left.
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fields are assigned only after every lookup has succeeded, so a returned holder never
      // holds a null view, even though the search returns null for misses.
      return new CommonWhiteTitleLayoutDpBinding((RelativeLayout) rootView, llLeft, llRight,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
