/*
 * Binds the dialog_choose_prov layout, a LinearLayout root, to two WheelView pickers, city and
 * prov, plus cancel and confirm texts. inflate builds the tree detached and attaches it to parent
 * only when asked. bind then finds the four children and throws a NullPointerException naming the
 * first one absent.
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
import com.contrarywind.view.WheelView;

public final class DialogChooseProvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * city is looked up before prov, so if both are missing the message names city.
   */
  @NonNull
  public final WheelView city;

  @NonNull
  public final WheelView prov;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Reached only from bind once all four views are found, so every field is non-null.
   */
  private DialogChooseProvBinding(@NonNull LinearLayout rootView, @NonNull WheelView city,
      @NonNull WheelView prov, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.city = city;
    this.prov = prov;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseProvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseProvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies layout parameters only. With attachToParent true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_choose_prov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseProvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.city;
      WheelView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.prov;
      WheelView prov = ViewBindings.findChildViewById(rootView, id);
      if (prov == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once the lookups
      // have passed.
      return new DialogChooseProvBinding((LinearLayout) rootView, city, prov, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
