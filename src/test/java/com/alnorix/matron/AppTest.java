package com.alnorix.matron;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.requestbody.LoginBody;
import com.alnorix.matron.network.requestbody.ZhuCeBody;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: one stand-in server per test JVM, the app pointed at it, a clean store before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    protected static StubServer server;

    /** ButterKnife re-enables clicks from a posted message; run it before the looper is reset for the next test. */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static {
        server = StubServer.start(0);
        System.setProperty(HttpManager.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Before
    public void clearStore() {
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance(MySPUtils.PRIVACY_POLICY.TABLE_NAME).clear(true);
        SPUtils.getInstance("base").clear(true);
        MySPUtils.CleanLoginBean();
    }

    /** Logs the seed nurse in through the app's own API and stores the passport as the login screen does. */
    protected static LoginBean logIn() {
        return logIn(PHONE, PASSWORD);
    }

    protected static LoginBean logIn(String phone, String password) {
        LoginBody body = new LoginBody();
        body.setUserName(phone);
        body.setUserPwd(password);
        LoginBean bean = HttpManager.getApiStoresSingleton().getInterUserLoginInfo(body).blockingFirst().getData();
        MySPUtils.saveLoginBean(bean);
        return bean;
    }

    /** Registers a fresh phone with PASSWORD through the app's own API (SMS code from the server), then logs it in. */
    protected static LoginBean registerAndLogIn(String phone) {
        Map<String, Object> sms = new HashMap<>();
        sms.put("mobNum", phone);
        HttpManager.getApiStoresSingleton().getVerifyCode(CommonUtils.map2RequestBody(sms)).blockingFirst();
        ZhuCeBody body = new ZhuCeBody();
        body.setMobNum(phone);
        body.setPassword(PASSWORD);
        body.setVerifyCode(server.lastSmsCode(phone));
        HttpManager.getApiStoresSingleton().userRegister(body).blockingFirst();
        return logIn(phone, PASSWORD);
    }

    /** Runs the main looper until the condition holds (network replies come from Rx io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the given one starts. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next activity of this class the given one starts, passing over other starts (e.g. a permission request). */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return (next[0] = i) != null;
            }
            return false;
        });
        return next[0];
    }

    /** Screens drop a second click on the same view within a second (utils/OnceClickListener). */
    protected static void pauseForDoubleClickGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The item view at a list position, scrolling the list to it as a user would. */
    protected static View row(RecyclerView list, int position) {
        idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            idle();
        }
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, h != null);
        return h.itemView;
    }

    /** The first view below root (itself included) that is a TextView showing this text; null if none. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = findText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Text of the latest toast, also when ToastUtils put it in a view of its own; null if none. */
    protected static String latestToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<View> views = new ArrayList<>(List.of(t.getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return null;
    }

    /** A small PNG written to the app's cache dir, as the camera or the album hands a photo back. */
    protected static String photoFile(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f.getAbsolutePath();
    }

    /** Waits until a dialog fragment of this type shows, in the activity's or any fragment's child fragment manager. */
    protected static <T extends DialogFragment> T shownDialog(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = findDialog(a.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static DialogFragment findDialog(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
            DialogFragment d = f.isAdded() ? findDialog(f.getChildFragmentManager(), type) : null;
            if (d != null) return d;
        }
        return null;
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps a view as a user would: it must be shown with a size (laid out at the phone size of robolectric.properties) and enabled. */
    protected static void click(View v) {
        String name = shownWithASize(v);
        assertTrue("not enabled: " + name, v.isEnabled());
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            assertTrue("row not tappable: " + name, list.performItemClick(v, position, list.getItemIdAtPosition(position)));
        } else {
            assertTrue("view not clickable: " + name, v.performClick());
        }
    }

    /** A finger's tap at x across a view that reacts to touches rather than clicks (a switch, rating stars). */
    protected static void click(View v, float x) {
        shownWithASize(v);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        idle();
    }

    private static String shownWithASize(View v) {
        idle();
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue("not shown: " + name, v.isShown());
        assertTrue("no size: " + name + " " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        return name;
    }
}
