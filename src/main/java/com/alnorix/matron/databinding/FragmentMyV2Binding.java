/*
 * Binds the fragment_my_v2 layout to typed final fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order and
 * hands the views to the private constructor. The first id with no matching view ends the lookups,
 * and bind throws a NullPointerException naming that id, so a returned instance never has a null
 * field. The root is a NestedScrollView, and getRoot returns it.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyV2Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivBaitian;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final LinearLayout llMyArchives;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvGridAction;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvNo;

    @NonNull
    public final CustomTextView tvSubsyName;

    /**
     * Declared as plain View, so any view class with the v_status_bar id satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View vStatusBar;

    private FragmentMyV2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBaitian,
            @NonNull CircleImageView ivHeader, @NonNull LinearLayout llMyArchives, @NonNull LinearLayout llSwitch,
            @NonNull RecyclerView rv, @NonNull RecyclerView rvGridAction, @NonNull CustomTextView tvName,
            @NonNull CustomTextView tvNo, @NonNull CustomTextView tvSubsyName, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.ivBaitian = ivBaitian;
        this.ivHeader = ivHeader;
        this.llMyArchives = llMyArchives;
        this.llSwitch = llSwitch;
        this.rv = rv;
        this.rvGridAction = rvGridAction;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvSubsyName = tvSubsyName;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs;
        // parent, when given, still supplies the root's layout parameters. Attaching is done by
        // the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyV2Binding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this block with id set to the lookup that failed, so control reaches
        // the throw only when a view is missing.
        missingId: {
            id = R.id.iv_baitian;
            ImageView ivBaitian = ViewBindings.findChildViewById(rootView, id);
            if (ivBaitian == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_my_archives;
            LinearLayout llMyArchives = ViewBindings.findChildViewById(rootView, id);
            if (llMyArchives == null) {
                break missingId;
            }

            id = R.id.ll_switch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.rv;
            // rv and rvGridAction are both RecyclerView, so swapping their ids or their
            // constructor arguments would still compile. Only the id decides which field receives
            // which list.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_grid_action;
            RecyclerView rvGridAction = ViewBindings.findChildViewById(rootView, id);
            if (rvGridAction == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            CustomTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_subsy_name;
            CustomTextView tvSubsyName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsyName == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // Casting the root comes last. A tree that has all ten children but a root other than
            // NestedScrollView throws ClassCastException, not the missing-view error.
            return new FragmentMyV2Binding((NestedScrollView) rootView, ivBaitian, ivHeader, llMyArchives, llSwitch,
                    rv, rvGridAction, tvName, tvNo, tvSubsyName, vStatusBar);
        }
        // Turns the failing integer id into its resource name. For example, when only the last
        // lookup fails, the name ends in id/v_status_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
