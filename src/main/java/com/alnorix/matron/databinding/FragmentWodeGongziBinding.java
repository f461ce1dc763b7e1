/*
 * Binds the fragment_wode_gongzi layout, a LinearLayout root with one RecyclerView field named
 * review. Both inflate overloads end in bind, which throws a NullPointerException naming the id of
 * review when it is absent, so a returned binding always holds a non-null review.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class FragmentWodeGongziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView review;

  private FragmentWodeGongziBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView review) {
    this.rootView = rootView;
    this.review = review;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeGongziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeGongziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root itself; attachToParent true then calls
    // parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wode_gongzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeGongziBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.review;
      RecyclerView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      return new FragmentWodeGongziBinding((LinearLayout) rootView, review);
    }
    // Reached only after the break, when id still equals R.id.review; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
