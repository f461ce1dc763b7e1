/*
 * Holds the view tree inflated from item_audit_opinion and exposes its four TextViews as final
 * fields, so callers need no repeated findViewById calls. Both inflate overloads build the tree
 * and pass it to bind, which looks up each child by id and returns the object. bind can also be
 * called directly on a view inflated elsewhere. Once built, the root and fields never change.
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

public final class ItemAuditOpinionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAuditTime;

    @NonNull
    public final TextView tvAuditUserName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatusName;

    private ItemAuditOpinionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAuditTime, @NonNull TextView tvAuditUserName,
            @NonNull TextView tvRemark, @NonNull TextView tvStatusName) {
        this.rootView = rootView;
        this.tvAuditTime = tvAuditTime;
        this.tvAuditUserName = tvAuditUserName;
        this.tvRemark = tvRemark;
        this.tvStatusName = tvStatusName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuditOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuditOpinionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the inflater uses it only to build
        // layout parameters. Attaching is left to the branch below, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.item_audit_opinion, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuditOpinionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup. Breaking out therefore leaves it on the
        // first child not found: if tv_remark and tv_status_name are both absent, the error names
        // tv_remark.
        missingId: {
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

            id = R.id.tv_status_name;
            TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException after all four lookups have succeeded.
            return new ItemAuditOpinionBinding((ConstraintLayout) rootView, tvAuditTime,
                    tvAuditUserName, tvRemark, tvStatusName);
        }
        // This is reached only through a break, and it turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
