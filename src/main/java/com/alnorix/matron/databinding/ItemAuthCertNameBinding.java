/*
 * Holds the view tree from item_auth_cert_name, a LinearLayout root with one TextView exposed as
 * tvName. The tree comes from inflate or from any view passed to bind, which requires the tv_name
 * child to exist.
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

public final class ItemAuthCertNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemAuthCertNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthCertNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the root element are not applied, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthCertNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_auth_cert_name, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthCertNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name;
            // If tv_name is not found under rootView, control leaves the block with id still set,
            // and the exception below names it.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAuthCertNameBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
