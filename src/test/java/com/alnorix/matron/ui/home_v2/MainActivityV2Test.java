/*
 * Shared helpers and tests for MainActivityV2 with its home fragment and order lists. main()
 * builds the activity; home() finds HomeFragmentV2; page() clicks the home tab of a mode and
 * returns the MainPageFragment of that mode; codes() turns the adapter's beans into order codes so
 * card() can map a code to a row; filter() and pull() pick a sub tab or reload; toOrder() checks
 * the next OrderDetailActivity intent. The tests follow each order flow from list to detail and
 * back, checking the server's dispatch status and fields and then the list the order lands in.
 * Results from detail screens are handed back by hand with receiveResult.
 */
package com.alnorix.matron.ui.home_v2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.base.adapter.CommonSingleAdapter;
import com.alnorix.matron.models.AcceptDispatchOrderBean;
import com.alnorix.matron.models.AppointDispatchOrderBean;
import com.alnorix.matron.models.DemandOrderBean;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.dialog.ConfirmDialog;
import com.alnorix.matron.ui.dialog.ConfirmServiceTimeDialog;
import com.alnorix.matron.ui.dialog.NotifyDialog;
import com.alnorix.matron.ui.home_v2.fragment.HomeFragmentV2;
import com.alnorix.matron.ui.home_v2.fragment.MainPageFragment;
import com.alnorix.matron.ui.login.RegistrationActivity;
import com.alnorix.matron.ui.login.ServiceKonwledgeActivity;
import com.alnorix.matron.ui.order.OrderDetailActivity;
import com.alnorix.matron.ui.order.OrderDetailActivityTest;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityV2Test extends AppTest {

    static MainActivityV2 main() {
        return Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    static HomeFragmentV2 home(MainActivityV2 a) {
        // Takes the first HomeFragmentV2 among the activity's fragments, and throws an
        // AssertionError with a message rather than returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragmentV2) return (HomeFragmentV2) f;
        throw new AssertionError("no home tab");
    }

    /** Selects the home tab's order list of this mode (demand hall, assigned orders, accepted orders). */
    static MainPageFragment page(MainActivityV2 a, int mode) {
        HomeFragmentV2 home = home(a);
        // Tabs are indexed from 0 and modes from 1, so mode 2 clicks tab 1.
        click(((TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(mode - 1).view);
        // Pages live in the home fragment's child manager and are matched by getMode(), not by
        // position.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MainPageFragment && ((MainPageFragment) f).getMode() == mode) return (MainPageFragment) f;
        }
        throw new AssertionError("no page " + mode);
    }

    static RecyclerView list(MainPageFragment f) {
        return f.requireView().findViewById(R.id.recycler_view);
    }

    /** The order codes a list shows, in order. */
    static List<String> codes(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each of the three bean types supplies its own code field; beans of other types add
        // nothing.
        for (Object o : ((CommonSingleAdapter<?, ?>) list.getAdapter()).getAllData()) {
            if (o instanceof DemandOrderBean) out.add(((DemandOrderBean) o).getDemandOrderCode());
            if (o instanceof AppointDispatchOrderBean) out.add(((AppointDispatchOrderBean) o).getMmatronDispatchCode());
            if (o instanceof AcceptDispatchOrderBean) out.add(((AcceptDispatchOrderBean) o).getMmatronDispatchCode());
        }
        return out;
    }

    /** The card of an order, once the list shows it. */
    static View card(RecyclerView list, String code) {
        waitFor(() -> codes(list).contains(code));
        // Once the code is present, its index among the codes is its row; with [DM0001, DM0002],
        // DM0002 is row 1.
        return row(list, codes(list).indexOf(code));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching the decor view covers the whole window.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Selects a sub tab (the list's filter) by its title's start, e.g. "服务中" for "服务中·1". */
    static void filter(MainPageFragment f, String title) {
        TabLayout tabs = f.requireView().findViewById(R.id.sub_tab_layout);
        // Sub tabs may not exist right after the page is created, so the helper waits for at least
        // one.
        waitFor(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The first tab whose title starts with the given text is clicked.
            if (tabs.getTabAt(i).getText().toString().startsWith(title)) {
                click(tabs.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Pulls a list down to reload it, as the user does. */
    static void pull(MainPageFragment f) {
        // autoRefresh returns whether a refresh was started, so a refused pull fails the test.
        assertTrue(((SmartRefreshLayout) f.requireView().findViewById(R.id.refreshLayout)).autoRefresh());
    }

    static Intent toOrder(Activity from, String code) {
        Intent next = nextStarted(from, OrderDetailActivity.class);
        // The order code extra must name the clicked order.
        assertEquals(code, next.getStringExtra(Constant.KEY_ORDER_CODE));
        return next;
    }

    @Test
    public void homeShowsTheCurrentOrderCopiesItsAddressAndOpensIt() {
        logIn();
        MainActivityV2 a = main();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The main screen has three tabs and starts on the first page.
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        View card = home(a).requireView().findViewById(R.id.ll_order_info);
        // The current-order card stays hidden until the order loads.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("陈美玲", text(card, R.id.tv_customer_name));
        assertEquals("服务中", text(card, R.id.tv_order_status));
        assertEquals("广州市越秀区中山五路8号", text(card, R.id.tv_address));

        // Copy puts the address into the clipboard's primary clip and shows a toast.
        click(card.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("广州市越秀区中山五路8号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Clicking the card opens the detail of the current dispatch, titled as a dispatch detail.
        click(card);
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, toOrder(a, "D0003")).setup().get();
        waitFor(() -> "服务中".equals(text(d, R.id.tv_status)));
        assertEquals("派遣单详情", text(d, R.id.tv_title));
    }

    @Test
    public void pageAndRegistrationExtrasPickWhereTheMainScreenStarts() {
        logIn();
        // The page extra selects the starting ViewPager page, here index 1.
        Intent toWork = new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)
                .putExtra(MainActivityV2.Companion.getSWITCH_PAGE(), 1);
        MainActivityV2 work = Robolectric.buildActivity(MainActivityV2.class, toWork).setup().get();
        assertEquals(1, ((ViewPager) work.findViewById(R.id.vp)).getCurrentItem());

        Intent toRegistration = new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)
                .putExtra(MainActivityV2.Companion.getJUMP_TO_REGISTRATION(), true);
        // With the registration extra, the screen starts RegistrationActivity first and builds no
        // tabs yet.
        ActivityController<MainActivityV2> c = Robolectric.buildActivity(MainActivityV2.class, toRegistration).setup();
        nextStarted(c.get(), RegistrationActivity.class);
        TabLayout tabs = c.get().findViewById(R.id.tab_layout);
        assertEquals(0, tabs.getTabCount());
        // back from the registration screen: the main screen is built, on the "my" tab
        c.pause().resume();
        assertEquals(3, tabs.getTabCount());
        assertEquals(2, ((ViewPager) c.get().findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void theServiceNoticeOfTheNextJobIsReadFromHome() {
        // Logs in as a different nurse, whose next job has a notice that has not been read.
        logIn("13800000004", PASSWORD);
        MainActivityV2 a = main();
        // The notice dialog appears as soon as the main screen is set up.
        NotifyDialog notice = shownDialog(a, NotifyDialog.class);
        assertEquals("上单须知", text(notice.requireView(), R.id.tv_title));
        click(notice.requireView().findViewById(R.id.tv_confirm));
        Intent read = nextStarted(a, ServiceKonwledgeActivity.class);
        assertEquals("D0023", read.getStringExtra(Constant.KEY_ORDER_CODE));
        assertEquals(HttpManager.SERVICE_NOTICE_URL, read.getStringExtra(Constant.DATA_WEB_URL));

        ServiceKonwledgeActivity page = Robolectric.buildActivity(ServiceKonwledgeActivity.class, read).setup().get();
        // The server marks the notice read while the reading page is set up, before anything is
        // submitted.
        waitFor(() -> "true".equals(server.lookup("dispatches", "D0023", "protocolRead")));
        WebView web = page.findViewById(R.id.wv);
        // Robolectric's WebView loads nothing, so the test reports the page as finished by hand
        // before submitting.
        shadowOf(web).getWebViewClient().onPageFinished(web, HttpManager.SERVICE_NOTICE_URL);
        click(page, R.id.tv_submit);
        assertTrue(page.isFinishing());
        // once read, home shows the order without asking again
        MainActivityV2 again = main();
        View card = home(again).requireView().findViewById(R.id.ll_order_info);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("广州市荔湾区芳村大道3号", text(card, R.id.tv_address));
        // A fresh main screen must show the order without a notice dialog among the home
        // fragment's children.
        for (Fragment f : home(again).getChildFragmentManager().getFragments()) assertFalse(f instanceof NotifyDialog);
    }

    @Test
    public void demandHallSortsByItsTabsAndAppliesAfterTheQualificationCheck() {
        logIn();
        MainActivityV2 a = main();
        MainPageFragment hall = page(a, MainPageFragment.Companion.getMODE_DEMAND_HALL());
        RecyclerView list = list(hall);
        // "推荐" first: the best paid; the expired DM0003 is not offered
        waitFor(() -> codes(list).size() == 2);
        assertEquals(List.of("DM0001", "DM0002"), codes(list));
        filter(hall, "最新");
        // The "最新" tab puts DM0002 first, and switching back restores DM0001 at the top.
        waitFor(() -> codes(list).indexOf("DM0002") == 0);
        filter(hall, "推荐");
        waitFor(() -> codes(list).indexOf("DM0001") == 0);

        View order = card(list, "DM0001");
        assertEquals("立即抢单", text(order, R.id.tv_right_botton));
        click(order.findViewById(R.id.tv_right_botton));
        Intent detail = toOrder(a, "DM0001");
        // The type extra tells the detail screen that this is a demand order.
        assertEquals(OrderDetailActivity.Companion.getTYPE_DEMAND_ORDER(), detail.getStringExtra(Constant.KEY_TYPE_CODE));
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        click(OrderDetailActivityTest.button(d, "立即抢单"));
        NotifyDialog confirm = shownDialog(d, NotifyDialog.class);
        assertEquals("确认投递", text(confirm.requireView(), R.id.tv_title));
        click(confirm.requireView().findViewById(R.id.tv_confirm));
        // The application must reach the server, not only the screen.
        waitFor(() -> server.lookup("demandOrders", "DM0001", "applicants").contains("M0001"));
        OrderDetailActivityTest.button(d, "您已抢单");

        // back from the detail: the hall reloads only when the detail says so
        shadowOf(a).receiveResult(detail, shadowOf(d).getResultCode(), null);
        waitFor(() -> "您已抢单".equals(text(card(list, "DM0001"), R.id.tv_right_botton)));
    }

    @Test
    public void anUncertifiedNurseFailsTheQualificationCheckAndIsSentToCompleteHerProfile() {
        // A freshly registered nurse has no certification, so the check fails.
        registerAndLogIn("13900000601");
        MainActivityV2 a = main();
        MainPageFragment hall = page(a, MainPageFragment.Companion.getMODE_DEMAND_HALL());
        // Here the check runs on the main screen when the card button is clicked, before any
        // detail opens.
        click(card(list(hall), "DM0002").findViewById(R.id.tv_right_botton));
        NotifyDialog failed = shownDialog(a, NotifyDialog.class);
        assertEquals("认证未完成", text(failed.requireView(), R.id.tv_title));
        click(failed.requireView().findViewById(R.id.tv_confirm));
        nextStarted(a, RegistrationActivity.class);
        // The applicants stay an empty JSON array.
        assertEquals("[]", server.lookup("demandOrders", "DM0002", "applicants"));
    }

    @Test
    public void anAssignedOrderIsAcceptedOnItsDetailAndMovesToTheAcceptedList() {
        logIn();
        MainActivityV2 a = main();
        MainPageFragment assigned = page(a, MainPageFragment.Companion.getMODE_MADE_ORDER());
        View order = card(list(assigned), "D0001");
        assertEquals("立即接单", text(order, R.id.tv_right_botton));
        click(order.findViewById(R.id.tv_right_botton));
        Intent detail = toOrder(a, "D0001");
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        click(OrderDetailActivityTest.button(d, "立即接单"));
        // Accepting moves the dispatch to WAIT_SUBMIT on the server, and the detail then offers
        // the next step.
        waitFor(() -> "WAIT_SUBMIT".equals(server.dispatchStatus("D0001")));
        OrderDetailActivityTest.button(d, "上单确认");
        // The detail sets RESULT_OK, which the main screen uses below to drop the order from the
        // assigned list.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());

        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, null);
        waitFor(() -> !codes(list(assigned)).contains("D0001"));
        MainPageFragment accepted = page(a, MainPageFragment.Companion.getMODE_RECEIVE_ORDER());
        filter(accepted, "待上单");
        // A pull reloads the accepted list, so the order is read after the status change.
        pull(accepted);
        assertEquals("待上单", text(card(list(accepted), "D0001"), R.id.tv_order_status));
    }

    @Test
    public void refusingAnAssignedOrderAsksFirstThenMovesItToRefused() {
        logIn();
        MainActivityV2 a = main();
        MainPageFragment assigned = page(a, MainPageFragment.Companion.getMODE_MADE_ORDER());
        View order = card(list(assigned), "D0009");
        assertEquals("拒单", text(order, R.id.tv_left_button));
        click(order.findViewById(R.id.tv_left_button));
        ConfirmDialog ask = shownDialog(a, ConfirmDialog.class);
        // Cancelling the confirmation leaves the dispatch in WAIT_RECEIVE.
        click(ask.requireView().findViewById(R.id.tv_cancel));
        idle();
        assertEquals("WAIT_RECEIVE", server.dispatchStatus("D0009"));

        // Waits out the click guard so the second click on the same button is not dropped.
        pauseForDoubleClickGuard();
        // The card is looked up again because the list may have rebound its rows.
        click(card(list(assigned), "D0009").findViewById(R.id.tv_left_button));
        click(shownDialog(a, ConfirmDialog.class).requireView().findViewById(R.id.tv_confirm));
        waitFor(() -> "REFUSED".equals(server.dispatchStatus("D0009")));
        waitFor(() -> !codes(list(assigned)).contains("D0009"));
        filter(assigned, "已拒单");
        // Refused orders show their state in the change label, not the status label.
        assertEquals("已拒单", text(card(list(assigned), "D0009"), R.id.tv_has_change));
    }

    @Test
    public void endingServiceConfirmsTheServicePeriodAndAwaitsTheAgency() {
        logIn();
        MainActivityV2 a = main();
        MainPageFragment accepted = page(a, MainPageFragment.Companion.getMODE_RECEIVE_ORDER());
        filter(accepted, "服务中");
        View order = card(list(accepted), "D0022");
        assertEquals("结束服务", text(order, R.id.tv_right_botton));
        click(order.findViewById(R.id.tv_right_botton));
        ConfirmServiceTimeDialog period = shownDialog(a, ConfirmServiceTimeDialog.class);
        String begin = text(period.requireView(), R.id.tv_service_start_time);
        // The period dialog proposes a start ending at 09:00.
        assertTrue(begin, begin.endsWith(" 09:00"));
        click(period.requireView().findViewById(R.id.tv_confirm));
        // Ending takes two confirmations: the period dialog, then a ConfirmDialog.
        click(shownDialog(a, ConfirmDialog.class).requireView().findViewById(R.id.tv_confirm));

        waitFor(() -> "WAIT_CONFIRM".equals(server.dispatchStatus("D0022")));
        // The server stores the begin time with seconds appended; a shown start ending in 09:00 is
        // stored ending in 09:00:00.
        assertEquals(begin + ":00", server.lookup("dispatches", "D0022", "confirmBegin"));
        waitFor(() -> !codes(list(accepted)).contains("D0022"));
        filter(accepted, "待确认");
        // After ending, the order waits for the agency to confirm.
        assertEquals("待机构确认", text(card(list(accepted), "D0022"), R.id.tv_order_status));
    }
}
