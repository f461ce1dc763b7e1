/*
 * Binds the item_filter_city_parent layout: a RelativeLayout root with a TextView under tv_prov
 * and a plain View under v_tag. inflate creates the tree from the layout, attaches it only on
 * request, and calls bind. bind resolves tv_prov first and then v_tag. It throws naming the first
 * id not found, and otherwise returns an immutable holder.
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

public final class ItemFilterCityParentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvProv;

    /**
     * Accepts any View subclass under v_tag, since the field is typed only as View.
     */
    public final View vTag;

    private ItemFilterCityParentBinding(RelativeLayout rootView, TextView tvProv, View vTag) {
        this.rootView = rootView;
        this.tvProv = tvProv;
        this.vTag = vTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemFilterCityParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterCityParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is separated from inflation. addView runs only when attachToParent is true,
        // and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_filter_city_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterCityParentBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Looked up first, so the message names tv_prov if it and v_tag are both missing.
            id = R.id.tv_prov;
            TextView tvProv = ViewBindings.findChildViewById(rootView, id);
            if (tvProv == null) {
                break missingId;
            }

            id = R.id.v_tag;
            View vTag = ViewBindings.findChildViewById(rootView, id);
            if (vTag == null) {
                break missingId;
            }

            // Assumes a RelativeLayout root. Any other root type throws ClassCastException once
            // both lookups have passed.
            return new ItemFilterCityParentBinding((RelativeLayout) rootView, tvProv, vTag);
        }
        // Converts the remembered id to its resource name, so the exception states which required
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
