/*
 * Binds item_bottom_dialog, whose root is itself a TextView. There are no child lookups, so
 * rootView and tv refer to the same object, and bind succeeds for any non-null TextView.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorix.matron.R;

public final class ItemBottomDialogBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    private ItemBottomDialogBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; when attachToParent is true, the branch below
        // adds the view, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomDialogBinding bind(@NonNull View rootView) {
        // With no children to find, a null root is the only case reported with a
        // NullPointerException here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type makes this cast throw ClassCastException.
        TextView tv = (TextView) rootView;

        // Both arguments are the same view, so getRoot() and tv return one object.
        return new ItemBottomDialogBinding((TextView) rootView, tv);
    }
}
