/*
 * Drives the older task screens as a second nurse account: the task list with its accepting switch
 * and receive dialog, the task detail with audit and QR scan, and an evaluation upload with a
 * photo followed by the evaluation list and photo viewer. detail opens TaskDetailActivity for a
 * dispatch code and waits until the customer line is filled, so callers see loaded data. After
 * each action the server state is checked through lookup or dispatchStatus, and each following
 * screen is built from the intent the previous one started.
 */
package com.alnorix.matron.ui.task;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.common.QrCodeActivity;
import com.alnorix.matron.ui.dialog.ComfirmDialogFragment;
import com.alnorix.matron.ui.dialog.ReceiveOrderDialogFragment;
import com.alnorix.matron.ui.evaluate.EvaluateListActivity;
import com.alnorix.matron.ui.evaluate.PhotoShowActivity;
import com.alnorix.matron.ui.evaluate.UploadEvaluateActivity;
import com.alnorix.matron.ui.home.HomeLivingEnterRoomRecordActivity;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.drakeet.multitype.MultiTypeAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older task screens, as the older nurse M0003 (13800000003) with her own seed dispatches D0012-D0014. */
public class OldTaskFlowTest extends AppTest {

    private static TaskDetailActivity detail(String dispatchCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra(Constant.MMATRONDISPATCHCODE, dispatchCode);
        TaskDetailActivity d = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TextView customer = d.findViewById(R.id.tv_customer_name);
        // Waiting for the "客户名称：" prefix makes callers work on the loaded detail instead of the
        // empty layout.
        waitFor(() -> customer.getText().toString().startsWith("客户名称："));
        return d;
    }

    /** Toggles the switch as a finger does (the screen reacts only to pressed toggles) and answers the confirm dialog. */
    private static void toggleAndAgree(TaskListActivity a, Switch sw) {
        // The click lands at half the switch's width, its middle, as a press rather than a
        // programmatic toggle.
        click(sw, sw.getWidth() / 2f);
        List<Fragment> shown = a.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is taken as the dialog just opened; any other fragment
        // added after it would break the cast.
        ComfirmDialogFragment dialog = (ComfirmDialogFragment) shown.get(shown.size() - 1);
        click(dialog.getView().findViewById(R.id.rl_agree));
    }

    @Test
    public void switchesAcceptingOnAndOffAndAcceptsATaskFromTheList() {
        logIn("13800000003", PASSWORD);
        TaskListActivity a = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        Switch sw = a.findViewById(R.id.sw);
        TextView banner = a.findViewById(R.id.tv_notification);
        toggleAndAgree(a, sw);
        // The first toggle must turn accepting on, banner and server isWork "1" alike, and the
        // second must turn it off again.
        waitFor(() -> a.getString(R.string.can_receive).equals(banner.getText().toString()));
        assertEquals("1", server.lookup("accounts", "M0003", "isWork"));
        toggleAndAgree(a, sw);
        waitFor(() -> a.getString(R.string.can_not_receive).equals(banner.getText().toString()));
        assertEquals("0", server.lookup("accounts", "M0003", "isWork"));

        // The task's position is looked up by dispatch code among the adapter's items; it stays -1
        // if D0012 is missing, and row would then fail.
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("D0012".equals(((TaskBean) items.get(i)).getMmatronDispatchCode())) position = i;
        }
        click(row(list, position));
        List<ReceiveOrderDialogFragment> receive = new ArrayList<>();
        // The receive dialog appears after the tap; only fragments whose view already exists are
        // collected, and the first one found is used.
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReceiveOrderDialogFragment && f.getView() != null) receive.add((ReceiveOrderDialogFragment) f);
            }
            return !receive.isEmpty();
        });
        View dialog = receive.get(0).getView();
        RecyclerView cards = dialog.findViewById(R.id.rv);
        RecyclerView.ViewHolder card = null;
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View v = row(cards, i);
            // The card is chosen by the customer name it shows; card stays null if none matches,
            // and with several matches the last wins.
            if (((TextView) v.findViewById(R.id.tv_customer_name)).getText().toString().contains("何芳")) card = cards.getChildViewHolder(v);
        }
        click(card.itemView.findViewById(R.id.ll_receive));
        // Selecting the card's ll_receive and then confirming must move D0012 to WAIT_SUBMIT on
        // the server.
        click(dialog.findViewById(R.id.tv_comfirm));
        waitFor(() -> "WAIT_SUBMIT".equals(server.dispatchStatus("D0012")));
    }

    @Test
    public void taskDetailAgreesToTheAuditAndScansTheCustomerQr() {
        logIn("13800000003", PASSWORD);
        TaskDetailActivity d = detail("D0013");
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_audit).getVisibility());
        click(d, R.id.btn_agree);
        // Agreeing finishes the screen, after which the server no longer holds a pending audit for
        // D0013.
        waitFor(d::isFinishing);
        assertNull(server.lookup("dispatches", "D0013", "auditPending"));

        TaskDetailActivity again = detail("D0013");
        assertEquals(View.GONE, again.findViewById(R.id.ll_audit).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_right).getVisibility());
        // Camera permission is granted first, so tapping tv_right starts QrCodeActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(again, R.id.tv_right);
        Intent scan = nextStarted(again);
        assertEquals(new ComponentName(again, QrCodeActivity.class), scan.getComponent());
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan).setup().get();
        // A decoded QR result with the text C0004 is fed in as if the camera had read it.
        qr.handleDecode(new Result("C0004", null, null, BarcodeFormat.QR_CODE), null, 1f);
        Intent checkIn = nextStarted(qr);
        assertEquals(new ComponentName(qr, HomeLivingEnterRoomRecordActivity.class), checkIn.getComponent());
        assertEquals("C0004", checkIn.getStringExtra(Constant.EXTERUSERCODE));
        // The check-in screen gets the scanned customer code and FROM "-1", and the scanner
        // finishes itself.
        assertEquals("-1", checkIn.getStringExtra(Constant.FROM));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void uploadsAnEvaluationWithAPhotoThenListsItAndShowsThePhoto() {
        logIn("13800000003", PASSWORD);
        TaskDetailActivity d = detail("D0014");
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_upload_evaluate).getVisibility());
        click(d, R.id.btn_upload_evaluate);
        UploadEvaluateActivity u = Robolectric.buildActivity(UploadEvaluateActivity.class, nextStarted(d)).setup().get();
        RatingView rating = u.findViewById(R.id.rating);
        // A tap at 90% of the rating width gives the score 4.5, as the stored comment's
        // "score":"4.5" shows.
        click(rating, rating.getWidth() * 0.9f);
        type(u, R.id.et_remark, "宝妈很配合，宝宝作息规律");
        PhotoLayout pl = u.findViewById(R.id.pl);
        // The last child of the photo layout is the add-photo entry, which starts the picker.
        click(pl.getChildAt(pl.getChildCount() - 1));
        Intent picker = nextStarted(u);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photoFile("evaluate.png"));
        // The picker's answer is delivered directly as a result carrying the photo path under
        // EasyPhotos.RESULT_PATHS.
        shadowOf(u).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        click(u, R.id.btn_upload);
        waitFor(u::isFinishing);
        String comment = server.lookup("dispatches", "D0014", "comment");
        // The stored comment must hold the remark, the score 4.5 and a files array with at least
        // one entry.
        assertTrue(comment, comment.contains("宝妈很配合") && comment.contains("\"score\":\"4.5\"") && comment.contains("\"files\":[\""));

        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        // Advances the main looper by 100 ms so tasks posted with a delay up to then have run
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("宝妈很配合，宝宝作息规律", ((TextView) first.findViewById(R.id.tv_evaluate)).getText().toString());
        click(first);
        Intent again = nextStarted(list);
        // The list row carries the dispatch code; the detail is then built again through detail
        // instead of from that intent.
        assertEquals("D0014", again.getStringExtra(Constant.MMATRONDISPATCHCODE));
        TaskDetailActivity shown = detail("D0014");
        waitFor(() -> shown.findViewById(R.id.ll_evaluate).getVisibility() == View.VISIBLE);
        PhotoLayout photos = shown.findViewById(R.id.pl);
        // The first child of the photo layout is a group holding the photo view, which opens the
        // viewer.
        click(((ViewGroup) photos.getChildAt(0)).findViewById(R.id.iv_photo));
        Intent show = nextStarted(shown);
        PhotoShowActivity p = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        // "1 / 1" shows the first of one photo, the single file uploaded above.
        assertEquals("1 / 1", ((TextView) p.findViewById(R.id.tv_page_position)).getText().toString());
    }
}
