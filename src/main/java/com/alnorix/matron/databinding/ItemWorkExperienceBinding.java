/*
 * Wraps the views of the item_work_experience layout in one object with a typed, non-null field
 * for each required child, so callers can reach them without repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind finds each child by id and builds
 * the instance through the private constructor. bind can also be called directly on a root
 * inflated elsewhere. All fields are final and set once, so the holder reflects the view tree as
 * it was when bound.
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
import com.alnorix.matron.widget.PhotoLayout;

public final class ItemWorkExperienceBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the layout's top element must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llExperienceHint;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llServiceCount;

  @NonNull
  public final PhotoLayout pl;

  @NonNull
  public final TextView tvExpericenceHint;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ItemWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutControl, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llExperienceHint,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llServiceCount,
      @NonNull PhotoLayout pl, @NonNull TextView tvExpericenceHint,
      @NonNull TextView tvServiceCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutControl = layoutControl;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llExperienceHint = llExperienceHint;
    this.llPhoto = llPhoto;
    this.llServiceCount = llServiceCount;
    this.pl = pl;
    this.tvExpericenceHint = tvExpericenceHint;
    this.tvServiceCount = tvServiceCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, so adding this to a container
    // places the bound item itself.
    return rootView;
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // parameters suited to it, and attaching is done by hand below. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkExperienceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block is left by break as soon as a lookup fails. At that point id still holds
    // the id just tried, which the code after the block turns into a readable name. Reaching the
    // return inside the block means all ten children were found.
    missingId: {
      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_experience_hint;
      LinearLayout llExperienceHint = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceHint == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_service_count;
      LinearLayout llServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCount == null) {
        break missingId;
      }

      id = R.id.pl;
      // The generic lookup's result is cast to PhotoLayout on assignment, so a view with this id
      // of another type throws ClassCastException instead of breaking.
      PhotoLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.tv_expericence_hint;
      TextView tvExpericenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpericenceHint == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after the children are checked, so a missing child is reported
      // before a wrong root type would be.
      return new ItemWorkExperienceBinding((LinearLayout) rootView, layoutControl, llDelete,
          llEdit, llExperienceHint, llPhoto, llServiceCount, pl, tvExpericenceHint, tvServiceCount,
          tvTitle);
    }
    // For example, if tv_title is absent, the message reads "Missing required view with ID: "
    // followed by a resource name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
