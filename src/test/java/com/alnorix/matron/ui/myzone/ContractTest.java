/*
 * Drives the nurse's contract flow end to end. A submitted certification makes the server create
 * an agreement, which is then listed, downloaded as a PDF, signed on a signature pad with touch
 * strokes, and finally shown as signed. Activity results are passed back by hand along the chain,
 * from the sign screen to the view screen to the list. A second test opens the sign screen
 * directly and checks that the complete button does nothing until something is drawn, and again
 * after the pad is rewritten.
 */
package com.alnorix.matron.ui.myzone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContractTest extends AppTest {

    /** Submits the logged-in nurse's certification through the app's API; the server then asks her to sign a new agreement. */
    static void submitCertification() {
        // registerStep 4 with submitCertification set is what leads the server to create the
        // agreement the tests then sign. The "200" check stops the test here if the submission is
        // refused.
        Map<String, Object> m = new HashMap<>();
        m.put("registerStep", 4);
        m.put("mmatronApplyGrade", "G001");
        m.put("mmatronServSpeciDesc", "00800001");
        m.put("submitCertification", true);
        assertEquals("200", HttpManager.getApiStoresSingleton().saveOrUpdateMmatronBaseInfo(CommonUtils.map2RequestBody(m)).blockingFirst().getCode());
    }

    /** The row at a position of a laid-out list. */
    static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so call this
        // only after the list shows rows.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, h != null);
        return h.itemView;
    }

    private static String status(RecyclerView list) {
        return ((TextView) item(list, 0).findViewById(R.id.tv_status)).getText().toString();
    }

    /** A finger stroke (down, moves, up) through the given points. */
    private static void stroke(View v, float... xy) {
        // Every event shares the down time t. Each is stamped 20 ms per array index later, so
        // successive points come 40 ms apart.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // DOWN for the first pair, UP for the last and MOVE in between: five points give DOWN,
            // three MOVEs, and UP at t+160. Values must come in x,y pairs, and a single pair sends
            // only DOWN because the first test wins.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20L, action, xy[i], xy[i + 1], 0);
            v.dispatchTouchEvent(e);
            // After dispatch, the event is returned to the pool.
            e.recycle();
        }
    }

    private static void tap(View v) {
        // A down and an up at the centre, sent as touches rather than a direct click, so the
        // view's own clickable state decides whether a click happens.
        stroke(v, v.getWidth() / 2f, v.getHeight() / 2f, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    private static ContractSignActivity openSign(String code) {
        // Opens the sign screen straight on a contract code, without going through the list and
        // view screens.
        Intent intent = new Intent().putExtra(ContractSignActivity.Companion.getPARAM_CONTRACT_CODE(), code);
        return Robolectric.buildActivity(ContractSignActivity.class, intent).setup().get();
    }

    @Test
    public void listsReadsAndSignsAContractWithAHandwrittenSignature() throws Exception {
        registerAndLogIn("13900080002");
        submitCertification();
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The list loads from the server and must hold just the one agreement the submission
        // created.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("母婴护理服务合作协议", ((TextView) item(rv, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("待签署", status(rv));

        click(item(rv, 0).findViewById(R.id.rl_card));
        Intent viewIntent = nextStarted(list);
        String code = viewIntent.getStringExtra(ContractViewActivity.Companion.getFILE_CODE());
        ContractViewActivity view = Robolectric.buildActivity(ContractViewActivity.class, viewIntent).setup().get();
        // The footer is visible for this unsigned agreement.
        assertEquals(View.VISIBLE, view.findViewById(R.id.footer).getVisibility());
        // The PDF is downloaded and handed to the PDF view; pdfium, its native renderer, can't load on the JVM.
        File pdf = new File(view.getCacheDir(), "Download/default.pdf");
        // ISO-8859-1 maps every byte to one character, so the binary file can be searched for the
        // agreement code. Until the file can be read, readAll gives no bytes and the condition
        // stays false.
        waitFor(() -> pdf.exists() && new String(readAll(pdf), StandardCharsets.ISO_8859_1).contains("Agreement " + code));
        assertTrue(new String(readAll(pdf), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        click(view, R.id.tv_sign);
        Intent signIntent = nextStarted(view);
        ContractSignActivity sign = Robolectric.buildActivity(ContractSignActivity.class, signIntent).setup().get();
        View pad = sign.findViewById(R.id.signature_pad);
        // Two strokes, of five and four points, draw on the pad, which makes tv_complete
        // clickable.
        stroke(pad, 20, 20, 60, 40, 100, 30, 140, 60, 180, 50);
        stroke(pad, 30, 80, 90, 70, 150, 90, 200, 80);
        assertTrue(sign.findViewById(R.id.tv_complete).isClickable());
        click(sign, R.id.tv_complete);
        // Completing uploads the signature. The alert is waited for before the server records are
        // checked for the signed flag and a non-empty signature file.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("true", server.lookup("agreements", code, "signed"));
        assertTrue(server.file(server.lookup("agreements", code, "signatureFileCode")).length > 0);
        // The negative button closes the sign screen with RESULT_OK.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        idle();
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // The view screen finishes on the sign screen's OK. Its own result code then goes to the
        // list, which shows the agreement as signed.
        shadowOf(view).receiveResult(signIntent, Activity.RESULT_OK, null);
        assertTrue(view.isFinishing());
        shadowOf(list).receiveResult(viewIntent, shadowOf(view).getResultCode(), null);
        waitFor(() -> "已签署".equals(status(rv)));
    }

    private static byte[] readAll(File f) {
        try {
            // An IOException gives an empty array instead of failing, so a caller polling for the
            // file just sees no content yet.
            return Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    @Test
    public void anEmptySignatureCannotBeCompleted() {
        LoginBean me = registerAndLogIn("13900080007");
        submitCertification();
        // Takes the code of the account's first agreement from the API, which is the one the
        // submission created.
        String code = HttpManager.getApiStoresSingleton().getMineAgreementList(me.getToken(), CommonUtils.map2RequestBody(new HashMap<>()))
                .blockingFirst().getData().get(0).getEmployAgreementBaseCode();
        ContractSignActivity sign = openSign(code);
        View complete = sign.findViewById(R.id.tv_complete);
        assertFalse(complete.isClickable());
        // A touch on the unclickable button must not complete the signing.
        tap(complete);

        // Drawing enables it; rewriting clears the pad and disables it again.
        stroke(sign.findViewById(R.id.signature_pad), 20, 20, 60, 40, 100, 30, 140, 60);
        assertTrue(complete.isClickable());
        // tv_rewrite clears the pad and makes the complete button unclickable again.
        click(sign, R.id.tv_rewrite);
        assertFalse(complete.isClickable());
        tap(complete);
        pauseForDoubleClickGuard();
        idle();
        // After the guard and idle, no alert has appeared, and the server still holds signed as
        // false.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("false", server.lookup("agreements", code, "signed"));
    }
}
