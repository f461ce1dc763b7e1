/*
 * Draws the image with rounded corners by rendering it into an offscreen layer and then masking
 * that layer with a filled rounded rectangle. The radius comes from the rivRadius attribute or
 * from setRadius.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.alnorix.matron.R;

public class RadiusImageView extends AppCompatImageView {

    private Paint paint;
    private PorterDuffXfermode xfermode;
    private Path path;

    private float radius = 0;
    /**
     * Created once and updated to the canvas size on each draw.
     */
    private RectF rectF;

    private void init() {
        paint = new Paint();
        // DST_IN keeps the already drawn image only where the mask is opaque, so pixels outside
        // the rounded rectangle become transparent.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        path = new Path();
    }

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
        radius = typedArray.getDimension(R.styleable.RadiusImageView_rivRadius, 0);
        typedArray.recycle();
    }

    public void setRadius(float radius) {
        // Only stores the value; it appears on the next draw.
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(0, 0, canvas.getWidth(), canvas.getHeight());

        // The separate layer makes DST_IN act on this image alone instead of whatever lies beneath
        // the view; restore then composites the layer back.
        canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);

        super.onDraw(canvas);
        path.reset();
        path.addRoundRect(rectF,
                radius, radius, Path.Direction.CCW);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setXfermode(xfermode);
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        canvas.restore();

    }

}
