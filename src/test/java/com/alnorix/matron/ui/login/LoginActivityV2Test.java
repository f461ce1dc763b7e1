/*
 * Robolectric tests for LoginActivityV2 in its three modes: default login, registration and
 * password reset. open builds the screen with an optional mode extra and taps layout_read before
 * each test does anything else. requestCode types a phone number, asks for a code, and takes the
 * code from the test server rather than from the screen. Success is checked through the next
 * started activity, the stored login bean, or the server's account records. Failure is checked
 * through a toast or by the screen staying open.
 */
package com.alnorix.matron.ui.login;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityV2Test extends AppTest {

    private static LoginActivityV2 open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivityV2.class);
        // A null mode adds no extra, so the screen opens in its default password login.
        if (mode != null) intent.putExtra(LoginActivityV2.Companion.getPARAM_MODE(), mode);
        LoginActivityV2 a = Robolectric.buildActivity(LoginActivityV2.class, intent).setup().get();
        click(a, R.id.layout_read);
        return a;
    }

    /** Asks for an SMS code on the screen and returns the one the server sent. */
    private static String requestCode(LoginActivityV2 a, String phone) {
        type(a, R.id.et_telephone, phone);
        click(a, R.id.tv_verify_code_hint);
        // The server records each sent code by phone number. The wait ends once one exists for
        // this number.
        waitFor(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    @Test
    public void logsInWithPasswordAndOpensMain() {
        LoginActivityV2 a = open(null);
        type(a, R.id.et_telephone, PHONE);
        type(a, R.id.et_password, PASSWORD);
        click(a, R.id.tv_login);
        assertEquals(new ComponentName(a, MainActivityV2.class), nextStarted(a).getComponent());
        assertNotNull(MySPUtils.getLoginBean().getToken());
    }

    @Test
    public void logsInWithSmsCode() {
        LoginActivityV2 a = open(null);
        // Switching mode must reveal the verification-code field before a code can be typed.
        click(a, R.id.tv_switch_login_mode);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_verify_code).getVisibility());
        type(a, R.id.et_verify_code, requestCode(a, PHONE));
        click(a, R.id.tv_login);
        assertEquals(new ComponentName(a, MainActivityV2.class), nextStarted(a).getComponent());
    }

    @Test
    public void wrongPasswordIsRefusedAndStaysOnLogin() {
        LoginActivityV2 a = open(null);
        type(a, R.id.et_telephone, PHONE);
        type(a, R.id.et_password, "wrong");
        click(a, R.id.tv_login);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity and saves no login bean.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(MySPUtils.getLoginBean());
    }

    @Test
    public void emptyPhoneAsksNoCodeAndKeepsTheButton() {
        LoginActivityV2 a = open(null);
        click(a, R.id.tv_switch_login_mode);
        click(a, R.id.tv_verify_code_hint);
        idle();
        TextView hint = a.findViewById(R.id.tv_verify_code_hint);
        assertTrue(hint.isEnabled());
        // With an empty phone number, the button stays enabled and shows no countdown text, so no
        // request was counted.
        assertFalse(hint.getText().toString().contains("秒后重新获取"));
    }

    @Test
    public void registersWithSmsCodeThenGoesToQuickRegistration() {
        String phone = "13900000123";
        // The account count is taken before registering so that exactly one new account can be
        // asserted.
        int accounts = server.count("accounts");
        LoginActivityV2 a = open("REGIST");
        type(a, R.id.et_verify_code, requestCode(a, phone));
        type(a, R.id.et_new_password, "abc123");
        click(a, R.id.tv_login);
        Intent next = nextStarted(a);
        assertEquals(new ComponentName(a, RegistrationActivity.class), next.getComponent());
        assertEquals(accounts + 1, server.count("accounts"));
    }

    @Test
    public void resetsPasswordWithSmsCode() {
        LoginActivityV2 a = open("FORGET_PASSWORD");
        type(a, R.id.et_verify_code, requestCode(a, "13800000002"));
        type(a, R.id.et_new_password, "newpass1");
        type(a, R.id.et_confirm_password, "newpass2");
        // The two passwords differ, so the screen must stay open.
        click(a, R.id.tv_login);
        idle();
        assertFalse(a.isFinishing());
        type(a, R.id.et_confirm_password, "newpass1");
        // A pause separates the second press from the first, so it is handled as a new press.
        pauseForDoubleClickGuard();
        click(a, R.id.tv_login);
        waitFor(a::isFinishing);
        // The server now holds the new password for M0002, the account behind this phone number in
        // the seed.
        assertEquals("newpass1", server.lookup("accounts", "M0002", "password"));
    }
}
