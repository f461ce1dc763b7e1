/*
 * Covers the wage screens. It lists wages and withdraws a chosen order to the card, then opens a
 * past withdrawal. It adds a bank card with a province and city chosen on wheels, and checks that
 * a withdrawal above the available amount is refused. Each test builds activities with
 * Robolectric, taps views, and checks both what the screens show and what the test server stores.
 */
package com.alnorix.matron.ui.myzone;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.ui.dialog.ChooseProvDialog;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WagesTest extends AppTest {

    /**
     * Both wage fragments hold their list under the same view id, so one helper serves either
     * fragment.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.review);
    }

    @Test
    public void listsWagesWithdrawsToTheCardAndShowsAPastWithdrawal() {
        logIn();
        int withdrawals = server.count("withdrawals");
        WoDeGongZiActivity a = Robolectric.buildActivity(WoDeGongZiActivity.class).setup().get();
        Fragment left = a.getSupportFragmentManager().findFragmentByTag(WoDeGongZiLeftFragment.class.getName());
        Fragment right = a.getSupportFragmentManager().findFragmentByTag(WoDeGongZiRightFragment.class.getName());
        TextView account = a.findViewById(R.id.account);
        // The total and the two fragment adapters load separately, so the wait covers all three
        // before the left list is expected to hold two rows.
        waitFor(() -> "12900.00".equals(account.getText().toString()) && list(left).getAdapter() != null && list(right).getAdapter() != null);
        assertEquals(2, list(left).getAdapter().getItemCount());
        idle();

        // tv_right is tapped before the rows are tapped. The first row tap makes the total show
        // that row's amount, the second tap clears it so the bottom button refuses with a toast,
        // and the third tap selects it again.
        click(a, R.id.tv_right);
        click(row(list(left), 0));
        assertEquals("总计：¥8000.00", ((TextView) a.findViewById(R.id.sumaccount)).getText().toString());
        click(row(list(left), 0));
        click(a, R.id.rl_bottom);
        assertEquals("请勾选需要提现的订单！", latestToast());
        click(row(list(left), 0));
        click(a, R.id.rl_bottom);
        // With a row chosen, the bottom button starts the confirm screen, which must show the
        // card's bank name.
        Intent confirm = nextStarted(a);
        QueRenTiXianActivity q = Robolectric.buildActivity(QueRenTiXianActivity.class, confirm).setup().get();
        assertEquals("中国银行", ((TextView) q.findViewById(R.id.bankname)).getText().toString());
        click(q, R.id.button);
        // The wait ends when constraintlayout2 becomes visible after confirming. The server then
        // has wage D0005 in state APPLIED and exactly one more withdrawal.
        waitFor(() -> q.findViewById(R.id.constraintlayout2).getVisibility() == View.VISIBLE);
        assertEquals("APPLIED", server.lookup("wages", "D0005", "state"));
        assertEquals(withdrawals + 1, server.count("withdrawals"));

        click(a, R.id.yiti);
        // The last row of the right-hand list is opened. Its detail must show withdrawal WD0001
        // and its paid status text.
        click(row(list(right), list(right).getAdapter().getItemCount() - 1));
        Intent detail = nextStarted(a);
        assertEquals(new ComponentName(a, TiXianJiLuDetailActivity.class), detail.getComponent());
        TiXianJiLuDetailActivity d = Robolectric.buildActivity(TiXianJiLuDetailActivity.class, detail).setup().get();
        assertEquals("WD0001", ((TextView) d.findViewById(R.id.id)).getText().toString());
        assertEquals("已打款", ((TextView) d.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void addsABankCardWithAProvinceChoiceAndRefusesAnEmptyCardNumber() {
        logIn("13800000003", PASSWORD);
        WoDeYinHangKaActivity a = Robolectric.buildActivity(WoDeYinHangKaActivity.class).setup().get();
        // M0003 has no card yet, so the add button shows and the card panel stays gone.
        waitFor(() -> a.findViewById(R.id.tianjia).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_yinhangka).getVisibility());
        click(a, R.id.tianjia);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the address opens ChooseProvDialog, found after idle as the last fragment in the
        // manager. City wheel position 1 is picked, and the address field then shows the joined
        // province and city.
        click(dialog.findViewById(R.id.address));
        idle();
        List<Fragment> shown = a.getSupportFragmentManager().getFragments();
        ChooseProvDialog prov = (ChooseProvDialog) shown.get(shown.size() - 1);
        ((WheelView) prov.getView().findViewById(R.id.city)).setCurrentItem(1);
        click(prov.getView().findViewById(R.id.tv_sure));
        idle();
        assertEquals("广东省深圳市", ((TextView) dialog.findViewById(R.id.address)).getText().toString());
        ((TextView) dialog.findViewById(R.id.ren)).setText("孙兰");
        ((TextView) dialog.findViewById(R.id.name)).setText("招商银行");
        ((TextView) dialog.findViewById(R.id.branch_name)).setText("白云支行");

        // Submitting with an empty card number must raise a toast, keep the dialog open and store
        // no card on the server.
        click(dialog.findViewById(R.id.tinajia));
        waitFor(() -> "请输入银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertNull(server.lookup("accounts", "M0003", "bankCard"));

        ((TextView) dialog.findViewById(R.id.num)).setText("6222020012345678");
        click(dialog.findViewById(R.id.tinajia));
        TextView num = a.findViewById(R.id.num);
        // Once saved, the card screen shows the number in groups of four digits. The address joins
        // city and branch, and the stored card carries the chosen city's code.
        waitFor(() -> num.getText().toString().equals("6222 0200 1234 5678"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_yinhangka).getVisibility());
        assertEquals("广东省深圳市白云支行", ((TextView) a.findViewById(R.id.address)).getText().toString());
        assertTrue(server.lookup("accounts", "M0003", "bankCard").contains("\"loctCityCode\":\"440300\""));
    }

    @Test
    public void refusesAWithdrawalBeyondWhatIsAvailable() {
        logIn();
        // The bean is built by hand so the request asks 6000.0 for order D0011. The refusal toast,
        // the still-visible first panel and the unchanged PAID state show that nothing was
        // applied.
        YinHangKaAndTiXianBean bean = new YinHangKaAndTiXianBean();
        bean.setBankName("中国银行");
        bean.setBankAccountName("李秀英");
        bean.setBankCardNo("6216610100001234567");
        bean.setPrice("6000.0");
        bean.setDispatchOrderCodeArray(Arrays.asList("D0011"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueRenTiXianActivity.class).putExtra("bean", bean);
        QueRenTiXianActivity q = Robolectric.buildActivity(QueRenTiXianActivity.class, intent).setup().get();
        click(q, R.id.button);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("提现金额超过可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, q.findViewById(R.id.constraintlayout1).getVisibility());
        assertEquals("PAID", server.lookup("wages", "D0011", "state"));
    }
}
