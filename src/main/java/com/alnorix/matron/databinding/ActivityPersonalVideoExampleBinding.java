/*
 * Binds the activity_personal_video_example layout: a title bar held as its own nested binding,
 * and a WebView. Both inflate overloads end in bind, which finds layout_white_title and then wv
 * under the root. bind throws with the name of the first one missing. The root must be a
 * LinearLayout.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityPersonalVideoExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, made by CommonWhiteTitleLayoutDpBinding.bind from the
   * view with id layout_white_title.
   */
  @NonNull
  public final CommonWhiteTitleLayoutDpBinding layoutWhiteTitle;

  @NonNull
  public final WebView wv;

  private ActivityPersonalVideoExampleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonWhiteTitleLayoutDpBinding layoutWhiteTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.layoutWhiteTitle = layoutWhiteTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalVideoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVideoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; a non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_video_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters for the error: if both views are missing, only layout_white_title is
   * reported.
   */
  @NonNull
  public static ActivityPersonalVideoExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_white_title;
      View layoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteTitle == null) {
        break missingId;
      }
      // Runs only with a non-null include root, because the null check above breaks out first.
      CommonWhiteTitleLayoutDpBinding binding_layoutWhiteTitle = CommonWhiteTitleLayoutDpBinding.bind(layoutWhiteTitle);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityPersonalVideoExampleBinding((LinearLayout) rootView,
          binding_layoutWhiteTitle, wv);
    }
    // If the title include is absent, id is still R.id.layout_white_title and wv is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
