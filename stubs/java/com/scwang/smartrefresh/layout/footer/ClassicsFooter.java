// Stand-in for SmartRefreshLayout v1 footer ClassicsFooter (not served): a progress and a text telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgress;
    private final TextView mTitleText;
    private boolean mNoMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(mTitleText, lp);
        mTitleText.setText("上拉加载更多");
        mProgress.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        LayoutParams lp = (LayoutParams) mProgress.getLayoutParams();
        // Only the progress is resized, while the library applies the size to its arrow as well.
        lp.width = dp(dp);
        lp.height = dp(dp);
        mProgress.setLayoutParams(lp);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * The first color is the background, the second the text.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        mProgress.setVisibility(GONE);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        // Unlike the library footer, which also shows an arrow and a separate release-to-load text
        // while pulling, this stub only tells loading apart from all other states.
        if (newState == RefreshState.Loading) {
            mTitleText.setText("正在加载...");
            mProgress.setVisibility(VISIBLE);
        } else {
            mTitleText.setText("上拉加载更多");
            mProgress.setVisibility(GONE);
        }
    }
}
