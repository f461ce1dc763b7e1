/*
 * Draws a blurred, rounded shadow as the background of a vertical LinearLayout by rendering it
 * into a bitmap the size of the measured view. Padding equal to the shadow size keeps children
 * inside the blur band. Each measure pass rebuilds the bitmap from radius, shadow, shadowColor,
 * shrink and the dx and dy offsets.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnorix.matron.R;

import io.reactivex.annotations.Nullable;

public class Shadow extends LinearLayout {
    private Paint paint;

    private int radius;
    private int shadow;
    private int shadowColor;
    private int shrink;

    private int dx;
    private int dy;

    public Shadow(Context context) {
        this(context, null);
    }

    public Shadow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Shadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Shadow);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Shadow_shRadius, 0);
        shadow = typedArray.getDimensionPixelOffset(R.styleable.Shadow_shShadow, 0);
        shadowColor = typedArray.getColor(R.styleable.Shadow_shShadowColor, 0);
        shrink = typedArray.getDimensionPixelOffset(R.styleable.Shadow_shShrink, 0);
        dx = typedArray.getDimensionPixelOffset(R.styleable.Shadow_shDx, 0);
        dy = typedArray.getDimensionPixelOffset(R.styleable.Shadow_shDy, 0);
        typedArray.recycle();

        init();
    }

    private void init() {
        paint = new Paint();
        setOrientation(VERTICAL);
        // The same shadow value is the blur radius below, so children stay clear of the blurred
        // edge.
        setPadding(shadow, shadow, shadow, shadow);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Clears the old bitmap first so its size does not feed into the view's suggested minimum
        // size during this measurement.
        setBackground(null);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        buildBackground();
    }


    private void buildBackground() {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();


        // Before the first real measurement the size can be 0, and no bitmap is made then.
        if (w > 0 && h > 0) {


            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(b);
            paint.setColor(shadowColor);
            paint.setStyle(Paint.Style.FILL);

            // Inset by shadow plus shrink, then shifted by dx and dy: for 200 x 100 with shadow
            // 10, shrink 0 and dy 4, the rect is (10, 14, 190, 94).
            RectF rect = new RectF(shadow + dx+ shrink, shadow + dy+ shrink,
                    w - shadow + dx - shrink, h - shadow + dy - shrink);

            // With shadow 0 no mask filter is set and a hard-edged rounded rect is drawn.
            BlurMaskFilter blurMaskFilter = shadow > 0
                    ? new BlurMaskFilter(shadow, BlurMaskFilter.Blur.NORMAL) : null;
            paint.setMaskFilter(blurMaskFilter);
            canvas.drawRoundRect(rect, radius, radius, paint);


            setBackground(new BitmapDrawable(getResources(), b));
        }

    }


    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // The new color is painted by the bitmap rebuilt in the next measure pass.
        requestLayout();
    }
}
