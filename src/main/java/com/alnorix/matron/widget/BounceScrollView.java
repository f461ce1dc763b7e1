/*
 * Lets the first child of this ScrollView be dragged past the scroll limits by moving its
 * translationY, not the scroll position, and eases it back on release. A move is taken over in two
 * cases: at the top while the finger goes down or the content is already pushed down, and at the
 * bottom while the finger goes up or the content is already pushed up. All other events go to the
 * normal ScrollView handling. lastY and dragging carry state across one gesture.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose content follows the finger past the top or bottom at half the distance and
 * springs back when released.
 */
public class BounceScrollView extends ScrollView {

    private static final float DAMPING = 0.5f;
    private static final long BACK_DURATION = 250;

    private float lastY;
    private boolean dragging;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from ACTION_DOWN, so lastY is
                // updated on every move.
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float translation = content.getTranslationY();
                // Pulling down at the top or up at the bottom, or moving back while already
                // displaced, moves the content instead of scrolling.
                if ((atTop && (dy > 0 || translation > 0)) || (atBottom && (dy < 0 || translation < 0))) {
                    dragging = true;
                    // The content moves half the finger travel, so a 40 px pull adds 20 px. If a
                    // move back would cross zero, it stops at 0: translation 10 with dy -30 gives
                    // -5, which becomes 0. This keeps a top bounce from turning into a bottom one.
                    float next = translation + dy * DAMPING;
                    if ((translation > 0 && next < 0) || (translation < 0 && next > 0)) {
                        next = 0;
                    }
                    content.setTranslationY(next);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                // A gesture that moved the content is consumed here, so ScrollView does not also
                // handle its release.
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
