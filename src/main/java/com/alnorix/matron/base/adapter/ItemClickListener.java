package com.alnorix.matron.base.adapter;

import android.view.View;

/**
 * Item click of a CommonSingleAdapter row; declared in Java so that Kotlin implementations may take
 * the view and data as nullable or not (see CommonSingleAdapter.OnItemClickListener).
 */
public interface ItemClickListener<T> {
    void onItemClick(View v, T data, int position);
}
