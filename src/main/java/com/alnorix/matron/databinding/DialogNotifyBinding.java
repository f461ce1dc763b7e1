/*
 * Collects the close area, confirm button, message and title of the dialog_notify layout into one
 * holder. A caller either inflates the layout through an inflate overload or hands an existing
 * root to bind. Both paths end in bind, which searches the root's children for four ids and throws
 * NullPointerException naming the first absent one. The root must be a LinearLayout, since bind
 * casts it before building the holder.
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
 * Views of dialog_notify: title with a close area, the message and one confirm button.
 */
public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder can only come from bind, which has already checked that none of the four
   * views is null.
   */
  private DialogNotifyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so on a miss the label exits with that id. A
      // layout lacking only tv_content reports tv_content, even though rl_close and tv_confirm
      // were found.
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotifyBinding((LinearLayout) rootView, rlClose, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
