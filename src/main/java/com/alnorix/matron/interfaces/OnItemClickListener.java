/*
 * Callback for a clicked list item, receiving its position and its data typed as T.
 */
package com.alnorix.matron.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(int position,T data);
}
