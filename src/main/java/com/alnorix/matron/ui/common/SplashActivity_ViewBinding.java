/*
 * Looks up SplashActivity's retry button, progress text and progress bar in a source view and
 * stores them in the activity's fields. Clicks on the retry button are routed to the activity's
 * onClick. The one-argument constructor searches the window's decor view. unbind clears the fields
 * and the click listener and can run only once.
 */
package com.alnorix.matron.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Connects SplashActivity's fields and its retry click to its views.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewTvRetry;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the exception thrown when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'mTvRetry' and method 'onClick'");
    target.mTvRetry = Utils.castView(view, R.id.tvRetry, "field 'mTvRetry'", Button.class);
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", MaterialProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRetry = null;
    target.mTvProgress = null;
    target.mProgressbar = null;

    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
