/*
 * Covers the home-living check-in screen and baby management for one customer. open() builds
 * HomeLivingEnterRoomRecordActivity with the extras QrCodeActivity passes (customer code, dispatch
 * code, service type, subsystem code, origin) and waits until the customer's name has loaded. The
 * check-in test picks the only order from its popup, selects a baby row by name, adds a remark and
 * submits, then reads the check-in JSON the server stored on the dispatch. The baby test goes
 * through BabyManageActivity to NewBabyActivity, adds a baby, hands each result back by hand,
 * edits the weight and checks both the list and the server.
 */
package com.alnorix.matron.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home-living check-in of the older nurse M0003's customer C0004 (baby B0004, order O0004 of dispatch D0015). */
public class HomeLivingTest extends AppTest {

    /** The check-in screen as QrCodeActivity opens it after the customer's code was scanned. */
    private static HomeLivingEnterRoomRecordActivity open() {
        // Logs in as the nurse this customer belongs to.
        logIn("13800000003", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeLivingEnterRoomRecordActivity.class)
                .putExtra(Constant.EXTERUSERCODE, "C0004").putExtra(Constant.MMATRONDISPATCHCODE, "D0013")
                .putExtra(Constant.SERVICETYPE, "00800001").putExtra(Constant.SUBSYCODE, "010000").putExtra(Constant.FROM, "-1");
        HomeLivingEnterRoomRecordActivity a = Robolectric.buildActivity(HomeLivingEnterRoomRecordActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.tv_customer_name);
        // The name comes from the server, so the field is empty until the customer record loads.
        waitFor(() -> "何芳".equals(name.getText().toString()));
        return a;
    }

    @Test
    public void checksInTheCustomerWithHerBaby() {
        HomeLivingEnterRoomRecordActivity a = open();
        // The mobile field is prefilled from the customer record.
        assertEquals("13700000004", ((TextView) a.findViewById(R.id.edt_mob)).getText().toString());
        click(a, R.id.tv_order_no);
        // Clicking the order field opens a ListPopupWindow, which the application shadow records
        // once it appears.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow() != null);
        ListView orders = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Exactly one order is offered, and picking it writes its number into the field.
        assertEquals(1, orders.getAdapter().getCount());
        click(orders.getChildAt(0));
        assertEquals("SO20240014", ((TextView) a.findViewById(R.id.tv_order_no)).getText().toString());
        RecyclerView babies = a.findViewById(R.id.recycler_view_baby_info);
        View baby = null;
        // Rows are matched by the "name|" prefix rather than by position; if several match, the
        // last one wins.
        for (int i = 0; i < babies.getAdapter().getItemCount(); i++) {
            View v = row(babies, i);
            if (((TextView) v.findViewById(R.id.tv_baby)).getText().toString().startsWith("何豆豆|")) baby = v;
        }
        click(baby);
        type(a, R.id.edt_remark, "下午入住");
        click(a, R.id.btn_submit);
        waitFor(a::isFinishing);
        // The check-in is stored as a JSON string, so the test matches substrings: the babies
        // array must hold only the chosen baby, and the remark must be present.
        String checkIn = server.lookup("dispatches", "D0015", "checkIn");
        assertTrue(checkIn, checkIn.contains("\"babies\":[\"B0004\"]") && checkIn.contains("下午入住"));
    }

    @Test
    public void addsABabyThenEditsHer() {
        HomeLivingEnterRoomRecordActivity home = open();
        click(home, R.id.tv_baby_manage);
        // Built from the intent the manage button started, as the app would open it.
        BabyManageActivity m = Robolectric.buildActivity(BabyManageActivity.class, nextStarted(home)).setup().get();
        RecyclerView list = m.findViewById(R.id.rv);
        // The list is loaded before it is counted, so before reflects the server's babies.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        // The title bar's right button opens the add screen.
        click(m, R.id.tv_right);
        Intent add = nextStarted(m);
        NewBabyActivity n = Robolectric.buildActivity(NewBabyActivity.class, add).setup().get();
        type(n, R.id.et_input_baby_name, "何多多");
        // Sex and delivery are picked by index (1 here, 0 below); together they give the sex and
        // delivery parts checked in the row text afterwards.
        click(n, R.id.tv_baby_sex);
        pickItem(1);
        click(n, R.id.tv_baby_bir);
        idle();
        // The birth date picker is a platform AlertDialog, not the androidx one pickItem reads;
        // the positive button keeps its preset date.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        type(n, R.id.et_input_birth_height, "49");
        type(n, R.id.et_input_birth_weight, "3000");
        click(n, R.id.tv_delevery);
        pickItem(0);
        type(n, R.id.et_mama_rank_count, "2");
        // Idling before save lets the click through the same per-frame click limit that pickItem
        // idles for.
        idle();
        click(n, R.id.btn_save);
        waitFor(n::isFinishing);
        // Robolectric does not link the two activities, so the add screen's result is handed back
        // to the manage screen by hand, which reloads the list.
        shadowOf(m).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);

        View added = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            if (((TextView) v.findViewById(R.id.tv_baby)).getText().toString().startsWith("何多多|")) added = v;
        }
        // A row shows name, sex and delivery joined by "|".
        assertEquals("何多多|女宝|顺产", ((TextView) added.findViewById(R.id.tv_baby)).getText().toString());
        click(added.findViewById(R.id.tv_edit));
        Intent edit = nextStarted(m);
        // The edit button starts the same screen with the baby's data, and the prefilled name
        // shows it is in edit mode.
        NewBabyActivity e = Robolectric.buildActivity(NewBabyActivity.class, edit).setup().get();
        assertEquals("何多多", ((TextView) e.findViewById(R.id.et_input_baby_name)).getText().toString());
        type(e, R.id.et_input_birth_weight, "3150");
        click(e, R.id.btn_save);
        waitFor(e::isFinishing);
        shadowOf(m).receiveResult(edit, Activity.RESULT_OK, null);
        // Polls until the edited row's height/weight text shows the new weight; a missing row
        // returns false so the wait continues.
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View v = row(list, i);
                if (((TextView) v.findViewById(R.id.tv_baby)).getText().toString().startsWith("何多多|")) {
                    return ((TextView) v.findViewById(R.id.tv_height_weight)).getText().toString().contains("3150");
                }
            }
            return false;
        });
        // The server stores the customer's babies as JSON with the weight as a string.
        assertTrue(server.lookup("customers", "C0004", "babies").contains("\"babyWgt\":\"3150\""));
    }

    /** Picks an item of the list dialog the screen shows (idling first: ButterKnife takes one click per frame). */
    private static void pickItem(int index) {
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = d.getListView();
        // getChildAt counts only the views on screen, so the first visible position is subtracted;
        // with item 0 at the top, index 1 is child 1.
        click(items.getChildAt(index - items.getFirstVisiblePosition()));
    }
}
