/*
 * Binds layout activity_wode_yinhangka to typed fields: the inflate overloads build the tree and
 * hand its root to bind. bind finds seven views by id: four TextViews (address, name, num, ren),
 * the RelativeLayout rlYinhangka and two ImageViews (tianjia and xiugai). It stores them with the
 * LinearLayout root. Each field is set once, in the private constructor, which bind reaches only
 * after all seven lookups succeed, so a returned binding never holds a null view.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ActivityWodeYinhangkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView ren;

  @NonNull
  public final RelativeLayout rlYinhangka;

  @NonNull
  public final ImageView tianjia;

  @NonNull
  public final ImageView xiugai;

  private ActivityWodeYinhangkaBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView ren,
      @NonNull RelativeLayout rlYinhangka, @NonNull ImageView tianjia, @NonNull ImageView xiugai) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.num = num;
    this.ren = ren;
    this.rlYinhangka = rlYinhangka;
    this.tianjia = tianjia;
    this.xiugai = xiugai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodeYinhangkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodeYinhangkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, not parent; it is attached
    // below instead.
    View root = inflater.inflate(R.layout.activity_wode_yinhangka, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodeYinhangkaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before testing the result, so after a break id names the first
      // absent view. With address, name and num present but ren absent, the message ends with
      // ren's resource name and the last three ids are not searched.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.ren;
      TextView ren = ViewBindings.findChildViewById(rootView, id);
      if (ren == null) {
        break missingId;
      }

      id = R.id.rl_yinhangka;
      // The generic lookup is typed by the assignment, so a view with id rl_yinhangka that is not
      // a RelativeLayout throws ClassCastException here rather than being reported missing.
      RelativeLayout rlYinhangka = ViewBindings.findChildViewById(rootView, id);
      if (rlYinhangka == null) {
        break missingId;
      }

      id = R.id.tianjia;
      ImageView tianjia = ViewBindings.findChildViewById(rootView, id);
      if (tianjia == null) {
        break missingId;
      }

      id = R.id.xiugai;
      ImageView xiugai = ViewBindings.findChildViewById(rootView, id);
      if (xiugai == null) {
        break missingId;
      }

      return new ActivityWodeYinhangkaBinding((LinearLayout) rootView, address, name, num, ren,
          rlYinhangka, tianjia, xiugai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
