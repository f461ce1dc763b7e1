/*
 * Binds the item_output_bean layout, a LinearLayout root with a plain View named space and four
 * TextViews. Callers get an instance from inflate, which builds the tree from
 * R.layout.item_output_bean and optionally adds it to a parent, or from bind on a root that is
 * already inflated. bind checks space, tv_audit_time, tv_audit_user_name, tv_remark and
 * tv_verify_reason in that order. It stops at the first one that is missing and throws a
 * NullPointerException with that id's resource name.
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

public final class ItemOutputBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditUserName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVerifyReason;

  private ItemOutputBeanBinding(@NonNull LinearLayout rootView, @NonNull View space,
      @NonNull TextView tvAuditTime, @NonNull TextView tvAuditUserName, @NonNull TextView tvRemark,
      @NonNull TextView tvVerifyReason) {
    this.rootView = rootView;
    this.space = space;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditUserName = tvAuditUserName;
    this.tvRemark = tvRemark;
    this.tvVerifyReason = tvVerifyReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutputBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutputBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets LayoutParams for that parent but
    // is not added by the inflater.
    View root = inflater.inflate(R.layout.item_output_bean, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutputBeanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.space;
      // Declared as View, so this lookup cannot fail on type; only an absent id breaks out.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_user_name;
      TextView tvAuditUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_verify_reason;
      TextView tvVerifyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyReason == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups succeed.
      return new ItemOutputBeanBinding((LinearLayout) rootView, space, tvAuditTime, tvAuditUserName,
          tvRemark, tvVerifyReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_remark is absent, the first three lookups succeed, id holds R.id.tv_remark at the
    // break, and that id's full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
