/*
 * A compound row that shows a title with an optional required-field marker, built by inflating
 * view_must_text into itself. The constructor reads styled attributes into fields, then init
 * inflates the children and calls fresh, which applies those fields to the views. setIsMust and
 * setMust change the marker state and call fresh again. While the marker is hidden, its width is
 * added as left padding instead, so the title keeps roughly the same left offset either way.
 */
package com.alnorix.matron.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.matron.R;

public class MustTextView extends LinearLayout {
    private int color;
    private float textSize;
    private int mustWidth;
    private String text;

    private boolean isMust;
    private boolean isBold;

    private TextView tvIsMust;
    private TextView tvTitle;

    public MustTextView(Context context) {
        this(context, null);
    }

    public MustTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MustTextView, defStyleAttr, 0);
        text = a.getString(R.styleable.MustTextView_mtText);
        color = a.getColor(R.styleable.MustTextView_mtTextColor, 0xffffffff);
        textSize = a.getDimension(R.styleable.MustTextView_mtTextSize, 0);
        isMust = a.getBoolean(R.styleable.MustTextView_mtMust, false);
        isBold = a.getBoolean(R.styleable.MustTextView_mtBold,false);
        // The width is the mtMustWidth attribute, which defaults to x_12dp, minus x_1dp; for
        // example, if those resolve to 24 px and 2 px, mustWidth is 22 px.
        mustWidth = a.getDimensionPixelOffset(R.styleable.MustTextView_mtMustWidth,
                getResources().getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_12dp)) -
                getResources().getDimensionPixelOffset(com.bianxj.screenadapter.R.dimen.x_1dp);
        a.recycle();
        // init must run after the attributes are read, because fresh uses color, textSize, isMust,
        // isBold and mustWidth.
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_must_text, this);
        tvIsMust = findViewById(R.id.tv_must);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(text);
        fresh();
    }

    private void fresh() {
        tvTitle.setTextColor(color);
        // textSize defaults to 0 when mtTextSize is absent, which gives the title a text size of 0
        // px.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (isMust) {
            // Only the left padding is replaced; the top, right and bottom padding keep their
            // current values.
            setPadding(0, getPaddingTop(), getPaddingRight(), getPaddingBottom());
            tvIsMust.getLayoutParams().width = mustWidth;
            tvIsMust.setVisibility(VISIBLE);
            tvIsMust.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            setPadding(mustWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
            tvIsMust.setVisibility(GONE);
        }
        tvIsMust.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_12dp));
        TextPaint paint = tvTitle.getPaint();
        paint.setFakeBoldText(isBold);
    }

    public void setIsMust(boolean must){
        this.isMust = must;
        fresh();
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        setIsMust(must);
    }

    public TextView getTextView(){
        return tvTitle;
    }
}
