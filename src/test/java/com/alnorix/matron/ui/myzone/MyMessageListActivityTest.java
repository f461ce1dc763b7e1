/*
 * Registers a new nurse and submits her certification, then opens the message list and expects
 * exactly one message. It checks the row's title and body and that the message's read flag on the
 * server is "1". Tapping delete must empty the list and remove the message from the server.
 */
package com.alnorix.matron.ui.myzone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.ui.myzone.bean.MyMessageListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MyMessageListActivityTest extends AppTest {

    @Test
    public void readsMessagesAndDeletesOne() {
        registerAndLogIn("13900080003");
        ContractTest.submitCertification();
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // The wait needs exactly one item and a bound view holder at position 0. The holder stays
        // null until the RecyclerView has laid that row out, and the row's views are read next.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        MyMessageListBean m = (MyMessageListBean) ((MultiTypeAdapter) rv.getAdapter()).getItems().get(0);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(row, "认证资料已提交"));
        assertNotNull(findText(row, "您的认证资料已提交，请等待审核。"));
        assertEquals("1", server.lookup("messages", m.getMmatronMsgCode(), "readFlg"));

        click(findText(row, "删除"));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertNull(server.lookup("messages", m.getMmatronMsgCode(), "title"));
    }
}
