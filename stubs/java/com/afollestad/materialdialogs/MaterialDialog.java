// Stand-in for material-dialogs 0.9 (support-lib based): a Dialog showing the Builder's title, progress and content.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    /**
     * Builds a plain LinearLayout of TextViews and a platform ProgressBar in code; the library
     * instead inflates its own themed dialog layouts.
     */
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Context context = builder.context;
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(20);
            title.setPadding(0, 0, 0, padding / 2);
            root.addView(title);
        }
        LinearLayout body = new LinearLayout(context);
        body.setGravity(Gravity.CENTER_VERTICAL);
        if (builder.showProgress) {
            ProgressBar progress;
            if (builder.indeterminate) {
                progress = new ProgressBar(context);
            } else {
                progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(builder.progressMax);
            }
            body.addView(progress, new LinearLayout.LayoutParams(builder.indeterminate
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    builder.indeterminate ? 0 : 1));
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextSize(16);
            content.setPadding(builder.showProgress ? padding / 2 : 0, 0, 0, 0);
            body.addView(content);
        }
        root.addView(body);
        setContentView(root);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int progressMax;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * An indeterminate spinner, or a bar running to max.
         */
        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
