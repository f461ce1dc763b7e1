/*
 * Holds the view tree from item_baby_manage, a LinearLayout root with four TextViews exposed as
 * final fields. The tree is inflated and then passed to bind, or a ready view is passed to bind
 * directly. bind resolves each child by id and throws, naming the first id it cannot find, so a
 * constructed binding never has null fields.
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

public final class ItemBabyManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBaby;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvHeightWeight;

    private ItemBabyManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaby,
            @NonNull TextView tvBirthday, @NonNull TextView tvEdit,
            @NonNull TextView tvHeightWeight) {
        this.rootView = rootView;
        this.tvBaby = tvBaby;
        this.tvBirthday = tvBirthday;
        this.tvEdit = tvEdit;
        this.tvHeightWeight = tvHeightWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBabyManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the layout file are not applied
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBabyManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: the inflater uses parent only for layout parameters, and the
        // branch below does any attaching once.
        View root = inflater.inflate(R.layout.item_baby_manage, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBabyManageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_baby, tv_birthday, tv_edit, tv_height_weight. A break leaves
        // id on the failing one; if tv_edit and tv_height_weight are both absent, the message
        // names tv_edit.
        missingId: {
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

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_height_weight;
            TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightWeight == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemBabyManageBinding((LinearLayout) rootView, tvBaby, tvBirthday, tvEdit,
                    tvHeightWeight);
        }
        // This path runs only after a break and reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
