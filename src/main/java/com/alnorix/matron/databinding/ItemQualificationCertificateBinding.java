/*
 * Wraps the item_qualification_certificate layout, which has a LinearLayout root and thirteen
 * required children: an EditText, three RelativeLayouts, two ImageViews, two TextViews, four
 * MustTextViews and a PhotoLayout. Both inflate overloads delegate to bind. bind checks the ids
 * one after another in alphabetical order and builds the instance only when all thirteen are
 * present, so every public field is non-null for the life of the binding. The first absent id ends
 * the search and is reported by resource name in a NullPointerException; later ids are not
 * checked.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.common.MustTextView;
import com.alnorix.matron.widget.PhotoLayout;

public final class ItemQualificationCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowCertificateDate;

  @NonNull
  public final ImageView arrowValidityDate;

  @NonNull
  public final EditText etCertificateName;

  @NonNull
  public final RelativeLayout layoutCertificateDate;

  @NonNull
  public final RelativeLayout layoutCertificateName;

  @NonNull
  public final RelativeLayout layoutValidityDate;

  @NonNull
  public final MustTextView mtvCertificateDate;

  @NonNull
  public final MustTextView mtvCertificateName;

  @NonNull
  public final MustTextView mtvTypeName;

  @NonNull
  public final MustTextView mtvValidityDate;

  @NonNull
  public final PhotoLayout pl;

  @NonNull
  public final TextView tvCertificateDate;

  @NonNull
  public final TextView tvValidityDate;

  private ItemQualificationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowCertificateDate, @NonNull ImageView arrowValidityDate,
      @NonNull EditText etCertificateName, @NonNull RelativeLayout layoutCertificateDate,
      @NonNull RelativeLayout layoutCertificateName, @NonNull RelativeLayout layoutValidityDate,
      @NonNull MustTextView mtvCertificateDate, @NonNull MustTextView mtvCertificateName,
      @NonNull MustTextView mtvTypeName, @NonNull MustTextView mtvValidityDate,
      @NonNull PhotoLayout pl, @NonNull TextView tvCertificateDate,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.arrowCertificateDate = arrowCertificateDate;
    this.arrowValidityDate = arrowValidityDate;
    this.etCertificateName = etCertificateName;
    this.layoutCertificateDate = layoutCertificateDate;
    this.layoutCertificateName = layoutCertificateName;
    this.layoutValidityDate = layoutValidityDate;
    this.mtvCertificateDate = mtvCertificateDate;
    this.mtvCertificateName = mtvCertificateName;
    this.mtvTypeName = mtvTypeName;
    this.mtvValidityDate = mtvValidityDate;
    this.pl = pl;
    this.tvCertificateDate = tvCertificateDate;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to resolve against,
    // so callers adding the view elsewhere should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because an attaching inflate returns
    // parent instead of the item root that bind expects. Attachment is done below instead, and a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_qualification_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationCertificateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at the break below it still names the failed view.
    // For example, if the first six lookups succeed and mtv_certificate_date is missing, the
    // exception names mtv_certificate_date, and the six later ids are never looked up.
    missingId: {
      id = R.id.arrow_certificate_date;
      ImageView arrowCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowCertificateDate == null) {
        break missingId;
      }

      id = R.id.arrow_validity_date;
      ImageView arrowValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowValidityDate == null) {
        break missingId;
      }

      id = R.id.et_certificate_name;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id throws ClassCastException instead of taking the missing-id exit.
      EditText etCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateName == null) {
        break missingId;
      }

      id = R.id.layout_certificate_date;
      RelativeLayout layoutCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificateDate == null) {
        break missingId;
      }

      id = R.id.layout_certificate_name;
      RelativeLayout layoutCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificateName == null) {
        break missingId;
      }

      id = R.id.layout_validity_date;
      RelativeLayout layoutValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidityDate == null) {
        break missingId;
      }

      id = R.id.mtv_certificate_date;
      MustTextView mtvCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvCertificateDate == null) {
        break missingId;
      }

      id = R.id.mtv_certificate_name;
      MustTextView mtvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCertificateName == null) {
        break missingId;
      }

      id = R.id.mtv_type_name;
      MustTextView mtvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mtvTypeName == null) {
        break missingId;
      }

      id = R.id.mtv_validity_date;
      MustTextView mtvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvValidityDate == null) {
        break missingId;
      }

      id = R.id.pl;
      PhotoLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.tv_certificate_date;
      TextView tvCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateDate == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen children were found; a layout
      // whose root is another type fails here with ClassCastException.
      return new ItemQualificationCertificateBinding((LinearLayout) rootView, arrowCertificateDate,
          arrowValidityDate, etCertificateName, layoutCertificateDate, layoutCertificateName,
          layoutValidityDate, mtvCertificateDate, mtvCertificateName, mtvTypeName, mtvValidityDate,
          pl, tvCertificateDate, tvValidityDate);
    }
    // getResourceName yields the package, type and entry of the id, giving a message that points
    // straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
