/*
 * Shows and hides one spinner-style progress dialog in response to Handler messages, so code on
 * any thread can post SHOW_PROGRESS_DIALOG or DISMISS_PROGRESS_DIALOG and the dialog work runs on
 * the thread whose Looper the handler was created on. The dialog is built lazily on show and
 * dropped on dismiss, so a later show builds a fresh one with the same title and message.
 */
package com.alnorix.matron.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;
    /**
     * Null until the first show; a repeated show while it is non-null does nothing, so at most one
     * dialog exists per handler.
     */
    private MaterialDialog pd;
    private Context mContext;
    private CharSequence mTitle = "";
    /**
     * Used unless the three-argument constructor replaces it; the title defaults to empty, which
     * initProgressDialog treats as no title.
     */
    private CharSequence mMessage = "请稍候...";

    public ProgressDialogHandler(Context context) {
        super();
        mContext = context;
    }

    public ProgressDialogHandler(Context context, CharSequence title) {
        super();
        mContext = context;
        mTitle = title;
    }

    public ProgressDialogHandler(Context context, CharSequence title, CharSequence message) {
        super();
        mContext = context;
        mTitle = title;
        mMessage = message;
    }

    private void initProgressDialog() {
        if (pd == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
            builder.progress(true, 0);
            // Neither a touch outside nor the back key closes it, so only a DISMISS message takes
            // it down.
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.content(mMessage);
            if (!TextUtils.isEmpty(mTitle)) {
                builder.title(mTitle);
            }
            pd = builder.build();
            if (!pd.isShowing()) {
                pd.show();
            }
        }
    }

    private void dismissProgressDialog() {
        // Casts the context to Activity, so dismissal expects an Activity context; while that
        // Activity is finishing, the dialog is left alone and pd keeps its reference.
        if (pd != null && pd.isShowing() && !((Activity) mContext).isFinishing()) {
            pd.dismiss();
            pd = null;
        }
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (null != pd) {
                    try {
                        dismissProgressDialog();
                    } catch (IllegalArgumentException e) {
                        // 如果dialog已经不在了, 会出异常
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private boolean isValidContext(Context c) {
        Activity a = null;
        try {
            a = (Activity) c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (a != null && a.isFinishing());
    }
}
