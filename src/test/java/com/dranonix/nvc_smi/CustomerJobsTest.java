package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.stub.server.StubServer;
import com.dranonix.witness.R;
import com.dranonix.witness.WitnessActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer jobs J31-J39 (witness feed and posts, customers, visit records, follow-ups), each run
 * from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    private static JsonObject record(String table, String field, String value) {
        return StubServer.table(table).stream()
                .filter(o -> o.has(field) && value.equals(o.get(field).getAsString())).findFirst().orElse(null);
    }

    /** Taps a child view of the row at that position of a list. */
    private void clickInRow(int listId, int position, int childId) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        list.scrollToPosition(position);
        phone.run(50);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
        phone.run(500);
    }

    private String rowText(int listId, int position, int textId) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        list.scrollToPosition(position);
        phone.run(50);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((android.widget.TextView) row.findViewById(textId)).getText().toString();
    }

    /** J31: the feed from the home grid; liking and commenting a colleague's post update it on the server and the row. */
    @Test
    public void witnessFeedLikeAndComment() throws Exception {
        phone.logIn("13800000001", "abc123");
        phone.clickItem(com.dranonix.main.R.id.recyclerView, 5); // 微见证
        phone.runUntil(WitnessActivity.class, 3000);
        phone.run(1000);
        assertEquals("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。", rowText(R.id.recyclerView, 1, R.id.tv_content));
        assertEquals("0", rowText(R.id.recyclerView, 1, R.id.tv_thumb));
        clickInRow(R.id.recyclerView, 1, R.id.ll_thumb);
        assertEquals("1", rowText(R.id.recyclerView, 1, R.id.tv_thumb));
        assertTrue(record("witnesses", "id", "5002").getAsJsonArray("giveup_user_ids").toString().contains("\"1\""));
        clickInRow(R.id.recyclerView, 1, R.id.ll_comments);
        phone.click(R.id.tv_send);
        assertEquals("评论不能为空", Phone.lastToast());
        phone.type(R.id.et_send, "孩子用了很满意");
        phone.click(R.id.tv_send);
        phone.run(500);
        assertEquals("1", rowText(R.id.recyclerView, 1, R.id.tv_comments));
        assertEquals("5002", record("witness_comments", "comment", "孩子用了很满意").get("witness_id").getAsString());
    }
}
