package android.support.v4.app;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base dialog built from getLayoutId(); subclasses supply the layout, initView and fillData.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before inflation, as requestWindowFeature only works before the dialog's
        // content is set.
        initConfig();
        rootView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillData();
    }

    public void initConfig() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //创建一个Window 相关的配置窗口。准备更改Window对应的属性。
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        initConfig(attrs);
        window.setAttributes(attrs);
        // An empty ColorDrawable replaces the default frame, so with zero padding the layout spans
        // the full width.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Hook for subclasses to adjust the window attributes before they are applied.
     */
    public void initConfig(WindowManager.LayoutParams attrs) {
    }

    protected abstract void initView();

    protected abstract void fillData();

    protected abstract int getLayoutId();

    /**
     * Allows state loss, so dismissing after onSaveInstanceState does not throw.
     */
    public void dismiss(){
        super.dismissAllowingStateLoss();
    }

    public void show(FragmentManager manager, String tag) {
        // Sets DialogFragment's package-private flags as its own show() would, but commits
        // allowing state loss.
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void show(FragmentManager manager) {
        show(manager,getDialogTag());
    }

    /**
     * Default tag; two instances of one class share it.
     */
    String getDialogTag() {
        return this.getClass().getSimpleName();
    }

    public boolean isShow(){
        return getDialog() != null && getDialog().isShowing();
    }
}
