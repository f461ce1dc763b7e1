/*
 * Wraps the item_record_warning_bean layout in typed references to its ConstraintLayout root and
 * four TextViews. inflate produces the view and always passes it to bind. bind resolves the four
 * ids in order and builds the instance only if none is missing, so all public fields of an
 * instance are non-null. If a view is absent, binding ends with a NullPointerException naming that
 * id, and nothing is constructed.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemRecordWarningBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWarningMsgContent;

  @NonNull
  public final TextView tvWarningMsgRollName;

  @NonNull
  public final TextView tvWarningMsgTime;

  @NonNull
  public final TextView tvWarningMsgUserName;

  private ItemRecordWarningBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWarningMsgContent, @NonNull TextView tvWarningMsgRollName,
      @NonNull TextView tvWarningMsgTime, @NonNull TextView tvWarningMsgUserName) {
    this.rootView = rootView;
    this.tvWarningMsgContent = tvWarningMsgContent;
    this.tvWarningMsgRollName = tvWarningMsgRollName;
    this.tvWarningMsgTime = tvWarningMsgTime;
    this.tvWarningMsgUserName = tvWarningMsgUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to add the returned root wherever it
   * is needed.
   */
  @NonNull
  public static ItemRecordWarningBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWarningBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the item root itself. The optional attach below
    // needs a non-null parent or addView fails on null.
    View root = inflater.inflate(R.layout.item_record_warning_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWarningBeanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the exception after the block always
    // reports the exact view that was not found. For example, a layout lacking tv_warning_msg_time
    // reports that id even though the two ids before it were found.
    missingId: {
      id = R.id.tv_warning_msg_content;
      TextView tvWarningMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg_roll_name;
      TextView tvWarningMsgRollName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgRollName == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg_time;
      TextView tvWarningMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg_user_name;
      TextView tvWarningMsgUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsgUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException at this point.
      return new ItemRecordWarningBeanBinding((ConstraintLayout) rootView, tvWarningMsgContent,
          tvWarningMsgRollName, tvWarningMsgTime, tvWarningMsgUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
