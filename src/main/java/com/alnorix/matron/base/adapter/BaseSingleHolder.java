package com.alnorix.matron.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Root of CommonSingleHolder. onClickAfter is declared here in Java so that Kotlin holders may
 * override it taking the clicked view as View or View?.
 */
public abstract class BaseSingleHolder extends RecyclerView.ViewHolder {

    public BaseSingleHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Clicks on views other than the item view, or any click when no item listener is set.
     */
    public abstract void onClickAfter(View v);
}
