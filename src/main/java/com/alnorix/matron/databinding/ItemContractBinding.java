/*
 * Holds the view tree from item_contract: a LinearLayout root with a RelativeLayout and three
 * TextViews. inflate creates the tree and passes it to bind. bind finds the four children by id in
 * a fixed order and either returns a binding with all fields set or throws, naming the first
 * absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemContractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCard,
            @NonNull TextView tvDesc, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlCard = rlCard;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's declared layout parameters are not applied and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater uses parent only for layout parameters,
        // and any attaching happens below.
        View root = inflater.inflate(R.layout.item_contract, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id on the child that failed. If
        // rl_card is missing, the remaining lookups are skipped and the error names rl_card.
        missingId: {
            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all four lookups succeed.
            return new ItemContractBinding((LinearLayout) rootView, rlCard, tvDesc, tvStatus,
                    tvTitle);
        }
        // This is reached only through a break; the resource name of the missing id goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
