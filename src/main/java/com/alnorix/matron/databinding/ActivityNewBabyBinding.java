/*
 * Holds typed references to the views of the activity_new_baby layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each required child by id, stops at the first one that is absent,
 * and otherwise passes all of them to the private constructor. The root must be a LinearLayout.
 * Every field is final and set once, so the references stay tied to the one tree bind was given.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityNewBabyBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoCompleteTextView etInputBabyName;

  @NonNull
  public final AutoCompleteTextView etInputBirthHeight;

  @NonNull
  public final AutoCompleteTextView etInputBirthWeight;

  @NonNull
  public final AutoCompleteTextView etMamaRankCount;

  @NonNull
  public final LinearLayout llBabySex;

  @NonNull
  public final TextView tvBabyBir;

  @NonNull
  public final TextView tvBabySex;

  @NonNull
  public final TextView tvDelevery;

  /**
   * Private, so instances come only from bind, which has already checked that none of the nine
   * child views is null.
   */
  private ActivityNewBabyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull AutoCompleteTextView etInputBabyName,
      @NonNull AutoCompleteTextView etInputBirthHeight,
      @NonNull AutoCompleteTextView etInputBirthWeight,
      @NonNull AutoCompleteTextView etMamaRankCount, @NonNull LinearLayout llBabySex,
      @NonNull TextView tvBabyBir, @NonNull TextView tvBabySex, @NonNull TextView tvDelevery) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInputBabyName = etInputBabyName;
    this.etInputBirthHeight = etInputBirthHeight;
    this.etInputBirthWeight = etInputBirthWeight;
    this.etMamaRankCount = etMamaRankCount;
    this.llBabySex = llBabySex;
    this.tvBabyBir = tvBabyBir;
    this.tvBabySex = tvBabySex;
    this.tvDelevery = tvDelevery;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the result is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityNewBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root itself rather
    // than the parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_new_baby, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order, and the first null lookup aborts
   * the whole bind, so a partly filled binding is never returned.
   */
  @NonNull
  public static ActivityNewBabyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; for example, if btn_save is present but et_input_baby_name is absent, id is
    // R.id.et_input_baby_name when control leaves the block.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_baby_name;
      AutoCompleteTextView etInputBabyName = ViewBindings.findChildViewById(rootView, id);
      if (etInputBabyName == null) {
        break missingId;
      }

      id = R.id.et_input_birth_height;
      AutoCompleteTextView etInputBirthHeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputBirthHeight == null) {
        break missingId;
      }

      id = R.id.et_input_birth_weight;
      AutoCompleteTextView etInputBirthWeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputBirthWeight == null) {
        break missingId;
      }

      id = R.id.et_mama_rank_count;
      AutoCompleteTextView etMamaRankCount = ViewBindings.findChildViewById(rootView, id);
      if (etMamaRankCount == null) {
        break missingId;
      }

      id = R.id.ll_baby_sex;
      LinearLayout llBabySex = ViewBindings.findChildViewById(rootView, id);
      if (llBabySex == null) {
        break missingId;
      }

      id = R.id.tv_baby_bir;
      TextView tvBabyBir = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyBir == null) {
        break missingId;
      }

      id = R.id.tv_baby_sex;
      TextView tvBabySex = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySex == null) {
        break missingId;
      }

      id = R.id.tv_delevery;
      TextView tvDelevery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelevery == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityNewBabyBinding((LinearLayout) rootView, btnSave, etInputBabyName,
          etInputBirthHeight, etInputBirthWeight, etMamaRankCount, llBabySex, tvBabyBir, tvBabySex,
          tvDelevery);
    }
    // The numeric id becomes a readable name such as "com.alnorix.matron:id/btn_save", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked failure at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
