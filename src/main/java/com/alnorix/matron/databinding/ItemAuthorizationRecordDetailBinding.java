/*
 * Holds the view tree from item_authorization_record_detail and exposes nine children: a
 * CircleColorView, six TextViews and two plain Views. inflate creates the tree and passes it to
 * bind. bind looks up the children one by one in a fixed order and stops at the first absent one,
 * naming it in a NullPointerException. Only when every lookup succeeds is the object built, so no
 * field is ever null.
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
import com.alnorix.matron.widget.CircleColorView;

public final class ItemAuthorizationRecordDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The declared type is checked when the lookup result is assigned in bind, so a view with id
     * point of another type makes bind throw ClassCastException.
     */
    @NonNull
    public final CircleColorView point;

    @NonNull
    public final TextView tvAnswerTitle;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvGradeLevel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvStatus;

    /**
     * vFooter and vHeader are declared as plain View, so any view type under these ids is accepted
     * and only View methods are available without a cast.
     */
    @NonNull
    public final View vFooter;

    @NonNull
    public final View vHeader;

    private ItemAuthorizationRecordDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleColorView point, @NonNull TextView tvAnswerTitle,
            @NonNull TextView tvAuth, @NonNull TextView tvCreateTime,
            @NonNull TextView tvGradeLevel, @NonNull TextView tvHint, @NonNull TextView tvStatus,
            @NonNull View vFooter, @NonNull View vHeader) {
        this.rootView = rootView;
        this.point = point;
        this.tvAnswerTitle = tvAnswerTitle;
        this.tvAuth = tvAuth;
        this.tvCreateTime = tvCreateTime;
        this.tvGradeLevel = tvGradeLevel;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorizationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's declared layout parameters are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorizationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater sees parent only for layout parameters,
        // and attaching happens below.
        View root = inflater.inflate(R.layout.item_authorization_record_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorizationRecordDetailBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in a fixed order, and each one reassigns id first. For example, if
        // only v_header is missing, the first eight succeed and the message names v_header.
        missingId: {
            id = R.id.point;
            CircleColorView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.tv_answer_title;
            TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTitle == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_grade_level;
            TextView tvGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeLevel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_footer;
            View vFooter = ViewBindings.findChildViewById(rootView, id);
            if (vFooter == null) {
                break missingId;
            }

            id = R.id.v_header;
            View vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several share the
            // TextView type, so a swap would still compile but would bind the wrong views.
            return new ItemAuthorizationRecordDetailBinding((ConstraintLayout) rootView, point,
                    tvAnswerTitle, tvAuth, tvCreateTime, tvGradeLevel, tvHint, tvStatus, vFooter,
                    vHeader);
        }
        // This runs only after a break; the numeric id is turned into its resource name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
