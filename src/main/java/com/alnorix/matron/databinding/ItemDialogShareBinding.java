/*
 * Binds the item_dialog_share layout, a RelativeLayout root with a content TextView and a plain
 * View found by the v_line id. inflate creates the tree and optionally attaches it to a parent,
 * then passes it to bind. bind requires both ids, checks tv_content before v_line, and either
 * returns an immutable holder or throws naming the first missing id.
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

public final class ItemDialogShareBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvContent;

    /**
     * Typed only as View, so any widget class carrying the v_line id satisfies bind.
     */
    public final View vLine;

    private ItemDialogShareBinding(RelativeLayout rootView, TextView tvContent, View vLine) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView below, so a true attachToParent with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.item_dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogShareBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Checked first, so if both children are absent the error names tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a different root type throws
            // ClassCastException after both lookups succeed.
            return new ItemDialogShareBinding((RelativeLayout) rootView, tvContent, vLine);
        }
        // The id from the failed lookup is resolved to its resource name to build the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
