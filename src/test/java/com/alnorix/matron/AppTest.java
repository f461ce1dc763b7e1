package com.alnorix.matron;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.requestbody.LoginBody;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Before
    public void startServerAndClearStore() {
        synchronized (AppTest.class) {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("matron.base.url", server.baseUrl());
            }
        }
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance(MySPUtils.PRIVACY_POLICY.TABLE_NAME).clear(true);
        SPUtils.getInstance("base").clear(true);
        MySPUtils.CleanLoginBean();
    }

    /** Logs the seed nurse in through the app's own API and stores the passport as the login screen does. */
    protected static LoginBean logIn() {
        LoginBody body = new LoginBody();
        body.setUserName(PHONE);
        body.setUserPwd(PASSWORD);
        LoginBean bean = HttpManager.getApiStoresSingleton().getInterUserLoginInfo(body).blockingFirst().getData();
        MySPUtils.saveLoginBean(bean);
        return bean;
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

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("view not clickable: " + a.getResources().getResourceEntryName(id), v.performClick());
    }
}
