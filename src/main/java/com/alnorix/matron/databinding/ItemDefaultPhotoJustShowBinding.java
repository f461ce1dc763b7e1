/*
 * Binds the item_default_photo_just_show layout to typed references: a RelativeLayout root, a
 * delete ImageView and a photo ImageView. inflate creates the tree from the layout and optionally
 * adds it to a parent. It then defers to bind, which requires both child ids to be present and
 * throws otherwise. The result is immutable and holds direct references into the inflated
 * hierarchy.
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

public final class ItemDefaultPhotoJustShowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivPhoto;

    /**
     * Assigned from the root in bind, so this is the same RelativeLayout that getRoot() returns,
     * not a separate child.
     */
    public final RelativeLayout rlPhoto;

    private ItemDefaultPhotoJustShowBinding(RelativeLayout rootView, ImageView ivDelete,
            ImageView ivPhoto, RelativeLayout rlPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.rlPhoto = rlPhoto;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDefaultPhotoJustShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDefaultPhotoJustShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that its layout parameters apply. With attachToParent true,
        // the view is added through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_default_photo_just_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultPhotoJustShowBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Each lookup sets id first, so that a failed lookup leaves the id of the missing view
            // in place for the error message.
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

            // This cast and the one in the constructor call assume the layout root is a
            // RelativeLayout. Any other root type throws ClassCastException.
            RelativeLayout rlPhoto = (RelativeLayout) rootView;

            return new ItemDefaultPhotoJustShowBinding((RelativeLayout) rootView, ivDelete, ivPhoto,
                    rlPhoto);
        }
        // Reached only through a break. The resource name, rather than the raw integer, goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
