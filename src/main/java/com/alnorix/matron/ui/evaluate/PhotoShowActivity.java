/*
 * Full-screen photo viewer that pages through the image paths passed in the starting intent and
 * shows a "current / total" label. The adapter creates one image view per page on demand. A page
 * listener rewrites the label whenever the selected page changes. Tapping the back area closes the
 * screen.
 */
package com.alnorix.matron.ui.evaluate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.glide.ImageLoader;

import java.util.List;

public class PhotoShowActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_page_position)
    TextView tvPagePosition;
    @BindView(R.id.vp)
    ViewPager vp;

    private View.OnClickListener listener = view -> finish();

    private List<String> paths;

    @Override
    public void initViews(Bundle bundle) {
        // With no list, or an empty one, no adapter or listener is installed and the label keeps
        // its layout text.
        paths = getIntent().getStringArrayListExtra("key_photo_list");
        // A missing index starts at the first photo.
        int index = getIntent().getIntExtra("key_photo_index", 0);
        rlBack.setOnClickListener(listener);

        if (paths != null && paths.size() > 0) {
            vp.setAdapter(new PhotoPagerAdapter(paths));
            vp.addOnPageChangeListener(onPageChangeListener);
            // The label starts at 1 of n. A non-zero start index shows up once the pager reports
            // the selected page to the listener; for example, index 2 of 5 shows "3 / 5".
            tvPagePosition.setText(String.format("%d / %d", 1, paths.size()));
        }
        vp.setCurrentItem(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    private class PhotoPagerAdapter extends PagerAdapter {
        private List<String> paths;

        public PhotoPagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new image view scaled to fit inside the pager. It is added to the
            // container and returned as the page key, which isViewFromObject compares by identity.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView);
            ImageLoader.load(container.getContext(), paths.get(position), imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem returned, since that view doubles as the
            // page key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Positions are zero-based, so page 0 of 4 shows "1 / 4".
            tvPagePosition.setText(String.format("%d / %d", i + 1, paths.size()));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
