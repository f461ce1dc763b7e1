package com.alnorix.matron.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.matron.network.ProgressDialogHandler;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment that keeps its inflated view across view recreation and rebinds ButterKnife each
 * time. The view comes from initViewBinding() when it gives a binding, else from getLayoutResId().
 */
public abstract class BaseFragment<VB extends ViewBinding> extends SupportFragment {
    protected View parentView;
    private Unbinder unbinder;
    private VB mViewBinding;
    private ProgressDialogHandler mLoadingHandler;

    /**
     * getLayoutId, used when initViewBinding() gives no binding
     * @return
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    /**
     * The view binding of this fragment; null means the getLayoutResId() path is used.
     */
    protected VB initViewBinding() {
        return null;
    }

    @NonNull
    public VB getViewBinding() {
        return mViewBinding;
    }
    /**
     * initView
     */
    public abstract void initView();

    /**
     * 通用的findViewById
     */
    protected final <T extends View> T findViewById(int viewId) {
        // parentView is null before the first onCreateView, so these lookups must not be called
        // earlier.
        return parentView.findViewById(viewId);
    }

    public <T extends View> T $(int viewId) {
        return parentView.findViewById(viewId);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 复用已创建的视图，先从原父布局中移除
        if (parentView != null) {
            // A reused view may still be attached to the old container; adding a view that already
            // has a parent throws.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null)
                parent.removeView(parentView);
        } else {
            mViewBinding = initViewBinding();
            parentView = mViewBinding != null ? mViewBinding.getRoot()
                    : inflater.inflate(getLayoutResId(), container, false);
        }

        // Runs on every onCreateView, so initView also runs again on a reused view.
        unbinder = mViewBinding != null ? Unbinder.EMPTY : ButterKnife.bind(this, parentView);


        initView();

        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; bound fields are cleared until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Shows a blocking progress dialog with the message until dissmissLoading().
     */
    public void showLoading(String message) {
        dissmissLoading();
        mLoadingHandler = new ProgressDialogHandler(getActivity(), "", message);
        mLoadingHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    public void dissmissLoading() {
        if (mLoadingHandler != null) {
            mLoadingHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mLoadingHandler = null;
        }
    }


}
