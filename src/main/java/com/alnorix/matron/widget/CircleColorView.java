/*
 * Draws one anti-aliased filled circle, in a colour read once in the constructor from the
 * android:color attribute.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle centred in the view, in the colour given by android:color (default #0086F6).
 */
public class CircleColorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleColorView(Context context) {
        this(context, null);
    }

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array is built for a single attribute, so the colour is at index 0; the array is
        // recycled right after it is read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        paint.setColor(array.getColor(0, Color.parseColor("#0086F6")));
        array.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The diameter is the shorter side of the padded area: a 200x100 view with 10 px padding
        // leaves 180x80, so the radius is 40 and the centre is (100, 50).
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }
}
