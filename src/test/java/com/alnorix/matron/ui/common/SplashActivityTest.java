/*
 * Starts the app the way the launcher does and follows the splash screen's three exits. launch()
 * resolves the package's MAIN/LAUNCHER intent, asserts it maps to SplashActivity, and builds that
 * activity from the resolved intent. On first start a privacy dialog is shown; agreeing stores the
 * acceptance and opens LoginActivityV2, cancelling finishes without storing it, and with the
 * policy already accepted plus a stored login the splash opens MainActivityV2 directly.
 */
package com.alnorix.matron.ui.common;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTest {

    private static ActivityController<SplashActivity> launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Resolving through the package manager checks that the manifest really declares the
        // splash as the launcher entry.
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), ri.activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, main.setClassName(ctx, ri.activityInfo.name)).setup();
    }

    @Test
    public void firstStartAcceptsPolicyThenChecksVersionAndOpensLogin() {
        SplashActivity splash = launch().get();
        // The policy dialog is the latest dialog because setup() ran the splash's startup, which
        // shows it.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        click(policy.findViewById(R.id.tv_agree));
        assertTrue(MySPUtils.isReadPrivacyPolicy());
        Intent next = nextStarted(splash);
        assertEquals(new ComponentName(splash, LoginActivityV2.class), next.getComponent());
        // The splash finishes itself after handing over, so it is not left on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingThePolicyCloses() {
        SplashActivity splash = launch().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(MySPUtils.isReadPrivacyPolicy());
    }

    @Test
    public void storedLoginSkipsLogin() {
        // Both preconditions are set before launch because the splash decides where to go during
        // its own startup.
        MySPUtils.readPrivacyPolicy();
        logIn();
        SplashActivity splash = launch().get();
        assertEquals(new ComponentName(splash, MainActivityV2.class), nextStarted(splash).getComponent());
    }
}
