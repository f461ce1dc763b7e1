/*
 * Fills the list and refresh-layout fields of an activity from its view tree and clears them
 * again. Subclass binders build on these constructors and go through this unbind via super.
 * Binding happens once, at construction, and unbind may run only once after it.
 */
package com.alnorix.matron.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binder of the two @BindView fields of BaseRefreshAndLoadMoreActivity; the binders of
 * its subclasses extend it.
 */
public class BaseRefreshAndLoadMoreActivity_ViewBinding implements Unbinder {
  private BaseRefreshAndLoadMoreActivity target;

  @UiThread
  public BaseRefreshAndLoadMoreActivity_ViewBinding(BaseRefreshAndLoadMoreActivity target) {
    // With no explicit source, the whole window's decor view is searched, so the content view has
    // to be set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRefreshAndLoadMoreActivity_ViewBinding(BaseRefreshAndLoadMoreActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshAndLoadMoreActivity target = this.target;
    // A second unbind reaches this check with target already null, so each binder can unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshlayout = null;
  }
}
