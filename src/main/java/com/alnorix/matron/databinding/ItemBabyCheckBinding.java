/*
 * Holds the view tree from item_baby_check, a LinearLayout root with a CheckBox and four
 * TextViews. inflate produces the tree and passes it to bind. bind finds each child by id in
 * declaration order and builds the object only when all five exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemBabyCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * cbItem is typed as CheckBox, so a view with id cb_item of another type makes bind throw
     * ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final CheckBox cbItem;

    @NonNull
    public final TextView tvBaby;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCheckInStatus;

    @NonNull
    public final TextView tvHeightWeight;

    private ItemBabyCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem,
            @NonNull TextView tvBaby, @NonNull TextView tvBirthday,
            @NonNull TextView tvCheckInStatus, @NonNull TextView tvHeightWeight) {
        this.rootView = rootView;
        this.cbItem = cbItem;
        this.tvBaby = tvBaby;
        this.tvBirthday = tvBirthday;
        this.tvCheckInStatus = tvCheckInStatus;
        this.tvHeightWeight = tvHeightWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBabyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's declared layout parameters are not applied, and the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBabyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater, which uses parent only to create layout
        // parameters; attaching happens below.
        View root = inflater.inflate(R.layout.item_baby_check, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBabyCheckBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it identifies the failed child.
        // For example, if tv_birthday is missing, cb_item and tv_baby succeed, and the error names
        // tv_birthday.
        missingId: {
            id = R.id.cb_item;
            CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
            if (cbItem == null) {
                break missingId;
            }

            id = R.id.tv_baby;
            TextView tvBaby = ViewBindings.findChildViewById(rootView, id);
            if (tvBaby == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_check_in_status;
            TextView tvCheckInStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInStatus == null) {
                break missingId;
            }

            id = R.id.tv_height_weight;
            TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightWeight == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ItemBabyCheckBinding((LinearLayout) rootView, cbItem, tvBaby, tvBirthday,
                    tvCheckInStatus, tvHeightWeight);
        }
        // The numeric id is turned into its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
