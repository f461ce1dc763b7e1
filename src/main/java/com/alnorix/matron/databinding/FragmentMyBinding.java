/*
 * Binds the fragment_my layout to typed, final view references. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up each required child by resource id in a
 * fixed order and passes the views, with the root, to the private constructor. Every lookup is
 * required: the first id that finds no view stops the search, and bind throws a
 * NullPointerException naming that id. A returned instance therefore holds a non-null reference in
 * every field. Instances keep no other state and never search the tree again after binding.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.BounceScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The public final fields are the typed handles for the rest of the layout; they are set
 * once in the constructor and never reassigned.
 */
public final class FragmentMyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to BounceScrollView
     * instead of plain View.
     */
    @NonNull
    private final BounceScrollView rootView;

    @NonNull
    public final TextView complete;

    @NonNull
    public final ImageView dangqi;

    @NonNull
    public final ImageView erweima;

    @NonNull
    public final ImageView fenxiang;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView gongzi;

    /**
     * A Guideline only positions other children of a ConstraintLayout and draws nothing, yet bind
     * still requires it. Removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivGongzuofengcai;

    @NonNull
    public final ImageView ivGuanyu;

    @NonNull
    public final ImageView ivHetong;

    @NonNull
    public final ImageView ivHuli;

    @NonNull
    public final ImageView ivNewxiaoxi;

    @NonNull
    public final ImageView ivPersonalmsg;

    @NonNull
    public final ImageView ivShezhi;

    @NonNull
    public final ImageView ivWodexiaoxi;

    @NonNull
    public final ImageView jibie;

    @NonNull
    public final LinearLayout llGongzuofengcai;

    @NonNull
    public final LinearLayout llGuanyu;

    @NonNull
    public final LinearLayout llHetong;

    @NonNull
    public final LinearLayout llHuli;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llPersonalmsg;

    @NonNull
    public final LinearLayout llShezhi;

    @NonNull
    public final LinearLayout llWodexiaoxi;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView number;

    /**
     * Typed as CircleImageView from the de.hdodenhof library rather than ImageView, so callers can
     * use that class's own methods without casting.
     */
    @NonNull
    public final CircleImageView photo;

    @NonNull
    public final RelativeLayout rlGongzuofengcai;

    @NonNull
    public final RelativeLayout rlGuanyu;

    @NonNull
    public final RelativeLayout rlHetong;

    @NonNull
    public final RelativeLayout rlHuli;

    @NonNull
    public final RelativeLayout rlLianxi;

    @NonNull
    public final RelativeLayout rlPhoto;

    @NonNull
    public final RelativeLayout rlXiaoxi;

    @NonNull
    public final RelativeLayout rlXinxi;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvGengxin;

    @NonNull
    public final TextView tvGongzuofengcai;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvWanshan;

    @NonNull
    public final TextView tvXiugai;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each
     * argument is a view already found under rootView; the body just stores them. Many
     * neighbouring parameters share a type, so a reordering here must be matched exactly at the
     * call in bind. A mismatch would still compile and silently wire fields to the wrong views.
     */
    private FragmentMyBinding(@NonNull BounceScrollView rootView, @NonNull TextView complete,
            @NonNull ImageView dangqi, @NonNull ImageView erweima, @NonNull ImageView fenxiang,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView gongzi,
            @NonNull Guideline guideline, @NonNull ImageView ivGongzuofengcai, @NonNull ImageView ivGuanyu,
            @NonNull ImageView ivHetong, @NonNull ImageView ivHuli, @NonNull ImageView ivNewxiaoxi,
            @NonNull ImageView ivPersonalmsg, @NonNull ImageView ivShezhi, @NonNull ImageView ivWodexiaoxi,
            @NonNull ImageView jibie, @NonNull LinearLayout llGongzuofengcai, @NonNull LinearLayout llGuanyu,
            @NonNull LinearLayout llHetong, @NonNull LinearLayout llHuli, @NonNull LinearLayout llOne,
            @NonNull LinearLayout llPersonalmsg, @NonNull LinearLayout llShezhi, @NonNull LinearLayout llWodexiaoxi,
            @NonNull TextView name, @NonNull TextView number, @NonNull CircleImageView photo,
            @NonNull RelativeLayout rlGongzuofengcai, @NonNull RelativeLayout rlGuanyu,
            @NonNull RelativeLayout rlHetong, @NonNull RelativeLayout rlHuli, @NonNull RelativeLayout rlLianxi,
            @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlXiaoxi, @NonNull RelativeLayout rlXinxi,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView tvGengxin, @NonNull TextView tvGongzuofengcai,
            @NonNull TextView tvNumber, @NonNull TextView tvWanshan, @NonNull TextView tvXiugai) {
        this.rootView = rootView;
        this.complete = complete;
        this.dangqi = dangqi;
        this.erweima = erweima;
        this.fenxiang = fenxiang;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.gongzi = gongzi;
        this.guideline = guideline;
        this.ivGongzuofengcai = ivGongzuofengcai;
        this.ivGuanyu = ivGuanyu;
        this.ivHetong = ivHetong;
        this.ivHuli = ivHuli;
        this.ivNewxiaoxi = ivNewxiaoxi;
        this.ivPersonalmsg = ivPersonalmsg;
        this.ivShezhi = ivShezhi;
        this.ivWodexiaoxi = ivWodexiaoxi;
        this.jibie = jibie;
        this.llGongzuofengcai = llGongzuofengcai;
        this.llGuanyu = llGuanyu;
        this.llHetong = llHetong;
        this.llHuli = llHuli;
        this.llOne = llOne;
        this.llPersonalmsg = llPersonalmsg;
        this.llShezhi = llShezhi;
        this.llWodexiaoxi = llWodexiaoxi;
        this.name = name;
        this.number = number;
        this.photo = photo;
        this.rlGongzuofengcai = rlGongzuofengcai;
        this.rlGuanyu = rlGuanyu;
        this.rlHetong = rlHetong;
        this.rlHuli = rlHuli;
        this.rlLianxi = rlLianxi;
        this.rlPhoto = rlPhoto;
        this.rlXiaoxi = rlXiaoxi;
        this.rlXinxi = rlXinxi;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvGengxin = tvGengxin;
        this.tvGongzuofengcai = tvGongzuofengcai;
        this.tvNumber = tvNumber;
        this.tvWanshan = tvWanshan;
        this.tvXiugai = tvXiugai;
    }

    @Override
    @NonNull
    public BounceScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
        // build layout parameters for the root, so the root's own layout_ attributes have no
        // effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, parent.addView throws a NullPointerException before any binding happens.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the fragment_my root itself
        // rather than parent, while parent still supplies the root's layout parameters. Passing
        // true would hand parent to bind, whose lookups and root cast expect the layout root.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a BounceScrollView holding all the ids below, not only one
     * made by inflate. It reads the tree and never changes it.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a lookup fails, id still holds the id that was
        // being searched. The message built after the block depends on this.
        int id;
        // A labelled block used as an early exit. Any break jumps past the return straight to the
        // throw, so the method either returns a fully bound object or throws; it never returns
        // null or a partly filled binding.
        missingId: {
            id = R.id.complete;
            // findChildViewById searches below rootView for the id. Its result is assigned to the
            // declared type, so a view that has this id but another class throws
            // ClassCastException here instead of being skipped.
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.dangqi;
            // Lookups run in this fixed order and stop at the first failure. For example, if
            // complete is found but dangqi is not, id equals R.id.dangqi at the break and the
            // exception names dangqi, even if later ids are also missing.
            ImageView dangqi = ViewBindings.findChildViewById(rootView, id);
            if (dangqi == null) {
                break missingId;
            }

            id = R.id.erweima;
            ImageView erweima = ViewBindings.findChildViewById(rootView, id);
            if (erweima == null) {
                break missingId;
            }

            id = R.id.fenxiang;
            ImageView fenxiang = ViewBindings.findChildViewById(rootView, id);
            if (fenxiang == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.gongzi;
            ImageView gongzi = ViewBindings.findChildViewById(rootView, id);
            if (gongzi == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_gongzuofengcai;
            ImageView ivGongzuofengcai = ViewBindings.findChildViewById(rootView, id);
            if (ivGongzuofengcai == null) {
                break missingId;
            }

            id = R.id.iv_guanyu;
            ImageView ivGuanyu = ViewBindings.findChildViewById(rootView, id);
            if (ivGuanyu == null) {
                break missingId;
            }

            id = R.id.iv_hetong;
            ImageView ivHetong = ViewBindings.findChildViewById(rootView, id);
            if (ivHetong == null) {
                break missingId;
            }

            id = R.id.iv_huli;
            ImageView ivHuli = ViewBindings.findChildViewById(rootView, id);
            if (ivHuli == null) {
                break missingId;
            }

            id = R.id.iv_newxiaoxi;
            ImageView ivNewxiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (ivNewxiaoxi == null) {
                break missingId;
            }

            id = R.id.iv_personalmsg;
            ImageView ivPersonalmsg = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonalmsg == null) {
                break missingId;
            }

            id = R.id.iv_shezhi;
            ImageView ivShezhi = ViewBindings.findChildViewById(rootView, id);
            if (ivShezhi == null) {
                break missingId;
            }

            id = R.id.iv_wodexiaoxi;
            ImageView ivWodexiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (ivWodexiaoxi == null) {
                break missingId;
            }

            id = R.id.jibie;
            ImageView jibie = ViewBindings.findChildViewById(rootView, id);
            if (jibie == null) {
                break missingId;
            }

            id = R.id.ll_gongzuofengcai;
            LinearLayout llGongzuofengcai = ViewBindings.findChildViewById(rootView, id);
            if (llGongzuofengcai == null) {
                break missingId;
            }

            id = R.id.ll_guanyu;
            LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
            if (llGuanyu == null) {
                break missingId;
            }

            id = R.id.ll_hetong;
            LinearLayout llHetong = ViewBindings.findChildViewById(rootView, id);
            if (llHetong == null) {
                break missingId;
            }

            id = R.id.ll_huli;
            LinearLayout llHuli = ViewBindings.findChildViewById(rootView, id);
            if (llHuli == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_personalmsg;
            LinearLayout llPersonalmsg = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalmsg == null) {
                break missingId;
            }

            id = R.id.ll_shezhi;
            LinearLayout llShezhi = ViewBindings.findChildViewById(rootView, id);
            if (llShezhi == null) {
                break missingId;
            }

            id = R.id.ll_wodexiaoxi;
            LinearLayout llWodexiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (llWodexiaoxi == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.photo;
            // The declared type CircleImageView acts as the check here: a plain ImageView carrying
            // the photo id fails the cast instead of producing null.
            CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.rl_gongzuofengcai;
            RelativeLayout rlGongzuofengcai = ViewBindings.findChildViewById(rootView, id);
            if (rlGongzuofengcai == null) {
                break missingId;
            }

            id = R.id.rl_guanyu;
            RelativeLayout rlGuanyu = ViewBindings.findChildViewById(rootView, id);
            if (rlGuanyu == null) {
                break missingId;
            }

            id = R.id.rl_hetong;
            RelativeLayout rlHetong = ViewBindings.findChildViewById(rootView, id);
            if (rlHetong == null) {
                break missingId;
            }

            id = R.id.rl_huli;
            RelativeLayout rlHuli = ViewBindings.findChildViewById(rootView, id);
            if (rlHuli == null) {
                break missingId;
            }

            id = R.id.rl_lianxi;
            RelativeLayout rlLianxi = ViewBindings.findChildViewById(rootView, id);
            if (rlLianxi == null) {
                break missingId;
            }

            id = R.id.rl_photo;
            RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoto == null) {
                break missingId;
            }

            id = R.id.rl_xiaoxi;
            RelativeLayout rlXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (rlXiaoxi == null) {
                break missingId;
            }

            id = R.id.rl_xinxi;
            RelativeLayout rlXinxi = ViewBindings.findChildViewById(rootView, id);
            if (rlXinxi == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_gengxin;
            TextView tvGengxin = ViewBindings.findChildViewById(rootView, id);
            if (tvGengxin == null) {
                break missingId;
            }

            id = R.id.tv_gongzuofengcai;
            TextView tvGongzuofengcai = ViewBindings.findChildViewById(rootView, id);
            if (tvGongzuofengcai == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_wanshan;
            TextView tvWanshan = ViewBindings.findChildViewById(rootView, id);
            if (tvWanshan == null) {
                break missingId;
            }

            id = R.id.tv_xiugai;
            TextView tvXiugai = ViewBindings.findChildViewById(rootView, id);
            if (tvXiugai == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A tree that has all the ids
            // but a root of another class therefore fails with ClassCastException, not with the
            // missing-view message.
            return new FragmentMyBinding((BounceScrollView) rootView, complete, dangqi, erweima, fenxiang, frameLayout,
                    frameLayout2, gongzi, guideline, ivGongzuofengcai, ivGuanyu, ivHetong, ivHuli, ivNewxiaoxi,
                    ivPersonalmsg, ivShezhi, ivWodexiaoxi, jibie, llGongzuofengcai, llGuanyu, llHetong, llHuli,
                    llOne, llPersonalmsg, llShezhi, llWodexiaoxi, name, number, photo, rlGongzuofengcai, rlGuanyu,
                    rlHetong, rlHuli, rlLianxi, rlPhoto, rlXiaoxi, rlXinxi, textView4, textView5, textView6, textView7,
                    tvGengxin, tvGongzuofengcai, tvNumber, tvWanshan, tvXiugai);
        }
        // getResourceName returns the full package:type/entry form. For example, when only the
        // last lookup fails, the name ends in id/tv_xiugai.
        String missingId = rootView.getResources().getResourceName(id);
        // The error carries the readable resource name instead of the raw integer id. Nothing is
        // cached, so every call to bind repeats all the lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
