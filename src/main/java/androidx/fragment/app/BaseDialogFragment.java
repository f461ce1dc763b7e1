package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import butterknife.ButterKnife;

/**
 * Base dialog. Subclasses supply the view either by initViewBinding() (viewBinding holds it) or by
 * getLayoutId() (ButterKnife binds it), build views in initView and load content in fillData once
 * the view exists.
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements BaseDialogFragmentInterface {

    private T viewBinding;

    private View rootView;

    private ShowCallback showCallback;

    private DismissCallback dissmissCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs first so the no-title feature is requested before the view becomes the
        // dialog content.
        initConfig();
        viewBinding = initViewBinding();
        if (viewBinding != null) {
            rootView = viewBinding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillData();
    }

    public void initConfig() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        //创建一个Window 相关的配置窗口。准备更改Window对应的属性。
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The subclass hook edits attrs after the full-width, wrap-content defaults.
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

    /**
     * The view binding of this dialog; null means the getLayoutId() path is used.
     */
    protected T initViewBinding() {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

    @NonNull
    public T getViewBinding() {
        return viewBinding;
    }

    protected abstract void initView();

    protected abstract void fillData();

    /**
     * Allows state loss, so dismissing after onSaveInstanceState does not throw.
     */
    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * 防止多次dismissed导致状态异常,dismissed状态没改变
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // DialogFragment.show is not called, so its private flags are set by reflection as it
        // would set them; a failure is only printed.
        setDialogFragmentFlag("mDismissed", false);
        setDialogFragmentFlag("mShownByMe", true);
        // A set callback can veto showing; with none the fragment is always added.
        if (showCallback == null || showCallback.canShow()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    private void setDialogFragmentFlag(String name, boolean value) {
        try {
            Field field = DialogFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips while a dialog is visible, already added or waiting for its add to run (the add sets
     * mFragmentManager at once); the tag defaults to the class's simple name.
     */
    public void show(FragmentManager manager) {
        if (isShow() || isAdded() || mFragmentManager != null) {
            return;
        }
        show(manager, getDialogTag());
    }

    /**
     * Default tag; two instances of one class share it.
     */
    public String getDialogTag() {
        return this.getClass().getSimpleName();
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        clear();
        if (dissmissCallback != null) {
            dissmissCallback.dismiss();
        }
    }

    protected void clear() {
    }

    @Override
    public void setDissmissCallback(@Nullable DismissCallback dissmissCallback) {
        this.dissmissCallback = dissmissCallback;
    }

    @Override
    public void setShowCallback(@Nullable ShowCallback showCallback) {
        this.showCallback = showCallback;
    }
}
