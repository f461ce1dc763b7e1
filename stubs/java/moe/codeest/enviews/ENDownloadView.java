// Stand-in for enviews ENDownloadView (not served): a spinning arc shown while a video loads.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a 270-degree arc, turning 12 degrees each frame, only while downloading, and draws nothing
 * otherwise; unlike the library view, it has no end or reset state.
 */
public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentState = STATE_PRE;
    private float mAngle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurrentState != STATE_DOWNLOADING) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, mAngle, 270, false, mPaint);
        mAngle = (mAngle + 12) % 360;
        postInvalidateOnAnimation();
    }
}
