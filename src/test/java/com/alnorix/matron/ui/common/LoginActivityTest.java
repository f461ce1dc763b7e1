/*
 * Drives the older login and register screens under Robolectric against the `server` inherited
 * from AppTest. openLogin builds and starts a LoginActivity. openRegister reaches RegisterActivity
 * by clicking the register button on login and replaying the intent that click started, so the
 * register screen gets the same extras the app would pass. Each test types into fields by view id,
 * clicks, and then checks the started intent, the login stored through MySPUtils, the latest toast
 * or the server's record counts.
 */
package com.alnorix.matron.ui.common;

import android.content.ComponentName;
import android.widget.TextView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.requestbody.LoginBody;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.home.MainActivity;
import com.alnorix.matron.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The older login and register screens, still in the build though nothing routes to them. */
public class LoginActivityTest extends AppTest {

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        // Clicking this button on the login screen is what starts the register screen;
        // nextStarted(login) then pops the intent it fired.
        click(login, R.id.zhuce);
        return Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
    }

    @Test
    public void olderLoginStoresPassportAndOpensOlderMain() {
        LoginActivity a = openLogin();
        type(a, R.id.phone, PHONE);
        type(a, R.id.pass, PASSWORD);
        // A successful login must both open the older MainActivity and leave a stored login bean
        // whose mobile number is the typed phone.
        click(a, R.id.login);
        assertEquals(new ComponentName(a, MainActivity.class), nextStarted(a).getComponent());
        assertEquals(PHONE, MySPUtils.getLoginBean().getMmatronMobNum());
    }

    @Test
    public void olderRegisterWithCodeAndInvitationCreatesAnAccount() {
        String phone = "13955500101";
        RegisterActivity a = openRegister();
        type(a, R.id.phone, phone);
        // Requests an SMS code; the test then polls the server until it has recorded a code for
        // this phone and types that code back, so no fixed code is assumed.
        click(a, R.id.fasong);
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(a, R.id.yanzhengma, server.lastSmsCode(phone));
        type(a, R.id.yaoqing, "668899");
        type(a, R.id.mima, "abc123");
        type(a, R.id.querenmima, "abc123");
        click(a, R.id.zhuce);
        // Finishing the activity is the success signal; idle() then flushes the main looper so the
        // success toast is posted before it is read.
        waitFor(a::isFinishing);
        idle();
        assertEquals("注册成功", latestToast());
        // Proves the account exists by logging in straight through the API singleton with the new
        // credentials; blockingFirst waits for the first response.
        LoginBody body = new LoginBody();
        body.setUserName(phone);
        body.setUserPwd("abc123");
        LoginBean bean = HttpManager.getApiStoresSingleton().getInterUserLoginInfo(body).blockingFirst().getData();
        assertEquals("YUEYUEMANHOME", bean.getSubsyCode());
    }

    @Test
    public void olderRegisterRefusesEmptyPhoneMismatchedPasswordsAndWrongCode() {
        String phone = "13955500102";
        // Counted before the screen opens so the final assertion can show that no account was
        // added.
        int accounts = server.count("accounts");
        RegisterActivity a = openRegister();
        // With an empty phone the button shows the empty-phone toast and its label stays at the
        // initial text, so no countdown started.
        click(a, R.id.fasong);
        idle();
        assertEquals("手机号码不能为空", latestToast());
        assertEquals("发送验证码", ((TextView) a.findViewById(R.id.fasong)).getText().toString());

        // a refused code request is not reported as sent
        type(a, R.id.phone, "12345");
        click(a, R.id.fasong);
        // The refusal arrives asynchronously, so the test polls until the button shows its initial
        // label again before reading the toast.
        waitFor(() -> "发送验证码".equals(((TextView) a.findViewById(R.id.fasong)).getText().toString()));
        idle();
        assertEquals("请输入正确的手机号", latestToast());

        type(a, R.id.phone, phone);
        type(a, R.id.yanzhengma, "000000");
        type(a, R.id.yaoqing, "668899");
        type(a, R.id.mima, "abc123");
        // The confirmation differs in its last character, so the mismatch toast appears after a
        // single idle.
        type(a, R.id.querenmima, "abc124");
        click(a, R.id.zhuce);
        idle();
        assertEquals("两次密码输入不一致", latestToast());

        // With matching passwords the only remaining fault is the typed code, which the server
        // rejects: the screen stays open, the account count is unchanged and no login is stored.
        type(a, R.id.querenmima, "abc123");
        click(a, R.id.zhuce);
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertFalse(a.isFinishing());
        assertEquals(accounts, server.count("accounts"));
        assertNull(MySPUtils.getLoginBean());
    }
}
