/*
 * Holds typed references to the eleven child views of R.layout.item_zheng_shu, whose root is a
 * ConstraintLayout, so callers reach them without their own findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id and passes
 * them all to the private constructor, and it can also be called directly on a tree that already
 * exists. Every reference is final and set once, so a binding always points at the tree it was
 * bound to.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemZhengShuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout rather than
   * copied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etMode1;

  /**
   * Required like every other child even though a Guideline only positions constraints, so
   * deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView introducecontent;

  @NonNull
  public final TextView introducetitle;

  @NonNull
  public final ImageView ivDianji;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the public
   * fields is null.
   */
  private ItemZhengShuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull EditText etMode1, @NonNull Guideline guideline4, @NonNull ImageView imageView10,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull TextView introducecontent, @NonNull TextView introducetitle,
      @NonNull ImageView ivDianji, @NonNull TextView tvMode2, @NonNull TextView tvMode3) {
    this.rootView = rootView;
    this.delete = delete;
    this.etMode1 = etMode1;
    this.guideline4 = guideline4;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.introducecontent = introducecontent;
    this.introducetitle = introducetitle;
    this.ivDianji = ivDianji;
    this.tvMode2 = tvMode2;
    this.tvMode3 = tvMode3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhengShuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhengShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // left to the addView below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_zheng_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhengShuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id for the message below. Lookups run in a fixed order and stop
    // at the first miss. For example, if et_mode1 is absent, delete is found, the second lookup
    // breaks, and the remaining nine ids are never checked.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_mode1;
      EditText etMode1 = ViewBindings.findChildViewById(rootView, id);
      if (etMode1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.introducecontent;
      TextView introducecontent = ViewBindings.findChildViewById(rootView, id);
      if (introducecontent == null) {
        break missingId;
      }

      id = R.id.introducetitle;
      TextView introducetitle = ViewBindings.findChildViewById(rootView, id);
      if (introducetitle == null) {
        break missingId;
      }

      id = R.id.iv_dianji;
      ImageView ivDianji = ViewBindings.findChildViewById(rootView, id);
      if (ivDianji == null) {
        break missingId;
      }

      id = R.id.tv_mode2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tv_mode3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemZhengShuBinding((ConstraintLayout) rootView, delete, etMode1, guideline4,
          imageView10, imageView8, imageView9, introducecontent, introducetitle, ivDianji, tvMode2,
          tvMode3);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
