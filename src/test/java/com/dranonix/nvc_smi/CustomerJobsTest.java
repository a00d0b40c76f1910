package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.mine.activity.customer.CustomerNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.activity.record.RecordCustomerEditNewActivity2;
import com.dranonix.mine.activity.recordNew.RecordBrowseNewActivity;
import com.dranonix.mine.activity.recordNew.RecordNewActivity;
import com.dranonix.nvc_smi.R;
import com.dranonix.stub.server.StubServer;
import com.dranonix.witness.SearchTopicActivity;
import com.dranonix.witness.WitnessActivity;
import com.dranonix.witness.WitnessPostActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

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

    private interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the phone until the check holds, for at most 10 s of real time (a busy machine answers late). */
    private void until(Check check) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !check.holds() && System.currentTimeMillis() < end; ) {
            phone.run(100);
        }
    }

    /** Waits for a screen of that class on top. */
    private <T> T screen(Class<T> type) throws Exception {
        until(() -> type.isInstance(phone.top()));
        return type.cast(phone.top());
    }

    /** Waits for the row at that position of a list to show the text in that view, then checks it. */
    private void rowShows(String text, int listId, int position, int textId) throws Exception {
        until(() -> text.equals(rowText(listId, position, textId)));
        assertEquals(text, rowText(listId, position, textId));
    }

    /** Waits for a record whose field has that value, and returns it. */
    private JsonObject saved(String table, String field, String value) throws Exception {
        until(() -> record(table, field, value) != null);
        return record(table, field, value);
    }

    private void toastShows(String text) throws Exception {
        until(() -> text.equals(Phone.lastToast()));
        assertEquals(text, Phone.lastToast());
    }

    /** Taps a child view of the row at that position of a list. */
    private void clickInRow(int listId, int position, int childId) throws Exception {
        until(() -> rowView(listId, position) != null);
        rowView(listId, position).findViewById(childId).performClick();
        phone.run(100);
    }

    /** The row at that position of a list, scrolled into view; null while the list doesn't have it. */
    private View rowView(int listId, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        list.scrollToPosition(position);
        phone.run(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Puts photos of one colour each on the device, where the gallery picker finds them, newest first. */
    private static void putPhotos(int... colours) throws Exception {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE});
        for (int i = 0; i < colours.length; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            rows.addRow(new Object[]{file.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
        }
        Gallery.rows = rows;
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The device's media store as the gallery picker reads it: the photos a test put there. */
    public static class Gallery extends ContentProvider {
        static Cursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Ticks these cells of the gallery picker's grid (cell 0 is the camera), then confirms. */
    private void pickPhotos(int... cells) throws Exception {
        GridView grid = findGrid(phone.top().getWindow().getDecorView());
        for (int cell : cells) {
            grid.performItemClick(grid.getChildAt(cell), cell, cell);
        }
        phone.clickText("确定(" + cells.length + "/9)");
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    private void logIn() throws Exception {
        phone.launch();
        screen(com.dranonix.login.LoginActivity.class);
        phone.submitLogin("13800000001", "abc123");
        screen(com.dranonix.main.MainActivity.class);
    }

    private void openWitnessFeed() throws Exception {
        logIn();
        phone.clickItem(com.dranonix.main.R.id.recyclerView, 5); // 微见证
        screen(WitnessActivity.class);
    }

    /** Opens an entry of the personal centre's menu from the home screen's avatar. */
    private void openMine(String entry) throws Exception {
        logIn();
        phone.click(com.dranonix.main.R.id.iv_home_head);
        screen(com.dranonix.mine.activity.MineActivity.class);
        phone.clickText(entry);
    }

    /** Opens the topic screen from the post form and searches topics by the keyword. */
    private void searchTopic(String keyword) throws Exception {
        phone.click(R.id.btn_add_topic);
        screen(SearchTopicActivity.class);
        phone.type(R.id.et_search, keyword);
        phone.run(1200);
    }

    private String rowText(int listId, int position, int textId) throws InterruptedException {
        View row = rowView(listId, position);
        return row == null ? null : ((android.widget.TextView) row.findViewById(textId)).getText().toString();
    }

    /** J31: the feed from the home grid; liking, commenting and saving a colleague's post change it on the server and the row. */
    @Test
    public void witnessFeedLikeCommentAndSave() throws Exception {
        openWitnessFeed();
        rowShows("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。", R.id.recyclerView, 1, R.id.tv_content);
        assertEquals("0", rowText(R.id.recyclerView, 1, R.id.tv_thumb));
        clickInRow(R.id.recyclerView, 1, R.id.ll_thumb);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_thumb);
        assertTrue(record("witnesses", "id", "5002").getAsJsonArray("giveup_user_ids").toString().contains("\"1\""));
        clickInRow(R.id.recyclerView, 1, R.id.ll_comments);
        phone.click(R.id.tv_send);
        assertEquals("评论不能为空", Phone.lastToast());
        phone.type(R.id.et_send, "孩子用了很满意");
        phone.click(R.id.tv_send);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_comments);
        assertEquals("5002", saved("witness_comments", "comment", "孩子用了很满意").get("witness_id").getAsString());
        clickInRow(R.id.recyclerView, 1, R.id.ll_fav); // saved before: taken back
        rowShows("0", R.id.recyclerView, 1, R.id.tv_fav);
        assertEquals(0, record("witnesses", "id", "5002").getAsJsonArray("fav_user_ids").size());
    }

    /**
     * J31: the menu of one's own post deletes it, that of a colleague's post reports it (a reason is
     * required); one's own comment is deleted from its row, a colleague's has no menu.
     */
    @Test
    public void witnessMenuDeletesOwnPostsReportsOthersAndDeletesOwnComments() throws Exception {
        openWitnessFeed();
        clickInRow(R.id.recyclerView, 0, R.id.iv_menu); // 5003, the user's own
        until(() -> phone.find(R.id.tv_more_delete) != null);
        phone.click(R.id.tv_more_delete);
        phone.click(R.id.tv_ok); // 删除
        rowShows("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。", R.id.recyclerView, 0, R.id.tv_content);
        assertEquals(null, record("witnesses", "id", "5003"));
        clickInRow(R.id.recyclerView, 1, R.id.iv_menu); // 5001, a colleague's
        until(() -> phone.find(R.id.tv_more_warn) != null);
        phone.click(R.id.tv_more_warn);
        phone.click(R.id.tv_send);
        assertEquals("举报理由不能为空", Phone.lastToast());
        phone.type(R.id.et_send, "图片与实际不符");
        phone.click(R.id.tv_send);
        toastShows("举报成功，运营人员会进行审核");
        assertEquals("5001", record("witness_reports", "report", "图片与实际不符").get("witness_id").getAsString());
        RecyclerView comments = rowView(R.id.recyclerView, 1).findViewById(R.id.rv_comment);
        comments.getChildAt(1).performClick(); // 李娜's comment
        phone.run(200);
        assertEquals(null, phone.find(R.id.tv_delete));
        comments.getChildAt(0).performClick(); // the user's own
        phone.click(R.id.tv_delete);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_comments);
        assertEquals(null, record("witness_comments", "id", "5001"));
    }

    /**
     * J32: a post with text, two photos from the gallery (uploaded to object storage), a topic
     * found by keyword and a topic made on the spot; the same topic twice is refused.
     */
    @Test
    public void postWitnessWithPhotosAndTopics() throws Exception {
        putPhotos(Color.RED, Color.BLUE);
        openWitnessFeed();
        phone.click(R.id.tv_post);
        screen(WitnessPostActivity.class);
        phone.type(R.id.et_theme, "张女士家卧室换了智能灯");
        searchTopic("护眼");
        phone.clickText("护眼台灯");
        screen(WitnessPostActivity.class);
        searchTopic("护眼");
        phone.clickText("护眼台灯");
        screen(WitnessPostActivity.class);
        assertEquals("已添加该话题", Phone.lastToast());
        searchTopic("智能卧室");
        rowShows("智能卧室", R.id.recyclerView, 0, R.id.tv_topic); // not on the server yet: offered as new
        phone.clickItem(R.id.recyclerView, 0);
        phone.click(R.id.tv_ok); // 创建
        screen(WitnessPostActivity.class);
        clickInRow(R.id.recycler_view_img, 0, R.id.iv_cover);
        phone.click(R.id.tv_img);
        screen(com.lcw.library.imagepicker.ImagePickerActivity.class);
        pickPhotos(1, 2);
        screen(WitnessPostActivity.class);
        phone.click(R.id.tv_send);
        JsonObject posted = saved("witnesses", "content", "张女士家卧室换了智能灯");
        String topic = record("witness_topics", "title", "智能卧室").get("id").getAsString();
        assertEquals("5002," + topic, posted.get("topic_ids").getAsString());
        assertEquals(2, posted.getAsJsonArray("img_list").size());
        assertTrue(posted.getAsJsonArray("img_list").get(0).getAsString().startsWith("witness/"));
        screen(WitnessActivity.class);
        rowShows("张女士家卧室换了智能灯", R.id.recyclerView, 0, R.id.tv_content);
    }

    /**
     * J33: all customers, narrowed by the channel filter; a long press picks a customer, which is
     * handed to a colleague chosen by name.
     */
    @Test
    public void customerListFilterAndHandOver() throws Exception {
        openMine("全部客户");
        screen(CustomerNewActivity.class);
        rowShows("张伟", R.id.recyclerView, 3, R.id.tv_name); // A-Z: 陈静, 刘洋, 王芳, 张伟
        phone.click(R.id.filter_layout);
        until(() -> phone.findText("客户来源") != null);
        phone.clickText("客户来源");
        until(() -> phone.findText("线上咨询") != null);
        phone.clickText("自然进店");
        phone.click(R.id.btn_config);
        rowShows("张伟", R.id.recyclerView, 1, R.id.tv_name);
        assertEquals(2, ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("陈静", rowText(R.id.recyclerView, 0, R.id.tv_name));
        rowView(R.id.recyclerView, 1).performLongClick();
        phone.click(R.id.distribution_btn);
        until(() -> rowView(R.id.recycler_view, 1) != null);
        phone.clickText("李娜");
        phone.click(R.id.sure_btn);
        toastShows("分配成功");
        assertEquals("2", record("customers", "id", "5001").get("sell_user_id").getAsString());
    }

    /**
     * J38: 进店记录 in the home header starts a timed visit; tapped again it asks for the customer,
     * where a known phone brings up the old customer; saving links it and ends the visit.
     */
    @Test
    public void recordVisitOfReturningCustomer() throws Exception {
        logIn();
        phone.click(R.id.ll_home_record);
        until(() -> "接待中...".equals(((TextView) phone.find(R.id.btn_home_record)).getText().toString()));
        JsonObject visit = StubServer.table("customer_records").get(0);
        assertEquals("1", visit.get("status").getAsString());
        phone.click(R.id.ll_home_record);
        screen(RecordCustomerEditNewActivity2.class);
        assertFalse(phone.find(R.id.btn_save).isEnabled()); // no name yet
        phone.find(R.id.phone_edt).requestFocus();
        phone.type(R.id.phone_edt, "13911110002");
        until(() -> "老客户(不可修改)".equals(((TextView) phone.find(R.id.type_tv)).getText().toString()));
        assertEquals("王芳", ((TextView) phone.find(R.id.name_edt)).getText().toString());
        phone.click(R.id.btn_save);
        screen(com.dranonix.main.MainActivity.class);
        toastShows("进店记录提交成功");
        assertEquals("2", visit.get("status").getAsString());
        assertEquals("5002", visit.get("customer_id").getAsString());
        assertEquals("进店记录", ((TextView) phone.find(R.id.btn_home_record)).getText().toString());
    }

    /**
     * J34: a new customer from the list's add button, with a channel and needs; the seller is the
     * user. Saving needs a name.
     */
    @Test
    public void addCustomerFromTheList() throws Exception {
        openMine("我的客户");
        screen(CustomerNewActivity.class);
        phone.click(R.id.iv_add);
        phone.clickText("添加");
        screen(RecordCustomerEditNewActivity2.class);
        phone.type(R.id.phone_edt, "13922223333");
        assertFalse(phone.find(R.id.btn_save).isEnabled());
        phone.type(R.id.name_edt, "赵敏");
        phone.type(R.id.need_info_edt, "书房台灯");
        until(() -> phone.findText("线上咨询") != null);
        phone.clickText("线上咨询");
        phone.click(R.id.btn_save);
        toastShows("保存成功");
        JsonObject added = record("customers", "customer_name", "赵敏");
        assertEquals("13922223333", added.get("tel").getAsString());
        assertEquals("5003", added.get("customer_channel").getAsString());
        assertEquals("1", added.get("sell_user_id").getAsString());
        assertEquals("书房台灯", added.get("needinfo").getAsString());
        screen(CustomerNewActivity.class);
        ((SmartRefreshLayout) phone.find(R.id.smart_refresh_layout)).autoRefresh();
        rowShows("赵敏", R.id.recyclerView, 1, R.id.tv_name); // W, then Z: the latest first
    }

    /**
     * J39: the user's visits, narrowed to customers who came twice; a visit's browsing shows the
     * cases the customer looked at.
     */
    @Test
    public void reviewVisitRecordsByVisitCount() throws Exception {
        openMine("进店记录");
        screen(RecordNewActivity.class);
        rowShows("未登记", R.id.recycler_view, 0, R.id.tv_tel); // 5004: no customer yet
        phone.click(R.id.drawing_state_tv);
        until(() -> phone.findText("二次进店") != null);
        phone.clickText("二次进店");
        rowShows("13911110001", R.id.recycler_view, 0, R.id.tv_tel); // 张伟's two visits, the latest first
        assertEquals(2, ((RecyclerView) phone.find(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("2024-06-02 15:20:00 进店", rowText(R.id.recycler_view, 0, R.id.tv_title));
        clickInRow(R.id.recycler_view, 1, R.id.ll_record_info);
        screen(RecordBrowseNewActivity.class);
        until(() -> phone.findText("珠江新城三居室") != null);
        assertTrue(phone.texts().contains("珠江新城三居室"));
    }
}
