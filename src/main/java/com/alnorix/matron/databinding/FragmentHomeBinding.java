/*
 * Wraps the fragment_home layout, whose root is a BounceScrollView, in an object with fifteen
 * typed public fields. inflate builds the tree and delegates to bind. bind searches for fourteen
 * children by id in a fixed order and throws at the first one missing; otherwise it passes every
 * view to the private constructor. One field is not found by search: sv is the root itself, so sv
 * and getRoot return the same instance.
 */
package com.alnorix.matron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorix.matron.R;
import com.alnorix.matron.widget.BounceScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the BounceScrollView type, so callers
   * can use that widget's methods without a cast.
   */
  @NonNull
  private final BounceScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final ImageView imvMessage;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same instance as rootView, because bind assigns both from the root view passed in.
   */
  @NonNull
  public final BounceScrollView sv;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnTheJob;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSingleAmount;

  @NonNull
  public final TextView tvStarevel;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentHomeBinding(@NonNull BounceScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView3,
      @NonNull CircleImageView imvAvatar, @NonNull ImageView imvMessage,
      @NonNull ImageView imvScan, @NonNull RecyclerView recyclerView, @NonNull BounceScrollView sv,
      @NonNull TextView tvClockIn, @NonNull TextView tvMarquee, @NonNull TextView tvName,
      @NonNull TextView tvOnTheJob, @NonNull TextView tvScore, @NonNull TextView tvSingleAmount,
      @NonNull TextView tvStarevel, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView3 = imageView3;
    this.imvAvatar = imvAvatar;
    this.imvMessage = imvMessage;
    this.imvScan = imvScan;
    this.recyclerView = recyclerView;
    this.sv = sv;
    this.tvClockIn = tvClockIn;
    this.tvMarquee = tvMarquee;
    this.tvName = tvName;
    this.tvOnTheJob = tvOnTheJob;
    this.tvScore = tvScore;
    this.tvSingleAmount = tvSingleAmount;
    this.tvStarevel = tvStarevel;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  @Override
  public BounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for its layout parameters and never attaches here. Attaching
    // happens in the next step, so parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view in lookup
    // order. If tv_name and tv_score are both absent, only tv_name is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      // The result is generic, so Java casts it at this assignment. A view with this id but of
      // another class throws ClassCastException here instead of breaking out as a missing view.
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_message;
      ImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_scan;
      ImageView imvScan = ViewBindings.findChildViewById(rootView, id);
      if (imvScan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root cannot
      // be obtained that way. Taking it by cast means this step can never lead to the missing-id
      // path, though a root of another class throws ClassCastException.
      BounceScrollView sv = (BounceScrollView) rootView;

      id = R.id.tv_clock_in;
      TextView tvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_on_the_job;
      TextView tvOnTheJob = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTheJob == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_single_amount;
      TextView tvSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_starevel;
      TextView tvStarevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarevel == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only after all fourteen searched views were found. The root is passed twice, once
      // as rootView and once as sv.
      return new FragmentHomeBinding((BounceScrollView) rootView, frameLayout, imageView3,
          imvAvatar, imvMessage, imvScan, recyclerView, sv, tvClockIn, tvMarquee, tvName,
          tvOnTheJob, tvScore, tvSingleAmount, tvStarevel, tvUnreadCount);
    }
    // Gives the message the id's resource name rather than its raw integer, so a failing layout is
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
