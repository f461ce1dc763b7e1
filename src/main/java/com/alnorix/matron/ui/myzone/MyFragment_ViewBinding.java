/*
 * Connects MyFragment's view fields to the views of an inflated layout and releases them later
 * through ButterKnife's Unbinder contract. The constructor looks up each id in the source view and
 * assigns it, with the expected type, to the matching field. unbind clears the same sixteen fields
 * and forgets the fragment, so a second unbind is rejected.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null in unbind, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the source layout or has another view type. Every id listed here must therefore exist in
    // that layout with the stated class.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.rl_xiaoxi = Utils.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rl_xiaoxi'", RelativeLayout.class);
    target.rl_lianxi = Utils.findRequiredViewAsType(source, R.id.rl_lianxi, "field 'rl_lianxi'", RelativeLayout.class);
    target.rl_huli = Utils.findRequiredViewAsType(source, R.id.rl_huli, "field 'rl_huli'", RelativeLayout.class);
    target.rl_xinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rl_xinxi'", RelativeLayout.class);
    target.rl_guanyu = Utils.findRequiredViewAsType(source, R.id.rl_guanyu, "field 'rl_guanyu'", RelativeLayout.class);
    target.gongzi = Utils.findRequiredViewAsType(source, R.id.gongzi, "field 'gongzi'", ImageView.class);
    target.dangqi = Utils.findRequiredViewAsType(source, R.id.dangqi, "field 'dangqi'", ImageView.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", ImageView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.mFenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'mFenxiang'", ImageView.class);
    target.tv_gengxin = Utils.findRequiredViewAsType(source, R.id.tv_gengxin, "field 'tv_gengxin'", TextView.class);
    target.mRlGongzuofengcai = Utils.findRequiredViewAsType(source, R.id.rl_gongzuofengcai, "field 'mRlGongzuofengcai'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so any use of these
    // views after unbind hits null.
    target.photo = null;
    target.rl_xiaoxi = null;
    target.rl_lianxi = null;
    target.rl_huli = null;
    target.rl_xinxi = null;
    target.rl_guanyu = null;
    target.gongzi = null;
    target.dangqi = null;
    target.jibie = null;
    target.erweima = null;
    target.name = null;
    target.complete = null;
    target.number = null;
    target.mFenxiang = null;
    target.tv_gengxin = null;
    target.mRlGongzuofengcai = null;
  }
}
