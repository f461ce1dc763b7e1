/*
 * Full-screen image viewer: it gives the shared title bar the gradient background and a fixed
 * title, then loads the image whose URL came in the starting intent under Constant.IMAGE_URL into
 * the bound ImageView.
 */
package com.alnorix.matron.ui.common;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;

public class LargeImageActivity extends BaseActivity {
    private CommonTitlePanel mPanel;
    @BindView(R.id.imv)
    ImageView mImv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_image;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("查看图片");
        // getStringExtra returns null when the extra is absent, and that null is what the loader
        // then receives.
        ImageLoader.load(this,getIntent().getStringExtra(Constant.IMAGE_URL),mImv );
    }

    @Override
    public void initRxClick() {

    }
}
