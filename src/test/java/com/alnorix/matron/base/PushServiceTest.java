/*
 * Checks the push and location wiring. Logging in starts PushService, whose device token must
 * match what the server stores. A push notice to PopupPushActivity reopens the app through
 * SplashActivity in a new task. The main screen, opened from login, starts LocationService, and a
 * simulated GPS fix must reach the server and leave a report time. Robolectric only records
 * started services and activities, so each test builds the recorded component itself.
 */
package com.alnorix.matron.base;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.PopupPushActivity;
import com.alnorix.matron.R;
import com.alnorix.matron.service.LocationService;
import com.alnorix.matron.ui.common.SplashActivity;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushServiceTest extends AppTest {

    /** The next service started with this class, skipping others. */
    private static Intent nextService(Class<?> type) {
        // Drains the application's queue of started services and discards non-matching intents, so
        // a later call will not see them. Draining stops at the first match.
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // The found[0] == null test stops the drain once a match is found, so later services
            // stay queued.
            while (found[0] == null && (i = shadowOf(app).getNextStartedService()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void loginRegistersForPushAndReportsTheDeviceId() {
        // First start: accepting the privacy policy starts the push SDK, then the login screen opens.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The store is cleared before each test, so the privacy dialog of a first start shows and
        // must be accepted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        // The intent recorded from the splash screen is used to build the login screen by hand.
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class, nextStarted(splash)).setup().get();
        click(login, R.id.layout_read);
        type(login, R.id.et_telephone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        Intent push = nextService(PushService.class);
        // The service is created and then given one start command with flags 0 and startId 1, as
        // the system would do.
        Robolectric.buildService(PushService.class, push).create().startCommand(0, 1);
        // The isEmpty check keeps the wait going until a token has been stored, then requires it
        // to equal the deviceId saved for account M0001.
        waitFor(() -> !MySPUtils.loadDeviceToken().isEmpty()
                && MySPUtils.loadDeviceToken().equals(server.lookup("accounts", "M0001", "deviceId")));
    }

    @Test
    public void aPushNoticeOpensTheApp() {
        // The extras carry the title and summary that a push notice delivers to the popup
        // activity.
        Intent notice = new Intent().putExtra("title", "新派单").putExtra("summary", "您有新的派单待接收");
        PopupPushActivity a = Robolectric.buildActivity(PopupPushActivity.class, notice).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName(a, SplashActivity.class), next.getComponent());
        // NEW_TASK is required, and the popup activity must finish itself after starting the
        // splash screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theMainScreenStartsLocationWhichReportsAFix() {
        LoginBean me = logIn();
        // Stores the location token from the login before the main screen starts.
        MySPUtils.saveLocationToken(me.getToken());
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions and enabling GPS lets the service request fixes without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The login flag is expected to make the main screen start LocationService with
        // LOGIN_REQUEST, which is checked below; the 0 default there matches no request type.
        Intent start = new Intent(app, MainActivityV2.class).putExtra(MainActivityV2.Companion.getKEY_IS_LOGIN(), true);
        Robolectric.buildActivity(MainActivityV2.class, start).setup();
        Intent location = nextService(LocationService.class);
        assertEquals(LocationService.LOGIN_REQUEST, location.getIntExtra(LocationService.REQUEST_TYPE, 0));
        Robolectric.buildService(LocationService.class, location).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(113.32);
        fix.setLatitude(23.13);
        fix.setTime(System.currentTimeMillis());
        // The fix carries both a wall-clock time and a boot-relative time, the way a fresh fix
        // from a provider does.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the fix to the listeners registered with the shadow LocationManager, which
        // includes the service's own.
        shadowOf(lm).simulateLocation(fix);
        // the server stores the fix before its reply reaches the app, which then records the report time
        waitFor(() -> "113.32,23.13".equals(server.lookup("accounts", "M0001", "lastLocation"))
                && MySPUtils.loadLocationLastTime() != 0L);
    }
}
