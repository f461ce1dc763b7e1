/*
 * Binds RefuseTaskListActivity's title-bar views (back icon, title, right icon, right text and
 * their container) by id, on top of the bindings its base class makes, and clears them again on
 * unbind.
 */
package com.alnorix.matron.ui.task;

import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity_ViewBinding;

public class RefuseTaskListActivity_ViewBinding extends BaseRefreshAndLoadMoreActivity_ViewBinding {
    private RefuseTaskListActivity target;

    @UiThread
    public RefuseTaskListActivity_ViewBinding(RefuseTaskListActivity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefuseTaskListActivity_ViewBinding(RefuseTaskListActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        RefuseTaskListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlCommonTitle = null;

        // The base class clears its own bindings after this class's fields are nulled.
        super.unbind();
    }
}
