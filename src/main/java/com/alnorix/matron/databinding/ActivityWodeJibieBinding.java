/*
 * Binds the views of layout activity_wode_jibie to typed fields. Both inflate overloads build the
 * tree from that layout and pass its root to bind, which finds the content, jibie and look views
 * by id and keeps them with the root. bind also works alone on a tree that was inflated elsewhere.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityWodeJibieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jibie;

  @NonNull
  public final ImageView look;

  private ActivityWodeJibieBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView jibie, @NonNull ImageView look) {
    this.rootView = rootView;
    this.content = content;
    this.jibie = jibie;
    this.look = look;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodeJibieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodeJibieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout params while the
    // call still returns this layout's root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_wode_jibie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodeJibieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run content, jibie, look, and id always holds the current one. So if content is
      // found but jibie is not, the exception names jibie's resource and look is never searched.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jibie;
      TextView jibie = ViewBindings.findChildViewById(rootView, id);
      if (jibie == null) {
        break missingId;
      }

      id = R.id.look;
      ImageView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      return new ActivityWodeJibieBinding((LinearLayout) rootView, content, jibie, look);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
