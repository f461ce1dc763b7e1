/*
 * Tests leave requests. A new request is made through the list's add button, with begin and end
 * dates chosen in the schedule picker, a reason and a photo. It is then submitted and checked on
 * the list, in the server, and on the detail and large-image screens. Form validation is tested by
 * handing date results straight to the form. tapDay computes a day's cell in the drawn month grid
 * and sends touches there. schedule reads the picker's private field to tell when its data has
 * loaded.
 */
package com.alnorix.matron.ui.nursing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.common.LargeImageActivity;
import com.alnorix.matron.ui.myzone.WoDeDangQiActivity;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AskForLeaveTest extends AppTest {

    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The result is the current time plus the given days, so the test dates move with the day the
     * test runs.
     */
    private static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    /**
     * The private mmatronSchedule field is read by reflection. A missing or unreadable field
     * becomes an AssertionError that fails the test.
     */
    private static Object schedule(WoDeDangQiActivity picker) {
        try {
            Field f = WoDeDangQiActivity.class.getDeclaredField("mmatronSchedule");
            f.setAccessible(true);
            return f.get(picker);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the picker's calendar to the day's month and taps the day (the month grid is drawn first so it knows its cells). */
    private static void tapDay(WoDeDangQiActivity picker, Calendar day) {
        ViewGroup calendar = picker.findViewById(R.id.caview);
        Calendar now = Calendar.getInstance();
        // This is the number of months from now to the day, and each one is a tap on the third
        // child of the calendar's header. A day in January next year seen from November gives 1*12
        // + 0 - 10 = 2 taps. The current month or any earlier one gives no taps.
        int months = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) click(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        idle();
        View month = calendar.getChildAt(2);
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Weeks start on Sunday, so offset counts the blank cells before day 1 (Sunday 0, Saturday
        // 6). weeks rounds up: a 31-day month starting on Saturday needs (6+31+6)/7 = 6 rows.
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int weeks = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // index is the zero-based cell. In that month, the 10th is cell 6+9 = 15, which is row
        // 15/7 = 2 and column 15%7 = 1.
        int index = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Adding 0.5 aims the touch at the centre of the cell's column and row.
        float x = (index % 7 + 0.5f) * (month.getWidth() / 7);
        float y = (index / 7 + 0.5f) * (month.getHeight() / (float) weeks);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point are sent as one tap on the month view.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the date picker from a date field and taps a free day; the result goes back to the form. */
    private static void pickDate(CreateAskForLeaveActivity form, int field, Calendar day) {
        tap(form, field);
        Intent started = nextStarted(form);
        assertEquals(new ComponentName(form, WoDeDangQiActivity.class), started.getComponent());
        assertEquals("选择请假日期", started.getStringExtra(Constant.TITLE));
        WoDeDangQiActivity picker = Robolectric.buildActivity(WoDeDangQiActivity.class, started).setup().get();
        // The wait ends once the reflected schedule is non-null, so the taps below are judged
        // against loaded data.
        waitFor(() -> schedule(picker) != null);
        // Today lies in the working order D0003, so the picker refuses it.
        tapDay(picker, Calendar.getInstance());
        assertEquals("该日期在档期内，无法选择。", latestToast());
        assertFalse(picker.isFinishing());
        tapDay(picker, day);
        // A free day finishes the picker at once, and its result is then handed back to the form
        // by hand.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static AskForLeaveListActivity openList() {
        return Robolectric.buildActivity(AskForLeaveListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskForLeaveListActivity.class)).setup().get();
    }

    /**
     * openForm stores the intent here so that a result can later be returned to the list for the
     * same request.
     */
    private Intent formIntent;

    private CreateAskForLeaveActivity openForm(AskForLeaveListActivity list) {
        click(list, R.id.iv_right);
        formIntent = nextStarted(list);
        assertEquals(new ComponentName(list, CreateAskForLeaveActivity.class), formIntent.getComponent());
        return Robolectric.buildActivity(CreateAskForLeaveActivity.class, formIntent).setup().get();
    }

    /** A click, then the looper run (ButterKnife drops a click until the previous one's frame has passed). */
    private static void tap(Activity a, int id) {
        click(a, id);
        idle();
    }

    @Test
    public void asksForLeaveWithScheduleDatesReasonAndPhotoThenSeesItsDetail() {
        logIn();
        AskForLeaveListActivity list = openList();
        // The list must already show at least two leaves, so the later row-0 check proves the new
        // request is placed ahead of them.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 2);
        CreateAskForLeaveActivity form = openForm(list);

        // 55 and 56 days ahead lie between the seed's orders and leaves.
        Calendar begin = daysFromNow(55);
        Calendar end = daysFromNow(56);
        pickDate(form, R.id.tv_begin_date, begin);
        pickDate(form, R.id.tv_end_date, end);
        assertEquals(DAY.format(begin.getTime()), ((TextView) form.findViewById(R.id.tv_begin_date)).getText().toString());
        assertEquals(DAY.format(end.getTime()), ((TextView) form.findViewById(R.id.tv_end_date)).getText().toString());
        // Both the begin and end days count, so 55 to 56 days ahead gives 2 days.
        assertEquals("共：2天", ((TextView) form.findViewById(R.id.tv_desc)).getText().toString());
        type(form, R.id.edt_reason, "孩子开家长会");

        tap(form, R.id.img_photo);
        Intent album = nextStarted(form);
        assertEquals(new ComponentName(form, EasyPhotosActivity.class), album.getComponent());
        ArrayList<String> paths = new ArrayList<>(List.of(photoFile("leave.png")));
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("leave.png", paths.get(0), "image/png"));
        // The album result carries the same file as a Photo and as a path.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos).putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        // The delete badge appearing shows that the photo was attached.
        assertEquals(View.VISIBLE, form.findViewById(R.id.imv_delete_photo).getVisibility());

        int leaves = server.count("leaves");
        tap(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // The form must finish with RESULT_OK, the same code then passed to the list.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(leaves + 1, server.count("leaves"));

        // Back on the list, the new request comes first.
        shadowOf(list).receiveResult(formIntent, Activity.RESULT_OK, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> ((TextView) row(rows, 0).findViewById(R.id.tv_leave_range)).getText().toString()
                .equals("请假日起：" + DAY.format(begin.getTime()) + "至" + DAY.format(end.getTime())));
        click(row(rows, 0));
        Intent detailIntent = nextStarted(list);
        // The detail intent carries the request as a parcelable bean, whose leave code keys the
        // server lookups.
        AskForLeaveBean bean = detailIntent.getParcelableExtra(Constant.ASKFORLEAVEBEAN);
        assertEquals("孩子开家长会", server.lookup("leaves", bean.getMmatronLeaveCode(), "remark"));
        assertEquals("审核中", server.lookup("leaves", bean.getMmatronLeaveCode(), "statusName"));

        AskForLeaveDetailActivity detail = Robolectric.buildActivity(AskForLeaveDetailActivity.class, detailIntent).setup().get();
        assertEquals(DAY.format(begin.getTime()), ((TextView) detail.findViewById(R.id.tv_begin_date)).getText().toString());
        assertEquals(DAY.format(end.getTime()), ((TextView) detail.findViewById(R.id.tv_end_date)).getText().toString());
        assertEquals("共：2天", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("孩子开家长会", ((TextView) detail.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_photo).getVisibility());

        tap(detail, R.id.img_photo);
        Intent large = nextStarted(detail);
        assertEquals(new ComponentName(detail, LargeImageActivity.class), large.getComponent());
        String url = large.getStringExtra(Constant.IMAGE_URL);
        assertEquals(bean.getAttachUrls()[0], url);
        // The file id is the text after tranResoFileMngId= in the URL. The server must hold a file
        // under that id, which shows the photo was uploaded.
        assertNotNull(server.file(url.substring(url.indexOf("tranResoFileMngId=") + "tranResoFileMngId=".length())));
        LargeImageActivity image = Robolectric.buildActivity(LargeImageActivity.class, large).setup().get();
        assertEquals("查看图片", ((TextView) image.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refusesALeaveWithoutDatesOrReason() {
        logIn();
        int leaves = server.count("leaves");
        CreateAskForLeaveActivity form = openForm(openList());

        tap(form, R.id.tv_end_date);
        assertEquals("请先选择开始时间。", latestToast());
        tap(form, R.id.btn_submit);
        assertEquals("请选择开始时间", latestToast());

        Calendar begin = daysFromNow(70);
        tap(form, R.id.tv_begin_date);
        // The picker is not built here: a result with the DANGQIDATE extra is handed straight to
        // the form.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra(Constant.DANGQIDATE, DAY.format(begin.getTime())));
        tap(form, R.id.btn_submit);
        assertEquals("请选择结束时间", latestToast());

        tap(form, R.id.tv_end_date);
        // An end date one day before the begin date is refused, and the end field is cleared.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra(Constant.DANGQIDATE, DAY.format(daysFromNow(69).getTime())));
        assertEquals("结束时间不能小于开始时间", latestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.tv_end_date)).getText().toString());

        tap(form, R.id.tv_end_date);
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra(Constant.DANGQIDATE, DAY.format(begin.getTime())));
        // The same day for begin and end counts as one day.
        assertEquals("共：1天", ((TextView) form.findViewById(R.id.tv_desc)).getText().toString());
        tap(form, R.id.btn_submit);
        assertEquals("请填写请假原因", latestToast());
        idle();
        assertFalse(form.isFinishing());
        // The unchanged server count shows that none of the refused submits stored a leave.
        assertEquals(leaves, server.count("leaves"));
    }
}
