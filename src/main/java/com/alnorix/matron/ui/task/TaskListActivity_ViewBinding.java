/*
 * Binds TaskListActivity's switch row, notification label, switch and search field on top of the
 * views bound by the base refresh-and-load-more binding. unbind clears these four fields and
 * throws on a second call, then lets the base binding release its own views.
 */
package com.alnorix.matron.ui.task;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity_ViewBinding;

public class TaskListActivity_ViewBinding extends BaseRefreshAndLoadMoreActivity_ViewBinding {
  private TaskListActivity target;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    // The base binding runs first, so the shared list views are bound before the subclass fields
    // are looked up.
    super(target, source);

    this.target = target;

    target.rlSw = Utils.findRequiredViewAsType(source, R.id.rl_sw, "field 'rlSw'", RelativeLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSw = null;
    target.tvNotification = null;
    target.sw = null;
    target.mEdtSearch = null;

    // Calling super last releases the base class's views after this class's fields are cleared.
    super.unbind();
  }
}
