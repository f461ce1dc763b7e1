/*
 * Opens the nurse's own archive from the My tab of the main screen, checks the detail against the
 * logged-in account's data, and then follows into the platform order list. The order count is read
 * from the detail's list at run time. It must agree with the list title, the evaluation count and
 * the separate order screen.
 */
package com.alnorix.matron.ui.mmatron;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.home_v2.MyFragmentV2Test;
import com.alnorix.matron.ui.home_v2.fragment.MyFragmentV2;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MmatronDetailActivityTest extends AppTest {

    private static String text(android.app.Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(android.app.Activity a, int id) {
        // Throws NullPointerException while the list has no adapter, so it is only called after
        // the detail has loaded.
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void showsMyArchiveAndItsPlatformOrders() {
        logIn();
        MainActivityV2 main = MyFragmentV2Test.main();
        MyFragmentV2 f = MyFragmentV2Test.openMyTab(main);
        click(f.getView().findViewById(R.id.ll_my_archives));
        Intent intent = nextStarted(main, MmatronDetailActivity.class);
        assertEquals(new ComponentName(main, MmatronDetailActivity.class), intent.getComponent());
        MmatronDetailActivity a = Robolectric.buildActivity(MmatronDetailActivity.class, intent).setup().get();
        // The telephone field is the sign that the detail has loaded, and the other fields are
        // checked after it.
        waitFor(() -> PHONE.equals(text(a, R.id.tv_telephone)));
        assertEquals("李秀英", text(a, R.id.tv_mmatron_name));
        assertEquals("示例总部", text(a, R.id.tv_subsy_name));
        assertEquals(PHONE, text(a, R.id.tv_telephone));
        assertEquals("广州市,深圳市", text(a, R.id.tv_area_name));
        assertEquals("共1个区域", text(a, R.id.tv_area_count));
        assertEquals("工作经历（1）", text(a, R.id.tv_work_experience));
        assertEquals(1, rows(a, R.id.rv_auth_cert_name));
        int orders = rows(a, R.id.rv_plat_order);
        // The count comes from the loaded rows. With 3 rows, for example, the title must read
        // 平台订单（3） and the evaluation line 共3条评价.
        assertTrue(orders >= 2);
        assertEquals("平台订单（" + orders + "）", text(a, R.id.tv_plat_title));
        assertEquals("共" + orders + "条评价", text(a, R.id.tv_evaluate_count));

        click(a, R.id.rl_plat_order);
        MmatronPlatOrderActivity p = Robolectric.buildActivity(MmatronPlatOrderActivity.class, nextStarted(a, MmatronPlatOrderActivity.class)).setup().get();
        RecyclerView list = p.findViewById(R.id.rv);
        // The order screen loads its own list, which must reach the same count as the detail.
        waitFor(() -> list.getAdapter().getItemCount() == orders);
        assertEquals("共完成" + orders + "单平台订单", text(p, R.id.tv_title));
    }
}
