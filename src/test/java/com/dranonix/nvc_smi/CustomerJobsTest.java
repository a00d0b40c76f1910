package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerRecodeTemplate;
import com.dranonix.mine.activity.customer.AddCustomerFollowActivity;
import com.dranonix.mine.activity.customer.CustomerActivity;
import com.dranonix.mine.activity.customer.CustomerInfoActivity;
import com.dranonix.mine.activity.customer.CustomerReceiverActivity;
import com.dranonix.mine.activity.customer.CustomerFollowFragment;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity;
import com.dranonix.mine.activity.customer.CustomerTransactionFragment;
import com.dranonix.mine.activity.customer.CustomerNewActivity;
import com.dranonix.mine.activity.customer.CustomerNewSearchActivity;
import com.dranonix.mine.activity.record.RecordSearchActivity;
import com.dranonix.mine.activity.customer.CustomerQuickQuotationActivity;
import com.dranonix.mine.activity.visitor.VisitorDetailsNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.activity.record.RecordCustomerEditNewActivity2;
import com.dranonix.mine.activity.recordNew.RecordBrowseNewActivity;
import com.dranonix.mine.activity.recordNew.RecordNewActivity;
import com.dranonix.nvc_smi.R;
import com.dranonix.stub.server.StubServer;
import com.dranonix.template.TemplateActivity;
import com.dranonix.template.TemplateInfoActivity;
import com.dranonix.template2.NewTemplateActivity;
import com.dranonix.witness.SearchTopicActivity;
import com.dranonix.witness.WitnessActivity;
import com.dranonix.witness.WitnessPostActivity;
import com.google.gson.JsonObject;
import com.lorrolia.product2.Product2Activity;
import com.lorrolia.product2.ProductInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The customer jobs (witness feed and posts, customers, visit records, follow-ups), each run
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
        until(() -> Phone.record(table, field, value) != null);
        return Phone.record(table, field, value);
    }

    private void toastShows(String text) throws Exception {
        until(() -> text.equals(Phone.lastToast()));
        assertEquals(text, Phone.lastToast());
    }

    /** Taps a child view of the row at that position of a list. */
    private void clickInRow(int listId, int position, int childId) throws Exception {
        until(() -> rowView(listId, position) != null && rowView(listId, position).findViewById(childId) != null); // not the empty view
        rowView(listId, position).findViewById(childId).performClick();
        phone.run(100);
    }

    /** The row at that position of a list, scrolled into view; null while the list doesn't have it. */
    private View rowView(int listId, int position) throws InterruptedException {
        return rowOf((RecyclerView) phone.find(listId), position);
    }

    private View rowOf(RecyclerView list, int position) throws InterruptedException {
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        list.scrollToPosition(position);
        phone.run(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Puts a video of that many seconds on the device. */
    private static void putVideo(int seconds) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        Phone.putMedia(new Object[]{file.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
    }

    /** Ticks these cells of the gallery picker's grid (cell 0 is the camera), then confirms. */
    private void pickPhotos(int... cells) throws Exception {
        GridView grid = findGrid(phone.top().getWindow().getDecorView());
        for (int cell : cells) {
            grid.performItemClick(grid.getChildAt(cell), cell, cell);
        }
        phone.clickText(phone.texts().stream().filter(t -> t.startsWith("确定(" + cells.length + "/")).findFirst().get());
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

    /** Shows the fragment on the host screen, and the text of its list's first row in that view. */
    private String hostedRowText(androidx.fragment.app.FragmentActivity host, androidx.fragment.app.Fragment fragment, int textId)
            throws Exception {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        until(() -> rowOf(list, 0) != null && rowOf(list, 0).findViewById(textId) != null); // not the empty view
        return ((TextView) rowOf(list, 0).findViewById(textId)).getText().toString();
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

    /** The text of that view in the row; null while the list shows no such row (or its empty view). */
    private String rowText(int listId, int position, int textId) throws InterruptedException {
        View row = rowView(listId, position);
        TextView text = row == null ? null : row.findViewById(textId);
        return text == null ? null : text.getText().toString();
    }

    /** The feed from the home grid; liking, commenting and saving a colleague's post change it on the server and the row. */
    @Test
    public void witnessFeedLikeCommentAndSave() throws Exception {
        openWitnessFeed();
        rowShows("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。", R.id.recyclerView, 1, R.id.tv_content);
        assertEquals("0", rowText(R.id.recyclerView, 1, R.id.tv_thumb));
        clickInRow(R.id.recyclerView, 1, R.id.ll_thumb);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_thumb);
        assertTrue(Phone.record("witnesses", "id", "5002").getAsJsonArray("giveup_user_ids").toString().contains("\"1\""));
        clickInRow(R.id.recyclerView, 1, R.id.ll_comments);
        phone.click(R.id.tv_send);
        assertEquals("评论不能为空", Phone.lastToast());
        phone.type(R.id.et_send, "孩子用了很满意");
        phone.click(R.id.tv_send);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_comments);
        assertEquals("5002", saved("witness_comments", "comment", "孩子用了很满意").get("witness_id").getAsString());
        clickInRow(R.id.recyclerView, 1, R.id.ll_fav); // saved before: taken back
        rowShows("0", R.id.recyclerView, 1, R.id.tv_fav);
        assertEquals(0, Phone.record("witnesses", "id", "5002").getAsJsonArray("fav_user_ids").size());
    }

    /**
     * The menu of one's own post deletes it, that of a colleague's post reports it (a reason is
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
        assertEquals(null, Phone.record("witnesses", "id", "5003"));
        clickInRow(R.id.recyclerView, 1, R.id.iv_menu); // 5001, a colleague's
        until(() -> phone.find(R.id.tv_more_warn) != null);
        phone.click(R.id.tv_more_warn);
        phone.click(R.id.tv_send);
        assertEquals("举报理由不能为空", Phone.lastToast());
        phone.type(R.id.et_send, "图片与实际不符");
        phone.click(R.id.tv_send);
        toastShows("举报成功，运营人员会进行审核");
        assertEquals("5001", Phone.record("witness_reports", "report", "图片与实际不符").get("witness_id").getAsString());
        RecyclerView comments = rowView(R.id.recyclerView, 1).findViewById(R.id.rv_comment);
        comments.getChildAt(1).performClick(); // 李娜's comment
        phone.run(200);
        assertEquals(null, phone.find(R.id.tv_delete));
        comments.getChildAt(0).performClick(); // the user's own
        phone.click(R.id.tv_delete);
        rowShows("1", R.id.recyclerView, 1, R.id.tv_comments);
        assertEquals(null, Phone.record("witness_comments", "id", "5001"));
    }

    /** One's own comment deleted after a like on another post: its own row's count goes down, the liked row's stays. */
    @Test
    public void witnessCommentDeletedOnItsOwnRowAfterALikeElsewhere() throws Exception {
        openWitnessFeed();
        rowShows("2", R.id.recyclerView, 2, R.id.tv_comments); // 5001: the user's comment and 李娜's
        clickInRow(R.id.recyclerView, 0, R.id.ll_thumb); // 5003
        rowShows("2", R.id.recyclerView, 0, R.id.tv_thumb); // 李娜 liked it before
        RecyclerView comments = rowView(R.id.recyclerView, 2).findViewById(R.id.rv_comment);
        comments.getChildAt(0).performClick(); // the user's own
        phone.click(R.id.tv_delete);
        rowShows("1", R.id.recyclerView, 2, R.id.tv_comments);
        assertEquals("0", rowText(R.id.recyclerView, 0, R.id.tv_comments));
        assertEquals(null, Phone.record("witness_comments", "id", "5001"));
    }

    /**
     * A post with text, two photos from the gallery (uploaded to object storage), a topic
     * found by keyword and a topic made on the spot; the same topic twice is refused.
     */
    @Test
    public void postWitnessWithPhotosAndTopics() throws Exception {
        Phone.putPhotos(Color.RED, Color.BLUE);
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
        String topic = Phone.record("witness_topics", "title", "智能卧室").get("id").getAsString();
        assertEquals("5002," + topic, posted.get("topic_ids").getAsString());
        assertEquals(2, posted.getAsJsonArray("img_list").size());
        assertTrue(posted.getAsJsonArray("img_list").get(0).getAsString().startsWith("witness/"));
        screen(WitnessActivity.class);
        rowShows("张女士家卧室换了智能灯", R.id.recyclerView, 0, R.id.tv_content);
    }

    /**
     * All customers, narrowed by the channel filter; a long press picks a customer, which is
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
        assertEquals("2", Phone.record("customers", "id", "5001").get("sell_user_id").getAsString());
    }

    /** Goes back to the home screen. */
    private void backHome() throws Exception {
        while (!(phone.top() instanceof com.dranonix.main.MainActivity)) {
            phone.top().finish();
            phone.run(100);
        }
    }

    /**
     * 进店记录 in the home header starts a timed visit; a product and a picture of the show-room
     * are marked on it; tapped again it asks for the customer, where a known phone brings up the old
     * customer; saving links it and ends the visit, whose browsing then shows what was marked.
     */
    @Test
    public void recordVisitOfReturningCustomer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.readPermissions);
        logIn();
        phone.click(R.id.ll_home_record);
        until(() -> "接待中...".equals(((TextView) phone.find(R.id.btn_home_record)).getText().toString()));
        JsonObject visit = StubServer.table("customer_records").get(0);
        assertEquals("1", visit.get("status").getAsString());
        phone.openFromHome("产品中心");
        screen(Product2Activity.class);
        phone.clickItem(R.id.recyclerView, 0);
        screen(ProductInfo2Activity.class);
        phone.click(R.id.btn_mark);
        toastShows("记录成功");
        backHome();
        phone.openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        clickInRow(com.dranonix.template2.R.id.recyclerView, 0, R.id.ll_choose_package); // 星岚空间光效模拟
        screen(TemplateActivity.class);
        until(() -> phone.texts().contains("星岚客厅"));
        phone.click(R.id.btn_goto); // the pictures are downloaded first
        until(() -> new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P2/XL01_P2_M1_JD1_c.jpg").exists());
        phone.run(500);
        phone.click(R.id.btn_goto);
        screen(TemplateInfoActivity.class);
        ShadowToast.reset(); // the product's 记录成功 is not this one's
        phone.click(R.id.btn_recode);
        toastShows("记录成功");
        backHome();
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
        phone.click(com.dranonix.main.R.id.iv_home_head);
        screen(com.dranonix.mine.activity.MineActivity.class);
        phone.clickText("进店记录");
        screen(RecordNewActivity.class);
        rowShows("13911110002", R.id.recycler_view, 0, R.id.tv_tel);
        clickInRow(R.id.recycler_view, 0, R.id.ll_record_info);
        screen(RecordBrowseNewActivity.class);
        phone.clickText("产品");
        assertTrue(phone.until(() -> phone.findText("星河吸顶灯") != null));
        phone.clickText("样板间");
        assertTrue(phone.until(() -> phone.findText("星岚客厅") != null));
        View templates = phone.findText("星岚客厅");
        while (!(templates instanceof RecyclerView)) templates = (View) templates.getParent();
        String picture = ((CustomerRecodeTemplate) ((BaseQuickAdapter<?, ?>) ((RecyclerView) templates).getAdapter()).getData().get(0))
                .getDefault_bg_img();
        assertTrue(picture.startsWith("collocate/")); // the picture taken of the show-room, as uploaded
    }

    /**
     * A new customer from the list's add button, with a channel and needs; the seller is the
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
        JsonObject added = Phone.record("customers", "customer_name", "赵敏");
        assertEquals("13922223333", added.get("tel").getAsString());
        assertEquals("5003", added.get("customer_channel").getAsString());
        assertEquals("1", added.get("sell_user_id").getAsString());
        assertEquals("书房台灯", added.get("needinfo").getAsString());
        assertEquals("1", added.get("sex").getAsString()); // 男, the form's default
        screen(CustomerNewActivity.class);
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        ((SmartRefreshLayout) phone.find(R.id.smart_refresh_layout)).autoRefresh();
        until(() -> list.getAdapter().getItemCount() == 3); // the refresh empties the list until the answer comes
        rowShows("赵敏", R.id.recyclerView, 1, R.id.tv_name); // W, then Z: the latest first
    }

    /**
     * The user's visits, narrowed to customers who came twice, each labelled with that count; a
     * visit's browsing shows the cases the customer looked at.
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
        assertEquals("二次进店", rowText(R.id.recycler_view, 0, R.id.tv_record_time));
        assertEquals("2024-06-02 15:20:00 进店", rowText(R.id.recycler_view, 0, R.id.tv_title));
        clickInRow(R.id.recycler_view, 1, R.id.ll_record_info);
        screen(RecordBrowseNewActivity.class);
        until(() -> phone.findText("珠江新城江景大平层") != null); // the case marked during it
        assertTrue(phone.texts().contains("珠江新城江景大平层"));
    }

    /**
     * A customer's profile from the list: made public by its seller, its needs edited in
     * place; its visitor's browsing shows; its plans list the quotations made for it, with their totals.
     */
    @Test
    public void customerProfileEditAndPlans() throws Exception {
        openMine("我的客户");
        screen(CustomerNewActivity.class);
        rowShows("王芳", R.id.recyclerView, 0, R.id.tv_name);
        phone.clickItem(R.id.recyclerView, 0);
        screen(CustomerInfoNewActivity.class);
        until(() -> "王芳".equals(((TextView) phone.find(R.id.tv_cutomer_name)).getText().toString()));
        assertEquals("13911110002", ((TextView) phone.find(R.id.tv_tel)).getText().toString());
        assertEquals("不公开", ((TextView) phone.find(R.id.tv_info_open)).getText().toString());
        phone.click(R.id.iv_switch);
        until(() -> "公开".equals(((TextView) phone.find(R.id.tv_info_open)).getText().toString()));
        assertEquals("1", Phone.record("customers", "id", "5002").get("is_public").getAsString());
        phone.type(R.id.need_info_edt, "儿童房和书房护眼灯");
        phone.click(R.id.cr_sure2);
        toastShows("保存成功");
        assertEquals("儿童房和书房护眼灯", Phone.record("customers", "id", "5002").get("needinfo").getAsString());
        assertEquals("1", ((TextView) phone.find(R.id.tv_proposal_quotation_num)).getText().toString()); // one plan unread
        phone.click(R.id.iv_more);
        phone.clickText("访问轨迹"); // she came in from the user's shared page
        screen(VisitorDetailsNewActivity.class);
        until(() -> phone.findText("极简吸顶灯") != null);
        assertTrue(phone.texts().contains("极简吸顶灯"));
        phone.top().onBackPressed();
        screen(CustomerInfoNewActivity.class);
        phone.click(R.id.ll_proposal_quotation);
        screen(CustomerQuickQuotationActivity.class);
        rowShows("儿童房护眼方案", R.id.recycler_view, 0, R.id.title_tv);
        assertEquals("¥3492.00", rowText(R.id.recycler_view, 0, R.id.quotation_amount_value_tv)); // 3680 plus 200 service, at 90%
        assertEquals(2, ((RecyclerView) phone.find(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** A male customer's profile saved from its form stays male. */
    @Test
    public void customerProfileSavedKeepsItsSex() throws Exception {
        openMine("我的客户");
        screen(CustomerNewActivity.class);
        rowShows("张伟", R.id.recyclerView, 1, R.id.tv_name);
        phone.clickItem(R.id.recyclerView, 1);
        screen(CustomerInfoNewActivity.class);
        until(() -> "男".equals(((TextView) phone.find(R.id.sex_tv)).getText().toString()));
        phone.click(R.id.cr_sure2);
        toastShows("保存成功");
        assertEquals("1", Phone.record("customers", "id", "5001").get("sex").getAsString());
    }

    /** One short video from the gallery is uploaded as it is, with no trimming, and posted. */
    @Test
    public void postWitnessWithAShortVideo() throws Exception {
        putVideo(12);
        openWitnessFeed();
        phone.click(R.id.tv_post);
        screen(WitnessPostActivity.class);
        phone.type(R.id.et_theme, "新店灯光效果实拍");
        clickInRow(R.id.recycler_view_img, 0, R.id.iv_cover);
        phone.click(R.id.tv_video);
        phone.click(R.id.tv_local);
        screen(com.lcw.library.imagepicker.ImagePickerActivity.class);
        pickPhotos(0);
        screen(WitnessPostActivity.class);
        until(() -> phone.find(R.id.rlt_video) != null);
        phone.click(R.id.tv_send);
        JsonObject posted = saved("witnesses", "content", "新店灯光效果实拍");
        assertTrue(posted.get("video_url").getAsString().matches("witness/\\d+\\.mp4"));
        assertEquals(0, posted.getAsJsonArray("img_list").size());
        screen(WitnessActivity.class);
        rowShows("新店灯光效果实拍", R.id.recyclerView, 0, R.id.tv_content);
        assertTrue(rowView(R.id.recyclerView, 0).findViewById(R.id.iv_video).isShown());
    }

    /**
     * Screens that nothing opens, given the extras their code reads: a follow-up with a deal needs
     * its price and a voucher photo before it can be sent; the customer's follow-ups and deals then
     * list it.
     */
    @Test
    public void followUpWithDealThenListed() throws Exception {
        Phone.putPhotos(Color.GREEN);
        logIn();
        ARouter.getInstance().build("/mine/AddCustomerFollowActivity").withString("customer_id", "5002").navigation(phone.top());
        screen(AddCustomerFollowActivity.class);
        phone.click(R.id.btn_is_contact_y);
        phone.type(R.id.et_contact, "微信发了报价");
        phone.click(R.id.btn_is_arrive_n);
        phone.click(R.id.btn_is_deal_y);
        phone.type(R.id.et_price, "9800");
        assertFalse(phone.find(R.id.btn_add).isEnabled()); // no voucher yet
        phone.click(R.id.iv_deal);
        screen(com.lcw.library.imagepicker.ImagePickerActivity.class);
        pickPhotos(1);
        screen(AddCustomerFollowActivity.class);
        until(() -> phone.find(R.id.btn_add).isEnabled());
        phone.click(R.id.btn_add);
        JsonObject follow = saved("customer_follows", "contact_content", "微信发了报价");
        assertEquals("5002", follow.get("customer_id").getAsString());
        assertEquals("9800", follow.get("deal_price").getAsString());
        assertTrue(follow.get("deal_img_path").getAsString().startsWith("headimg/"));
        // the home screen hosts the two lists in place of its own views
        androidx.fragment.app.FragmentActivity host = screen(com.dranonix.main.MainActivity.class);
        ((android.view.ViewGroup) host.findViewById(android.R.id.content)).removeAllViews();
        assertEquals("9800元", hostedRowText(host, CustomerTransactionFragment.newInstance("5002"), R.id.tv_price));
        assertEquals("成交金额：9,800元", hostedRowText(host, CustomerFollowFragment.newInstance("5002"), R.id.tv_deal_price));
    }

    /**
     * The legacy customer screen, which nothing opens: the customers of the user's branch;
     * one of them is handed over to a colleague of a shop picked from the members.
     */
    @Test
    public void legacyCustomerTransfer() throws Exception {
        logIn();
        phone.top().startActivity(new Intent(phone.top(), CustomerActivity.class));
        screen(CustomerActivity.class);
        rowShows("张伟", R.id.recyclerView, 3, R.id.tv_name); // A-Z: 陈静, 刘洋, 王芳, 张伟
        phone.clickItem(R.id.recyclerView, 3);
        screen(CustomerInfoActivity.class);
        until(() -> "139 1111 0001".equals(((TextView) phone.find(R.id.tv_tel)).getText().toString()));
        phone.click(R.id.btn_more);
        phone.click(R.id.tv_appoint);
        screen(CustomerReceiverActivity.class);
        assertFalse(phone.find(R.id.btn_config).isEnabled()); // no one picked yet
        until(() -> phone.findText("李娜") != null);
        phone.clickText("李娜");
        phone.click(R.id.btn_config);
        toastShows("指定导购成功");
        assertEquals("2", Phone.record("customers", "id", "5001").get("sell_user_id").getAsString());
    }

    /**
     * 我的客户 lists only the customers the user sells to; its search narrows them by phone,
     * and says so when a number is not among them.
     */
    @Test
    public void myCustomersAreTheUsersOwnAndSearchByPhone() throws Exception {
        openMine("我的客户");
        screen(CustomerNewActivity.class);
        rowShows("张伟", R.id.recyclerView, 1, R.id.tv_name); // 王芳, 张伟; not 刘洋 or 陈静, sold by 李娜
        assertEquals(2, ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter().getItemCount());
        phone.click(R.id.tv_home_search);
        screen(CustomerNewSearchActivity.class);
        phone.type(R.id.edt_search, "0001");
        phone.click(R.id.search_tv);
        rowShows("张伟", R.id.recyclerView, 0, R.id.tv_name);
        assertEquals(1, ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter().getItemCount());
        phone.type(R.id.edt_search, "13911110003"); // 刘洋's
        phone.click(R.id.search_tv);
        until(() -> phone.findText("暂无「13911110003」的相关结果") != null);
        assertEquals(0, ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Only a customer's seller may delete it: a colleague's has no delete entry; the user's own goes. */
    @Test
    public void onlyTheSellerDeletesACustomer() throws Exception {
        openMine("全部客户");
        screen(CustomerNewActivity.class);
        rowShows("刘洋", R.id.recyclerView, 1, R.id.tv_name); // sold by 李娜
        phone.clickItem(R.id.recyclerView, 1);
        screen(CustomerInfoNewActivity.class);
        until(() -> "刘洋".equals(((TextView) phone.find(R.id.tv_cutomer_name)).getText().toString()));
        phone.click(R.id.iv_more);
        assertEquals(null, phone.find(R.id.tv_delete));
        phone.top().onBackPressed();
        phone.top().onBackPressed();
        screen(CustomerNewActivity.class);
        phone.clickItem(R.id.recyclerView, 3); // 张伟, the user's own
        screen(CustomerInfoNewActivity.class);
        until(() -> "张伟".equals(((TextView) phone.find(R.id.tv_cutomer_name)).getText().toString()));
        phone.click(R.id.iv_more);
        phone.click(R.id.tv_delete);
        phone.click(R.id.tv_ok);
        screen(CustomerNewActivity.class);
        assertEquals(null, Phone.record("customers", "id", "5001"));
    }

    /** The visit search finds a customer's visits by name. */
    @Test
    public void searchVisitsByCustomerName() throws Exception {
        openMine("进店记录");
        screen(RecordNewActivity.class);
        phone.click(R.id.cv_search);
        screen(RecordSearchActivity.class);
        phone.type(R.id.edt_search, "张伟");
        phone.find(R.id.edt_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        rowShows("张伟 先生", R.id.recyclerView, 1, R.id.tv_customer_name);
        assertEquals(2, ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
