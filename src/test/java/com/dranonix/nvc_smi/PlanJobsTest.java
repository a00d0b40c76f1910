package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.mine.activity.DownloadChecklistInfoActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity;
import com.dranonix.mine.activity.customer.CustomerKuJiaLePlanInfoActivity;
import com.dranonix.mine.activity.customer.CustomerNewActivity;
import com.dranonix.mine.activity.customer.KuJiaLeListActivity;
import com.dranonix.mine.activity.customer.KuJiaLeListAllActivity;
import com.dranonix.mine.activity.customer.KujialePlanActivity;
import com.dranonix.mine.activity.customer.LampLayoutInfoActivity;
import com.dranonix.mine.activity.customer.LampLayoutInfoEditActivity;
import com.dranonix.mine.activity.customer.LampLayoutPlanAllActivity;
import com.dranonix.quotation.CommonQuotationActivity;
import com.dranonix.quotation.QuickQuotationActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.planBook.CreatePlanBookActivity;
import com.dranonix.quotation.planBook.ShowPlanBookActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The plan jobs (saved plans, common quotations, plan books and documents, Kujiale and lamp-layout plans), each run
 * from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        // the phone's storage, where downloads go
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Logs in as 13800000001 and opens an entry of the personal centre's menu. */
    private void openMine(String entry) throws InterruptedException {
        if (phone.top() == null) {
            phone.logIn("13800000001", "abc123");
        }
        phone.click(com.dranonix.main.R.id.iv_home_head);
        phone.runUntil(MineActivity.class, 2000);
        phone.run(500);
        phone.clickText(entry);
        phone.run(1500);
    }

    /** Goes from the lamp layout list to a quotation made of the first layout, with all its spaces chosen. */
    private void quoteFirstLampLayout() throws InterruptedException {
        openMine("布灯方案");
        phone.click(R.id.more_tv);
        phone.clickText("去报价");
        waitFor(QuotationActivity.class);
        phone.run(1000);
        phone.click(R.id.ll_space_selector);
    }

    /** Runs the phone until the condition holds, for at most 20 s of real time (the server may be slow). */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            phone.run(100);
        }
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil(() -> phone.texts().contains(text));
    }

    private void waitFor(Class<? extends Activity> screen) throws InterruptedException {
        waitUntil(() -> screen.isInstance(phone.top()));
    }

    /** The texts of a list's row, scrolled to. */
    private List<String> row(int listId, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        list.scrollToPosition(position);
        phone.run(100);
        List<String> texts = new ArrayList<>();
        collect(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }


    /** The file downloaded into the phone's share folder. */
    private File downloaded() {
        File[] files = new File(phone.top().getExternalFilesDir(null), "shareData").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    /** A quotation made from a lamp layout is saved as a new plan of a chosen customer. */
    @Test
    public void saveQuotationAsCustomerPlan() throws Exception {
        quoteFirstLampLayout();
        assertTrue(phone.texts().contains("立即保存(2)"));
        phone.click(R.id.cv_save);
        phone.run(1000);
        phone.click(R.id.tv_select_customer_action);
        pickCustomer("张伟");
        phone.click(R.id.tv_sure);
        phone.click(R.id.tv_sure);
        assertEquals("请输入方案名称", Phone.lastToast());
        phone.type(R.id.et_input, "张伟布灯报价");
        phone.click(R.id.tv_sure);
        waitFor("已保存到快速报价");
        assertTrue(phone.texts().contains("已保存到快速报价"));

        JsonObject plan = Phone.record("customer_plans", "plan_name", "张伟布灯报价");
        assertEquals("5001", plan.get("customer_id").getAsString());
        assertEquals("1", plan.get("source_layout").getAsString());
        assertEquals(2, plan.getAsJsonArray("space_list").size());
        // 8 downlights at 150 with 2 tracks at 80, one ceiling lamp at 1200, and the 20% service charge
        assertEquals("512.0", plan.get("service_price").getAsString());
        phone.click(R.id.cv_next);
        assertTrue(phone.runUntil(QuickQuotationActivity.class, 2000) instanceof QuickQuotationActivity);
        phone.run(1000);
        assertTrue(phone.texts().contains("[新] 张伟布灯报价"));
        assertTrue(phone.texts().contains("¥3072.00"));
    }

    /** In the customer picker a name that no customer has lists none, not the customers listed before. */
    @Test
    public void customerPickerSearchWithoutMatchListsNone() throws Exception {
        quoteFirstLampLayout();
        phone.click(R.id.cv_save);
        phone.run(1000);
        phone.click(R.id.tv_select_customer_action);
        waitUntil(() -> phone.find(R.id.checkbox) != null);
        phone.run(1500); // the first refresh closes its header; a search typed before that is dropped
        phone.type(R.id.et_input, "赵六");
        ((TextView) phone.find(R.id.et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> phone.find(R.id.checkbox) == null);
        assertNull(phone.find(R.id.checkbox));
    }

    /** The same quotation is kept as a common quotation, which the common list then shows. */
    @Test
    public void saveQuotationAsCommonQuotation() throws Exception {
        quoteFirstLampLayout();
        phone.click(R.id.tv_add_common);
        phone.type(R.id.et_input, "天河布灯组合");
        phone.click(R.id.tv_sure);
        waitFor("已添加到常用报价");
        assertTrue(phone.texts().contains("已添加到常用报价"));
        JsonObject common = Phone.record("commons", "common_name", "天河布灯组合");
        assertEquals(2, common.getAsJsonArray("slist").size());
        phone.click(R.id.cv_next);
        assertTrue(phone.runUntil(CommonQuotationActivity.class, 2000) instanceof CommonQuotationActivity);
        phone.run(1000);
        assertTrue(phone.texts().contains("天河布灯组合"));
        assertTrue(phone.texts().contains("2560.00"));
    }

    /** The plans without drawings, one opened and renamed; a copy for another customer shared, then deleted. */
    @Test
    public void planQuotationsFilterOpenRenameCopyShareDelete() throws Exception {
        openMine("方案报价");
        assertTrue(row(R.id.recycler_view, 0).contains("[新] 张伟新居灯光方案"));
        phone.click(R.id.drawing_state_tv);
        phone.clickText("无");
        waitUntil(() -> !phone.texts().contains("[新] 张伟新居灯光方案") && phone.texts().contains("刘洋复式照明"));
        assertTrue(phone.texts().contains("图纸: 无"));
        assertFalse(phone.texts().contains("[新] 张伟新居灯光方案")); // it has drawings
        assertTrue(row(R.id.recycler_view, 0).contains("刘洋复式照明"));
        assertTrue(row(R.id.recycler_view, 0).contains("¥1100.00")); // 1200 less 100
        phone.clickItem(R.id.recycler_view, 0);
        waitFor("方案ID：3002");
        assertTrue(phone.top() instanceof QuotationInfoActivity);

        phone.click(R.id.iv_edit_name);
        phone.type(R.id.et_input, "刘洋复式照明二期");
        phone.click(R.id.tv_sure);
        waitFor("刘洋复式照明二期");
        assertEquals("编辑成功", Phone.lastToast());
        assertTrue(phone.texts().contains("刘洋复式照明二期"));
        assertEquals("刘洋复式照明二期", Phone.record("customer_plans", "id", "3002").get("plan_name").getAsString());

        phone.click(R.id.ll_more);
        phone.clickText("复制");
        pickCustomer("张伟");
        phone.click(R.id.tv_sure);
        waitUntil(() -> phone.find(R.id.sure_btn) != null);
        phone.click(R.id.sure_btn);
        JsonObject copy = Phone.record("customer_plans", "customer_id", "5001");
        String copyId = copy.get("id").getAsString();
        waitFor("方案ID：" + copyId);
        assertTrue(phone.texts().contains("方案ID：" + copyId));
        assertTrue(phone.texts().contains("张伟"));

        phone.click(R.id.ll_more);
        phone.clickText("分享");
        phone.click(R.id.cv_share);
        waitUntil(() -> "您还没有安装微信".equals(Phone.lastToast()));
        assertEquals("1", copy.get("share_num").getAsString());
        assertEquals("您还没有安装微信", Phone.lastToast());

        phone.click(R.id.ll_more);
        phone.clickText("删除");
        phone.clickText("确认");
        waitFor("方案ID：3002");
        assertNull(Phone.record("customer_plans", "id", copyId));
        assertTrue(phone.texts().contains("方案ID：3002"));
    }

    /** A plan is edited in the quotation screen and saved under a new name, with its spaces. */
    @Test
    public void planEditedInQuotationIsSavedAgain() throws Exception {
        openMine("方案报价");
        phone.click(R.id.more_tv);
        phone.clickText("编辑");
        waitFor(QuotationActivity.class);
        phone.run(1000);
        phone.click(R.id.ll_space_selector);
        phone.click(R.id.cv_save);
        phone.clickText("继续保存"); // the downlights' track is not chosen
        phone.run(1000);
        assertTrue(phone.texts().contains("张伟新居灯光方案"));
        phone.type(R.id.et_input, "张伟新居灯光方案（改）");
        phone.click(R.id.tv_sure);
        waitFor("[新] 张伟新居灯光方案（改）");
        assertEquals("编辑成功", Phone.lastToast());
        JsonObject plan = Phone.record("customer_plans", "id", "3001");
        assertEquals("张伟新居灯光方案（改）", plan.get("plan_name").getAsString());
        assertEquals(2, plan.getAsJsonArray("space_list").size());
        assertTrue(phone.texts().contains("[新] 张伟新居灯光方案（改）"));
    }

    /** Editing a plan that is gone from the server says so and stays on the list. */
    @Test
    public void editingAPlanThatIsGoneFails() throws Exception {
        openMine("方案报价");
        StubServer.table("customer_plans").remove(Phone.record("customer_plans", "id", "3001"));
        phone.click(R.id.more_tv);
        phone.clickText("编辑");
        phone.run(1500);
        assertEquals("编辑失败", Phone.lastToast());
        assertTrue(phone.top() instanceof QuickQuotationActivity);
    }

    /** The common quotations searched, one edited in the quotation screen, another deleted. */
    @Test
    public void commonQuotationsSearchEditDelete() throws Exception {
        openMine("常用报价");
        assertTrue(phone.texts().contains("三居室标准套餐"));
        phone.click(R.id.btn_search);
        phone.run(500);
        phone.type(com.dranonix.common.R.id.edt_search, "筒灯");
        ((TextView) phone.find(com.dranonix.common.R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.run(1500);
        assertFalse(phone.texts().contains("三居室标准套餐"));
        assertTrue(phone.texts().contains("含1个空间"));
        assertTrue(phone.texts().contains("450.00")); // 3 downlights at 150

        phone.click(R.id.tv_edit);
        waitFor(QuotationActivity.class);
        phone.run(1000);
        phone.click(R.id.ll_space_selector);
        phone.click(R.id.cv_save);
        phone.clickText("继续保存"); // the downlights' track is not chosen
        phone.run(500);
        phone.type(R.id.et_input, "小户型筒灯组合（加强版）");
        phone.click(R.id.tv_sure);
        waitFor("小户型筒灯组合（加强版）");
        assertEquals("编辑成功", Phone.lastToast());
        assertTrue(phone.texts().contains("小户型筒灯组合（加强版）"));
        JsonObject common = Phone.record("commons", "id", "3002");
        assertEquals("[{\"product_id\":\"3002\",\"num\":3,\"accessories\":[]}]",
                common.getAsJsonArray("slist").get(0).getAsJsonObject().get("products").toString());
        assertFalse(phone.texts().contains("三居室标准套餐")); // the reload keeps the search

        phone.click(R.id.btn_search);
        phone.run(500);
        phone.type(com.dranonix.common.R.id.edt_search, "");
        ((TextView) phone.find(com.dranonix.common.R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.run(1500);
        phone.clickText("删除"); // 三居室标准套餐, first
        phone.click(R.id.tv_delete);
        phone.run(1000);
        assertEquals("已删除", Phone.lastToast());
        assertNull(Phone.record("commons", "id", "3001"));
        assertFalse(phone.texts().contains("三居室标准套餐"));
    }

    /** A plan book in a template, with the building and the plan's drawings, previewed, downloaded and shared. */
    @Test
    public void planBookIsMadeDownloadedAndShared() throws Exception {
        openMine("方案报价");
        phone.click(R.id.more_tv);
        phone.clickText("方案书");
        phone.run(1000);
        phone.clickText("温馨家居");
        phone.clickText("下一步");
        phone.clickText("下一步");
        assertEquals("楼盘名称不能为空！", Phone.lastToast());
        phone.type(R.id.tv_property_name, "珠江新城花园");
        phone.clickText("下一步");
        assertTrue(phone.texts().contains("请选择要添加到方案书的图纸（2）"));
        phone.clickText("全选");
        phone.clickText("下一步");
        phone.clickText("生成方案书");
        waitFor(ShowPlanBookActivity.class);
        phone.clickText("下载");
        phone.runUntil(CreatePlanBookActivity.class, 2000);
        waitFor("分享到微信");
        assertTrue(phone.texts().contains("分享到微信"));

        try (HSLFSlideShow book = new HSLFSlideShow(new FileInputStream(downloaded()))) {
            assertEquals(3, book.getSlides().size());
            String first = book.getSlides().get(0).getTextParagraphs().toString();
            assertTrue(first, first.contains("温馨家居") && first.contains("张伟") && first.contains("珠江新城花园"));
            HSLFSlide drawing = book.getSlides().get(2);
            assertTrue(drawing.getTextParagraphs().toString().contains("客厅"));
        }
        phone.clickText("分享到微信");
        assertEquals("您还没有安装微信", Phone.lastToast());
    }

    /** A plan's handover sheet (PDF) and its product sheet without prices (.xlsx), downloaded with progress. */
    @Test
    public void planDocumentsAreDownloaded() throws Exception {
        download("方案报价", "张伟-张伟新居灯光方案方案报价-交底单.pdf");
        waitFor("分享到微信");
        assertTrue(phone.texts().contains("分享到微信"));
        String pdf = new String(Files.readAllBytes(downloaded().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        assertTrue(pdf.contains(hex("极简筒灯 TD-3002 4000K ×6 ¥150")));
        assertTrue(pdf.contains(hex("合计：¥2860")));
        downloaded().delete();

        phone.top().onBackPressed();
        phone.run(500);
        phone.clickText("张伟-张伟新居灯光方案方案报价-产品清单.xlsx");
        phone.click(com.dranonix.mine.R.id.iv_price_selector); // leave the prices out
        phone.click(com.dranonix.mine.R.id.cv_share);
        waitFor(DownloadChecklistInfoActivity.class);
        waitFor("分享到微信");
        try (XSSFWorkbook book = new XSSFWorkbook(new FileInputStream(downloaded()))) {
            XSSFSheet sheet = book.getSheetAt(0);
            assertEquals("[楼层, 空间, 产品, 型号, 参数, 数量]", cells(sheet, 0));
            assertEquals("[2.0, 主卧, 磁吸轨道, GD-3003, 1米, 2.0]", cells(sheet, 4));
        }
    }

    /** A document that can't be saved, the phone's storage not mounted, says the download failed. */
    @Test
    public void planDocumentNotSavedSaysSo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        download("方案报价", "张伟-张伟新居灯光方案方案报价-交底单.pdf");
        waitUntil(() -> "下载失败".equals(Phone.lastToast()));
        assertEquals("下载失败", Phone.lastToast());
    }

    /** From that list of the mine page, the first plan's document of that name is downloaded. */
    private void download(String list, String document) throws Exception {
        openMine(list);
        phone.click(R.id.more_tv);
        phone.clickText("下载清单");
        phone.run(1000);
        phone.clickText(document);
        phone.click(com.dranonix.mine.R.id.cv_share);
        waitFor(DownloadChecklistInfoActivity.class);
    }

    /** A lamp layout's product list counts each product over all its floors and spaces. */
    @Test
    public void lampLayoutProductListIsDownloaded() throws Exception {
        download("布灯方案", "张伟新居布灯-产品清单.pdf");
        waitFor("分享到微信");
        String pdf = new String(Files.readAllBytes(downloaded().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains(hex("极简筒灯 TD-3002 ×8 ¥150")));
        assertTrue(pdf.contains(hex("磁吸轨道 GD-3003 ×2 ¥80")));
        assertTrue(pdf.contains(hex("云朵吸顶灯 XD-3001 ×1 ¥1200")));
    }

    private static String hex(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            b.append(String.format("%04X", (int) c));
        }
        return b.toString();
    }

    private static String cells(XSSFSheet sheet, int row) {
        StringBuilder b = new StringBuilder("[");
        sheet.getRow(row).forEach(c -> b.append(b.length() > 1 ? ", " : "").append(c.toString()));
        return b.append("]").toString();
    }

    /** The Kujiale plans with drawings, one opened with its designer, then shared. */
    @Test
    public void kujialePlansFilterOpenShare() throws Exception {
        openMine("酷家乐方案");
        assertTrue(row(R.id.recycler_view, 1).contains("¥665.00")); // (4 downlights at 150 + 100) less 5%
        phone.click(R.id.drawing_state_tv);
        phone.clickText("有");
        phone.run(1000);
        assertEquals(1, ((RecyclerView) phone.find(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(row(R.id.recycler_view, 0).contains("[新] 保利天悦 3室2厅"));
        phone.clickItem(R.id.recycler_view, 0);
        phone.runUntil(CustomerKuJiaLePlanInfoActivity.class, 2000);
        phone.run(1000);
        assertTrue(phone.texts().contains("方案ID：3004"));
        assertTrue(phone.texts().contains("设计师：周设计"));

        phone.click(R.id.ll_more);
        phone.clickText("分享");
        phone.click(R.id.cv_share);
        phone.run(1000);
        JsonObject plan = Phone.record("customer_plans", "id", "3004");
        assertEquals("1", plan.get("share_num").getAsString());
        assertTrue(plan.get("share_path").getAsString().contains("plan_id=3004&user_id=1&is_share=1"));
    }

    /** With no Kujiale plan yet, one of the user's designs is bound to a customer, once. */
    @Test
    public void kujialeDesignIsBoundToACustomerOnce() throws Exception {
        phone.logIn("13800000002", "abc123");
        openMine("酷家乐方案");
        bindTheDesign();
        waitFor(KuJiaLeListAllActivity.class);
        assertEquals("方案已绑定", Phone.lastToast());
        bindTheDesign();
        waitUntil(() -> "该方案已绑定该客户".equals(Phone.lastToast()));
        assertEquals("该方案已绑定该客户", Phone.lastToast());
        assertTrue(phone.top() instanceof KuJiaLeListActivity);

        phone.top().onBackPressed();
        phone.runUntil(KuJiaLeListAllActivity.class, 2000);
        ((SmartRefreshLayout) phone.find(R.id.smart_refresh_layout)).autoRefresh();
        waitUntil(() -> phone.find(com.dranonix.mine.R.id.ll_null_add) == null);
        List<String> plan = row(R.id.recycler_view, 0);
        assertTrue(plan.contains("[新] 海珠湾 4室2厅"));
        assertTrue(plan.contains("陈静"));
        assertTrue(plan.contains("¥2400.00")); // 2 ceiling lamps at 1200
    }

    /** From the empty Kujiale list: the user's one design, bound to one of the user's customers. */
    private void bindTheDesign() throws InterruptedException {
        phone.clickText("绑定酷家乐方案");
        waitFor("海珠湾 4室2厅");
        phone.clickText("绑定");
        pickCustomer("陈静");
        phone.click(R.id.tv_sure);
    }

    /** Finds the customer by name in the customer picker's search and ticks it. */
    private void pickCustomer(String name) throws InterruptedException {
        waitUntil(() -> phone.find(R.id.checkbox) != null);
        phone.run(1500); // the first refresh closes its header; a search typed before that is dropped
        phone.type(R.id.et_input, name);
        ((TextView) phone.find(R.id.et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> onlyRowsNamed(name)); // the search's answer, not the whole list it replaces
        phone.click(R.id.checkbox); // the first row's, which the search found
    }

    /** Whether the customer picker's list holds rows, all of that name. */
    private boolean onlyRowsNamed(String name) {
        RecyclerView list = (RecyclerView) phone.find(R.id.recycler_view);
        if (list == null || list.getChildCount() == 0) return false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title == null || !name.equals(title.getText().toString())) return false;
        }
        return true;
    }

    /** From a customer's profile, a designer is assigned to the customer, whose Kujiale plans then show that designer. */
    @Test
    public void designerIsAssignedFromTheCustomerProfile() throws Exception {
        openMine("我的客户");
        openKujialePlansOfZhangWei();
        assertEquals("暂无", ((TextView) phone.find(com.dranonix.mine.R.id.tv_name)).getText().toString());
        phone.clickText("分配");
        waitFor("吴设计");
        phone.clickText("吴设计");
        phone.click(com.dranonix.mine.R.id.sure_btn);
        waitFor("变更");
        JsonObject customer = Phone.record("customers", "id", "5001");
        assertEquals("吴设计", customer.get("design_user").getAsString());
        assertEquals(customer.get("design_user_id").getAsString(), Phone.record("customer_plans", "id", "3004").get("design_user_id").getAsString());
        phone.top().onBackPressed();
        waitFor(CustomerInfoNewActivity.class);
        phone.top().onBackPressed();
        waitFor(CustomerNewActivity.class);
        openKujialePlansOfZhangWei(); // the profile loaded again shows the designer
        assertEquals("吴设计", ((TextView) phone.find(com.dranonix.mine.R.id.tv_name)).getText().toString());
    }

    /** From the user's customers (王芳, 张伟), opens 张伟's profile, then its Kujiale plans. */
    private void openKujialePlansOfZhangWei() throws InterruptedException {
        waitFor("王芳");
        phone.clickItem(com.dranonix.mine.R.id.recyclerView, 1);
        waitFor(CustomerInfoNewActivity.class);
        waitFor("13911110001"); // the profile has loaded
        phone.clickText("酷家乐方案");
        waitFor(KujialePlanActivity.class);
        phone.run(500);
    }

    /** A lamp layout opened, renamed, an accessory taken out, then deleted. */
    @Test
    public void lampLayoutRenameEditAccessoriesDelete() throws Exception {
        openMine("布灯方案");
        phone.clickItem(R.id.recycler_view, 0);
        waitFor("2560.00");
        assertTrue(phone.texts().contains("2560.00")); // 8 downlights at 150, 2 tracks at 80, a 1200 lamp

        phone.click(R.id.iv_edit_name);
        phone.type(R.id.et_input, "张伟新居布灯（定稿）");
        phone.click(R.id.tv_sure);
        waitFor("张伟新居布灯（定稿）");
        assertEquals("编辑成功", Phone.lastToast());
        assertTrue(phone.texts().contains("张伟新居布灯（定稿）"));

        phone.clickText("编辑配件");
        phone.runUntil(LampLayoutInfoEditActivity.class, 2000);
        phone.click(com.dranonix.mine.R.id.btnDeletePart); // the 2 tracks
        assertTrue(phone.texts().contains("2400.00"));
        phone.clickText("保存");
        waitFor(LampLayoutInfoActivity.class);
        waitFor("2400.00");
        assertEquals("保存成功", Phone.lastToast());
        assertTrue(phone.texts().contains("2400.00"));
        JsonObject layout = Phone.record("layouts", "layout_id", "3001");
        JsonElement product = layout.getAsJsonArray("slist").get(0).getAsJsonObject().getAsJsonArray("products").get(0);
        assertEquals(0, product.getAsJsonObject().getAsJsonArray("accessories").size());

        phone.click(R.id.ll_more);
        phone.clickText("删除");
        phone.clickText("确认");
        waitFor(LampLayoutPlanAllActivity.class);
        assertTrue(phone.top() instanceof LampLayoutPlanAllActivity);
        assertEquals("删除成功", Phone.lastToast());
        assertNull(Phone.record("layouts", "layout_id", "3001"));
    }
}
