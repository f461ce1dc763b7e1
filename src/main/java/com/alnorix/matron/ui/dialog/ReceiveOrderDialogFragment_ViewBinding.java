/*
 * Connects ReceiveOrderDialogFragment to its layout. The constructor looks up thirteen views by id
 * inside source and assigns each to the matching field of target, and unbind sets those fields
 * back to null. The binder keeps target only until unbind, so the fragment must call unbind once,
 * when its views go away.
 */
package com.alnorix.matron.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

public class ReceiveOrderDialogFragment_ViewBinding implements Unbinder {
  private ReceiveOrderDialogFragment target;

  /**
   * Each lookup goes through Butterknife's findRequiredViewAsType, which throws if the id is
   * absent from source or the view has another type; the quoted field name appears in that
   * message.
   */
  @UiThread
  public ReceiveOrderDialogFragment_ViewBinding(ReceiveOrderDialogFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.rlPoints = Utils.findRequiredViewAsType(source, R.id.rl_points, "field 'rlPoints'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlModuleReceiver = Utils.findRequiredViewAsType(source, R.id.rl_module_receiver, "field 'rlModuleReceiver'", RelativeLayout.class);
    target.tvRefuseBack = Utils.findRequiredViewAsType(source, R.id.tv_refuse_back, "field 'tvRefuseBack'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.rlModuleRefuse = Utils.findRequiredViewAsType(source, R.id.rl_module_refuse, "field 'rlModuleRefuse'", FrameLayout.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    target.tvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    target.tvComfirmBack = Utils.findRequiredViewAsType(source, R.id.tv_comfirm_back, "field 'tvComfirmBack'", TextView.class);
    target.rlModuleComfirm = Utils.findRequiredViewAsType(source, R.id.rl_module_comfirm, "field 'rlModuleComfirm'", FrameLayout.class);
    target.tvRefuseContent = Utils.findRequiredViewAsType(source, R.id.tv_refuse_content, "field 'tvRefuseContent'", TextView.class);
  }

  /**
   * Clearing this.target first makes a second call fail with IllegalStateException instead of
   * nulling the fields again. Nulling the fields drops the fragment's references to its old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llPoints = null;
    target.rlPoints = null;
    target.ivClose = null;
    target.rlModuleReceiver = null;
    target.tvRefuseBack = null;
    target.tvRefuse = null;
    target.rlModuleRefuse = null;
    target.tvServiceDate = null;
    target.tvComfirm = null;
    target.tvComfirmBack = null;
    target.rlModuleComfirm = null;
    target.tvRefuseContent = null;
  }
}
