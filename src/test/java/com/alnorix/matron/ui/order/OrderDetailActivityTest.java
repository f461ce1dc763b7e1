/*
 * Tests the order detail screen against the test server and shares its opener and button finder
 * with other tests. open builds the screen from an order code and a type, with the one-argument
 * form using the dispatch type; button polls the bottom bar until a child with the given text
 * appears. The tests cover a refusal from a screen left stale after another screen took the order,
 * changing the confirmed start time through the picker dialog, and the sealed view of an expired
 * demand order.
 */
package com.alnorix.matron.ui.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.dialog.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailActivityTest extends AppTest {

    /** The detail of a dispatch order (as the lists, the home card and the popup open it) or of a demand order. */
    static OrderDetailActivity open(String code, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(Constant.KEY_ORDER_CODE, code).putExtra(Constant.KEY_TYPE_CODE, type);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    static OrderDetailActivity open(String dispatchCode) {
        // The dispatch type constant is read through the Kotlin companion object's getter.
        return open(dispatchCode, OrderDetailActivity.Companion.getTYPE_DISPATCH_ORDER());
    }

    /** The bottom button of an order detail with this text, once shown. */
    public static TextView button(OrderDetailActivity d, String text) {
        LinearLayout buttons = d.findViewById(R.id.layout_button);
        // A one-element array lets the lambda record the match, since a lambda can only capture
        // effectively final locals.
        TextView[] found = new TextView[1];
        waitFor(() -> {
            for (int i = 0; i < buttons.getChildCount(); i++) {
                // Every child is cast to TextView; if two buttons share the text, the last one
                // wins.
                if (text.equals(((TextView) buttons.getChildAt(i)).getText().toString())) found[0] = (TextView) buttons.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(OrderDetailActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        // The walk is depth-first, so pickers come out in layout order, which the column index of
        // pickStartTime depends on.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Opens the start-time picker, moves one column (0 year .. 3 hour) by the given steps and confirms. */
    private static void pickStartTime(OrderDetailActivity d, int column, int steps) {
        click(d, R.id.ll_edit);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        NumberPicker p = pickers(picker.getWindow().getDecorView(), new ArrayList<>()).get(column);
        // The change listener is called directly with the old and new values; steps is added to
        // the current value, so column 0 with a step of 1 moves the year one ahead.
        shadowOf(p).getOnValueChangeListener().onValueChange(p, p.getValue(), p.getValue() + steps);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anOrderAlreadyTakenCannotBeRefusedFromAStalePage() {
        logIn();
        OrderDetailActivity page = open("D0024");
        // A second screen of the same order, driven through a controller so it can be recreated,
        // while page stays as the screen that later takes the order.
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, page.getIntent()).setup();
        // turning the screen while the refusal is asked drops the question
        click(button(c.get(), "拒单"));
        shownDialog(c.get(), ConfirmDialog.class);
        // recreate rebuilds the activity as a configuration change does, after which no
        // ConfirmDialog fragment may be left.
        c.recreate();
        idle();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) assertFalse(f instanceof ConfirmDialog);
        OrderDetailActivity stale = c.get();
        button(stale, "拒单");
        // Accepting on the other screen moves the order to WAIT_SUBMIT, and the "上单确认" button
        // showing on page proves it reloaded.
        click(button(page, "立即接单"));
        waitFor(() -> "WAIT_SUBMIT".equals(server.dispatchStatus("D0024")));
        button(page, "上单确认");

        // The stale screen still offers refusal; confirming it must bring the server's refusal
        // toast and leave the status at WAIT_SUBMIT.
        click(button(stale, "拒单"));
        click(shownDialog(stale, ConfirmDialog.class).requireView().findViewById(R.id.tv_confirm));
        waitFor(() -> "订单不是待接单状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("WAIT_SUBMIT", server.dispatchStatus("D0024"));
    }

    @Test
    public void theConfirmedStartTimeIsChangedButNeverToTheFuture() {
        logIn();
        OrderDetailActivity d = open("D0004");
        waitFor(() -> d.findViewById(R.id.ll_edit).getVisibility() == View.VISIBLE);
        String before = server.lookup("dispatches", "D0004", "actualBegin");
        assertTrue(before, before.endsWith(" 09:00:00"));

        // A year ahead is a start time in the future, which is refused with a toast and leaves
        // actualBegin unchanged.
        pickStartTime(d, 0, 1);
        waitFor(() -> "上单时间不能晚于当前时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.lookup("dispatches", "D0004", "actualBegin"));

        // Waits out the double-click guard before ll_edit is tapped a second time.
        pauseForDoubleClickGuard();
        pickStartTime(d, 3, 1);
        // Column 3 is the hour, so one step turns the seed's 09:00:00 into 10:00:00 on the same
        // date; substring(0, 11) keeps the date and its trailing space.
        String after = before.substring(0, 11) + "10:00:00";
        waitFor(() -> after.equals(server.lookup("dispatches", "D0004", "actualBegin")));
        // substring(0, 16) keeps the date with hours and minutes, the precision of the shown
        // service time.
        waitFor(() -> text(d, R.id.tv_service_time).startsWith("实际服务时间：" + after.substring(0, 16) + " 至 "));
        // RESULT_OK is set after the successful change, so the screen that opened the detail can
        // tell something changed.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    @Test
    public void anExpiredDemandOrderShowsItsSealAndCannotBeApplied() {
        logIn();
        OrderDetailActivity d = open("DM0003", OrderDetailActivity.Companion.getTYPE_DEMAND_ORDER());
        // A non-null original demand means the demand order has loaded, so the seal and hidden
        // bottom bar can be checked.
        waitFor(() -> d.getOriginalDemand() != null);
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_status_refuse).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals("详情", text(d, R.id.tv_title));
    }
}
