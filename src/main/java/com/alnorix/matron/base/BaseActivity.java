/*
 * Gives every screen the same setup: content, window styling, title bar and soft-keyboard hiding.
 * onCreate takes the content from initViewBinding() if it returns a binding, else from
 * getLayoutId() with ButterKnife. Both setContentView overrides run initWindow before attaching
 * content and initTitleBar after it, so initWindow's window feature is requested first and the
 * title views can then be found. initWindow and initTitleBar read overridable hooks for status bar
 * and toolbar colours. dispatchTouchEvent hides the keyboard when a press lands outside the
 * focused EditText.
 */
package com.alnorix.matron.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.blankj.utilcode.util.KeyboardUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base for every screen: onCreate sets the layout, binds views, then calls initViews, initData and
 * initRxClick in that order. A screen gives its layout either by initViewBinding() (the binding's
 * root becomes the content, viewBinding holds it) or by getLayoutId() (ButterKnife binds it).
 */
public abstract class BaseActivity<VB extends ViewBinding> extends SupportActivity {

    protected Context mContext = this;

    protected Activity mActivity = this;

    protected Toolbar mToolbar;

    protected TextView title;

    /**
     * The same view as title, under a name that does not clash with Activity.getTitle() in Kotlin.
     */
    protected TextView title_2;

    protected TextView tvRight;

    /**
     * Simple class name with no package; initTitleBar compares it with "MainActivity" to leave out
     * the back arrow.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Title bar container found by id in initTitleBar; null when the layout has no
     * rl_common_title, and then no status-bar padding is added.
     */
    protected ViewGroup layout;

    /**
     * Set once in onCreate from initViewBinding(); stays null on the getLayoutId() path, and
     * getViewBinding() then returns null.
     */
    private VB mViewBinding;

    /**
     * Activity's layout resource id, used when initViewBinding() gives no binding
     *
     * @return id
     */
    public int getLayoutId() {
        // Returns 0 here, so a screen that gives no binding must override this.
        return 0;
    }

    /**
     * The view binding of this screen; null means the getLayoutId() path is used.
     */
    protected VB initViewBinding() {
        return null;
    }

    @NonNull
    public VB getViewBinding() {
        return mViewBinding;
    }

    /**
     * initialization
     */
    public abstract void initData();

    /**
     * events setting
     */
    public abstract void initRxClick();

    /**
     * initialize view
     * @param savedInstanceState
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * The window feature must be requested before content is added, and findViewById only finds
     * title views once content is set, hence initWindow first and initTitleBar last.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        initWindow();
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        initWindow();
        super.setContentView(view);
        initTitleBar();
    }

    private void initWindow() {

        // requestWindowFeature throws if content is already set, so this runs before
        // super.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Window.setStatusBarColor only exists from Lollipop, so older systems keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // When the hook returns true, LIGHT_STATUS_BAR asks for dark status-bar text and
            // icons, and the vendor flag is set the same way. In both branches LAYOUT_FULLSCREEN
            // lets content draw under the status bar, which is why initTitleBar makes the title
            // bar taller.
            if(setStatusTopTextLightColor()){
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                setStatusBarDarkMode(true,this);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getStatusTopColor());
        }
    }

    private void initTitleBar() {
        mToolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        title_2 = title;
        tvRight = findViewById(R.id.tv_right);
        layout =  findViewById(R.id.rl_common_title);

        if (layout != null) {
           int  statusBarHeight = -1;
            //获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            // lp.height must be an exact pixel size: MATCH_PARENT and WRAP_CONTENT are negative
            // constants, so adding to them gives no real height. For example, 144 px plus a 72 px
            // status bar gives 216 px, and the bar's content starts below the status bar.
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            System.out.println("before height:" + lp.height);
            lp.height += statusBarHeight;
            System.out.println("after height:" + lp.height);
            layout.setLayoutParams(lp);
        }

        // Inside this block title and tvRight are used without null checks, so a layout with a
        // toolbar must also have title and tv_right.
        if (mToolbar != null) {
            mToolbar.setTitle("");
            title.setTextColor(getToolbarTextColor());
            tvRight.setTextColor(getToolbarTextColor());
            mToolbar.setBackgroundColor(getToolbarColor());
            mToolbar.setTitleTextColor(getToolbarTextColor());
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                // TAG holds the simple name, so a subclass named MainActivity in any package also
                // gets no back arrow.
                if (!TAG.equals("MainActivity")) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((Activity) mContext).onBackPressed();
                        }
                    });
                }
            }
        }


    }

    /**
     * 通过MIUI的扩展标志设置状态栏文字及图标颜色
     *
     * @param darkmode 是否把状态栏文字及图标颜色设置为深色
     * @param activity 需要设置的activity
     */
    public  void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        // The window class is reflected on at run time. Where the named LayoutParams class does
        // not exist, Class.forName throws, the exception is printed and the method does nothing.
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The flag is a static field, so getInt ignores the object passed to it.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask both times; the value is the flag to set it, or 0 to
            // clear it.
            extraFlagField.invoke(activity.getWindow(),darkmode?darkModeFlag:0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获得toolbar颜色
     * @return
     */
    public int getToolbarColor() {
        // Hooks like this are read on each setContentView through initWindow or initTitleBar;
        // overriding one changes every place that calls it.
        return getResources().getColor(R.color.colorPrimary);
    };

    /**
     * 获得toolbar文字颜色
     *
     * @return
     */
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.white);
    };

    /**
     * 判断是否是黑色的状态栏
     * @return
     */
    public boolean setStatusTopTextLightColor(){
        // Returning true makes initWindow ask for dark status-bar text and icons.
        return false;
    };

    /**
     * 获取状态栏颜色
     *
     * @return
     */
    public int getStatusTopColor() {
        // Transparent by default, so with LAYOUT_FULLSCREEN the title bar drawn under the status
        // bar shows through it.
        return Color.TRANSPARENT;
    };

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is checked first; when it is non-null, getLayoutId() and ButterKnife are
        // never used.
        mViewBinding = initViewBinding();
        if (mViewBinding != null) {
            setContentView(mViewBinding.getRoot());
        } else {
            setContentView(getLayoutId());
            // Binding must follow setContentView, since ButterKnife looks views up in the content
            // just set.
            ButterKnife.bind(this);
        }
        //全局隐藏键盘
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // Runs only after content, title bar and bindings are ready, so all three hooks can use
        // views.
        initViews(savedInstanceState);
        initData();
        initRxClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs once per gesture, on the press. The event still goes to super, so the touch also
        // reaches the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v is not null here, because isShouldHideKeyboard returns true only for a
                // non-null EditText.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Both the view's window position and the event's coordinates are window coordinates. The
     * comparisons are strict, so for an EditText at left 100 and 200 wide, a touch at x 300 counts
     * as outside and hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // When no view has focus, or it is not an EditText, the keyboard is left alone.
        return false;
    }

}
