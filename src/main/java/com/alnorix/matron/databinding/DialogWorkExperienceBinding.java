/*
 * Collects the nine child views of dialog_work_experience into final fields: three EditTexts, a
 * PhotoLayout, a RelativeLayout and four TextViews. bind looks them up one by one in the fixed
 * order of the fields, reusing a single id variable, and leaves the labelled block at the first
 * lookup that returns null. The code after the block turns that id into a resource name and throws
 * NullPointerException. Only when all nine are found does bind cast the root to LinearLayout and
 * call the private constructor. Both inflate overloads end in bind.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;

/**
 * Views of dialog_work_experience: period, city, order count, description and photos of one work
 * experience, with delete and save buttons.
 */
public final class DialogWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExperienceHint;

  @NonNull
  public final EditText etServiceCity;

  @NonNull
  public final EditText etServiceCount;

  @NonNull
  public final PhotoLayout pl;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes views that bind has already checked are non-null. Its ten parameters, root first, must
   * stay in the same order as the call at the end of bind: several share a type, so a swap such as
   * tvEndDate with tvStartDate would still compile.
   */
  private DialogWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExperienceHint, @NonNull EditText etServiceCity,
      @NonNull EditText etServiceCount, @NonNull PhotoLayout pl, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvDelete, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etExperienceHint = etExperienceHint;
    this.etServiceCity = etServiceCity;
    this.etServiceCount = etServiceCount;
    this.pl = pl;
    this.rlClose = rlClose;
    this.tvDelete = tvDelete;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkExperienceBinding bind(@NonNull View rootView) {
    // The first view that is absent breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both et_service_count and tv_submit reports
      // et_service_count; tv_submit is reported only once et_service_count is present.
      id = R.id.et_experience_hint;
      EditText etExperienceHint = ViewBindings.findChildViewById(rootView, id);
      if (etExperienceHint == null) {
        break missingId;
      }

      id = R.id.et_service_city;
      EditText etServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCity == null) {
        break missingId;
      }

      id = R.id.et_service_count;
      EditText etServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCount == null) {
        break missingId;
      }

      id = R.id.pl;
      // The lookup matches only the id; a view with id pl that is of another class fails with
      // ClassCastException at this assignment.
      PhotoLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogWorkExperienceBinding((LinearLayout) rootView, etExperienceHint,
          etServiceCity, etServiceCount, pl, rlClose, tvDelete, tvEndDate, tvStartDate, tvSubmit);
    }
    // For a layout where only tv_delete is missing, the five earlier lookups succeed, id holds
    // R.id.tv_delete, and the message ends in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
