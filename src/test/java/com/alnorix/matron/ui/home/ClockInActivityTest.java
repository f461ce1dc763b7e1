/*
 * Exercises OA clock-in as one nurse under Robolectric, where location never resolves. open() logs
 * in, grants coarse location, builds ClockInActivity and waits until the clock label is filled
 * from the server. The success test waits for the location error toast, takes a photo through the
 * intent the sign-in button started and feeds its path back, then checks the success screen's
 * extras and one new clock record. The other test returns a cancelled result and an empty path
 * list and checks that nothing was sent or opened.
 */
package com.alnorix.matron.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OA clock-in as the older nurse M0003. AMap gets no fix here (it reports a location error), so the screen takes its own error path. */
public class ClockInActivityTest extends AppTest {

    /** Opens the screen with location allowed and waits for the clock state. */
    private static ClockInActivity open() {
        // Logs in as the nurse whose clock state the screen loads.
        logIn("13800000003", PASSWORD);
        // Granted on the application shadow before the activity is built, so the screen's startup
        // permission check already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        TextView flag = a.findViewById(R.id.tv_clock_flg);
        // An empty label means the clock state has not arrived yet.
        waitFor(() -> !flag.getText().toString().isEmpty());
        return a;
    }

    @Test
    public void clocksInWithAPhotoThenShowsTheSuccessScreen() {
        // Counted first so the test can require exactly one new record at the end.
        int clocks = server.count("clocks");
        ClockInActivity a = open();
        assertEquals("签到", ((TextView) a.findViewById(R.id.tv_clock_flg)).getText().toString());
        // AMap reports its failure after its own timeout: let the clock run until the screen shows it.
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
        // Passing the toast as the message prints the actual text if it is not the location error.
        assertTrue(latestToast(), latestToast().contains("定位"));
        // Without a fix, the area field stays empty.
        assertEquals("", ((TextView) a.findViewById(R.id.tv_pcd)).getText().toString());
        click(a, R.id.fl_sign_in);
        // The sign-in click starts the photo capture; its intent is reused below so the delivered
        // result matches that request.
        Intent camera = nextStarted(a);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photoFile("clock.png"));
        // Hands back one photo path under EasyPhotos' result key, as the picker would.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        Intent done = nextStarted(a);
        assertEquals(new ComponentName(a, ClockInSuccessfullyActivity.class), done.getComponent());
        // The sum equals "" only if both extras are empty strings; two nulls would concatenate to
        // "nullnull".
        assertEquals("", done.getStringExtra("pcd") + done.getStringExtra("address"));
        assertTrue(a.isFinishing());
        assertEquals(clocks + 1, server.count("clocks"));
        ClockInSuccessfullyActivity s = Robolectric.buildActivity(ClockInSuccessfullyActivity.class, done).setup().get();
        // The success screen shows the current time, so only the label and a year starting with
        // "20" are checked.
        assertTrue(((TextView) s.findViewById(R.id.tv_time)).getText().toString().startsWith("时间：20"));
    }

    @Test
    public void withoutAPhotoNothingIsSent() {
        int clocks = server.count("clocks");
        ClockInActivity a = open();
        click(a, R.id.fl_sign_in);
        Intent camera = nextStarted(a);
        // A cancel and then an OK with an empty path list must both be ignored.
        shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, new ArrayList<>()));
        idle();
        // The camera intent was already popped, so any further start would show up here.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertEquals(clocks, server.count("clocks"));
    }
}
