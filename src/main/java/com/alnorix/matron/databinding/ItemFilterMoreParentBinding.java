/*
 * Binds the item_filter_more_parent layout: a RelativeLayout root with a TextView under tv_parent
 * and a plain View under v_tag. Both inflate overloads create the tree and defer to bind, which
 * can also wrap an existing tree. bind checks tv_parent and then v_tag, throws with the first
 * missing id, and otherwise returns a holder of final references.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;

public final class ItemFilterMoreParentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvParent;

    /**
     * Typed as a bare View, so only the presence of the v_tag id is required, not a particular
     * widget class.
     */
    public final View vTag;

    private ItemFilterMoreParentBinding(RelativeLayout rootView, TextView tvParent, View vTag) {
        this.rootView = rootView;
        this.tvParent = tvParent;
        this.vTag = vTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemFilterMoreParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterMoreParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the new view detached until addView runs. That happens only when
        // attachToParent is true, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_more_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterMoreParentBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Checked first. If only v_tag is missing, id is R.id.v_tag at the break.
            id = R.id.tv_parent;
            TextView tvParent = ViewBindings.findChildViewById(rootView, id);
            if (tvParent == null) {
                break missingId;
            }

            id = R.id.v_tag;
            View vTag = ViewBindings.findChildViewById(rootView, id);
            if (vTag == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout. Any other root type throws
            // ClassCastException at this cast.
            return new ItemFilterMoreParentBinding((RelativeLayout) rootView, tvParent, vTag);
        }
        // Turns the id from the failing lookup into its resource name for the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
