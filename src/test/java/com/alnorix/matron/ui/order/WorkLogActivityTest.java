/*
 * Follows order D0003's "查看日志" link into its customer's work log, finds the day row of the seed
 * record NB0001 and opens that day's detail. The day and minute to match are cut from the server's
 * recordStartTime instead of being fixed in the test. The detail list must hold only records of
 * that date, and the matched record must be tagged "妈妈" with two entries in its layout.
 */
package com.alnorix.matron.ui.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.models.NcareBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkLogActivityTest extends AppTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theWorkLogOfAnOrderListsItsDaysAndOpensTheRecords() {
        logIn();
        OrderDetailActivity d = OrderDetailActivityTest.open("D0003");
        View viewLog = d.findViewById(R.id.tv_right);
        // The link's visibility is checked only after the original dispatch has loaded.
        waitFor(() -> d.getOriginalDispatch() != null);
        assertEquals(View.VISIBLE, viewLog.getVisibility());
        assertEquals("查看日志", ((TextView) viewLog).getText().toString());
        click(viewLog);
        Intent intent = nextStarted(d, WorkLogActivity.class);
        // The work log is opened for the customer, C0001, not for the order code.
        assertEquals("C0001", intent.getStringExtra(Constant.KEY_EXTER_USER_CODE));

        // the seed record NB0001 of this customer, one day ago
        String recorded = server.lookup("ncareBatches", "NB0001", "recordStartTime");
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, intent).setup().get();
        RecyclerView days = log.findViewById(R.id.rv);
        List<NcareBean> data = log.getMAdapter().getAllData();
        waitFor(() -> !data.isEmpty());
        int position = -1;
        // substring(8, 10) is the day of month in a yyyy-MM-dd HH:mm:ss value; position stays -1
        // when no day matches, and with several matches the last wins.
        for (int i = 0; i < data.size(); i++) if (recorded.substring(8, 10).equals(data.get(i).getDay())) position = i;
        assertTrue("no day of " + recorded, position >= 0);
        View day = row(days, position);
        assertTrue(text(day, R.id.tv_count).matches("共\\d+条记录"));
        // substring(11, 16) is the HH:mm part, which the day's time summary must contain.
        assertTrue(data.get(position).getNcareTime().contains(recorded.substring(11, 16)));

        click(day);
        Intent open = nextStarted(log, WorkLogDetailActivity.class);
        WorkLogDetailActivity detail = Robolectric.buildActivity(WorkLogDetailActivity.class, open).setup().get();
        assertEquals("工作日志详情", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView records = detail.findViewById(R.id.rv);
        waitFor(() -> records.getAdapter().getItemCount() > 0);
        int at = -1;
        for (int i = 0; i < detail.getMAdapter().getAllData().size(); i++) {
            String time = detail.getMAdapter().getAllData().get(i).getNcareTime();
            // The first ten characters are the date, and every record on the detail page must
            // share it.
            assertEquals("a record of another day", recorded.substring(0, 10), time.substring(0, 10));
            // Records are matched to the seed to the minute, the first sixteen characters.
            if (recorded.substring(0, 16).equals(time.substring(0, 16))) at = i;
        }
        assertTrue(at >= 0);
        View record = row(records, at);
        assertEquals("妈妈", text(record, R.id.tv_tag));
        assertEquals(2, ((ViewGroup) record.findViewById(R.id.layout)).getChildCount());
        assertTrue(((TextView) record.findViewById(R.id.tv_service_time)).getText().toString().startsWith(recorded.substring(0, 16)));
    }
}
