/*
 * Binds the item_evaluate layout, a LinearLayout root, to twelve typed children. These are two
 * FrameLayouts, a CircleImageView avatar, a PhotoLayout and eight TextViews. Both inflate
 * overloads create the tree from item_evaluate and delegate to bind. bind resolves the children
 * one by one in a fixed order, stopping at the first absent id and reporting it by resource name.
 * On success it passes every reference, in constructor order, into a holder whose fields never
 * change afterwards, so one instance always reflects one inflated tree.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.PhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEvaluateBinding implements ViewBinding {
    /**
     * The LinearLayout at the root, exposed only through getRoot(), unlike the public child
     * fields.
     */
    private final LinearLayout rootView;

    public final FrameLayout flEvaluate;

    public final FrameLayout flPhoto;

    /**
     * Typed as the CircleImageView class from de.hdodenhof.circleimageview. The view found under
     * imv_avatar must be that class, or the typed assignment in bind throws ClassCastException.
     */
    public final CircleImageView imvAvatar;

    /**
     * Bound to the pl id and typed as PhotoLayout, so the layout must place a PhotoLayout under
     * that id.
     */
    public final PhotoLayout pl;

    public final TextView tvEvaluate;

    public final TextView tvLocation;

    public final TextView tvName;

    public final TextView tvOrderNo;

    public final TextView tvServiceTime;

    public final TextView tvStatus;

    public final TextView tvTotal;

    public final TextView tvTotalPic;

    /**
     * The parameter order must match the argument order in bind. Several neighbours share the
     * TextView type, so a swap would compile but bind the wrong fields.
     */
    private ItemEvaluateBinding(LinearLayout rootView, FrameLayout flEvaluate, FrameLayout flPhoto,
            CircleImageView imvAvatar, PhotoLayout pl, TextView tvEvaluate, TextView tvLocation,
            TextView tvName, TextView tvOrderNo, TextView tvServiceTime, TextView tvStatus,
            TextView tvTotal, TextView tvTotalPic) {
        this.rootView = rootView;
        this.flEvaluate = flEvaluate;
        this.flPhoto = flPhoto;
        this.imvAvatar = imvAvatar;
        this.pl = pl;
        this.tvEvaluate = tvEvaluate;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvServiceTime = tvServiceTime;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
        this.tvTotalPic = tvTotalPic;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is created without attaching, and then added by addView only when
        // attachToParent is true. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEvaluateBinding bind(View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // The lookups run from fl_evaluate to tv_total_pic. If both tv_name and tv_status were
            // missing, the loop would stop at tv_name and report only that id.
            id = R.id.fl_evaluate;
            FrameLayout flEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (flEvaluate == null) {
                break missingId;
            }

            id = R.id.fl_photo;
            FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }

            id = R.id.imv_avatar;
            // The result type is inferred from the declared variable, so a view of another class
            // under imv_avatar throws ClassCastException here rather than returning null.
            CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imvAvatar == null) {
                break missingId;
            }

            id = R.id.pl;
            // As with imv_avatar, the PhotoLayout type is enforced by the inferred cast on this
            // assignment.
            PhotoLayout pl = ViewBindings.findChildViewById(rootView, id);
            if (pl == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_pic;
            TextView tvTotalPic = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPic == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast requires the inflated root
            // to be a LinearLayout.
            return new ItemEvaluateBinding((LinearLayout) rootView, flEvaluate, flPhoto, imvAvatar,
                    pl, tvEvaluate, tvLocation, tvName, tvOrderNo, tvServiceTime, tvStatus, tvTotal,
                    tvTotalPic);
        }
        // Resolves the id left by the failed lookup to its resource name, so the
        // NullPointerException names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
