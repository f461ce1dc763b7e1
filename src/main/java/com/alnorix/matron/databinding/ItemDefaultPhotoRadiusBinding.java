/*
 * Binds the item_default_photo_radius layout to a RelativeLayout root, a delete ImageView and a
 * RadiusImageView photo. inflate builds the tree, attaches it to the parent only on request, and
 * calls bind. bind checks iv_delete and then iv_photo. It throws NullPointerException naming the
 * first missing id, and otherwise wraps the views in an immutable holder.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.RadiusImageView;

public final class ItemDefaultPhotoRadiusBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDelete;

    /**
     * Declared as RadiusImageView. If the view under iv_photo is another class, bind throws
     * ClassCastException instead of returning.
     */
    public final RadiusImageView ivPhoto;

    /**
     * The same object as the root view, obtained by casting rootView in bind, not by an id lookup.
     */
    public final RelativeLayout rlPhoto;

    private ItemDefaultPhotoRadiusBinding(RelativeLayout rootView, ImageView ivDelete,
            RadiusImageView ivPhoto, RelativeLayout rlPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.rlPhoto = rlPhoto;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDefaultPhotoRadiusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDefaultPhotoRadiusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent argument only informs layout parameters here. Actual attachment happens
        // through addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_default_photo_radius, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultPhotoRadiusBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported when several are missing.
            // iv_delete is checked first.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            RadiusImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout, since both this field and rootView come
            // from casting the same view.
            RelativeLayout rlPhoto = (RelativeLayout) rootView;

            return new ItemDefaultPhotoRadiusBinding((RelativeLayout) rootView, ivDelete, ivPhoto,
                    rlPhoto);
        }
        // id still holds the value set just before the failed lookup, so the resource name in the
        // message identifies that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
