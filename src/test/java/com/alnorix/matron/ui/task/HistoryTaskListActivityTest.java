/*
 * Tests the finished-task list: open starts it through UIHelper.ToHistoryTaskList and builds the
 * activity from the intent that call left on the application. Rows are read by their order-number
 * labels, so checks compare the full "订单号：…" text. The tests search by order number and open the
 * matching detail, reach the refused-task list through iv_refuse once the show-work flag is saved,
 * and check that a failing load-more leaves the refresh layout idle with the earlier rows kept.
 */
package com.alnorix.matron.ui.task;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.order.OrderDetailActivity;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTaskListActivityTest extends AppTest {

    /** The finished-task list as UIHelper.ToHistoryTaskList starts it. */
    private static HistoryTaskListActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        UIHelper.ToHistoryTaskList(app);
        // getNextStartedActivity takes the intent queued by the UIHelper call, so the activity
        // starts as the app would start it.
        return Robolectric.buildActivity(HistoryTaskListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The list's rows, each scrolled to as a user would. */
    private static List<View> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(row(list, i));
        return out;
    }

    private static List<String> orderNos(Activity a) {
        List<String> out = new ArrayList<>();
        for (View row : rows(a)) out.add(((TextView) row.findViewById(R.id.tv_order_no)).getText().toString());
        return out;
    }

    @Test
    public void listsFinishedTasksSearchesAndOpensOne() {
        logIn();
        HistoryTaskListActivity a = open();
        // Seed orders D0005 (ended) and D0006 (waiting for payment) are finished.
        waitFor(() -> orderNos(a).contains("订单号：SO20230005") && orderNos(a).contains("订单号：SO20230006"));

        EditText search = a.findViewById(R.id.edt_search);
        search.setText("SO20230006");
        // The search runs through the editor's search action, as the keyboard's search key sends
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An exact one-element list shows the search dropped every other finished task.
        waitFor(() -> orderNos(a).equals(List.of("订单号：SO20230006")));

        click(row(a.findViewById(R.id.recycler_view), 0));
        Intent next = nextStarted(a);
        assertEquals(new ComponentName(a, OrderDetailActivity.class), next.getComponent());
        // The row shows the SO number, but the detail is opened with the dispatch code D0006.
        assertEquals("D0006", next.getStringExtra(Constant.KEY_ORDER_CODE));
    }

    @Test
    public void refusedTasksOpenFromTheHistoryList() {
        logIn();
        // The entry shows when the home data said so (HomeFragment stores isShowWorkBtn).
        MySPUtils.saveIsShowWork("1");
        HistoryTaskListActivity a = open();
        // The flag is saved before open, since the entry's visibility is checked right after the
        // screen is built.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_refuse).getVisibility());
        click(a, R.id.iv_refuse);
        Intent next = nextStarted(a);
        assertEquals(new ComponentName(a, RefuseTaskListActivity.class), next.getComponent());

        RefuseTaskListActivity refused = Robolectric.buildActivity(RefuseTaskListActivity.class, next).setup().get();
        // Seed orders D0007 (refused) and D0008 (timed out) are closed.
        waitFor(() -> orderNos(refused).contains("订单号：SO20240007") && orderNos(refused).contains("订单号：SO20240008"));
        assertEquals("拒接派遣单", ((TextView) refused.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void serverErrorOnLoadMoreEndsTheLoadingAndKeepsTheRows() {
        LoginBean me = logIn();
        HistoryTaskListActivity a = open();
        waitFor(() -> orderNos(a).contains("订单号：SO20230005"));
        // The row count before the failing load is the baseline for the final check.
        int shown = rows(a).size();
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);

        // A stale passport: the server answers 401, an error reply rather than a failed call.
        me.setToken("expired");
        // The changed token is saved so that the next request reads it from stored login data.
        MySPUtils.saveLoginBean(me);
        // autoLoadMore returns true only when it actually started a load.
        assertTrue(layout.autoLoadMore());
        // RefreshState.None means the load attempt has ended; if the error reply left the layout
        // loading, this wait would not return.
        waitFor(() -> layout.getState() == RefreshState.None);
        assertEquals(shown, rows(a).size());
    }
}
