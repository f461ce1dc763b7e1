/*
 * Runs the rob-order screen end to end against the test server, logged in as nurse M0003. The test
 * switches robbing on, accepts one open order and ignores another from its detail screen, checks
 * the received tab, then switches robbing off. Row lookup is by title. decide() builds the detail
 * activity from the Intent the list recorded, because a Robolectric launch only records the
 * Intent. Each step waits on the UI, or reads server records, to confirm its effect.
 */
package com.alnorix.matron.ui.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rob orders as the older nurse M0003 (robbing off in the seed); R0001/R0002 are open, R0003 taken by M0002. */
public class RobTaskTest extends AppTest {

    /**
     * Both fragments use the same recycler_view id, so the lookup is scoped to the given
     * fragment's own view.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** The row of the list whose title is the given one. */
    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            if (title.equals(((TextView) v.findViewById(R.id.tvTitle)).getText().toString())) return v;
        }
        // An unknown title fails the test at this point, rather than returning null for a later
        // step.
        throw new AssertionError("no row " + title);
    }

    /** Opens the detail from a row, presses the given button and confirms; returns once the screen has closed. */
    private static void decide(RobTaskActivity host, View row, int button) {
        click(row);
        Intent intent = nextStarted(host);
        RobTaskDetailActivity d = Robolectric.buildActivity(RobTaskDetailActivity.class, intent).setup().get();
        // The chosen button is waited for rather than clicked at once, so the click lands only
        // after the detail screen has shown it.
        waitFor(() -> d.findViewById(button).getVisibility() == View.VISIBLE);
        click(d, button);
        // The latest dialog is the confirm prompt raised by the button click, and its positive
        // button commits the decision.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(d::isFinishing);
    }

    @Test
    public void opensRobbingAcceptsOneIgnoresAnotherListsTheReceivedAndCloses() {
        logIn("13800000003", PASSWORD);
        RobTaskActivity a = Robolectric.buildActivity(RobTaskActivity.class).setup().get();
        Fragment robbing = a.getSupportFragmentManager().findFragmentByTag(RobbingFragment.class.getName());
        Fragment received = a.getSupportFragmentManager().findFragmentByTag(RobOrderReceivedListFragment.class.getName());
        TextView right = a.findViewById(R.id.tv_right);
        // The header reading "我要抢单" marks robbing as off, which is the seeded state for M0003.
        waitFor(() -> "我要抢单".equals(right.getText().toString()));
        assertEquals(View.VISIBLE, robbing.getView().findViewById(R.id.clWantRob).getVisibility());

        click(a, R.id.tv_right);
        // Once robbing is on, the label flips and the list holds two rows: the open orders R0001
        // and R0002, but not R0003, which M0002 has taken.
        waitFor(() -> "暂不抢单".equals(right.getText().toString()) && list(robbing).getAdapter().getItemCount() == 2);
        assertEquals("1", server.lookup("accounts", "M0003", "openRobOrder"));
        assertEquals(View.GONE, robbing.getView().findViewById(R.id.clWantRob).getVisibility());

        decide(a, rowTitled(list(robbing), "天河区居家月嫂26天"), R.id.btnShowAccept);
        assertEquals("TAKEN", server.lookup("robOrders", "R0001", "status"));
        assertEquals("M0003", server.lookup("robOrders", "R0001", "takenBy"));
        // Ignoring only adds M0003 to ignoredBy, and the order stays OPEN for other nurses.
        decide(a, rowTitled(list(robbing), "越秀区育儿嫂"), R.id.btnShowIgnore);
        assertTrue(server.lookup("robOrders", "R0002", "ignoredBy").contains("M0003"));
        assertEquals("OPEN", server.lookup("robOrders", "R0002", "status"));

        // The tab strip is the first child of the tv_title view, and index 1 is the received tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tv_title)).getChildAt(0);
        click(tabs.getChildAt(1));
        // Only the order accepted above is listed as received.
        waitFor(() -> list(received).getAdapter().getItemCount() == 1);
        View taken = rowTitled(list(received), "天河区居家月嫂26天");
        assertEquals("已抢到", ((TextView) taken.findViewById(R.id.tvStatusName)).getText().toString());

        // Called before tapping tv_right a second time, so that the second tap is not dropped as a
        // repeat of the first.
        pauseForDoubleClickGuard();
        click(a, R.id.tv_right);
        waitFor(() -> "我要抢单".equals(right.getText().toString()));
        assertEquals("0", server.lookup("accounts", "M0003", "openRobOrder"));
    }
}
