// Stand-in for Android-PickerView's WheelView (not served): draws its adapter's items around a centre row; dragging, flinging or tapping moves the selection and reports the index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A flat, unanimated version of the library's wheel: drags move the rows directly, and on release
 * the view jumps to the nearest row with no smooth scrolling.
 */
public class WheelView extends View {

    private static final float LINE_SPACING = 2.0f;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private GestureDetector gestureDetector;

    /**
     * Rows drawn, two of them cut at the edges; an odd number keeps a centre row.
     */
    private int itemsVisible = 7;
    private boolean isLoop = false;
    private int selectedItem = 0;
    private float scrollOffset = 0;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        setTextSize(20);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollOffset += distanceY;
                invalidate();
                return true;
            }

            // The library keeps scrolling with a decaying animation after a fling, but here the
            // fling only adds to the offset, and settle on the same ACTION_UP jumps there at once.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Roughly one row per 1/8 s of fling speed.
                scrollOffset -= velocityY / 8;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                scrollOffset += e.getY() - getHeight() / 2f;
                return true;
            }
        });
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            float px = getResources().getDisplayMetrics().density * size;
            paintCenter.setTextSize(px);
            paintOuter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Moves the selection without telling the listener, as the library does.
     */
    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        scrollOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * LINE_SPACING;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, (int) paintCenter.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * (itemsVisible - 2)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat in two colours, without the curved 3D look the library gives its wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        int count = count();
        if (count == 0) {
            return;
        }
        int steps = Math.round(scrollOffset / itemHeight);
        float rest = scrollOffset - steps * itemHeight;
        int half = itemsVisible / 2;
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + steps + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            Paint paint = i == 0 ? paintCenter : paintOuter;
            canvas.drawText(String.valueOf(adapter.getItem(index)), x,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Snaps to the nearest row, clamped to the ends unless cyclic, and reports a changed index.
     */
    private void settle() {
        int count = count();
        int old = selectedItem;
        int target = selectedItem + Math.round(scrollOffset / itemHeight());
        scrollOffset = 0;
        if (count > 0) {
            target = isLoop ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
            selectedItem = target;
        }
        invalidate();
        if (selectedItem != old && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
