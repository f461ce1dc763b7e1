/*
 * Robolectric tests for the workspace tab of MainActivityV2: the month calendar and the menu list
 * below it. openWorkspace logs in, taps the tab and settles the pager. dayCell then finds a day's
 * cell on the page currently scrolled into view, and badge reads which markers it shows. The
 * calendar test relies on seed orders and leave placed a fixed number of days from today, so every
 * date is computed from Calendar.getInstance(). Because Robolectric draws no frames, settle
 * advances the main looper and draws the window so that pager scrolls complete.
 */
package com.alnorix.matron.ui.home_v2;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.home_v2.fragment.WorkSpaceFragment;
import com.alnorix.matron.utils.MySPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkSpaceFragmentTest extends AppTest {

    /** Lets pagers finish their smooth scroll: Robolectric draws no frames, so time is advanced and the window drawn. */
    private static void settle(MainActivityV2 a) {
        View decor = a.getWindow().getDecorView();
        // Math.max(1, ...) is needed because Bitmap.createBitmap rejects a zero width or height,
        // which the decor view can have before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // Twenty 50 ms steps give one second of simulated time. Drawing after each step runs the
        // views' computeScroll, so a smooth scroll moves on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** The main screen after login, switched to the workspace tab by tapping it. */
    private static WorkSpaceFragment openWorkspace() {
        logIn();
        MainActivityV2 a = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        idle();
        // Tapping the tab's own view, instead of switching pages directly, exercises the tab
        // selection listener.
        click(((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).view);
        settle(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkSpaceFragment) return (WorkSpaceFragment) f;
        }
        throw new AssertionError("no workspace fragment");
    }

    /** The cell of a day of the month on the calendar page shown now. */
    private static View dayCell(WorkSpaceFragment f, int dayOfMonth) {
        // The pager holds neighbouring months as well. The page whose left edge equals the pager's
        // scrollX is the one on screen.
        ViewPager pager = f.getView().findViewById(R.id.customer_calendar_view).findViewById(R.id.pager);
        ViewGroup page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = (ViewGroup) pager.getChildAt(i);
        }
        for (int i = 0; i < page.getChildCount(); i++) {
            View cell = page.getChildAt(i);
            // Only visible cells are compared, so hidden cells whose text is the same number
            // cannot match.
            if (cell.getVisibility() == View.VISIBLE && ((TextView) cell.findViewById(R.id.tv)).getText().toString().equals(String.valueOf(dayOfMonth))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    private static boolean badge(View cell, int id) {
        return cell.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Adding to DAY_OF_YEAR rolls over month and year boundaries. For example, 101 days from late
     * in the year lands in the following year.
     */
    private static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    /** Taps a menu item of the workspace list (below the calendar; the page scrolls to it). */
    private static void clickItem(WorkSpaceFragment f, String title) {
        RecyclerView list = f.getView().findViewById(R.id.rv);
        idle();
        View tv = findText(list, title);
        // The parent of the title text is clicked as the list item.
        click(((View) tv.getParent()));
    }

    @Test
    public void calendarShowsDispatchDaysAndApprovedLeaveAsRest() {
        WorkSpaceFragment f = openWorkspace();
        Calendar today = Calendar.getInstance();
        // Today lies in the seed's working order D0003; nine days ago lies between two orders.
        waitFor(() -> badge(dayCell(f, today.get(Calendar.DAY_OF_MONTH)), R.id.tv_dispatch));
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(today.getTime()),
                ((TextView) f.getView().findViewById(R.id.tv_current_month)).getText().toString());
        Calendar free = daysFromNow(-9);
        // When nine days ago falls in the previous month, the current page does not show it, so
        // that check is skipped.
        if (free.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            View cell = dayCell(f, free.get(Calendar.DAY_OF_MONTH));
            assertTrue(!badge(cell, R.id.tv_dispatch) && !badge(cell, R.id.tv_rest));
        }

        // The seed's approved leave L0001 runs from 100 to 102 days ahead.
        Calendar leave = daysFromNow(101);
        // Counts the month pages to step forward. With today in November and the leave day in
        // February of the next year, this gives (1) * 12 + 1 - 10 = 3, since Calendar months start
        // at 0.
        int months = (leave.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + leave.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) {
            // Each press on ll_next is preceded by pauseForDoubleClickGuard and followed by
            // settle, so that every press lands separately and the pager finishes scrolling before
            // the next one.
            pauseForDoubleClickGuard();
            click(f.getView().findViewById(R.id.ll_next));
            settle((MainActivityV2) f.getActivity());
        }
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(leave.getTime()),
                ((TextView) f.getView().findViewById(R.id.tv_current_month)).getText().toString());
        View rest = dayCell(f, leave.get(Calendar.DAY_OF_MONTH));
        assertTrue(badge(rest, R.id.tv_rest));
        assertEquals("休", ((TextView) rest.findViewById(R.id.tv_rest)).getText().toString());
    }

    @Test
    public void knowledgeAndCodeOfConductOpenTitledWebPages() {
        WorkSpaceFragment f = openWorkspace();
        // The knowledge URL embeds the logged-in token, so the expected value is read from the
        // stored login bean.
        String token = MySPUtils.getLoginBean().getToken();
        // Each pair holds a menu title and the URL its page must open. The knowledge URL ends with
        // an empty v parameter.
        String[][] pages = {
                {"护理知识", server.baseUrl() + "static/pub/knowledge/Robot.html?token=" + token + "&v="},
                {"行为规范", server.baseUrl() + "static/pub/actSpecification/index.html"}};
        for (String[] page : pages) {
            clickItem(f, page[0]);
            Intent next = nextStarted(f.getActivity());
            assertEquals(new ComponentName(f.getActivity(), WebViewActivity.class), next.getComponent());
            assertEquals(page[1], next.getStringExtra(Constant.URL));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
            // The web screen shows the item title and loads exactly the URL it was given.
            assertEquals(page[0], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(page[1], shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
