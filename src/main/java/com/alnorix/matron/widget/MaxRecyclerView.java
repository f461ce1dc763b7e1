/*
 * Caps the measured height at the maxHeight attribute, read once in the constructor, by rewriting
 * the height spec before RecyclerView measures.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to android:maxHeight and scrolls beyond it. Without
 * maxHeight it measures like a plain RecyclerView.
 */
public class MaxRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxRecyclerView(Context context) {
        this(context, null);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // getDimensionPixelSize converts the dimension to pixels; when the attribute is absent the
        // value is 0, which turns the cap off.
        maxHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // An EXACTLY height is left alone. With maxHeight 300, AT_MOST 500 becomes AT_MOST 300,
        // AT_MOST 200 stays 200, and UNSPECIFIED becomes AT_MOST 300, so a short list still wraps
        // its content.
        if (maxHeight > 0 && heightMode != View.MeasureSpec.EXACTLY) {
            int limit = heightMode == View.MeasureSpec.AT_MOST
                    ? Math.min(View.MeasureSpec.getSize(heightSpec), maxHeight) : maxHeight;
            heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
