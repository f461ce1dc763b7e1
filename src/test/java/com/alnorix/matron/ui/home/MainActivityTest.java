/*
 * Drives the older tabbed MainActivity and the doctor data list under Robolectric. tab() polls the
 * activity's fragment manager until a fragment of the wanted type has its view, and selectTab()
 * clicks a TabLayout tab and idles so the ViewPager switches. The tests check the home tab's name,
 * rating and wages menu entry, open a history task into TaskDetailActivity, wait for the QR dialog
 * of the "my" tab, and read the one doctor record listed for a customer.
 */
package com.alnorix.matron.ui.home;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.myzone.MyFragment;
import com.alnorix.matron.ui.myzone.WoDeGongZiActivity;
import com.alnorix.matron.ui.nursing.DoctorDataListActivity;
import com.alnorix.matron.ui.task.TaskDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older main screen (HomeFragment, HistoryTaskFragment, MyFragment in a ViewPager) as the seed nurse, and the doctor data list. */
public class MainActivityTest extends AppTest {

    private static <T extends Fragment> T tab(MainActivity a, Class<T> type) {
        // The one-element array lets the lambda hand back its result, because a captured local
        // must be effectively final.
        Object[] found = new Object[1];
        waitFor(() -> {
            // A fragment counts only once its view exists, since callers read views from it; if
            // several match, the last one wins.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void selectTab(MainActivity a, int index) {
        // Clicking the tab's own view follows the user's path, and idle() lets the ViewPager
        // create and attach the page.
        click(((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(index).view);
        idle();
    }

    @Test
    public void homeShowsTheNurseAndItsMenuOpensTheWages() {
        logIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = tab(a, HomeFragment.class);
        // The name is checked at once, while the rating text is polled until it loads.
        assertEquals("李秀英", ((TextView) home.getView().findViewById(R.id.tv_name)).getText().toString());
        TextView score = home.getView().findViewById(R.id.tv_score);
        waitFor(() -> "好评率98%".equals(score.getText().toString()));
        RecyclerView menu = home.getView().findViewById(R.id.recycler_view);
        // The fourth menu entry (row index 3) must start the wages screen.
        click(row(menu, 3));
        assertEquals(new ComponentName(a, WoDeGongZiActivity.class), nextStarted(a, WoDeGongZiActivity.class).getComponent());
    }

    @Test
    public void historyTabListsFinishedTasksAndOpensOne() {
        logIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(a, 1);
        HistoryTaskFragment history = tab(a, HistoryTaskFragment.class);
        RecyclerView rows = history.getView().findViewById(R.id.recycler_view);
        // The adapter can still be null before the first load, so both conditions are polled.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        assertTrue(((TextView) first.findViewById(R.id.tv_order_no)).getText().toString().startsWith("订单号：SO"));
        click(first);
        Intent detail = nextStarted(a, TaskDetailActivity.class);
        // The detail intent carries the dispatch code of the clicked row.
        assertTrue(detail.getStringExtra(Constant.MMATRONDISPATCHCODE).startsWith("D"));
    }

    @Test
    public void myTabShowsTheInvitationQrCode() {
        logIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(a, 2);
        MyFragment my = tab(a, MyFragment.class);
        Dialog[] qr = new Dialog[1];
        waitFor(() -> {
            // The click is retried inside the poll until a showing dialog with an icon view
            // appears; the assignment inside the condition is non-null whenever it runs, so it
            // only stores the dialog.
            click(my.getView().findViewById(R.id.erweima));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.icon) != null && (qr[0] = d) != null;
        });
        assertEquals("扫一扫二维码，邀请好友加入", ((TextView) qr[0].findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void doctorDataListShowsTheDoctorsAdviceForTheMother() {
        logIn();
        // The customer code extra selects whose doctor records are listed, and exactly one is
        // expected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDataListActivity.class).putExtra(Constant.EXTERUSERCODE, "C0001");
        DoctorDataListActivity d = Robolectric.buildActivity(DoctorDataListActivity.class, intent).setup().get();
        RecyclerView rows = d.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View first = row(rows, 0);
        assertEquals("孙建国", ((TextView) first.findViewById(R.id.tv_doc_name)).getText().toString());
        assertEquals("产后复查：伤口愈合良好，注意饮食清淡。", ((TextView) first.findViewById(R.id.tv_ncare_desc)).getText().toString());
    }
}
