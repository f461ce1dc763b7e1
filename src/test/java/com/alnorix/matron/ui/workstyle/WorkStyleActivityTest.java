/*
 * Tests the work-style photo records against the test server. The first test uploads photos for an
 * order from its detail page, then browses the records in WorkStyleActivity and deletes photos in
 * edit mode. The helpers read the server list directly through the API, open WorkStyleActivity
 * from the Intent that UIHelper records, and find a record's row in the adapter data by its
 * presence code. The second test seeds a one-photo record through the API, then checks that
 * deleting that photo empties both the server list and the screen.
 */
package com.alnorix.matron.ui.workstyle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.base.adapter.CommonSingleAdapter;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.requestbody.SaveMmatronPresenceBody;
import com.alnorix.matron.ui.holder.WorkStyleHolder;
import com.alnorix.matron.ui.myzone.NewWorkingStyleActivityV2;
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean;
import com.alnorix.matron.ui.order.OrderDetailActivity;
import com.alnorix.matron.ui.order.OrderDetailActivityTest;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WorkStyleActivityTest extends AppTest {

    /**
     * Paths from photoFile for style0.png up to style(n-1).png; photos(2) gives two paths.
     */
    private static ArrayList<String> photos(int n) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) paths.add(photoFile("style" + i + ".png"));
        return paths;
    }

    /** The album result as the EasyPhotos stand-in returns it. */
    private static Intent albumResult(ArrayList<String> paths) {
        // Each path is packed both as a Photo (name, path, MIME type) and as a plain path, under
        // the two EasyPhotos result keys, so the activity can read either form.
        ArrayList<Photo> photos = new ArrayList<>();
        for (String p : paths) photos.add(new Photo(new File(p).getName(), p, "image/png"));
        return new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos).putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths);
    }

    private static List<WorkingStyleBean> mine() {
        // Blocks on the first emission of the unfiltered list call (an empty map), so any
        // assertion runs only after the server has answered.
        return HttpManager.getApiStoresSingleton().findMmatronPresence(new HashMap<>()).blockingFirst().getData();
    }

    private static WorkStyleActivity openWorkStyle() {
        Application app = RuntimeEnvironment.getApplication();
        UIHelper.ToWorkStyle(app);
        // Under Robolectric, UIHelper's launch is only recorded on the application, and that
        // recorded Intent is what builds the activity.
        return Robolectric.buildActivity(WorkStyleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<WorkStyleHolder.WorkStyleData> rows(WorkStyleActivity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The cast is unchecked because the adapter's type parameters are erased at runtime;
        // getAllData returns the rows as the adapter holds them.
        return ((CommonSingleAdapter<WorkStyleHolder.WorkStyleData, ?>) list.getAdapter()).getAllData();
    }

    private static int indexOf(WorkStyleActivity a, String presenceCode) {
        List<WorkStyleHolder.WorkStyleData> rows = rows(a);
        for (int i = 0; i < rows.size(); i++) {
            // Rows are read as WorkingStyleBean to get the code. The -1 result lets waitFor check
            // both that a record has appeared and that it has gone.
            if (presenceCode.equals(((WorkingStyleBean) rows.get(i)).getMmatronPresenceCode())) return i;
        }
        return -1;
    }

    /** Confirms the delete dialog of the edit mode. */
    private static void deleteChecked(WorkStyleActivity a) {
        click(a, R.id.tv_delete);
        // idle() lets the click's dialog come up before getLatestDialog reads it.
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void uploadsPhotosForTheWorkingOrderThenBrowsesAndDeletesThem() {
        logIn();
        // The working order D0003 offers the upload on its detail page.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra(Constant.KEY_ORDER_CODE, "D0003");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // The upload button is found by its label through the order detail test's helper.
        click(OrderDetailActivityTest.button(order, "上传工作风采"));
        Intent next = nextStarted(order);
        assertEquals(new ComponentName(order, NewWorkingStyleActivityV2.class), next.getComponent());

        NewWorkingStyleActivityV2 upload = Robolectric.buildActivity(NewWorkingStyleActivityV2.class, next).setup().get();
        RecyclerView grid = upload.findViewById(R.id.rv_choose_photo);
        click(row(grid, 0).findViewById(R.id.imageView));
        Intent album = nextStarted(upload);
        assertEquals(new ComponentName(upload, EasyPhotosActivity.class), album.getComponent());
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, albumResult(photos(2)));
        // Two picked photos give three grid items, one more than the photos.
        assertEquals(3, grid.getAdapter().getItemCount());

        // The count is taken before submitting, so the check below proves that exactly one record
        // was added.
        int before = mine().size();
        click(upload, R.id.btn_submit);
        waitFor(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        List<WorkingStyleBean> after = mine();
        assertEquals(before + 1, after.size());
        // The new record is read at index 0, so the test depends on the server listing the newest
        // record first.
        WorkingStyleBean added = after.get(0);
        assertEquals("D0003", added.getBusiCode());
        assertEquals(2, added.getPicList().size());
        // The first picture's file id must resolve to a file stored on the server.
        assertNotNull(server.file(added.getPicList().get(0).getTranResoFileMngId()));

        WorkStyleActivity list = openWorkStyle();
        waitFor(() -> indexOf(list, added.getMmatronPresenceCode()) >= 0);
        // ll_right enters edit mode, and the header label changes from 管理 to 取消, returning to 管理
        // once the delete is done.
        click(list, R.id.ll_right);
        assertEquals("取消", ((TextView) list.findViewById(R.id.tv_right)).getText().toString());
        // The row index is looked up afresh to reach that record's own picture grid.
        RecyclerView pictures = row(list.findViewById(R.id.recycler_view), indexOf(list, added.getMmatronPresenceCode())).findViewById(R.id.rv);
        for (int i = 0; i < 2; i++) click(row(pictures, i));
        deleteChecked(list);
        // With both photos and no text gone, the record itself goes.
        waitFor(() -> indexOf(list, added.getMmatronPresenceCode()) < 0);
        // The server has no presence with that code any more, so the lookup gives null.
        assertNull(server.lookup("presences", added.getMmatronPresenceCode(), "mmatronPresenceCode"));
        assertEquals("管理", ((TextView) list.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void deletingEveryPhotoLeavesAnEmptyList() {
        registerAndLogIn("13900070001");
        RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3});
        List<MultipartBody.Part> files = List.of(MultipartBody.Part.createFormData("fileName", "a.png", part));
        // Uploads a three-byte part as a.png. saveImg returns the picture codes that the presence
        // body then refers to.
        List<String> codes = HttpManager.getApiStoresSingleton().saveImg(MySPUtils.getLoginBean().getToken(), files,
                RequestBody.create(MediaType.parse("multipart/form-data"), "00480035")).blockingFirst().getData();
        SaveMmatronPresenceBody body = new SaveMmatronPresenceBody();
        body.setPicCodes(codes);
        // Waiting for the save means the record exists before WorkStyleActivity loads its list.
        HttpManager.getApiStoresSingleton().saveMmmatronPresence(MySPUtils.getLoginBean().getToken(), body).blockingFirst();

        WorkStyleActivity a = openWorkStyle();
        waitFor(() -> rows(a).size() == 1);
        click(a, R.id.ll_right);
        click(a, R.id.ll_checkbox);
        deleteChecked(a);
        // The server is checked first, then the screen, since the list refreshes only after the
        // delete call.
        waitFor(() -> mine().isEmpty());
        waitFor(() -> rows(a).isEmpty());
    }
}
