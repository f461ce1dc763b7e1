/*
 * Shows a row of star images whose full, half or empty state follows a float score, and lets
 * touches set the score when changeable is true. Each star is worth two steps, so maxScore is
 * startsNum * 2 * step. freshByScore sets the images and notifies the listener, and both setScore
 * and calcScore go through it. calcScore first turns the touch x into a whole number of steps
 * clamped to 0..maxScore.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnorix.matron.R;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RatingView extends LinearLayout {

    private int side;//图片边长
    private int selected;//选中
    private int half;//半选中
    private int unselected;//未选中
    private int startsNum;//总的星星数量
    private float score;//分数
    private int space;
    private List<ImageView> starts = new ArrayList<>();
    private float step;//最小的步长

    private float maxScore;//满分

    private boolean changeable;//是否能改变，默认不能

    private OnScoreChangedListener listener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingView);
        startsNum = typedArray.getInt(R.styleable.RatingView_rvStarCount, 5);
        space = typedArray.getDimensionPixelOffset(R.styleable.RatingView_rvSpace, 20);
        side = typedArray.getDimensionPixelOffset(R.styleable.RatingView_rvSide, 100);
        selected = typedArray.getResourceId(R.styleable.RatingView_rvIconSelected, R.mipmap.ic_mark_on);
        half = typedArray.getResourceId(R.styleable.RatingView_rvIconHalf, R.mipmap.ic_mark_half_on);
        unselected = typedArray.getResourceId(R.styleable.RatingView_rvIconUnselected, R.mipmap.ic_mark_uncheck);

        score = typedArray.getFloat(R.styleable.RatingView_rvScore, 0);
        step = typedArray.getFloat(R.styleable.RatingView_rvStep, 0.5f);

        changeable = typedArray.getBoolean(R.styleable.RatingView_rvChangeable, false);
        typedArray.recycle();

        init();
    }


    private void init() {

        setOrientation(HORIZONTAL);

        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else {
            params.height = LayoutParams.WRAP_CONTENT;
            params.width = LayoutParams.WRAP_CONTENT;
        }
        setLayoutParams(params);

        // The defaults give 5 * 2 * 0.5 = 5.
        maxScore = startsNum * 2 * step;

        for (int i = 0; i < startsNum; i++) {
            starts.add(buildImageView());
        }
        freshByScore(score);
    }


    private ImageView buildImageView() {
        ImageView iv = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(side, side);
        iv.setLayoutParams(params);
        if (getChildCount() != 0) {
            // params is the same object already set on the view, so the margin still applies; only
            // stars after the first get it.
            params.leftMargin = space;
        }
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(iv);
        return iv;
    }


    public void setScore(float score) {
        freshByScore(score);
    }

    public float getScore() {
        return score;
    }

    private void freshByScore(float newScore) {
        this.score = newScore;
        for (int i = 0; i < starts.size(); i++) {
            // Compares the score with the midpoint of star i: with step 0.5 and score 2.5, stars 0
            // and 1 give 2 and 1 (full), star 2 gives exactly 0 (half), and star 3 is negative
            // (empty).
            float res = newScore - (i * 2 * step + step);
            // Half only on an exact match; a score of 2.7 fills star 2 completely.
            if (res == 0) {
                starts.get(i).setImageResource(half);//半选
            } else if (res > 0) {
                starts.get(i).setImageResource(selected);//选中
            } else {
                starts.get(i).setImageResource(unselected);//未选
            }
        }
        if (listener != null) {
            // Also fires for setScore calls, not only for touches.
            listener.scoreChanged(score);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (changeable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // Keeps a scrolling parent from taking over the gesture while the user drags
                    // across the stars.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    calcScore(event.getX());
                    break;
            }
        }
        // Returns true even when not changeable, so the view consumes every touch it receives.
        return true;
    }

    private void calcScore(float x) {
        int w = getWidth();
        // With width 500, 5 stars and step 0.5, w / startsNum is 100 (integer division) and s is
        // 50 px.
        float s = step * (w / startsNum);//每一步的距离
        float index = x / s;
        int vIndex = (int) index;
        float res = x % s;//剩余的不够一步的距离
        //向上取整
        if (res > s / 2) {
            // Continuing the example, x 130 gives index 2.6 and remainder 30; since 30 > 25 it
            // rounds up to 3 steps, a score of 1.5.
            vIndex++;
        }
        // Skips the refresh and the listener call when the touch maps to the current score.
        if (getScore() != vIndex * step) {
            //分数改变
            float changeScore = vIndex * step;
            //小于
            if (changeScore < 0) {
                // x can fall outside the view during a move, so the result is clamped to
                // 0..maxScore.
                changeScore = 0;
            } else if (changeScore > maxScore) {
                //大于
                changeScore = maxScore;
            }
            freshByScore(changeScore);
        }

    }


    public void setScoreChangedListener(OnScoreChangedListener listener) {
        this.listener = listener;
    }

    public interface OnScoreChangedListener {
        void scoreChanged(float score);
    }
}
