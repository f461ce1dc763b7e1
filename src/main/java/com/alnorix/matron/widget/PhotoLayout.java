/*
 * Lays out photo thumbnails and an optional insert button in a grid of square cells with a fixed
 * number of columns. It keeps each photo's path in urls and its views in holders at the same
 * index. resetImages, addImages and clearAllPhoto rebuild or extend the children, and
 * measureInsertBtn then adds or removes the insert button depending on whether urls has reached
 * maxLength. onMeasure derives the cell side from the width and column count and resizes every
 * child, and onLayout places children by child index, so child order decides grid position. One
 * click listener routes insert, photo and delete clicks to PhotoCallback, removePhotoView and
 * OnDeleteListener.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoLayout extends ViewGroup {

    /**
     * Upper bound on urls.size(), and also the exact count at which measureInsertBtn removes the
     * insert button.
     */
    private int maxLength;//最大
    private int column;//列数
    private int widthSpace;//宽度间隔距离
    private int heightSpace;//高度间隔距离
    private boolean isInsertable;//是否能添加图片
    private boolean isDeleteable;//是否能删除图片
    private int insertBtnImageId;//添加按钮的图片ID
    private int photoLayoutId;//默认layout中图片布局的id
    private int deleteResId;//删除按钮的id
    private int photoResId;//图片本身的id
    private boolean isRTL = false;//是否是逆序的
    /**
     * When true the insert button is kept as the last child, after the photos; when false it is
     * child 0 and photo positions are offset by one.
     */
    private boolean isInsertBtnInFirst = true;//添加按钮是否在第一位显示

    private boolean touchable = true;//是否可操作，默认可

    private ImageView insertBtn;
    /**
     * Cell side in pixels, recomputed at the start of each onMeasure from the measured width.
     */
    private int itemSide;
    /**
     * Parallel to urls: index i holds the views of the photo whose path is urls.get(i).
     */
    private List<PhotoHolder> holders;
    private PhotoCallback callback;//图片的点击回调
    private OnDeleteListener deleteListener;
    private List<String> urls;


    public PhotoLayout(Context context) {
        super(context);
        // With null attrs every value falls back to its default; this must run before init, which
        // reads insertBtnImageId and isInsertable.
        analysisParams(null);
        init();
    }

    public PhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        analysisParams(attrs);
        init();
    }

    public PhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    //解析自定义属性
    private void analysisParams(AttributeSet attrs) {
        // Defaults are no size limit, 3 columns and 5dp gaps.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoLayout);
        maxLength = typedArray.getInt(R.styleable.PhotoLayout_plMaxLength, Integer.MAX_VALUE);
        column = typedArray.getInt(R.styleable.PhotoLayout_plColumn, 3);
        widthSpace = typedArray.getDimensionPixelOffset(R.styleable.PhotoLayout_plWidthSpace, dip2px(getContext(), 5));
        heightSpace = typedArray.getDimensionPixelOffset(R.styleable.PhotoLayout_plHeightSpace, dip2px(getContext(), 5));
        isInsertable = typedArray.getBoolean(R.styleable.PhotoLayout_plInsertEnabled, true);
        isDeleteable = typedArray.getBoolean(R.styleable.PhotoLayout_plDeleteEnabled, true);
        insertBtnImageId = typedArray.getResourceId(R.styleable.PhotoLayout_plInsertBtnImage, R.mipmap.ic_btn_upload);
        photoLayoutId = typedArray.getResourceId(R.styleable.PhotoLayout_plPhotoLayout, R.layout.item_default_photo);
        deleteResId = typedArray.getResourceId(R.styleable.PhotoLayout_plDeleteBtnId, R.id.iv_delete);
        photoResId = typedArray.getResourceId(R.styleable.PhotoLayout_plPhotoId, R.id.iv_photo);
        isRTL = typedArray.getBoolean(R.styleable.PhotoLayout_plIsRtl, false);
        isInsertBtnInFirst = typedArray.getBoolean(R.styleable.PhotoLayout_plInsertBtnInFirst, true);
        typedArray.recycle();
    }

    /**
     * dp 转像素
     */
    public int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to nearest: at density 1.5, 5dp gives
        // 7.5 + 0.5 = 8 px.
        return (int) (dipValue * scale + 0.5f);
    }

    private void init() {
        // touchable is read while building views and checked again on each click, so
        // setTouchable(false) also disables this button.
        insertBtn = buildInsertBtn();
        //添加按钮
        if (isInsertable) {
            addView(insertBtn);
        }
        holders = new ArrayList<>();
        urls = new ArrayList<>();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int w = getMeasuredWidth();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Example: width 330, 3 columns and widthSpace 15 give itemSide 100; child 4 is column
            // 1, row 1, so left is 115 and top is 100 + heightSpace.
            int col = i % column;
            int row = i / column;
            int left = col * itemSide + col * widthSpace;
            if (isRTL) {
                // Mirrors the column across the width, so column 0 sits at the right edge.
                left = w - left - itemSide;
            }
            int top = row * itemSide + row * heightSpace;
            view.layout(left, top, left + itemSide, top + itemSide);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure resolves the width; the height it sets is replaced by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = 0;
        measureItemSide();//计算每项边长
        int count = getChildCount();//子view数量
        // Rows are the child count rounded up, so 7 children in 3 columns give 3 rows.
        int row = count / column;//行数
        if (count % column > 0) {
            row++;
        }
        // With no children row is 0, so this yields -heightSpace, which is clamped to 0 below.
        h = row * itemSide + (row - 1) * heightSpace;


        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Re-applies the cell size and delete-button visibility to every child, which is how
            // setDeleteable and the spacing setters reach existing items after requestLayout.
            configLayoutParam(child);
        }

        if (h < 0) {
            h = 0;
        }
        setMeasuredDimension(w, h);
        measureChildren(w, h);
    }

    private void measureItemSide() {
        int w = getMeasuredWidth();
        // Splits the width left after column - 1 gaps equally; integer division drops the
        // remainder, which stays unused at the end of each row.
        itemSide = (w - widthSpace * (column - 1)) / column;
    }

    private View buildPhotoView(String path) {
        View view = LayoutInflater.from(getContext()).inflate(photoLayoutId, this, false);
        ImageView iv = view.findViewById(photoResId);
        configLayoutParam(view);//设置大小
        // Listeners are attached only if touchable is true at build time; a later
        // setTouchable(true) does not add them to photos built while it was false.
        if (touchable) {
            view.findViewById(deleteResId).setOnClickListener(this.listener);
            iv.setOnClickListener(this.listener);
        }
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.load(getContext(), path, iv, 0);//加载图片
        // The holder is appended here and addPhoto appends the path to urls right after, so both
        // lists grow together.
        holders.add(new PhotoHolder(view));
        return view;
    }

    private ImageView buildInsertBtn() {
        ImageView btn = new ImageView(getContext());
        btn.setImageResource(insertBtnImageId);
        if (touchable) {
            btn.setOnClickListener(this.listener);
        }
        return btn;
    }

    //配置大小
    private void configLayoutParam(View view) {
        if (view != this.insertBtn) {
            // Photo items without a view with deleteResId (e.g. built with an older id) are
            // skipped.
            View delView = view.findViewById(deleteResId);//删除按钮
            if (delView != null) {
                delView.setVisibility(isDeleteable ? VISIBLE : GONE);
            }
        }
        // Existing params are kept so the inflated layout's params type survives; only width and
        // height are overwritten.
        LayoutParams param = view.getLayoutParams();
        if (param == null) {
            view.setLayoutParams(new LayoutParams(itemSide, itemSide));
        } else {
            param.width = param.height = itemSide;
        }
    }


    //----暴露的配置方法
    //最大限制
    public void setMaxLength(int maxLength) {
        if (this.maxLength == maxLength) {
            return;
        }
        this.maxLength = maxLength;
        // Only re-lays out; the insert button is shown or hidden for the new limit on the next
        // add, reset, clear or delete.
        requestLayout();
    }

    //列数
    public void setColumn(int column) {
        if (this.column == column) {
            return;
        }
        this.column = column;
        // Cell size and grid positions are recomputed in the next measure and layout pass.
        requestLayout();
    }

    //宽间隔
    public void setWidthSpace(int widthSpace) {
        if (this.widthSpace == widthSpace) {
            return;
        }
        this.widthSpace = widthSpace;
        requestLayout();
    }

    //高间隔
    public void setHeightSpace(int heightSpace) {
        if (this.heightSpace == heightSpace) {
            return;
        }
        this.heightSpace = heightSpace;
        requestLayout();
    }

    //是否能添加
    public void setInsertable(boolean insertable) {
        if (isInsertable == insertable) {
            return;
        }
        isInsertable = insertable;
        if (isInsertable) {
            // Re-adds the button only while urls.size() differs from maxLength.
            measureInsertBtn();
        } else {
            removeView(this.insertBtn);
        }
    }

    //是否能删除
    public void setDeleteable(boolean deleteable) {
        if (isDeleteable == deleteable) {
            return;
        }
        isDeleteable = deleteable;
        requestLayout();
    }

    //添加按钮的样式
    public void setInsertBtnImageId(int insertBtnImageId) {
        if (this.insertBtnImageId == insertBtnImageId) {
            return;
        }
        this.insertBtnImageId = insertBtnImageId;
        insertBtn.setImageResource(this.insertBtnImageId);
    }

    //图片位置布局资源
    public void setPhotoLayoutId(int layoutResId) {
        if (photoLayoutId == layoutResId) {
            return;
        }
        // Only photos built after this call use the new layout; existing items keep theirs.
        photoLayoutId = layoutResId;
    }

    //删除按钮的id
    public void setDeleteResId(int deleteResId) {
        if (this.deleteResId == deleteResId) {
            return;
        }
        this.deleteResId = deleteResId;
        // configLayoutParam uses the new id for visibility, but existing PhotoHolder objects keep
        // the delete views found with the old id, and getIndexByView compares against those.
        requestLayout();
    }

    //图片view的id
    public void setPhotoResId(int photoResId) {
        if (this.photoResId == photoResId) {
            return;
        }
        this.photoResId = photoResId;
        requestLayout();
    }

    //清空所有图片
    public void clearAllPhoto() {
        this.urls.clear();
        this.holders.clear();
        removeAllViews();
        // removeAllViews also removed the insert button, so it is re-added here if insertable and
        // maxLength is not 0.
        measureInsertBtn();
        requestLayout();
    }

    public void addImages(List<String> paths) {
        //超出最大限制
        if (urls.size() + paths.size() > maxLength) {
            return;
        }
        for (String path : paths) {
            addPhoto(path);
        }
        // Removes the button if this batch made the count equal maxLength.
        measureInsertBtn();
    }

    //是否包含添加按钮的
    private boolean hasInsertBtn() {
        return insertBtn.getParent() != null && insertBtn.getParent() == this;
    }

    //完全重设
    public void resetImages(List<String> paths) {
        //完全重设
        removeAllViews();
        holders.clear();
        urls.clear();
        // An empty, null or oversized list leaves no photos, only the insert button if allowed.
        if (paths == null || paths.size() == 0 || paths.size() > maxLength) {
            measureInsertBtn();
            return;
        }
        if (isInsertable) {
            // Adding the button before the photos lets addPhoto place each photo relative to it.
            addView(this.insertBtn);
        }
        for (String path : paths) {
            addPhoto(path);
        }
        measureInsertBtn();
    }

    //添加图片
    private void addPhoto(String path) {
        View v = buildPhotoView(path);
        urls.add(path);
        // With the button last, each photo goes just before it, so photos keep their add order and
        // the button stays at the end.
        if (hasInsertBtn() && isInsertBtnInFirst) {
            addView(v, getChildCount() - 1);
        } else {
            addView(v);
        }
    }

    public List<String> getUrls() {
        // Returns the internal list itself, so changes by the caller alter it without touching the
        // views.
        return this.urls;
    }

    public List<String> getLocalUrls() {
        List<String> local = new ArrayList<>();
        for (String url : urls) {
            if (isLocalUrl(url)) {
                local.add(url);
            }
        }
        return local;
    }

    public List<String> getNetUrls() {
        List<String> net = new ArrayList<>();
        for (String url : urls) {
            if (!isLocalUrl(url)) {
                net.add(url);
            }
        }
        return net;
    }

    public boolean isLocalUrl(String url) {
        // Classifies by prefix only: paths beginning with "http", which includes "https", count as
        // network, and everything else counts as local.
        return !url.startsWith("http");
    }

    public boolean isAddBtnShow() {
        return insertBtn.getParent() == this;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    //测量添加按钮的显示隐藏
    private void measureInsertBtn() {
        // The button is removed only when the count exactly equals maxLength.
        if (maxLength == urls.size()) {
            //等于最大数量 移除
            if (insertBtn.getParent() != null && insertBtn.getParent() == this) {
                removeView(insertBtn);
            }
        } else {
            if (isInsertable && insertBtn.getParent() != this) {
                // Matches addPhoto's ordering: appended at the end when isInsertBtnInFirst is
                // true, placed at index 0 otherwise.
                if (isInsertBtnInFirst) {
                    addView(insertBtn);
                } else {
                    addView(insertBtn, 0);
                }
            }
        }
    }

    //根据position获取对应的view
    private View getPhotoViewByPosition(int position) {
        if (hasInsertBtn() && !isInsertBtnInFirst) {
            // Skips the insert button at child 0, so photo position p maps to child p + 1.
            position++;
        }
        return getChildAt(position);
    }

    //通过position移除对应的view
    private void removePhotoView(int position) {
        urls.remove(position);
        // The view is located before measureInsertBtn runs, since re-adding the button at index 0
        // would shift the child indexes.
        removeView(getPhotoViewByPosition(position));
        measureInsertBtn();
        // holders is trimmed last, leaving urls, photo children and holders aligned after the
        // removal.
        holders.remove(position);
    }

    private int getIndexByView(View v) {
        for (int i = 0; i < holders.size(); i++) {
            PhotoHolder holder = holders.get(i);
            //删除
            if (v.getId() == deleteResId && holder.delete == v) {
                return i;
            }
            //图片
            if (v.getId() == photoResId && holder.photo == v) {
                return i;
            }
        }
        return -1;
    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked on every click, so setTouchable(false) also blocks views that already have
            // listeners attached.
            if (!touchable) {
                return;
            }
            if (v == insertBtn) {
                //添加
                if (callback != null) {
                    callback.addPhoto();
                }
            } else {
                int position = getIndexByView(v);
                if (v.getId() == photoResId) {
                    //item点击
                    if (callback != null) {
                        callback.onClickItem(position);
                    }
                } else if (v.getId() == deleteResId) {
                    // The photo is removed first, then the listener receives the index it had
                    // before removal.
                    removePhotoView(position);
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            }
        }
    };


    /**
     * 添加和点击图片回调
     */
    public interface PhotoCallback {
        void addPhoto();

        void onClickItem(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Looks up the photo and delete views with the ids current at construction and keeps those
     * references for getIndexByView.
     */
    private class PhotoHolder {
        private View itemView;//根节点
        private View photo;//图片view
        private View delete;//删除图标view

        public PhotoHolder(View itemView) {
            this.itemView = itemView;
            this.photo = itemView.findViewById(photoResId);
            this.delete = itemView.findViewById(deleteResId);
        }

        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        public View getPhoto() {
            return photo;
        }

        public void setPhoto(View photo) {
            this.photo = photo;
        }

        public View getDelete() {
            return delete;
        }

        public void setDelete(View delete) {
            this.delete = delete;
        }
    }
}
