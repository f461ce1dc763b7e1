/*
 * Starts MainActivityV2 against the stub server and checks its two popups. In the dispatch popup
 * one card is accepted and the other refused, each followed by a status change on the server. The
 * agreement dialog opens ContractViewActivity only once its checkbox is ticked. The helpers find
 * views inside a popup whose cards reuse some of its ids.
 */
package com.alnorix.matron;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.ui.dialog.AgreementDialog;
import com.alnorix.matron.ui.dialog.ReceiveOrderDialogFragment;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.myzone.ContractViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The popups MainApplication puts over the main screen: the pushed dispatch to accept or refuse, the agreement to sign. */
public class MainApplicationTest extends AppTest {

    /**
     * Expects a TextView with this id somewhere below v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The popup's own view with this id, outside its cards (the cards reuse some ids). */
    private static View panel(ViewGroup v, int id) {
        // Searches depth-first in child order and does not enter RecyclerViews, so a card's view
        // with the same id is never returned. Gives null if nothing matches.
        for (int i = 0; i < v.getChildCount(); i++) {
            View c = v.getChildAt(i);
            if (c.getId() == id) return c;
            if (c instanceof ViewGroup && !(c instanceof RecyclerView)) {
                View found = panel((ViewGroup) c, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The card of the popup showing this address. */
    private static View card(RecyclerView cards, String address) {
        // The cards fill in from a network reply, so the search first waits for at least one.
        // row() then scrolls each position into view before its address is read.
        waitFor(() -> cards.getAdapter().getItemCount() > 0);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = row(cards, i);
            if (address.equals(text(card, R.id.tv_map))) return card;
        }
        throw new AssertionError("no card for " + address);
    }

    @Test
    public void thePushedTaskPopupAcceptsOneWaitingDispatchAndRefusesTheOther() {
        // This seeded account is expected to have exactly two waiting dispatches, which the wait
        // on the count of 2 below confirms.
        logIn("13800000004", PASSWORD);
        MainActivityV2 a = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        ReceiveOrderDialogFragment popup = shownDialog(a, ReceiveOrderDialogFragment.class);
        ViewGroup root = (ViewGroup) popup.requireView();
        RecyclerView cards = root.findViewById(R.id.rv);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);

        // Accepting the card with the first address opens the confirm panel, whose service date
        // must show a range.
        click(card(cards, "广州市白云区机场路12号").findViewById(R.id.ll_receive));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_module_comfirm).getVisibility());
        assertTrue(text(root, R.id.tv_service_date).contains(" - "));
        // panel() takes the popup's own confirm button instead of a view with the same id inside a
        // card.
        click(panel(root, R.id.tv_comfirm));
        // On the server the accepted dispatch moves to WAIT_SUBMIT, and the popup then drops its
        // card, leaving one.
        waitFor(() -> "WAIT_SUBMIT".equals(server.dispatchStatus("D0020")));
        waitFor(() -> cards.getAdapter().getItemCount() == 1);

        click(card(cards, "广州市海珠区新港中路66号会所").findViewById(R.id.tv_refuse));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_module_refuse).getVisibility());
        // The refusal notice must report a count of 0 refusals for this account.
        assertTrue(text(root, R.id.tv_refuse_content).startsWith("您今年已累计 0 条拒接派遣单记录"));
        // Each card also has a tv_refuse, so panel() is needed to reach the popup's own button.
        click(panel(root, R.id.tv_refuse));
        waitFor(() -> "REFUSED".equals(server.dispatchStatus("D0021")));
        // nothing is left waiting: the popup closes
        waitFor(() -> popup.getDialog() == null || !popup.getDialog().isShowing());
    }

    @Test
    public void theUnsignedAgreementIsAskedForOnTheMyTabAndSignedOnlyWhenAgreed() {
        logIn();
        MainActivityV2 a = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Index 2 is the My tab, and the agreement dialog is expected to appear once it is shown.
        a.switchPage(2);
        AgreementDialog agreement = shownDialog(a, AgreementDialog.class);
        View v = agreement.requireView();
        // The dialog shows the agreement text the server stores for A0001.
        assertEquals(server.lookup("agreements", "A0001", "content"), text(v, R.id.tv_content));

        click(v.findViewById(R.id.tv_sign_agreement));
        // Tapping sign without ticking the box only shows a toast, and the loop below drains every
        // started activity to check that none is ContractViewActivity.
        assertEquals("请勾选同意", ShadowToast.getTextOfLatestToast());
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) assertNotEquals(ContractViewActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());

        click(v.findViewById(R.id.ll_checkbox));
        // Without this pause the second tap on the sign button would be dropped.
        pauseForDoubleClickGuard();
        click(v.findViewById(R.id.tv_sign_agreement));
        Intent sign = nextStarted(a, ContractViewActivity.class);
        // The contract screen receives the agreement's code through its FILE_CODE extra.
        assertEquals("A0001", sign.getStringExtra(ContractViewActivity.Companion.getFILE_CODE()));
    }
}
