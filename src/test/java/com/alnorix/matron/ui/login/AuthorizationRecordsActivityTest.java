/*
 * A Robolectric test that walks from a certification detail screen to its audit records and checks
 * one record. It opens RegistrationActivity with the detail intent that UIHelper builds for seed
 * record CR0001 and waits for the approved status. It then builds AuthorizationRecordsActivity
 * from the intent the detail screen started. The record's nested step list starts hidden, is
 * unfolded by the spinner row, and is then read row by row.
 */
package com.alnorix.matron.ui.login;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuthorizationRecordsActivityTest extends AppTest {

    /** The item view at a list position, once the list holds it. */
    private static View rowAt(RecyclerView rv, int position) {
        // Rows arrive after the list is loaded, so the adapter must hold more than position items
        // before the row is read.
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        return row(rv, position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** From the certification detail, the audit records: grade, status, and the audit steps when unfolded. */
    @Test
    public void detailOpensTheAuditRecordsWithTheirSteps() {
        logIn();
        RegistrationActivity detail = Robolectric.buildActivity(RegistrationActivity.class,
                UIHelper.buildMmatronInfoDetailIntent(RuntimeEnvironment.getApplication(), "CR0001")).setup().get();
        // The waitFor condition matches the approved status text, so the click below only happens
        // after the detail has loaded.
        waitFor(() -> "认证通过".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()));
        click(detail, R.id.layout_authorization_records);
        Intent next = nextStarted(detail);
        assertEquals(new ComponentName(detail, AuthorizationRecordsActivity.class), next.getComponent());
        // The records screen is keyed by the base code M0001, carried under KEY_ORDER_CODE, not by
        // the certification code CR0001.
        assertEquals("M0001", next.getStringExtra(Constant.KEY_ORDER_CODE));

        AuthorizationRecordsActivity a = Robolectric.buildActivity(AuthorizationRecordsActivity.class, next).setup().get();
        assertEquals("认证记录", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        View record = rowAt(a.findViewById(R.id.rv), 0);
        assertEquals("认证通过", text(record, R.id.tv_status));
        assertEquals("居家月嫂-金牌月嫂", text(record, R.id.tv_grade));
        assertEquals("展开认证记录", text(record, R.id.tv_hidden_content));
        RecyclerView steps = record.findViewById(R.id.rv);
        // The steps list is nested inside the record row and stays GONE until the row is unfolded.
        assertEquals(View.GONE, steps.getVisibility());

        // Tapping the spinner row makes the steps visible and switches the label to its collapse
        // text.
        click(record.findViewById(R.id.rl_authorization_spinner));
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals("收起认证记录", text(record, R.id.tv_hidden_content));
        assertEquals("提交认证", text(rowAt(steps, 0), R.id.tv_answer_title));
        View audit = rowAt(steps, 1);
        assertEquals("机构审核", text(audit, R.id.tv_answer_title));
        assertEquals("王经理", text(audit, R.id.tv_auth));
        assertEquals("资料齐全", text(audit, R.id.tv_hint));
        assertEquals("通过", text(audit, R.id.tv_status));

        // The left header button closes the screen.
        click(a, R.id.ll_left);
        assertTrue(a.isFinishing());
    }
}
