/*
 * Binds the item_evaluation layout to a RelativeLayout root holding a count TextView, a name
 * TextView and a plain View under the v_color id. inflate creates the tree from the layout,
 * attaches it only when asked, and calls bind. bind looks up tv_count, tv_name and v_color in that
 * order. It throws naming the first one absent, and otherwise returns a holder with final
 * references into the tree.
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

public final class ItemEvaluationBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvCount;

    public final TextView tvName;

    /**
     * Declared as a plain View, so bind accepts any widget class under v_color, while the two
     * TextView fields require TextView instances.
     */
    public final View vColor;

    private ItemEvaluationBinding(RelativeLayout rootView, TextView tvCount, TextView tvName,
            View vColor) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.vColor = vColor;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemEvaluationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters, with attachment done by addView below.
        // A null parent with attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.item_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEvaluationBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Checked first. With tv_count present but tv_name missing, id equals R.id.tv_name
            // when the break is taken.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_color;
            View vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            // All three children were found by this point. The root must be a RelativeLayout for
            // this cast to succeed.
            return new ItemEvaluationBinding((RelativeLayout) rootView, tvCount, tvName, vColor);
        }
        // The id left by the failed lookup is converted to its resource name for the message of
        // the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
