/*
 * Robolectric tests that drive the profile tab of MainActivityV2 and the screens it leads to.
 * Robolectric records started activities but does not launch them, so each test builds the next
 * screen from the intent that nextStarted returns and then asserts its text and its outgoing
 * intents. Rows are found by their visible text and clicked through the nearest parent that has a
 * listener. The organisation-switch tests open ChangeSubsyDialog, enter or scan an invitation
 * code, and check both the tab header and the account record on the test server. Those tests use
 * freshly registered accounts, so the shared seed account stays untouched.
 */
package com.alnorix.matron.ui.home_v2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.PrivacyPolicyActivity;
import com.alnorix.matron.ui.common.ScanActivity;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.dialog.ChangeSubsyDialog;
import com.alnorix.matron.ui.home_v2.fragment.MyFragmentV2;
import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.ui.myzone.AboutActivity;
import com.alnorix.matron.ui.myzone.GeRenXinXiActivity;
import com.alnorix.matron.ui.myzone.WoDEJIBieActivity;
import com.alnorix.matron.utils.MySPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentV2Test extends AppTest {

    /**
     * setup() carries the activity through create, start and resume and attaches its window, so
     * the fragments have real view trees to search and click.
     */
    public static MainActivityV2 main() {
        return Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    /** The main screen switched to its "my" tab, once the profile header has loaded. */
    public static MyFragmentV2 openMyTab(MainActivityV2 a) {
        // Page 2 is expected to hold MyFragmentV2. The lookup sits inside the waitFor condition
        // because the fragment may be added only after this call returns.
        a.switchPage(2);
        // A one-element array lets the lambda report the fragment it finds, because a lambda can
        // only capture effectively final locals.
        MyFragmentV2[] f = new MyFragmentV2[1];
        waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof MyFragmentV2) f[0] = (MyFragmentV2) x;
            // A non-null getBean() is treated as the profile having loaded. The tests read the
            // header text straight afterwards, so this wait must come first.
            return f[0] != null && f[0].getBean() != null;
        });
        return f[0];
    }

    /**
     * Depth-first search that returns the first view of the given type that is shown. When text is
     * non-null, the view's text must also match exactly. With a text filter, type must be TextView
     * or a subclass because of the cast. With null text, any type works, as in the WebView lookup.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the row (the nearest parent with a click listener) that shows this text. */
    static void clickRow(View root, String text) {
        View v = find(root, TextView.class, text);
        assertTrue("no row " + text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Walks from the profile header to the account page, then logs out. It checks that the login
     * screen is started and that the stored login bean is cleared.
     */
    @Test
    public void showsAccountInfoAndLogsOutToLogin() {
        logIn();
        MainActivityV2 a = main();
        MyFragmentV2 f = openMyTab(a);
        assertEquals("李秀英", text(f, R.id.tv_name));
        assertEquals("所属机构：示例总部", text(f, R.id.tv_subsy_name));
        clickRow(f.getView(), "我的账号");
        // The activity is built from the started intent so that it receives whatever extras the
        // fragment put into it.
        GeRenXinXiActivity g = Robolectric.buildActivity(GeRenXinXiActivity.class, nextStarted(a, GeRenXinXiActivity.class)).setup().get();
        assertEquals("李秀英", text(g, R.id.name));
        assertEquals(PHONE, text(g, R.id.account));
        assertEquals("M0001", text(g, R.id.num));
        assertEquals("886601", text(g, R.id.code));
        click(g, R.id.exit);
        assertEquals(new ComponentName(g, LoginActivityV2.class), nextStarted(g, LoginActivityV2.class).getComponent());
        // A null bean shows that logging out removed the saved session as well as changing
        // screens.
        assertNull(MySPUtils.getLoginBean());
    }

    @Test
    public void showsMyGradeAndItsStandardPage() {
        logIn();
        MainActivityV2 a = main();
        MyFragmentV2 f = openMyTab(a);
        clickRow(f.getView(), "我的级别");
        WoDEJIBieActivity g = Robolectric.buildActivity(WoDEJIBieActivity.class, nextStarted(a, WoDEJIBieActivity.class)).setup().get();
        assertEquals("星级：金牌月嫂", text(g, R.id.jibie));
        click(g, R.id.look);
        Intent web = nextStarted(g);
        assertEquals(new ComponentName(g, WebViewActivity.class), web.getComponent());
        // The expected URL is the server base from HttpManager.getUrlByKey() plus a fixed path, so
        // it follows whatever base the test environment configures.
        assertEquals(HttpManager.getUrlByKey() + "static/pub/survey/#/yueSaoDetail.html", web.getStringExtra(Constant.URL));
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The WebView is found by type rather than by id.
        WebView page = (WebView) find(w.getWindow().getDecorView(), WebView.class, null);
        // getLastLoadedUrl confirms that the activity actually loaded the URL from its extra.
        assertEquals(web.getStringExtra(Constant.URL), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void opensAboutWithPrivacyPolicyAndDialsTheHotline() {
        logIn();
        MainActivityV2 a = main();
        MyFragmentV2 f = openMyTab(a);
        clickRow(f.getView(), "关于应用");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(a, AboutActivity.class)).setup().get();
        assertEquals("当前1.2.6版本", text(about, R.id.version));
        click(about, R.id.tv_privacy_policy);
        Intent policy = nextStarted(about);
        assertEquals(new ComponentName(about, PrivacyPolicyActivity.class), policy.getComponent());
        assertEquals("https://www.app-host.example/PrivacyPolicy.htm", policy.getStringExtra(Constant.URL));
        assertEquals("悦母婴用户协议与隐私政策", policy.getStringExtra(Constant.URL_TITLE));

        // The fragment is still attached to the main activity, so the dial intent is read from the
        // activity rather than from AboutActivity.
        clickRow(f.getView(), "联系我们");
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /**
     * Opens the organisation-switch dialog, which is hosted in the fragment's child fragment
     * manager.
     */
    private static ChangeSubsyDialog openChangeSubsy(MyFragmentV2 f) {
        click(f.getView().findViewById(R.id.ll_switch));
        // The dialog's fragment transaction has to run on the looper before the manager lists it.
        idle();
        ChangeSubsyDialog d = null;
        for (Fragment x : f.getChildFragmentManager().getFragments()) if (x instanceof ChangeSubsyDialog) d = (ChangeSubsyDialog) x;
        // isAdded guarantees that d.getView() exists for the callers that type into and click the
        // dialog.
        assertTrue("change dialog not shown", d != null && d.isAdded());
        return d;
    }

    @Test
    public void switchesOrganisationByInvitationCode() {
        LoginBean me = registerAndLogIn("13900080004");
        MyFragmentV2 f = openMyTab(main());
        ChangeSubsyDialog d = openChangeSubsy(f);
        ((TextView) d.getView().findViewById(R.id.et_invitation_code)).setText("668899");
        // Typing the code starts a lookup, and its result appears as a suggestion in a popup
        // window. Only once that popup is showing can it be clicked.
        waitFor(() -> d.getPopupWindow() != null && d.getPopupWindow().isShowing());
        PopupWindow suggestion = d.getPopupWindow();
        // The suggestion shows the code, a dash, then the organisation name.
        assertEquals("668899-悦悦满家", ((TextView) suggestion.getContentView()).getText().toString());
        click(suggestion.getContentView());
        click(d.getView().findViewById(R.id.tv_sure));
        waitFor(() -> "所属机构：悦悦满家".equals(text(f, R.id.tv_subsy_name)));
        // The server-side account now carries the chosen organisation's code, not just the updated
        // header label.
        assertEquals("YUEYUEMANHOME", server.lookup("accounts", me.getMmatronBaseCode(), "subsyCode"));
    }

    @Test
    public void unknownOrganisationCodeIsRefused() {
        LoginBean me = registerAndLogIn("13900080005");
        MyFragmentV2 f = openMyTab(main());
        ChangeSubsyDialog d = openChangeSubsy(f);
        // a suggestion picked before the code is typed over is not sent
        ((TextView) d.getView().findViewById(R.id.et_invitation_code)).setText("668899");
        waitFor(() -> d.getPopupWindow() != null && d.getPopupWindow().isShowing());
        click(d.getPopupWindow().getContentView());
        ((TextView) d.getView().findViewById(R.id.et_invitation_code)).setText("999999");
        click(d.getView().findViewById(R.id.tv_sure));
        waitFor(() -> "机构不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The fresh account starts with an empty subsyCode, so an empty value means the refused
        // code changed nothing.
        assertEquals("", server.lookup("accounts", me.getMmatronBaseCode(), "subsyCode"));
        // The header label keeps its prefix with no organisation name after it.
        assertEquals("所属机构：", text(f, R.id.tv_subsy_name));
    }

    @Test
    public void switchesOrganisationByScanningAQrCodePicture() throws Exception {
        LoginBean me = registerAndLogIn("13900080006");
        MainActivityV2 a = main();
        ChangeSubsyDialog d = openChangeSubsy(openMyTab(a));
        click(d.getView().findViewById(R.id.ll_scan));
        // The scan screen is started for a result, so it appears in the for-result queue rather
        // than in the plain started list.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(new ComponentName(a, ScanActivity.class), scan.intent.getComponent());

        // The scan screen reads the code from a picture picked in its album.
        ScanActivity s = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        // The album row opens a picker. Its result is faked below with the path of a generated QR
        // picture.
        clickRow(s.getWindow().getDecorView(), "相册");
        // The picker result carries the chosen file paths as a string array list under this extra
        // key.
        Intent picked = new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths",
                new ArrayList<>(List.of(qrPicture(s, "{\"code\":\"668899\"}"))));
        // The faked result is delivered against the intent the scan screen itself started, as if
        // the picker had returned.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // The scan screen finishes itself once it has decoded the picture and set its result.
        waitFor(s::isFinishing);

        // The scan screen's result code and intent are forwarded to the main activity as the
        // answer to the scan request. This is how the dialog receives the decoded value.
        shadowOf(a).receiveResult(scan.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        idle();
        // The JSON payload's code field ends up in the invitation-code box.
        assertEquals("668899", ((TextView) d.getView().findViewById(R.id.et_invitation_code)).getText().toString());
        click(d.getView().findViewById(R.id.tv_sure));
        waitFor(() -> "YUEYUEMANHOME".equals(server.lookup("accounts", me.getMmatronBaseCode(), "subsyCode")));
    }

    /** A PNG holding a QR code with this text, written to the app's cache. */
    private static String qrPicture(Activity a, String text) throws Exception {
        // Encodes the text into a 240 by 240 module matrix.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Each matrix cell is copied to one pixel, with set cells black and clear cells white, so
        // the bitmap is a plain rendering of the code.
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        // The file name is fixed, so each call overwrites the previous picture.
        File file = new File(a.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
