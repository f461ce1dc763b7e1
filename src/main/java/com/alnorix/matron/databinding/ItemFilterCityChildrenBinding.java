/*
 * Binds the item_filter_city_children layout: a LinearLayout root holding a SimpleCheckBox and a
 * CustomTextView title. The inflate overloads build the tree, optionally attach it to a parent,
 * and pass it to bind. bind finds scb and then tv_title, fails with the name of the first missing
 * id, and otherwise builds a holder whose references are fixed.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;
import com.alnorix.matron.widget.SimpleCheckBox;

public final class ItemFilterCityChildrenBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Must be a SimpleCheckBox under the scb id. The typed assignment in bind throws
     * ClassCastException for any other class.
     */
    public final SimpleCheckBox scb;

    /**
     * Typed as CustomTextView, so a plain TextView under tv_title would not satisfy bind.
     */
    public final CustomTextView tvTitle;

    private ItemFilterCityChildrenBinding(LinearLayout rootView, SimpleCheckBox scb,
            CustomTextView tvTitle) {
        this.rootView = rootView;
        this.scb = scb;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFilterCityChildrenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterCityChildrenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. When
        // attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_city_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterCityChildrenBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // scb is checked before tv_title, so when both are absent the message names scb.
            id = R.id.scb;
            SimpleCheckBox scb = ViewBindings.findChildViewById(rootView, id);
            if (scb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, and a root of another type throws
            // ClassCastException.
            return new ItemFilterCityChildrenBinding((LinearLayout) rootView, scb, tvTitle);
        }
        // The id kept from the failed lookup becomes a resource name for the NullPointerException
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
