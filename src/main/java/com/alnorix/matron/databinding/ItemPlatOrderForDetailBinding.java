/*
 * Wraps the item_plat_order_for_detail layout in typed references to its root, score container,
 * score text and two service text views. It checks the same four ids, in the same order and with
 * the same failure rule, as ItemPlatOrderBinding; only the inflated layout differs. inflate always
 * passes its view to bind. bind reaches the private constructor only once each id resolves, so no
 * public field of an instance is null.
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
import com.alnorix.matron.widget.CustomTextView;

public final class ItemPlatOrderForDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final TextView tvServiceAreaInfo;

  @NonNull
  public final TextView tvServiceInfo;

  private ItemPlatOrderForDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull CustomTextView tvScore,
      @NonNull TextView tvServiceAreaInfo, @NonNull TextView tvServiceInfo) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.tvScore = tvScore;
    this.tvServiceAreaInfo = tvServiceAreaInfo;
    this.tvServiceInfo = tvServiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatOrderForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatOrderForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the item root, not parent.
    // Attaching happens afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plat_order_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatOrderForDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit: each null lookup breaks out with id still
    // set to the id just tried. getResourceName then turns that id into a readable name for the
    // exception, so only the first missing view is ever reported.
    missingId: {
      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      CustomTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_area_info;
      TextView tvServiceAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_info;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemPlatOrderForDetailBinding((ConstraintLayout) rootView, clScore, tvScore,
          tvServiceAreaInfo, tvServiceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
