/*
 * Binds HomeFragment's views by id from a root view and connects its three tappable views to the
 * fragment's onClick. The constructor looks up each required view and casts it to the field's
 * type. For the scan, message and clock-in views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards the tap to target.onClick. unbind reverses this: it
 * nulls every bound field on the fragment, detaches the three listeners and drops the kept views,
 * and it can succeed only once because the first call clears target.
 */
package com.alnorix.matron.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View imvScanView;
  private View imvMessageView;
  private View tvClockInView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source layout, and the description text
    // names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.imv_scan, "field 'mImvScan' and method 'onClick'");
    target.mImvScan = Utils.castView(view, R.id.imv_scan, "field 'mImvScan'", ImageView.class);
    imvScanView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, then passes the view on so that onClick can choose a branch by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handling are found and cast in one step, which also fails if the view
    // has a different type.
    target.mTvStarevel = Utils.findRequiredViewAsType(source, R.id.tv_starevel, "field 'mTvStarevel'", TextView.class);
    target.mTvSingleAmount = Utils.findRequiredViewAsType(source, R.id.tv_single_amount, "field 'mTvSingleAmount'", TextView.class);
    target.mTvOnTheJob = Utils.findRequiredViewAsType(source, R.id.tv_on_the_job, "field 'mTvOnTheJob'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'mTvMarquee'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imv_message, "field 'mImvMessage' and method 'onClick'");
    target.mImvMessage = Utils.castView(view, R.id.imv_message, "field 'mImvMessage'", ImageView.class);
    imvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'mTvUnreadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clock_in, "field 'mTvClockIn' and method 'onClick'");
    target.mTvClockIn = Utils.castView(view, R.id.tv_clock_in, "field 'mTvClockIn'", TextView.class);
    tvClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvScan = null;
    target.mTvStarevel = null;
    target.mTvSingleAmount = null;
    target.mTvOnTheJob = null;
    target.mTvScore = null;
    target.mTvMarquee = null;
    target.mTvName = null;
    target.mImvAvatar = null;
    target.mImvMessage = null;
    target.mTvUnreadCount = null;
    target.mTvClockIn = null;
    target.mRecyclerView = null;

    // Listeners are detached from the kept views as well, so the views stop holding the anonymous
    // listeners that reference the fragment.
    imvScanView.setOnClickListener(null);
    imvScanView = null;
    imvMessageView.setOnClickListener(null);
    imvMessageView = null;
    tvClockInView.setOnClickListener(null);
    tvClockInView = null;
  }
}
