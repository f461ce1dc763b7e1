/*
 * Finds eight views of the update dialog by id inside a given root view and stores each one in a
 * field of the dialog fragment. unbind clears those fields again. The constructor needs the
 * dialog's view to exist already. Each lookup throws if its id is missing or the view has another
 * type, and the error message names the field.
 */
package com.alnorix.matron.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.matron.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; after that it is null, which marks the bindings
     * as cleared.
     */
    private UpdateDialogFragment target;

    @UiThread
    public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.btRetry = Utils.findRequiredViewAsType(source, R.id.bt_retry, "field 'btRetry'", Button.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", MaterialProgressBar.class);
        target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialogFragment target = this.target;
        // A second unbind call fails here rather than nulling the fields of a fragment that is no
        // longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvContent = null;
        target.tvUpdate = null;
        target.tvCancel = null;
        target.btRetry = null;
        target.tvProgress = null;
        target.progressbar = null;
        target.llUpdate = null;
    }
}
