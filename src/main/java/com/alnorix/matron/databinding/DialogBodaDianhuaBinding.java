/*
 * Holds typed references into the dialog_boda_dianhua layout, a ConstraintLayout with four
 * TextViews: cancel, sure, and two with numbered ids. inflate creates the tree without attaching
 * it, adds it to parent only when asked, and passes it to bind. bind resolves the four children in
 * order and throws naming the first absent id.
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

public final class DialogBodaDianhuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  private DialogBodaDianhuaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView textView37, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodaDianhuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodaDianhuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. The view is added to it below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_boda_dianhua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodaDianhuaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // textView37 and textView38 are required like the others, so removing either id from the
      // layout makes bind throw.
      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all four lookups have passed.
      return new DialogBodaDianhuaBinding((ConstraintLayout) rootView, cancel, sure, textView37,
          textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
