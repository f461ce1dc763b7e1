/*
 * Binds the item_history_ncare_data_bean layout, a LinearLayout root with one required TextView,
 * tvRecordStartTime. inflate inflates unattached, optionally adds the root to the parent, and
 * passes it to bind. bind looks up the single id and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemHistoryNcareDataBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordStartTime;

  private ItemHistoryNcareDataBeanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordStartTime) {
    this.rootView = rootView;
    this.tvRecordStartTime = tvRecordStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryNcareDataBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryNcareDataBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_ncare_data_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNcareDataBeanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With one lookup the label block still holds the id for the error path, which here can only
    // name tv_record_start_time.
    missingId: {
      id = R.id.tv_record_start_time;
      TextView tvRecordStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStartTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemHistoryNcareDataBeanBinding((LinearLayout) rootView, tvRecordStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
