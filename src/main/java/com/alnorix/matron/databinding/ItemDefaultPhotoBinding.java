/*
 * Binds the item_default_photo layout, whose root is a RelativeLayout, to typed fields for a
 * delete icon and a photo image. Both inflate overloads build the view tree and hand it to bind.
 * bind can also be called directly on a tree inflated elsewhere; it finds each child by id and
 * calls the private constructor. All fields are final and set once, so an instance always refers
 * to one fixed tree.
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

public final class ItemDefaultPhotoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivPhoto;

    /**
     * Holds the root view itself rather than a child, so rlPhoto and getRoot() return the same
     * object.
     */
    public final RelativeLayout rlPhoto;

    private ItemDefaultPhotoBinding(RelativeLayout rootView, ImageView ivDelete, ImageView ivPhoto,
            RelativeLayout rlPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.rlPhoto = rlPhoto;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDefaultPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDefaultPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching the view. Attaching
        // is done separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_default_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultPhotoBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, not
            // with the missing-id exception below.
            RelativeLayout rlPhoto = (RelativeLayout) rootView;

            return new ItemDefaultPhotoBinding((RelativeLayout) rootView, ivDelete, ivPhoto,
                    rlPhoto);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that failed. For example, if iv_delete is found but iv_photo is not, id still holds
        // R.id.iv_photo here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
