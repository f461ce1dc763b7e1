/*
 * Logs in, starts the main activity and finds the MyFragment it hosts. It then taps the share
 * entry and checks the started intent: it must target the web view activity, carry the expected
 * title, and carry a URL built from the server base, the login token and a fixed code.
 */
package com.alnorix.matron.ui.myzone;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The older "my" tab is where the code offers the recommendation page (MyFragmentV2 never builds its share entry). */
public class MyFragmentTest extends AppTest {

    @Test
    public void opensTheRecommendationPageToShare() {
        LoginBean me = logIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment[] f = new MyFragment[1];
        // The lambda rescans the fragment manager on each check and keeps the MyFragment it finds
        // in a one-element array, because a lambda cannot assign a local variable. The fragment's
        // view must also exist before the click below can find the share view in it.
        waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof MyFragment) f[0] = (MyFragment) x;
            return f[0] != null && f[0].getView() != null;
        });
        click(f[0].getView().findViewById(R.id.fenxiang));
        Intent web = nextStarted(a);
        assertEquals(new ComponentName(a, WebViewActivity.class), web.getComponent());
        assertEquals("推荐分享", web.getStringExtra(Constant.URL_TITLE));
        assertEquals(HttpManager.getUrlByKey() + "static/pub/recommendShare/index.html?token=" + me.getToken() + "&subsyCode=010000",
                web.getStringExtra(Constant.URL));
    }
}
