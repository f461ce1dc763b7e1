/*
 * Gives typed access to the views of the dialog_filter_more layout, which has the same view IDs
 * and types as the city filter dialog: a header with a close area, parent and child RecyclerViews,
 * and a footer with reset and confirm text views. The inflate overloads inflate that layout and
 * hand the root to bind, which can also be called directly on a root inflated elsewhere. The
 * binding is built only after all seven children are found, so its public fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class DialogFilterMoreBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot; it must be a RelativeLayout because bind casts to that type when
   * constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private DialogFilterMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull LinearLayout rlFooter, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent container and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent for layout params;
    // attaching is done by the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its ID into id first, so the first null result
    // breaks out with id naming that view; for example, a missing tv_confirm stops the search
    // before tv_reset is checked.
    missingId: {
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      LinearLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast here is the point where a root of the
      // wrong type is rejected.
      return new DialogFilterMoreBinding((RelativeLayout) rootView, rlClose, rlFooter, rlHeader,
          rvChild, rvParent, tvConfirm, tvReset);
    }
    // The message carries the resource name of the missing ID, so a layout change that drops or
    // renames a view shows which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
