/*
 * Drives the older profile hub and its screens with Robolectric against the test server, then
 * reads stored account and presence fields back from that server to confirm each save. One test
 * edits avatar, name, base info and specialities as M0003 and submits the profile for check. One
 * saves M0001's base info unchanged. One creates and then edits a work-style entry, and one
 * records an ID certificate and work years for a new registration. Hub tiles are opened through
 * openTile, and date dialogs are answered through pickDate.
 */
package com.alnorix.matron.ui.myzone;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.utils.MySPUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older profile and work-style screens, as the older nurse M0003 (who has never submitted her profile for check) or a newly registered nurse. */
public class OldProfileTest extends AppTest {

    /** Taps a tile of the profile hub until its data has arrived and the tile opens its screen. */
    private static Intent openTile(WoDeHuLiZiLiaoActivity hub, int tile) {
        // Tile indexes used below: 0 is photo and name, 1 base info, 2 certificates, 3 work years
        // and 4 specialities.
        RecyclerView tiles = hub.findViewById(R.id.review);
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // The click is repeated inside the wait until the shadow reports a started activity.
            // getNextStartedActivity removes the intent it returns from Robolectric's queue, so
            // the array keeps the only copy the caller gets.
            click(row(tiles, tile));
            return (next[0] = shadowOf(hub).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    @Test
    public void editsPhotoNameBaseInfoAndSpecialitiesThenSubmitsForCheck() {
        logIn("13800000003", PASSWORD);
        WoDeHuLiZiLiaoActivity hub = Robolectric.buildActivity(WoDeHuLiZiLiaoActivity.class).setup().get();

        // The family name already shown must come from M0003's stored account.
        UploadPhotoActivity u = Robolectric.buildActivity(UploadPhotoActivity.class, openTile(hub, 0)).setup().get();
        assertEquals("孙", ((TextView) u.findViewById(R.id.xingshi)).getText().toString());
        click(u, R.id.addphoto);
        Intent album = nextStarted(u);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photoFile("face.png"));
        // The album's reply is faked with a result holding one picked path. The upload screen then
        // starts the crop screen, caught next.
        shadowOf(u).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        Intent crop = nextStarted(u);
        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The crop screen's button is reached by position: the content root's first child, that
        // child's second child, and then that bar's second child. Its result is passed back to the
        // upload screen below.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        click(bar.getChildAt(1));
        // Robolectric does not deliver one built activity's result to another, so the crop result
        // code and intent are handed to the upload screen by hand.
        shadowOf(u).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // The wait ends once the screen's bean holds a non-empty avatar code. That code is later
        // compared with the avtrImgCode the server stores.
        waitFor(() -> u.bean.getAvtrImgCode() != null && !u.bean.getAvtrImgCode().isEmpty());
        type(u, R.id.name, "兰兰");
        click(u, R.id.wancheng);
        waitFor(u::isFinishing);
        assertEquals("兰兰", server.lookup("accounts", "M0003", "mmatronFirstName"));
        assertEquals(u.bean.getAvtrImgCode(), server.lookup("accounts", "M0003", "avtrImgCode"));

        // On the base-info screen, the mode field of row 0 is what the server stores as
        // urgentContact, as the check below shows.
        WanShanXinXiActivity w = Robolectric.buildActivity(WanShanXinXiActivity.class, openTile(hub, 1)).setup().get();
        ((TextView) row(w.findViewById(R.id.review), 0).findViewById(R.id.mode)).setText("孙强");
        click(w, R.id.wancheng);
        waitFor(w::isFinishing);
        assertEquals("孙强", server.lookup("accounts", "M0003", "urgentContact"));

        // Tapping row 0 of the specialities list selects the first speciality, which the server
        // then stores as mmatronTranSpeciDesc.
        WoDeTeChangActivity t = Robolectric.buildActivity(WoDeTeChangActivity.class, openTile(hub, 4)).setup().get();
        click(row(t.findViewById(R.id.review), 0));
        click(t, R.id.button);
        waitFor(t::isFinishing);
        assertEquals("催乳", server.lookup("accounts", "M0003", "mmatronTranSpeciDesc"));

        // The hub's own button submits the whole profile for check. The toast text is also passed
        // as the assertion message, so a failure shows the toast that appeared instead.
        click(hub, R.id.button);
        waitFor(hub::isFinishing);
        assertEquals("审核中", server.lookup("accounts", "M0003", "profileStatus"));
        assertTrue(latestToast(), "提交审核成功".equals(latestToast()));
    }

    @Test
    public void savingTheCollapsedBaseInfoKeepsTheFieldsItHides() {
        logIn("13800000001", PASSWORD);
        WoDeHuLiZiLiaoActivity hub = Robolectric.buildActivity(WoDeHuLiZiLiaoActivity.class).setup().get();
        // No field is edited before saving. The stored height must still read 160, so fields the
        // collapsed form hides are sent back with their old values.
        WanShanXinXiActivity w = Robolectric.buildActivity(WanShanXinXiActivity.class, openTile(hub, 1)).setup().get();
        click(w, R.id.wancheng);
        waitFor(w::isFinishing);
        assertEquals("160", server.lookup("accounts", "M0001", "height"));
    }

    @Test
    public void addsAWorkStyleWithAPhotoThenEditsIt() {
        logIn("13800000003", PASSWORD);
        // The count is taken before adding, so the check after submit expects exactly one more
        // presence.
        int presences = server.count("presences");
        WorkingStyleListActivity list = Robolectric.buildActivity(WorkingStyleListActivity.class).setup().get();
        click(list, R.id.iv_right);
        NewWorkingStyleActivity n = Robolectric.buildActivity(NewWorkingStyleActivity.class, nextStarted(list)).setup().get();
        click(n, R.id.tv_choose_type);
        // idle lets the type dialog show before ShadowDialog's latest dialog is read as an
        // AlertDialog list. Item 0 is the type the edit screen later shows.
        idle();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        click(types.getChildAt(0));
        // The image view in row 0 of the photo grid opens the album, whose result is faked with
        // one path as on the upload screen.
        click(row(n.findViewById(R.id.rv_choose_photo), 0).findViewById(R.id.imageView));
        Intent album = nextStarted(n);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photoFile("style.png"));
        shadowOf(n).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        type(n, R.id.edt_working_style_content, "给宝宝洗澡");
        idle();
        click(n, R.id.btn_submit);
        waitFor(n::isFinishing);
        assertEquals(presences + 1, server.count("presences"));

        // A fresh list activity is built so that it loads again from the server and includes the
        // new entry.
        WorkingStyleListActivity again = Robolectric.buildActivity(WorkingStyleListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        click(row(rows, 0));
        Intent edit = nextStarted(again);
        // The presence code in the edit intent keys every server lookup that follows.
        String code = edit.getStringExtra(Constant.MMATRONPRESENCECODE);
        // picCodes must begin as a JSON array of strings, which shows the photo was linked to the
        // presence.
        assertTrue(server.lookup("presences", code, "picCodes").startsWith("[\""));
        EditWorkingStyleActivity e = Robolectric.buildActivity(EditWorkingStyleActivity.class, edit).setup().get();
        TextView content = e.findViewById(R.id.edt_working_style_content);
        // The edit screen fills its fields after loading, so the wait ends when the saved content
        // appears. The type label must then show the type picked at list position 0.
        waitFor(() -> "给宝宝洗澡".equals(content.getText().toString()));
        assertEquals("护理师", ((TextView) e.findViewById(R.id.tv_choose_type)).getText().toString());
        content.setText("给宝宝洗澡和抚触");
        click(e, R.id.btn_submit);
        waitFor(e::isFinishing);
        assertEquals("给宝宝洗澡和抚触", server.lookup("presences", code, "presenceDesc"));
    }

    /** Picks a date in the date dialog the screen just opened. */
    private static void pickDate(int year, int month, int day) {
        // idle lets the dialog show first. The loop keeps the last DatePickerDialog that is still
        // showing, so pickers opened and closed earlier are skipped. If none is showing, d stays
        // null and the next line throws, failing the test.
        idle();
        DatePickerDialog d = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof DatePickerDialog && shown.isShowing()) d = (DatePickerDialog) shown;
        // The month is zero-based as in Calendar, so pickDate(2015, 2, 1) sets 1 March 2015, which
        // the license check later expects as 2015-03-01.
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        // The second idle lets the screen handle the positive button before the caller reads the
        // field or opens the next dialog.
        idle();
    }

    @Test
    public void recordsAnIdCertificateAndTheWorkYearsOfANewNurse() {
        registerAndLogIn("13900090301");
        WoDeHuLiZiLiaoActivity hub = Robolectric.buildActivity(WoDeHuLiZiLiaoActivity.class).setup().get();

        // Row 0 of the certificate screen is the ID card entry, shown by its upload prompt title.
        ShangChuanZhengShuActivity z = Robolectric.buildActivity(ShangChuanZhengShuActivity.class, openTile(hub, 2)).setup().get();
        RecyclerView rows = z.findViewById(R.id.review);
        View id = row(rows, 0);
        assertEquals("点击上传身份证", ((TextView) id.findViewById(R.id.introducetitle)).getText().toString());
        click(id.findViewById(R.id.iv_dianji));
        Intent album = nextStarted(z);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photoFile("idcard.png"));
        shadowOf(z).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        // The row is looked up again after the album result, so the fields below are set on the
        // view bound at that moment.
        id = row(rows, 0);
        ((TextView) id.findViewById(R.id.et_mode1)).setText("440111199105062028");
        click(id.findViewById(R.id.tv_mode2));
        // With zero-based months, these two calls give an issue date of 1 March 2015 and an expiry
        // of 1 March 2035.
        pickDate(2015, 2, 1);
        click(id.findViewById(R.id.tv_mode3));
        pickDate(2035, 2, 1);
        // The screen's static list holds the rows. Saving waits until the first row has received
        // an image code for the ID photo.
        waitFor(() -> ShangChuanZhengShuActivity.list.get(0).getImageCode() != null);
        click(z, R.id.wancheng);
        waitFor(z::isFinishing);
        // The new nurse's base code is read from the login bean stored in preferences and keys the
        // account lookups.
        String mine = MySPUtils.getLoginBean().getMmatronBaseCode();
        assertEquals("440111199105062028", server.lookup("accounts", mine, "idCardNum"));
        String licenses = server.lookup("accounts", mine, "licenses");
        // The license JSON must hold the ID license type code and the issue date. The JSON itself
        // is the failure message.
        assertTrue(licenses, licenses.contains("\"licenseTypeCode\":\"00750009\"") && licenses.contains("\"getDate\":\"2015-03-01\""));

        GongZuoNianXianActivity g = Robolectric.buildActivity(GongZuoNianXianActivity.class, openTile(hub, 3)).setup().get();
        click(g, R.id.start);
        // The start is set to 1 June 2018 and the end to 1 June 2024. The end field then reads
        // 2024-06-01, since month 5 is June.
        pickDate(2018, 5, 1);
        click(g, R.id.end);
        pickDate(2024, 5, 1);
        assertEquals("2024-06-01", ((TextView) g.findViewById(R.id.end)).getText().toString());
        // three statement photos, the middle one removed again
        click(g, R.id.shangchuanfujian);
        ArrayList<String> statementPaths = new ArrayList<>();
        ArrayList<Photo> photos = new ArrayList<>();
        // Three files are written and passed twice in the result: as Photo objects and as plain
        // paths.
        for (int i = 0; i < 3; i++) statementPaths.add(photoFile("statement" + i + ".png"));
        for (String path : statementPaths) photos.add(new Photo("statement.png", path, "image/png"));
        shadowOf(g).receiveResult(nextStarted(g), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, statementPaths));
        RecyclerView shown = g.findViewById(R.id.review);
        // After three rows show, the bean's comma-joined image codes are split in order, so the
        // check below can name the first and third codes once row 1 is deleted.
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3);
        String[] codes = g.bean.getImageCodes().split(",");
        // Deleting row 1 drops the middle code, so the saved statement must list only codes[0] and
        // codes[2].
        click(row(shown, 1).findViewById(R.id.delete));
        click(g, R.id.wancheng);
        waitFor(g::isFinishing);
        String statement = server.lookup("accounts", mine, "bankStatement");
        // The statement stores year and month only: 2018-06 and 2024-06 from the dates picked
        // above.
        assertTrue(statement, statement.contains("\"beginYearDate\":\"2018-06\"") && statement.contains("\"endYearDate\":\"2024-06\""));
        assertTrue(statement, statement.contains("\"imageCodes\":\"" + codes[0] + "," + codes[2] + "\""));
    }
}
