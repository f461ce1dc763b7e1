/*
 * Binds the fragment_robbing layout, whose root is a RelativeLayout, to six typed child views,
 * among them a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes it to
 * bind, which checks each id in declaration order and builds the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final, so a binding always refers to the tree that was passed to bind.
 */
public final class FragmentRobbingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clWantRob;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvWantRob;

  private FragmentRobbingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clWantRob, @NonNull ImageView imageView2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView9, @NonNull TextView tvWantRob) {
    this.rootView = rootView;
    this.clWantRob = clWantRob;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView9 = textView9;
    this.tvWantRob = tvWantRob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root, not parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_robbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobbingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order sets which name is reported: with both imageView2 and tvWantRob missing, id
    // stops at R.id.imageView2 and tvWantRob is never looked up.
    missingId: {
      id = R.id.clWantRob;
      ConstraintLayout clWantRob = ViewBindings.findChildViewById(rootView, id);
      if (clWantRob == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvWantRob;
      TextView tvWantRob = ViewBindings.findChildViewById(rootView, id);
      if (tvWantRob == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast fails with ClassCastException if the
      // root element is not a RelativeLayout.
      return new FragmentRobbingBinding((RelativeLayout) rootView, clWantRob, imageView2,
          recyclerView, refreshLayout, textView9, tvWantRob);
    }
    // id holds the last id assigned before the break, so the message shows the full resource name
    // of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
