/*
 * Holds the view tree from item_auth_cert_img: a FrameLayout root with one RadiusImageView child,
 * exposed as riv. inflate builds the tree and passes it to bind, which finds the child by id and
 * throws with the resource name if the child is absent.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusImageView;

public final class ItemAuthCertImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusImageView riv;

    private ItemAuthCertImgBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView riv) {
        this.rootView = rootView;
        this.riv = riv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthCertImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthCertImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so the inflater uses parent only for layout
        // parameters; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.item_auth_cert_img, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthCertImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.riv;
            RadiusImageView riv = ViewBindings.findChildViewById(rootView, id);
            if (riv == null) {
                break missingId;
            }

            // This throws ClassCastException if the view given to bind is not a FrameLayout.
            return new ItemAuthCertImgBinding((FrameLayout) rootView, riv);
        }
        // With a single lookup, id here is always R.id.riv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
