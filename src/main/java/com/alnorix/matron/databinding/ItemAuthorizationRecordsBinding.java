/*
 * Holds the view tree from item_authorization_records, a LinearLayout root. It exposes nine
 * children of mixed types: an ImageView, two LinearLayouts, a RelativeLayout, a RecyclerView, two
 * CustomTextViews and two TextViews. inflate builds the tree and passes it to bind. bind looks up
 * each child in turn, so either every field is set or it throws, naming the first missing id. The
 * nested RecyclerView is only located here; nothing in this class configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

public final class ItemAuthorizationRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOpenArrow;

    @NonNull
    public final LinearLayout llGrade;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RelativeLayout rlAuthorizationSpinner;

    /**
     * This binding sets neither an adapter nor a layout manager on rv; that is left to whoever
     * uses it.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * tvDate and tvGrade are typed as CustomTextView, so views with these ids must be of that
     * class or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final TextView tvHiddenContent;

    @NonNull
    public final TextView tvStatus;

    private ItemAuthorizationRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivOpenArrow, @NonNull LinearLayout llGrade,
            @NonNull LinearLayout llResult, @NonNull RelativeLayout rlAuthorizationSpinner,
            @NonNull RecyclerView rv, @NonNull CustomTextView tvDate,
            @NonNull CustomTextView tvGrade, @NonNull TextView tvHiddenContent,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivOpenArrow = ivOpenArrow;
        this.llGrade = llGrade;
        this.llResult = llResult;
        this.rlAuthorizationSpinner = rlAuthorizationSpinner;
        this.rv = rv;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvHiddenContent = tvHiddenContent;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorizationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null, layout parameters on the root element are not applied and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorizationRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent still supplies layout
        // parameters, and the branch below adds the view.
        View root = inflater.inflate(R.layout.item_authorization_records, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorizationRecordsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id on the child that failed.
        // If ll_result and rv are both missing, the message names ll_result, because it is checked
        // earlier.
        missingId: {
            id = R.id.iv_open_arrow;
            ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenArrow == null) {
                break missingId;
            }

            id = R.id.ll_grade;
            LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
            if (llGrade == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rl_authorization_spinner;
            RelativeLayout rlAuthorizationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthorizationSpinner == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_date;
            CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            CustomTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_hidden_content;
            TextView tvHiddenContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHiddenContent == null) {
                break missingId;
            }

            // The id tv_status also appears in other layouts, but the lookup searches only under
            // this rootView, so ids in other trees do not interfere.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // nine lookups succeed.
            return new ItemAuthorizationRecordsBinding((LinearLayout) rootView, ivOpenArrow,
                    llGrade, llResult, rlAuthorizationSpinner, rv, tvDate, tvGrade,
                    tvHiddenContent, tvStatus);
        }
        // Reached only through a break; the resource name of the missing id becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
