/*
 * Tests the password change reached from the personal info screen. open fetches the user info
 * through the API, builds the info screen with it, follows its change button to
 * XiuGaiPassActivity, requests a fresh SMS code and types it in. One test sets a matching new
 * password and logs in with it. The other enters two different passwords and expects a toast, the
 * screen still open and the stored password unchanged.
 */
package com.alnorix.matron.ui.myzone;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class XiuGaiPassActivityTest extends AppTest {

    /** The password screen as the account screen opens it, for a freshly registered nurse. */
    private static XiuGaiPassActivity open(LoginBean me, String phone) {
        // blockingFirst blocks until the info call emits, so the bean is ready before the info
        // screen is built with it.
        GeRenXinXiBean bean = HttpManager.getApiStoresSingleton().getUserInfo(me.getToken(), CommonUtils.map2RequestBody(new HashMap<>())).blockingFirst().getData();
        GeRenXinXiActivity info = Robolectric.buildActivity(GeRenXinXiActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        click(info, R.id.xiugai);
        Intent next = nextStarted(info);
        assertEquals(new ComponentName(info, XiuGaiPassActivity.class), next.getComponent());
        XiuGaiPassActivity a = Robolectric.buildActivity(XiuGaiPassActivity.class, next).setup().get();
        assertEquals(phone, ((TextView) a.findViewById(R.id.phone)).getText().toString());
        // Registration already sent a code. It is kept so the wait can tell when the resend has
        // produced a different one, and only that newer code is typed.
        String registrationCode = server.lastSmsCode(phone);
        click(a, R.id.fasong);
        waitFor(() -> !registrationCode.equals(server.lastSmsCode(phone)));
        type(a, R.id.yanzhengma, server.lastSmsCode(phone));
        return a;
    }

    @Test
    public void changesThePasswordWithAnSmsCodeAndLogsInWithIt() {
        String phone = "13900080001";
        XiuGaiPassActivity a = open(registerAndLogIn(phone), phone);
        type(a, R.id.mima, "newpass9");
        type(a, R.id.querenmima, "newpass9");
        click(a, R.id.tijiao);
        waitFor(a::isFinishing);
        assertEquals("找回密码成功", latestToast());
        // A login with the new password returning a token shows that the change reached the
        // server.
        assertNotNull(logIn(phone, "newpass9").getToken());
    }

    @Test
    public void passwordsThatDoNotMatchAreRefused() {
        String phone = "13900080008";
        LoginBean me = registerAndLogIn(phone);
        XiuGaiPassActivity a = open(me, phone);
        type(a, R.id.mima, "newpass9");
        type(a, R.id.querenmima, "newpass8");
        click(a, R.id.tijiao);
        idle();
        assertEquals("两次密码输入不一致", latestToast());
        assertFalse(a.isFinishing());
        assertEquals(PASSWORD, server.lookup("accounts", me.getMmatronBaseCode(), "password"));
    }
}
