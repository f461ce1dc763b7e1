/*
 * Walks order D0002 from its detail page to arrival confirmation: "上单确认" shows an expected arrival
 * time and starts ClockInActivityV2 with the order code, whose clock tap turns the order WORKING
 * on the server and swaps the clock panel for the finished one. A second screen built from the
 * same intent then checks that repeating the confirmation is refused and leaves the finished panel
 * hidden.
 */
package com.alnorix.matron.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ClockInActivityV2Test extends AppTest {

    private static String text(ClockInActivityV2 c, int id) {
        return ((TextView) c.findViewById(id)).getText().toString();
    }

    @Test
    public void arrivalOnDutyIsConfirmedAndTheOrderStartsWorking() {
        logIn();
        OrderDetailActivity d = OrderDetailActivityTest.open("D0002");
        click(OrderDetailActivityTest.button(d, "上单确认"));
        // Only the format of the expected time is checked, a four-digit year, month, day, hour and
        // minute, since the value depends on when the test runs.
        assertTrue(((TextView) d.findViewById(R.id.tv_report_to_duty)).getText().toString().matches("预计\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d到岗"));
        Intent intent = nextStarted(d, ClockInActivityV2.class);
        assertEquals("D0002", intent.getStringExtra(Constant.KEY_ORDER_CODE));

        ClockInActivityV2 c = Robolectric.buildActivity(ClockInActivityV2.class, intent).setup().get();
        assertEquals("广州市越秀区中山五路8号", text(c, R.id.tv_address));
        click(c, R.id.ll_clock);
        waitFor(() -> c.findViewById(R.id.ll_clock_finish).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, c.findViewById(R.id.ll_clock).getVisibility());
        assertEquals("广州市越秀区中山五路8号", text(c, R.id.tv_complete_address));
        assertEquals("WORKING", server.dispatchStatus("D0002"));

        // a second confirmation of the same order is refused and shows nothing done
        ClockInActivityV2 again = Robolectric.buildActivity(ClockInActivityV2.class, intent).setup().get();
        click(again, R.id.ll_clock);
        waitFor(() -> "当前状态不能上单确认".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(R.id.ll_clock_finish).getVisibility());
    }
}
