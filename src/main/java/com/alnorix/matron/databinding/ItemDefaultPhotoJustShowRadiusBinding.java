/*
 * Binds the item_default_photo_just_show_radius layout: a RelativeLayout root holding a delete
 * ImageView and a photo shown as a RadiusImageView. The inflate overloads create the tree from
 * that layout, optionally attach it, and pass it to bind. bind resolves both children by id in a
 * fixed order and fails fast on the first one absent. The returned object keeps final references,
 * so one binding matches exactly one inflated tree.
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

public final class ItemDefaultPhotoJustShowRadiusBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDelete;

    /**
     * Typed as RadiusImageView, so a view with this id of a different class fails at the typed
     * assignment in bind with ClassCastException.
     */
    public final RadiusImageView ivPhoto;

    /**
     * Refers to the root RelativeLayout itself, the same object as getRoot().
     */
    public final RelativeLayout rlPhoto;

    private ItemDefaultPhotoJustShowRadiusBinding(RelativeLayout rootView, ImageView ivDelete,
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

    public static ItemDefaultPhotoJustShowRadiusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDefaultPhotoJustShowRadiusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the caller control.
        // When attachToParent is true, a null parent would throw at addView.
        View root = inflater.inflate(R.layout.item_default_photo_just_show_radius, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultPhotoJustShowRadiusBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            // The generic lookup's result type is inferred from this declaration, which is why no
            // explicit cast to RadiusImageView appears here.
            RadiusImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            RelativeLayout rlPhoto = (RelativeLayout) rootView;

            return new ItemDefaultPhotoJustShowRadiusBinding((RelativeLayout) rootView, ivDelete,
                    ivPhoto, rlPhoto);
        }
        // Converts the id left by the failing lookup into its resource name for the exception
        // message. For example, a missing iv_delete is reported before iv_photo is ever checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
