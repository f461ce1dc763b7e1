// Stand-in for enviews ENPlayView (not served): a round play / pause button drawn in code.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an outlined circle with two pause bars when playing and a play triangle otherwise; it
 * switches looks at once on play() or pause(), whereas the library view animates the change.
 */
public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCurrentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the playing look (pause bars).
     */
    public void play() {
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    /**
     * Shows the paused look (play triangle).
     */
    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float s = r / 2;
        if (mCurrentState == STATE_PLAY) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, mPaint);
            canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - s * 0.7f, cy - s);
            mPath.lineTo(cx + s, cy);
            mPath.lineTo(cx - s * 0.7f, cy + s);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
