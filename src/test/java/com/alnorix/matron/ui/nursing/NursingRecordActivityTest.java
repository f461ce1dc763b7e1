/*
 * Exercises the nursing-record screens under Robolectric against the test server. The helpers open
 * the log from order D0003's detail page, pick a tab's page out of the NursingRecordFragment
 * instances, and read its form rows, option boxes, newest history entry and warning list by view
 * id. The save tests take the server's ncareBatches and abnormals counts before acting and compare
 * them afterwards, so they hold whatever the seed already contains. The last test opens the
 * doctor-note list directly for customer C0001 with an empty baby code.
 */
package com.alnorix.matron.ui.nursing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.order.OrderDetailActivity;
import com.alnorix.matron.ui.order.OrderDetailActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NursingRecordActivityTest extends AppTest {

    /** The nursing log of the working order D0003 (customer C0001, baby B0001), opened from the order's work-log button. */
    private static NursingRecordActivity openFromOrder() {
        logIn();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra(Constant.KEY_ORDER_CODE, "D0003");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // The button is found by its visible text, and the finder polls until the bottom bar holds
        // it, so the detail has loaded its order before the click.
        click(OrderDetailActivityTest.button(order, "工作日志"));
        Intent next = nextStarted(order);
        // The work-log button must start NursingRecordActivity with the dispatch code under
        // MMATRONDISPATCHCODE, and the next screen is then built from that very intent.
        assertEquals(new ComponentName(order, NursingRecordActivity.class), next.getComponent());
        assertEquals("D0003", next.getStringExtra(Constant.MMATRONDISPATCHCODE));
        return Robolectric.buildActivity(NursingRecordActivity.class, next).setup().get();
    }

    /** The tab's page: 0 the mother, 1 the first baby. */
    private static View page(NursingRecordActivity a, int tab) {
        List<Fragment> pages = new ArrayList<>();
        // Fragments are filtered by type because the manager can also hold others; the kept list
        // follows the manager's order, which the tab index relies on.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NursingRecordFragment) pages.add(f);
        // getView stays null until the fragment has created its view, so this is only used after
        // setup.
        return pages.get(tab).getView();
    }

    /** The form rows (one per care item of the tab's record type). */
    private static List<View> items(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        List<View> out = new ArrayList<>();
        // The loop runs to the adapter's item count, so the result covers every care item of the
        // form and not only the rows currently laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(row(list, i));
        return out;
    }

    private static CheckBox option(View page, int item, int index) {
        // index counts the children of the row's mult_radio_group in layout order; the cast only
        // holds for a row that has such a group, which the first test checks before tapping.
        return (CheckBox) ((ViewGroup) items(page).get(item).findViewById(R.id.mult_radio_group)).getChildAt(index);
    }

    private static List<String> itemNames(View page) {
        List<String> out = new ArrayList<>();
        // The names come back in row order, so callers can compare them with an exact list.
        for (View row : items(page)) out.add(((TextView) row.findViewById(R.id.tv_ncare_item_name)).getText().toString());
        return out;
    }

    private static void enter(View page, int item, String value) {
        ((EditText) items(page).get(item).findViewById(R.id.edt_input)).setText(value);
    }

    /** Today's record batches in time order; tapping the newest shows its values. */
    private static String latestRecord(View page) {
        RecyclerView times = page.findViewById(R.id.recycler_history);
        int count = times.getAdapter().getItemCount();
        // With no batch yet the helper gives the empty string, which lets waitFor keep polling
        // instead of failing on a missing row.
        if (count == 0) return "";
        // The last row is the newest batch; tapping it fills ll_history_content, and only its
        // first child is read, e.g. "体温：38.5\n恶露：正常" after the first test's save.
        click(row(times, count - 1));
        LinearLayout content = page.findViewById(R.id.ll_history_content);
        return content.getChildCount() == 0 ? "" : ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** Opens the tab's warning list and returns its messages once loaded. */
    private static List<String> warnings(Activity a, View page) {
        click(page.findViewById(R.id.ll_anomaly_order_message));
        Intent next = nextStarted(a);
        assertEquals(new ComponentName(a, RecordWarningActivity.class), next.getComponent());
        RecordWarningActivity w = Robolectric.buildActivity(RecordWarningActivity.class, next).setup().get();
        RecyclerView list = w.findViewById(R.id.recycler_view);
        // The warning list loads after the screen is built, so messages are read only once at
        // least one row exists.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_warning_msg_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void recordsTheMothersCareItemsAndWarnsOfAnAbnormalOne() {
        NursingRecordActivity a = openFromOrder();
        View mother = page(a, 0);
        // The names are compared in order, so the test also pins the order in which the care items
        // are shown.
        waitFor(() -> itemNames(mother).equals(List.of("体温", "恶露", "备注")));
        // The baseline counts make the later asserts check an increase of exactly one, independent
        // of other records on the server.
        int batches = server.count("ncareBatches");
        int alerts = server.count("abnormals");

        // 38.5 is the value later expected both in the saved record and in the warning
        // "妈妈体温异常：38.5℃".
        enter(mother, 0, "38.5");
        assertTrue(items(mother).get(1).findViewById(R.id.mult_radio_group) instanceof ViewGroup);
        click(option(mother, 1, 0));
        // a rebind of the row, as scrolling does, keeps the chosen option
        ((RecyclerView) mother.findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(1);
        // idle lets the rebind run before the checkbox state is read again.
        idle();
        assertTrue(option(mother, 1, 0).isChecked());
        // 备注 stays empty, so it is left out of the record.
        click(mother.findViewById(R.id.btn_record));
        // Saving and the history refresh each finish later, so the test first waits for the new
        // server batch and then for the history text.
        waitFor(() -> server.count("ncareBatches") == batches + 1);
        waitFor(() -> latestRecord(mother).equals("体温：38.5\n恶露：正常"));
        // the form is empty again
        assertFalse(option(mother, 1, 0).isChecked());
        // One save with this temperature adds exactly one abnormal entry on the server.
        assertEquals(alerts + 1, server.count("abnormals"));

        assertTrue(warnings(a, mother).contains("妈妈体温异常：38.5℃"));
    }

    @Test
    public void recordsTheBabysOwnItemsOnTheBabyTab() {
        NursingRecordActivity a = openFromOrder();
        // The tab layout's first child holds the tab views; child 1 is the first baby's tab, which
        // matches page index 1 below.
        click(((ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1));
        idle();
        View baby = page(a, 1);
        waitFor(() -> itemNames(baby).equals(List.of("体重", "黄疸", "喂养方式")));
        // 2000 is the weight later expected in the warning "宝宝1体重异常：2000g".
        enter(baby, 0, "2000");
        click(baby.findViewById(R.id.btn_record));
        waitFor(() -> latestRecord(baby).equals("体重：2000"));

        assertTrue(warnings(a, baby).contains("宝宝1体重异常：2000g"));
    }

    @Test
    public void aRecordWithNoValueIsNotSentButARemarkAloneIs() {
        NursingRecordActivity a = openFromOrder();
        View mother = page(a, 0);
        waitFor(() -> items(mother).size() == 3);
        int batches = server.count("ncareBatches");

        // With the value cleared and no remark, the refusal shows as a toast right after the
        // click, and after idle the batch count is unchanged, so nothing was sent.
        enter(mother, 0, "");
        click(mother.findViewById(R.id.btn_record));
        assertEquals("请填写采集数据。", latestToast());
        idle();
        assertEquals(batches, server.count("ncareBatches"));

        ((EditText) mother.findViewById(R.id.edt_remark)).setText("产妇睡眠好");
        click(mother.findViewById(R.id.btn_record));
        waitFor(() -> server.count("ncareBatches") == batches + 1);
        waitFor(() -> "保存成功".equals(latestToast()));
    }

    @Test
    public void doctorDataListsTheDoctorsNotesForTheMother() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDataListActivity.class)
                .putExtra(Constant.EXTERUSERCODE, "C0001").putExtra(Constant.BABYCODE, "");
        DoctorDataListActivity a = Robolectric.buildActivity(DoctorDataListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("产后复查：伤口愈合良好，注意饮食清淡。", ((TextView) row.findViewById(R.id.tv_ncare_desc)).getText().toString());
        assertEquals("医嘱消息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    }
}
