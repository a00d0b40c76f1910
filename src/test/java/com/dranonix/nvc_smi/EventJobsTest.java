package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.activity.AddProductActivity;
import com.dranonix.activity.ChangeTimeActivity;
import com.dranonix.activity.CheckEventGvScopeActivity;
import com.dranonix.activity.CheckInActivity;
import com.dranonix.activity.CheckInRecordActivity;
import com.dranonix.activity.ClockInExamineActivity;
import com.dranonix.activity.ClockInExamineListActivity;
import com.dranonix.activity.ConfigTaskCheckInActivity;
import com.dranonix.activity.ContentCatalogActivity;
import com.dranonix.activity.ConversionDetailActivity;
import com.dranonix.activity.ConversionRecordActivity;
import com.dranonix.activity.CreateOrderActivity;
import com.dranonix.activity.DeclarationDetailsActivity;
import com.dranonix.activity.DeclarationRecordsActivity;
import com.dranonix.activity.DetailActivity;
import com.dranonix.activity.DraftsActivity;
import com.dranonix.activity.EditCheckInActivity;
import com.dranonix.activity.FunnelActivity;
import com.dranonix.activity.InputWriteOffActivity;
import com.dranonix.activity.NewDeclarationActvity;
import com.dranonix.activity.NewSignSaleActivity;
import com.dranonix.activity.OperationsActivity;
import com.dranonix.activity.OrderActivity;
import com.dranonix.activity.OrderDetailActivity;
import com.dranonix.activity.PKStatus2Activity;
import com.dranonix.activity.PKStatusActivity;
import com.dranonix.activity.ParticipationSituationActivity;
import com.dranonix.activity.ProcessOrderActivity;
import com.dranonix.activity.QuickQuotation2Activity;
import com.dranonix.activity.R;
import com.dranonix.activity.RedemptVoucherActivity;
import com.dranonix.activity.RefundAudiActivity;
import com.dranonix.activity.RefundDetailActivity;
import com.dranonix.activity.RewardForReportActivity;
import com.dranonix.activity.TaskCheckInActivity;
import com.dranonix.activity.ZxingWriteOffActivity;
import com.dranonix.activity.adapter.OrderAdapter;
import com.dranonix.activity.fragment.AuditedOrderFragment;
import com.dranonix.brand.BrandActivity;
import com.dranonix.brand.BrandInfoActivity;
import com.dranonix.brand.BrandListActivity;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.login.LoginActivity;
import com.dranonix.main.MainActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.mine.activity.SettingActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePickerActivity;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The event jobs (brand materials, marketing events, orders, media and sharing), each run
 * from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class EventJobsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Scrolls the list to its last row, as a user swipes up. */
    private void scrollToEnd(int listId) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.run(100);
    }

    /**
     * The brand materials screen (nothing in the app opens it) lists the server's material
     * types; a type lists only its materials, and a rich-text one shows its content.
     */
    @Test
    public void browseBrandMaterials() throws Exception {
        phone.logIn("13800000001", "abc123");
        openBrandMaterials();
        phone.clickItem(com.dranonix.brand.R.id.recyclerView, 0);
        phone.runUntil(BrandListActivity.class, 2000);
        phone.run(500);
        assertTrue(showing("品牌故事"));
        assertTrue(showing("工厂探访视频"));
        assertFalse(phone.texts().contains("2024产品手册"));
        phone.clickText("三十年专注照明");
        phone.runUntil(BrandInfoActivity.class, 2000);
        phone.run(500);
        assertTrue(showing("从一盏台灯开始，三十年只做好光。"));
    }

    /** Opens the brand materials screen, which no screen of the app opens, as its own task. */
    private void openBrandMaterials() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, BrandActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.runUntil(BrandActivity.class, 2000);
        phone.run(500);
    }

    /**
     * The shop answers an invitation from the event's detail and its answer shows among the
     * scope's shops, the form and status filters narrow the event list, and the share pop-up shows
     * the card the server made.
     */
    @Test
    public void browseShareAndJoinAnEvent() throws Exception {
        phone.logIn("13800000001", "abc123");
        openEvent("金秋门店邀约季");
        scrollToEnd(R.id.recyclerView);
        assertTrue(showing("是否参加金秋门店邀约季?"));
        phone.clickText("确定");
        phone.run(1000);
        assertEquals("1", Phone.record("events", "event_id", "8001").getAsJsonObject("joins").get("3").getAsString());
        scrollToEnd(R.id.recyclerView);
        assertFalse(phone.texts().contains("是否参加金秋门店邀约季?"));
        phone.click(R.id.btn_check);
        phone.runUntil(ParticipationSituationActivity.class, 2000);
        phone.clickInItem(R.id.recycler_view2, 0, R.id.iv_arrow);
        List<String> answers = phone.texts();
        assertEquals("已确认参与", answers.get(answers.indexOf("天河旗舰店") + 1));
        phone.top().onBackPressed();
        phone.runUntil(DetailActivity.class, 2000);
        phone.top().onBackPressed();
        phone.runUntil(OperationsActivity.class, 2000);

        phone.click(R.id.tv_btn3);
        phone.clickText("秒杀活动");
        phone.click(R.id.tv_btn2);
        phone.clickText("生效中(活动生效，消费者可参加)");
        phone.run(500);
        assertTrue(showing("国庆灯饰秒杀"));
        assertFalse(phone.texts().contains("春季门店秒杀"));
        assertFalse(phone.texts().contains("金秋门店邀约季"));

        phone.clickText("活动分享");
        phone.run(500);
        assertTrue(showing("活动时间:2024.02.01-2099.10.07"));
        assertEquals("31", Phone.record("events", "event_id", "8002").get("share_count").getAsString());
        phone.click(com.dranonix.common.R.id.tv_share_wechat);
        assertEquals("您还没有安装微信", Phone.lastToast());
    }

    /** Scrolls the list down, row by row, until a row shows the text, for at most 10 s of real time. */
    private void scrollTo(int listId, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (phone.findText(text) == null && System.currentTimeMillis() < end) {
            RecyclerView list = (RecyclerView) phone.find(listId);
            for (int i = 0; list != null && i < list.getAdapter().getItemCount() && phone.findText(text) == null; i++) {
                list.scrollToPosition(i);
                phone.run(50);
            }
            phone.run(100);
        }
    }

    private boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return phone.until(condition);
    }

    /** Whether the screen shows the text, waiting for it as {@link #waitFor} does. */
    private boolean showing(String text) throws InterruptedException {
        return waitFor(() -> phone.texts().contains(text));
    }

    /** Whether the last toast says the text, waiting for it as {@link #waitFor} does. */
    private boolean toasted(String text) throws InterruptedException {
        return waitFor(() -> text.equals(Phone.lastToast()));
    }

    /** Opens the event centre from the home grid. */
    private void openEventCentre() throws InterruptedException {
        phone.openFromHome("活动中心");
        phone.runUntil(OperationsActivity.class, 3000);
        phone.run(500);
    }

    /** Taps the button of that text in an event's detail, and waits for the screen it opens. */
    private void openFromEvent(String event, String button, Class<? extends Activity> screen) throws InterruptedException {
        openEvent(event);
        scrollTo(R.id.recyclerView, button);
        phone.clickText(button);
        phone.runUntil(screen, 2000);
        phone.run(500);
    }

    /** Opens an event's detail from the event centre. */
    private void openEvent(String name) throws InterruptedException {
        openEventCentre();
        scrollTo(R.id.recycler_view, name);
        phone.clickText(name);
        phone.runUntil(DetailActivity.class, 2000);
        phone.run(500);
    }

    /**
     * A manager starts an invitation event, is told what publishing lacks, keeps it as a
     * draft, finds it among the drafts and opens it again for editing.
     */
    @Test
    public void createAnEventAsADraftAndEditIt() throws Exception {
        phone.logIn("13800000001", "abc123");
        openEventCentre();
        phone.clickText("创建活动");
        phone.runUntil(NewSignSaleActivity.class, 2000);
        phone.run(500);
        phone.clickText("提交");
        assertEquals("请上传活动封面", Phone.lastToast());
        phone.type(R.id.ev_value, "双十一灯光节");
        phone.clickText("保存");
        phone.runUntil(OperationsActivity.class, 3000);
        assertTrue(toasted("保存成功"));
        JsonObject draft = StubServer.table("events").get(0);
        assertEquals("双十一灯光节", draft.get("events_name").getAsString());
        assertEquals("1", draft.get("is_draft").getAsString());
        phone.run(500);
        assertFalse(phone.texts().contains("双十一灯光节"));

        phone.clickText("草稿箱");
        phone.runUntil(DraftsActivity.class, 2000);
        phone.run(500);
        assertTrue(showing("双十一灯光节"));
        phone.clickText("编辑");
        phone.runUntil(NewSignSaleActivity.class, 2000);
        phone.run(500);
        assertEquals("双十一灯光节", ((TextView) phone.find(R.id.ev_value)).getText().toString());
    }

    /**
     * A manager opens a draft again and changes its check-in task's count on the task's own
     * screen; saved again, the server keeps the changed task.
     */
    @Test
    public void changeADraftsCheckInTask() throws Exception {
        phone.logIn("13800000001", "abc123");
        openEventCentre();
        phone.clickText("草稿箱");
        phone.runUntil(DraftsActivity.class, 2000);
        assertTrue(showing("元旦灯饰促销"));
        phone.clickText("编辑");
        phone.runUntil(NewSignSaleActivity.class, 2000);
        clickInRow("活动打卡项", "进行配置");
        phone.runUntil(ConfigTaskCheckInActivity.class, 2000);
        phone.clickInItem(R.id.recycler_view, 0, R.id.v_click);
        phone.runUntil(ChangeTimeActivity.class, 2000);
        phone.type(R.id.ev_value, "5");
        phone.click(R.id.tv_commit);
        phone.runUntil(ConfigTaskCheckInActivity.class, 2000);
        assertTrue(showing("用户上传，累计5次"));
        phone.top().onBackPressed();
        phone.runUntil(NewSignSaleActivity.class, 2000);
        phone.clickText("保存");
        assertTrue(toasted("保存成功"));
        JsonObject card = Phone.record("events", "event_id", "8004").getAsJsonArray("cards_list").get(0).getAsJsonObject();
        assertEquals("5", card.get("cards_num").getAsString());
    }

    /**
     * An event's funnel counts its shares, consumer orders and declared orders, and its
     * conversion goals show what each level's shops have written off against their goal.
     */
    @Test
    public void eventStatsAreCountedFromTheRecords() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromEvent("国庆灯饰秒杀", "媒体漏斗", FunnelActivity.class);
        assertEquals("30", ((TextView) phone.find(R.id.tv_1)).getText().toString());
        assertEquals("3", ((TextView) phone.find(R.id.tv_2)).getText().toString());
        assertEquals("2", ((TextView) phone.find(R.id.tv_3)).getText().toString());
        phone.top().onBackPressed();
        phone.runUntil(DetailActivity.class, 2000);
        scrollTo(R.id.recyclerView, "转化目标");
        phone.clickText("转化目标");
        phone.runUntil(CheckEventGvScopeActivity.class, 2000);
        phone.run(500);
        assertEquals("1", ((TextView) phone.find(R.id.tv_real_num)).getText().toString());
        assertEquals("/10", ((TextView) phone.find(R.id.tv_distribution_num)).getText().toString());
        assertTrue(showing("广州分公司"));
    }

    /**
     * A manager with the PK permissions opens the event's PK groups from its detail: each
     * group ranks its shops by the share of their goals their declared orders and written-off
     * coupons reach; the group shows each shop's progress and the leader of each PK stage, and both
     * screens draw their PK bars.
     */
    @Test
    public void pkGroupsAreRankedFromTheRecords() throws Exception {
        phone.logIn("13800000001", "abc123");
        openEvent("国庆灯饰秒杀");
        scrollTo(R.id.recyclerView, "媒体漏斗");
        phone.click(R.id.btn_pk);
        phone.runUntil(PKStatus2Activity.class, 2000);
        assertTrue(showing("海珠体验店"));
        assertEquals("海珠体验店", ((TextView) phone.find(R.id.tv_name1)).getText().toString());
        assertEquals("天河旗舰店", ((TextView) phone.find(R.id.tv_name2)).getText().toString());
        // drawing the screen draws its PK bars
        phone.png(new File("target/pk-groups.png"));
        phone.clickInItem(R.id.recycler_view, 0, R.id.cl_root);
        phone.runUntil(PKStatusActivity.class, 2000);
        assertTrue(showing("25.0%"));
        assertEquals("25.0%", ((TextView) phone.find(R.id.tv_conversion_1)).getText().toString());
        assertEquals("4.3%", ((TextView) phone.find(R.id.tv_money_2)).getText().toString());
        assertEquals("33.3%", ((TextView) phone.find(R.id.tv_check_in_1)).getText().toString());
        assertEquals("海珠体验店", ((TextView) phone.find(R.id.tv_name)).getText().toString());
        phone.png(new File("target/pk-status.png"));
    }

    /**
     * From the event's conversion records, a scanned coupon code and a typed one go to the
     * server, which writes off the first and refuses the used one; a refund asked for is reviewed.
     */
    @Test
    public void writeOffCouponsAndReviewARefund() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromEvent("国庆灯饰秒杀", "转化记录", ConversionRecordActivity.class);
        phone.click(R.id.ll_right);
        phone.runUntil(ZxingWriteOffActivity.class, 2000);
        phone.scan("A7K2Q9");
        assertTrue(toasted("核销完成"));
        assertTrue(phone.top() instanceof ConversionRecordActivity);
        JsonObject order = Phone.record("event_converts", "id", "8001");
        assertEquals("8", order.get("order_status").getAsString());
        assertEquals("2", order.get("write_off_status").getAsString());

        phone.click(R.id.ll_right);
        phone.runUntil(ZxingWriteOffActivity.class, 2000);
        // the screen's own button, drawn over the scanner's copy of the same layout
        ViewGroup screen = (ViewGroup) ((ViewGroup) phone.top().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.tv_input) screen.getChildAt(i).performClick();
        }
        phone.runUntil(InputWriteOffActivity.class, 2000);
        phone.type(R.id.edit_hide, "B3M8X1");
        phone.run(500);
        assertTrue(toasted("该券码已核销"));
        phone.top().onBackPressed();
        phone.run(200);
        phone.top().onBackPressed();
        phone.runUntil(ConversionRecordActivity.class, 2000);

        phone.clickText("查看详情");
        phone.runUntil(ConversionDetailActivity.class, 2000);
        phone.run(500);
        assertTrue(showing("餐厅吊灯安装券"));
        phone.click(R.id.v_click);
        phone.runUntil(RefundDetailActivity.class, 2000);
        assertTrue(showing("尺寸不合适，申请退款"));
        phone.clickText("审核");
        phone.runUntil(RefundAudiActivity.class, 2000);
        phone.clickText("驳回");
        phone.type(R.id.ed_des, "已安装");
        phone.clickText("提交");
        assertEquals("请输入不少于10个字的描述", Phone.lastToast());
        phone.clickText("同意退款");
        phone.clickText("提交");
        phone.runUntil(RefundDetailActivity.class, 2000);
        assertEquals("6", Phone.record("event_converts", "id", "8003").get("order_status").getAsString());
    }

    /**
     * An order is declared for an event from a consumer's order picked in the conversion
     * records, with its receipt uploaded (the records' title opens the event's reward page); an
     * approved order's voucher goes to object storage and its share pop-up.
     */
    @Test
    public void declareAnEventOrder() throws Exception {
        Phone.putPhotos(Color.GREEN);
        phone.logIn("13800000001", "abc123");
        openFromEvent("国庆灯饰秒杀", "报单记录", DeclarationRecordsActivity.class);
        phone.clickText("新建报单");
        phone.runUntil(NewDeclarationActvity.class, 2000);
        phone.clickText("提交");
        assertEquals("请选择客户", Phone.lastToast());
        phone.click(R.id.ed_1);
        phone.runUntil(ConversionRecordActivity.class, 2000);
        phone.run(500);
        clickInRow("MS202410020003", "选择");
        phone.runUntil(NewDeclarationActvity.class, 2000);
        assertEquals("899.00", ((TextView) phone.find(R.id.ed_9)).getText().toString());
        addPhoto(R.id.recycler_view10);
        phone.clickText("提交");
        phone.runUntil(DeclarationRecordsActivity.class, 2000);
        assertTrue(toasted("新增成功"));
        JsonObject order = StubServer.table("event_orders").get(0);
        assertEquals("赵敏", order.get("customer_name").getAsString());
        assertEquals("MS202410020003", order.get("convert_order_number").getAsString());
        assertEquals("8003", order.get("convert_id").getAsString());
        assertEquals("", order.get("customer_id").getAsString());
        assertEquals("1", order.get("order_status").getAsString());
        phone.clickText("报单奖励");
        assertTrue(phone.runUntil(RewardForReportActivity.class, 2000) instanceof RewardForReportActivity);
        phone.top().onBackPressed();
        phone.runUntil(DeclarationRecordsActivity.class, 2000);

        phone.run(500);
        scrollTo(R.id.recycler_view, "BD202410038001");
        clickInRow("BD202410038001", "查看详情");
        phone.runUntil(DeclarationDetailsActivity.class, 2000);
        phone.run(500);
        phone.clickText("兑换凭证");
        phone.runUntil(RedemptVoucherActivity.class, 2000);
        assertTrue(showing("¥60.00"));
        phone.clickText("分享");
        uploaded();
        phone.click(com.dranonix.common.R.id.tv_share_wechat);
        assertEquals("您还没有安装微信", Phone.lastToast());
    }

    /** Taps the view showing the button's text in the list row that shows the row's text. */
    private void clickInRow(String rowText, String button) throws InterruptedException {
        View row = phone.findText(rowText);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        List<View> found = new ArrayList<>();
        row.findViewsWithText((ArrayList<View>) found, button, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        phone.run(100);
    }

    /**
     * A shop assistant does a check-in task of the event: the form asks for a word and a photo,
     * the photo goes to object storage, and the server counts the check-in towards the task; the
     * event's notes open from the title.
     */
    @Test
    public void checkInAnEventTask() throws Exception {
        Phone.putPhotos(Color.GREEN);
        phone.logIn("13800000002", "abc123");
        openFromEvent("国庆灯饰秒杀", "打卡任务", TaskCheckInActivity.class);
        assertTrue(showing("1/2"));
        phone.clickText("去打卡");
        phone.runUntil(EditCheckInActivity.class, 2000);
        phone.clickText("提交");
        assertEquals("请简单说明一下完成情况", Phone.lastToast());
        phone.type(R.id.ed_des, "入口和收银台各贴一张");
        addPhoto(R.id.recycler_view);
        phone.clickText("提交");
        phone.runUntil(TaskCheckInActivity.class, 3000);
        phone.run(500);
        assertTrue(showing("2/2"));
        JsonObject checkIn = StubServer.table("event_cards_records").get(0);
        assertEquals("入口和收银台各贴一张", checkIn.get("remarks").getAsString());
        assertEquals("4", checkIn.get("level_id").getAsString());
        String photo = checkIn.getAsJsonArray("img_list").get(0).getAsJsonObject().get("path").getAsString();
        assertTrue(photo, photo.startsWith("headimg/") && photo.endsWith(".jpg"));
        phone.clickText("注意事项");
        phone.runUntil(ContentCatalogActivity.class, 2000);
        phone.clickText("秒杀海报张贴示范");
        phone.runUntil(BrandInfoActivity.class, 2000);
        assertTrue(showing("海报贴在门店入口两侧，离地1.5米。"));
    }

    /** The manager passes a check-in waiting for review; a reviewed one leaves the waiting filter. */
    @Test
    public void managerPassesACheckIn() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromEvent("国庆灯饰秒杀", "打卡任务", ClockInExamineListActivity.class);
        assertTrue(showing("DK202410028002"));
        assertTrue(showing("待总部审核"));
        phone.clickText("查看详情");
        phone.runUntil(ClockInExamineActivity.class, 2000);
        assertTrue(showing("已转发，获赞12个"));
        phone.clickText("通过");
        phone.runUntil(ClockInExamineListActivity.class, 2000);
        assertTrue(toasted("审核成功"));
        JsonObject checkIn = Phone.record("event_cards_records", "id", "8002");
        assertEquals("审核通过", checkIn.get("check_txt").getAsString());
    }

    /**
     * A shop assistant reports a big order from the home header: the list sums the user's
     * orders, the form checks its fields, the receipts go to object storage, and the list shows the
     * new order; the head office turns it down, and the assistant edits it again from its detail,
     * the form filled from the order, and sends it again.
     */
    @Test
    public void reportABigOrder() throws Exception {
        Phone.putPhotos(Color.GREEN);
        phone.logIn("13800000002", "abc123");
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(OrderActivity.class, 2000);
        phone.run(500);
        assertTrue(waitFor(() -> "2".equals(((TextView) phone.find(R.id.tv_ybds)).getText().toString())));
        assertEquals("13.80", ((TextView) phone.find(R.id.tv_ybje)).getText().toString());
        phone.clickText("新建报单");
        phone.runUntil(CreateOrderActivity.class, 2000);
        phone.run(500);
        phone.clickText("新建");
        assertEquals("请填写客户姓名", Phone.lastToast());
        phone.type(R.id.et_customer_name, "吴敏");
        phone.type(R.id.et_customer_phone, "13933330001");
        phone.type(R.id.et_order_price, "64000");
        phone.type(R.id.et_smart_product_price, "20000");
        phone.type(R.id.et_date_price, "15000");
        phone.type(R.id.ev_text_value, "现代简约");
        phone.click(R.id.btn_add_price);
        phone.runUntil(QuickQuotation2Activity.class, 2000);
        phone.run(500);
        assertTrue(showing("陈静公寓方案"));
        phone.clickInItem(R.id.recycler_view, 0, R.id.iv_check);
        phone.click(R.id.btn_config);
        phone.runUntil(CreateOrderActivity.class, 2000);
        // the plan's products, by series, join the order
        assertTrue(showing("极简系列"));
        addPhoto(R.id.chengjiao_recyclerview);
        addPhoto(R.id.baojiadan_recyclerview);
        phone.clickText("新建");
        phone.runUntil(OrderActivity.class, 3000);
        phone.run(500);
        assertTrue(toasted("新建报单成功"));
        JsonObject order = StubServer.table("grand_orders").get(0);
        assertEquals("吴敏", order.get("customer_name").getAsString());
        assertEquals("1", order.get("order_status").getAsString());
        String receipt = order.getAsJsonArray("receipt_list").get(0).getAsJsonObject().get("path").getAsString();
        assertTrue(receipt.endsWith(".jpg"));
        assertTrue(showing("吴敏 13933330001"));

        // the head office sees the products of the plan picked counted, and turns the order down
        openOrderAs("13800000001", ProcessOrderActivity.class, "吴敏 13933330001");
        assertEquals("1款", ((TextView) phone.find(R.id.tv_3_value_2)).getText().toString());
        phone.click(R.id.btn_refuse);
        phone.type(R.id.et_refuse, "报价单不清晰");
        phone.click(R.id.confirm);
        phone.runUntil(ProcessOrderActivity.class, 2000);
        assertTrue(toasted("已拒绝"));

        // the shop assistant edits it again, the form filled from the order, and sends it again
        openOrderAs("13800000002", OrderActivity.class, "吴敏 13933330001");
        phone.clickText("审核信息");
        assertTrue(showing("报价单不清晰"));
        phone.clickText("重新编辑");
        phone.runUntil(CreateOrderActivity.class, 2000);
        assertTrue(waitFor(() -> "现代简约".equals(((TextView) phone.find(R.id.ev_text_value)).getText().toString())));
        assertEquals("吴敏", ((TextView) phone.find(R.id.et_customer_name)).getText().toString());
        List<String> texts = phone.texts();
        assertEquals("3", texts.get(texts.indexOf("产品数量") + 1));
        phone.type(R.id.et_customer_name, "吴敏华");
        phone.type(R.id.et_order_price, "66000");
        // the order's receipts and quotation sheet go again as they were
        phone.clickText("新建");
        phone.runUntil(OrderDetailActivity.class, 3000);
        assertTrue(toasted("重新编辑成功"));
        assertEquals("吴敏华", order.get("customer_name").getAsString());
        assertEquals("66000", order.get("sold_price").getAsString());
        assertEquals(receipt, order.getAsJsonArray("receipt_list").get(0).getAsJsonObject().get("path").getAsString());
    }

    /** A product picked for a big order stays picked, with its count, when its row scrolls away and back. */
    @Test
    public void pickedOrderProductKeepsItsCount() throws Exception {
        for (int i = 1; i <= 8; i++) {
            StubServer.table("nvc_product_tags").add(Phone.record("nvc_product_tags", "id", "8002").deepCopy());
        }
        phone.logIn("13800000002", "abc123");
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(OrderActivity.class, 2000);
        phone.clickText("新建报单");
        phone.runUntil(CreateOrderActivity.class, 2000);
        phone.click(R.id.btn_add_product);
        phone.runUntil(AddProductActivity.class, 2000);
        assertTrue(showing("护眼吸顶灯"));
        phone.click(R.id.choose_product);
        phone.click(R.id.add);
        scrollToEnd(R.id.add_product_recycler_view);
        ((RecyclerView) phone.find(R.id.add_product_recycler_view)).scrollToPosition(0);
        phone.run(100);
        assertTrue(((CheckBox) phone.find(R.id.choose_product)).isChecked());
        assertEquals("2", ((TextView) phone.find(R.id.et_product_num)).getText().toString());
    }

    /** Logs in as that user and opens the order of that row from the home header's big-order list. */
    private void openOrderAs(String user, Class<? extends Activity> list, String row) throws InterruptedException {
        logInAs(user);
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(list, 2000);
        assertTrue(showing(row));
        clickInRow(row, "查看详情");
        phone.runUntil(OrderDetailActivity.class, 2000);
    }

    /** Logs out from the personal centre's settings and logs in as that user, on the home screen. */
    private void logInAs(String user) throws InterruptedException {
        while (!(phone.top() instanceof MainActivity)) {
            phone.top().onBackPressed();
            phone.run(500);
        }
        phone.click(com.dranonix.main.R.id.iv_home_head);
        phone.runUntil(MineActivity.class, 2000);
        assertTrue(showing("系统设置"));
        phone.clickText("系统设置");
        phone.runUntil(SettingActivity.class, 2000);
        phone.clickText("退出登录");
        phone.runUntil(LoginActivity.class, 2000);
        phone.submitLogin(user, "abc123");
    }

    /** The head office approves a report waiting for review; it gets its points and leaves the waiting tab. */
    @Test
    public void headOfficeApprovesABigOrder() throws Exception {
        phone.logIn("13800000001", "abc123");
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(ProcessOrderActivity.class, 2000);
        phone.run(1000);
        assertTrue(showing("周强 13922220002"));
        assertFalse(phone.texts().contains("孙丽 13922220001"));
        phone.clickText("查看详情");
        phone.runUntil(OrderDetailActivity.class, 2000);
        phone.run(500);
        phone.clickText("通过");
        phone.runUntil(ProcessOrderActivity.class, 2000);
        phone.run(500);
        assertTrue(toasted("已通过"));
        JsonObject order = Phone.record("grand_orders", "id", "8002");
        assertEquals("2", order.get("order_status").getAsString());
        assertEquals("52", order.get("point").getAsString());
    }

    /** The head office sorts the reviewed orders: each sort tap lists them in the order its label shows. */
    @Test
    public void headOfficeSortsReviewedBigOrders() throws Exception {
        Phone.record("grand_orders", "id", "8002").addProperty("order_status", "2");
        phone.logIn("13800000001", "abc123");
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(ProcessOrderActivity.class, 2000);
        phone.clickText("已审核");
        View audited = ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuditedOrderFragment).findFirst().get().getView();
        TextView sort = audited.findViewById(R.id.tv_btn2);
        OrderAdapter rows = (OrderAdapter) ((RecyclerView) audited.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(waitFor(() -> rows.getData().size() == 2));
        // Each tap waits for its list: a tap before the tab's own load is answered would race it.
        List<?> shown = rows.getData();
        sort.performClick();
        assertTrue(waitFor(() -> rows.getData() != shown));
        List<?> sorted = rows.getData();
        phone.clickText("待审核");
        phone.clickText("已审核");
        assertTrue(waitFor(() -> rows.getData() != sorted));
        sort.performClick();
        assertEquals("从旧到新", sort.getText().toString());
        assertTrue(waitFor(() -> rows.getData().size() == 2 && "孙丽".equals(rows.getItem(0).getCustomerName())));
    }


    /** A plan edited from the order form's plan picker opens for saving under its name and customer. */
    @Test
    public void planEditedFromTheOrderPlanPicker() throws Exception {
        phone.logIn("13800000002", "abc123");
        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(OrderActivity.class, 2000);
        phone.clickText("新建报单");
        phone.runUntil(CreateOrderActivity.class, 2000);
        phone.click(R.id.btn_add_price);
        phone.runUntil(QuickQuotation2Activity.class, 2000);
        assertTrue(showing("陈静公寓方案"));
        phone.clickInItem(R.id.recycler_view, 0, R.id.more_tv);
        phone.clickText("编辑");
        phone.runUntil(QuotationActivity.class, 3000);
        phone.run(1000);
        phone.click(R.id.ll_space_selector);
        phone.click(R.id.cv_save);
        phone.clickText("继续保存"); // the downlights' track is not chosen
        assertTrue(showing("陈静公寓方案"));
        assertTrue(phone.texts().contains("陈静"));
        phone.click(R.id.tv_sure);
        assertTrue(toasted("编辑成功"));
        assertEquals("5004", Phone.record("customer_plans", "id", "3003").get("customer_id").getAsString());
    }

    /** Adds a photo from the gallery to the image list of that id, and waits for its upload. */
    private void addPhoto(int listId) throws InterruptedException {
        Activity form = phone.top();
        phone.clickInItem(listId, 0, R.id.cl_add);
        phone.runUntil(ImagePickerActivity.class, 2000);
        ViewGroup picker = (ViewGroup) ((ViewGroup) phone.top().findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) picker.getChildAt(1);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        phone.runUntil(form.getClass(), 2000);
        uploaded();
    }

    /**
     * A check-in's photo opens full screen, and its video plays full screen from the server's
     * media address.
     */
    @Test
    public void viewCheckInMediaFullScreen() throws Exception {
        phone.logIn("13800000002", "abc123");
        openFromEvent("国庆灯饰秒杀", "打卡任务", TaskCheckInActivity.class);
        clickInRow("门店海报张贴", "提交");
        phone.runUntil(CheckInRecordActivity.class, 2000);
        phone.run(500);
        clickInRow("DK202410018001", "查看详情");
        phone.runUntil(CheckInActivity.class, 2000);
        phone.run(500);
        phone.clickInItem(R.id.recycler_view, 0, R.id.iv_receipt);
        phone.runUntil(ShowImageActivity.class, 2000);
        assertEquals("1/1", ((TextView) phone.find(com.dranonix.common.R.id.tv_count)).getText().toString());
        phone.top().onBackPressed();
        phone.runUntil(CheckInActivity.class, 2000);
        phone.top().onBackPressed();
        phone.runUntil(CheckInRecordActivity.class, 2000);
        phone.top().onBackPressed();
        phone.runUntil(TaskCheckInActivity.class, 2000);

        clickInRow("朋友圈转发", "提交");
        phone.runUntil(CheckInRecordActivity.class, 2000);
        phone.run(500);
        clickInRow("DK202410028002", "查看详情");
        phone.runUntil(CheckInActivity.class, 2000);
        phone.run(500);
        phone.clickInItem(R.id.recycler_view, 0, R.id.iv_receipt);
        phone.runUntil(VideoActivity.class, 2000);
        Jzvd player = (Jzvd) phone.find(com.dranonix.common.R.id.jz_video);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("upload/video/dk8002.mp4"));
    }

    /**
     * A running event's detail shares a mini-program card made from the share endpoint's page
     * and code; a big order's poster is laid out from the server's template and the order, edited,
     * saved and handed to WeChat.
     */
    @Test
    public void shareACardAndAPoster() throws Exception {
        phone.logIn("13800000002", "abc123");
        openEvent("国庆灯饰秒杀");
        phone.clickText("分享");
        phone.run(500);
        assertTrue(showing("活动分享"));
        assertTrue(showing("李娜"));
        assertEquals("31", Phone.record("events", "event_id", "8002").get("share_count").getAsString());
        phone.click(com.dranonix.common.R.id.tv_share_wechat);
        assertEquals("您还没有安装微信", Phone.lastToast());
        phone.top().onBackPressed();
        phone.runUntil(OperationsActivity.class, 2000);
        phone.top().onBackPressed();
        phone.runUntil(MainActivity.class, 2000);

        phone.click(com.dranonix.main.R.id.btn_ddzb);
        phone.runUntil(OrderActivity.class, 2000);
        phone.run(500);
        scrollTo(R.id.recycler_view, "孙丽 13922220001");
        clickInRow("孙丽 13922220001", "分享");
        phone.run(500);
        assertTrue(showing("大单喜报"));
        assertTrue(showing("86000.00"));
        assertTrue(showing("海珠体验店"));
        phone.click(R.id.btn_edit_order);
        phone.type(R.id.et_merchant, "海珠旗舰店");
        phone.click(R.id.btn_confirm);
        assertTrue(showing("海珠旗舰店"));
        phone.click(R.id.btn_download_album);
        phone.click(R.id.btn_wechat);
        assertEquals("您还没有安装微信", Phone.lastToast());
    }

    /** Waits while the screen shows its loading dialog (an upload to object storage). */
    private void uploaded() throws InterruptedException {
        waitFor(() -> !phone.texts().contains("加载中..."));
    }

}
