package com.dranonix.nvc_smi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity;
import com.dranonix.mine.activity.customer.CustomerNewActivity;
import com.dranonix.mine.activity.customer.SingleQuotationActivity;
import com.dranonix.mine.activity.customer.SingleQuotationInfoActivity;
import com.dranonix.quotation.AddProductActivity;
import com.dranonix.quotation.ImportSelectActivity;
import com.dranonix.quotation.KuJiaLeImportActivity;
import com.dranonix.quotation.LampLayoutImportActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationImportActivity;
import com.dranonix.quotation.QuotationImportSearchActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.ReplacePackageActivity;
import com.dranonix.quotation.ShowImgActivity;
import com.dranonix.quotation.SystemImportActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.lorrolia.cart.CartActivity;
import com.lorrolia.cart.CustomerCheckActivity;
import com.lorrolia.product2.Product2Activity;
import com.lorrolia.product2.ProductInfo2Activity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The quotation jobs, each run from the home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {

    private final Phone phone = new Phone();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = Phone.startServer();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Logs in and opens 快速报价 from the home grid. */
    private void openQuotation() throws InterruptedException {
        phone.logIn("13800000001", "abc123");
        waitFor("快速报价");
        phone.clickText("快速报价");
        screen(QuotationActivity.class);
        waitFor("快速导入");
        until(() -> floors((QuotationActivity) phone.top()) != null); // the floors it asks for as it opens
    }

    private static Object floors(QuotationActivity quotation) {
        try {
            java.lang.reflect.Field model = QuotationActivity.class.getDeclaredField("model");
            model.setAccessible(true);
            return ((com.dranonix.quotation.vm.QuotationViewModel) model.get(quotation)).floorList.getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens 快速报价 and one of its import options. */
    private void importFrom(String option) throws InterruptedException {
        openQuotation();
        phone.click(R.id.cv_quick_import);
        phone.clickText(option);
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        phone.until(done);
    }

    private void waitFor(String text) throws InterruptedException {
        until(() -> phone.findText(text) != null);
    }

    private void screen(Class<? extends Activity> screen) throws InterruptedException {
        until(() -> screen.isInstance(phone.top()));
    }

    private void toast(String text) throws InterruptedException {
        until(() -> text.equals(Phone.lastToast()));
        assertEquals(text, Phone.lastToast());
    }

    private void clickRow(int listId, String text) throws InterruptedException {
        clickRow(listId, text, View.NO_ID);
    }

    /** Taps the row of a list that shows this text (or a view of that id in it). */
    private void clickRow(int listId, String text, int childId) throws InterruptedException {
        View row = row(listId, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        (childId == View.NO_ID ? row : row.findViewById(childId)).performClick();
        phone.run(50);
    }

    /** The row of a list that shows this text, scrolling the list to it; null if none. */
    private View row(int listId, String text) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            phone.run(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, text)) return row.itemView;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private String text(int id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static JsonObject shoppingList(String id) {
        return StubServer.table("shopping_lists").stream().filter(l -> id.equals(l.get("id").getAsString())).findFirst().get();
    }

    /** A row of the cart on the server. */
    private static JsonObject cart(String id) {
        return StubServer.table("cart").stream().filter(c -> id.equals(c.get("id").getAsString())).findFirst().get();
    }

    /**
     * In the cart the user raises a quantity, selects the product and gives a 9折 discount, then saves
     * it for a customer picked from their own (a list without a name is refused): the shopping list keeps
     * the product, its number, price and the discount.
     */
    @Test
    public void workCartAndSaveToCustomer() throws Exception {
        phone.logIn("13800000001", "abc123");
        clickRow(com.dranonix.main.R.id.recyclerView, "产品中心");
        screen(Product2Activity.class);
        waitFor("月影吸顶灯");
        phone.clickText("月影吸顶灯");
        screen(ProductInfo2Activity.class);
        phone.click(com.lorrolia.product2.R.id.btnCart);
        screen(CartActivity.class);
        waitFor("YY-450-30");
        assertTrue(phone.texts().containsAll(List.of("购物袋(1)", "YY-450-30", "x1", "LED灯管")));
        phone.click(com.lorrolia.cart.R.id.vCount1);
        phone.click(com.lorrolia.cart.R.id.btnProdAdd);
        toast("修改成功");
        assertEquals(2, cart("1001").get("num").getAsInt());
        phone.click(com.lorrolia.cart.R.id.vCheckItem);
        phone.clickText("折扣优惠");
        phone.type(com.lorrolia.cart.R.id.edt_coupon, "90");
        phone.click(com.lorrolia.cart.R.id.btn_config);
        waitFor("价格已打 9.0 折");
        assertTrue(phone.texts().containsAll(List.of("保存到客户(1)", "价格已打 9.0 折", "¥1456.00", "¥1310.40")));
        for (String name : new String[]{"", "王女士卧室灯"}) {
            phone.clickText("保存到客户(1)");
            phone.clickText("直接保存");
            screen(CustomerCheckActivity.class);
            waitFor("王芳");
            phone.clickText("王芳");
            screen(CartActivity.class);
            phone.type(com.lorrolia.cart.R.id.edt_name, name);
            phone.type(com.lorrolia.cart.R.id.edt_tip, "下周安装");
            phone.click(com.lorrolia.cart.R.id.btn_config);
            toast(name.isEmpty() ? "请输入清单名称" : "保存成功");
        }
        JsonObject list = StubServer.table("shopping_lists").get(0);
        assertEquals(List.of("王女士卧室灯", "5002", "下周安装", "4", "1456.00", "90", "0"), List.of(list.get("shopping_name").getAsString(),
                list.get("customer_id").getAsString(), list.get("remark").getAsString(), list.get("num").getAsString(),
                list.get("price").getAsString(), list.get("discount").getAsString(), list.get("subtraction").getAsString()));
        assertEquals("YY-450-30", list.getAsJsonArray("nvc_product_list").get(0).getAsJsonObject()
                .getAsJsonArray("product_list").get(0).getAsJsonObject().get("model_number").getAsString());
    }

    /** The ids of the user's cart rows on the server. */
    private static List<String> cartIds() {
        return StubServer.table("cart").stream().filter(c -> "1".equals(c.get("user_id").getAsString()))
                .map(c -> c.get("id").getAsString()).collect(java.util.stream.Collectors.toList());
    }

    /** The ids of the cart rows the cart screen shows. */
    private List<String> shownCartIds() {
        List<String> ids = new java.util.ArrayList<>();
        for (Object entry : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find(com.lorrolia.cart.R.id.recyclerView)).getAdapter()).getData()) {
            ((com.dranonix.common.entity.CartBean) entry).getProduct_list().forEach(row -> ids.add(row.getId()));
        }
        return ids;
    }

    /** An entry's models chosen again twice (重新选择型号): each time its rows become what was confirmed. */
    @Test
    public void chooseCartModelsAgainTwice() throws Exception {
        phone.logIn("13800000001", "abc123");
        clickRow(com.dranonix.main.R.id.recyclerView, "产品中心");
        screen(Product2Activity.class);
        waitFor("月影吸顶灯");
        phone.clickText("月影吸顶灯");
        screen(ProductInfo2Activity.class);
        phone.click(com.lorrolia.product2.R.id.btnCart);
        screen(CartActivity.class);
        waitFor("YY-450-30");
        for (int i = 0; i < 2; i++) {
            org.robolectric.shadows.ShadowToast.reset();
            phone.click(com.lorrolia.cart.R.id.btnMdfProd);
            waitFor("共 2 个型号");
            phone.click(com.dranonix.common.R.id.btn_config); // YY-450-30 checked, one of it
            toast("修改成功！");
            until(() -> shownCartIds().equals(cartIds())); // the list reloaded
        }
        assertEquals(List.of("1004", 1), List.of(cart(cartIds().get(0)).get("product_id").getAsString(), cart(cartIds().get(0)).get("num").getAsInt()));
        assertEquals(1, cartIds().size());
    }

    /** Opens a customer of 我的客户 from the personal centre, then its saved shopping lists (单品报价). */
    private void openShoppingLists(String customer) throws InterruptedException {
        phone.logIn("13800000001", "abc123");
        phone.click(com.dranonix.main.R.id.iv_home_head);
        screen(MineActivity.class);
        phone.clickText("我的客户");
        screen(CustomerNewActivity.class);
        waitFor("王芳");
        clickRow(com.dranonix.mine.R.id.recyclerView, customer);
        screen(CustomerInfoNewActivity.class);
        phone.clickText("单品报价");
        screen(SingleQuotationActivity.class);
        waitFor("厨房射灯清单");
    }

    /**
     * A customer's saved shopping list shows its products and the price after its cut; it is renamed
     * (an empty name is not sent) and shared.
     */
    @Test
    public void viewRenameAndShareShoppingList() throws Exception {
        openShoppingLists("张伟");
        assertTrue(phone.texts().containsAll(List.of("书房面板灯清单", "厨房射灯清单")));
        phone.clickText("书房面板灯清单");
        screen(SingleQuotationInfoActivity.class);
        waitFor("1432.00");
        assertTrue(phone.texts().containsAll(List.of("价格已优惠50元", "1432.00", "共6件，总价", "物料ID: M2002", "x 3")));
        phone.click(com.dranonix.mine.R.id.iv_edit_name);
        phone.type(com.dranonix.mine.R.id.et_input, "");
        phone.clickText("确定");
        assertTrue(phone.find(com.dranonix.mine.R.id.et_input) != null);
        phone.type(com.dranonix.mine.R.id.et_input, "张伟书房灯");
        phone.clickText("确定");
        waitFor("张伟书房灯");
        assertEquals("张伟书房灯", text(com.dranonix.mine.R.id.tv_bar_title));
        assertEquals("张伟书房灯", shoppingList("2001").get("shopping_name").getAsString());
        phone.click(com.dranonix.mine.R.id.iv_more);
        phone.clickText("分享");
        phone.clickText("分享");
        toast("您还没有安装微信");
        assertEquals(1, shoppingList("2001").get("share_count").getAsInt());
    }

    /** A shopping list is copied to another of the user's customers, then deleted from the list. */
    @Test
    public void copyThenDeleteShoppingList() throws Exception {
        openShoppingLists("张伟");
        phone.clickText("更多");
        phone.clickText("复制到客户");
        waitFor("王芳");
        assertFalse(phone.texts().contains("刘洋"));
        clickRow(R.id.recycler_view, "王芳", R.id.checkbox);
        phone.clickText("确定");
        until(() -> "5002".equals(StubServer.table("shopping_lists").get(0).get("customer_id").getAsString()));
        JsonObject copy = StubServer.table("shopping_lists").get(0);
        assertEquals(List.of("书房面板灯清单", "5002", "王芳"), List.of(copy.get("shopping_name").getAsString(),
                copy.get("customer_id").getAsString(), copy.get("customer_name").getAsString()));
        phone.clickText("更多");
        phone.clickText("删除");
        phone.clickText("确认");
        until(() -> phone.findText("书房面板灯清单") == null);
        assertTrue(StubServer.table("shopping_lists").stream().noneMatch(l -> "2001".equals(l.get("id").getAsString())));
        assertFalse(phone.texts().contains("书房面板灯清单"));
        assertTrue(phone.texts().contains("厨房射灯清单"));
    }

    /**
     * A space is added on a floor (without a floor the picker refuses), a product model is chosen for
     * it with a quantity, and the totals add first the 20% service charge, then the one the user sets.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    public void buildQuotationBySpaceAndProduct() throws Exception {
        openQuotation();
        phone.clickText("添加空间");
        phone.clickText("下一步");
        assertEquals("请选择楼层", Phone.lastToast());
        phone.clickText("四层");
        phone.clickText("下一步");
        waitFor("书房");
        phone.clickText("书房");
        phone.clickText("确定");
        phone.clickText("添加产品");
        screen(AddProductActivity.class);
        waitFor("月影吸顶灯");
        assertTrue(phone.texts().contains("星河吸顶灯"));
        phone.click(R.id.btnAddCard);
        waitFor("XH-500-30");
        assertTrue(phone.texts().containsAll(List.of("XH-500-30", "物料ID:M1001", "3000K")));
        phone.click(R.id.btnSelect);
        phone.click(R.id.btn_add);
        phone.click(R.id.btn_add);
        phone.click(R.id.btn_config);
        phone.clickText("确定");
        screen(QuotationActivity.class);
        waitFor("2697.00");
        assertTrue(phone.texts().containsAll(List.of("四层", "书房", "2697.00", "XH-500-30", "899.00", "x3")));
        phone.click(R.id.ll_item);
        assertEquals("共3件产品，0件配件", text(R.id.tv_product_str));
        assertEquals("3236.40", text(R.id.tv_total_price));
        phone.click(R.id.iv_edit);
        phone.clickText("服务费");
        phone.type(R.id.et_price, "100");
        phone.clickText("保存");
        assertEquals("100.00", text(R.id.tv_specifics_service_charge));
        assertEquals("2797.00", text(R.id.tv_total_price));
    }

    /**
     * A whole system preset is imported; its spaces come back priced from their products, its house
     * drawing joins the quotation, and the totals add the 20% service charge.
     */
    @Test
    public void importWholePresetIntoQuotation() throws Exception {
        importFrom("系统方案导入");
        screen(SystemImportActivity.class);
        waitFor("现代三居无主灯");
        assertTrue(phone.texts().containsAll(List.of("现代三居无主灯", "含2个空间", "1,994")));
        phone.clickText("全屋导入");
        screen(QuotationActivity.class);
        toast("已导入");
        until(() -> !DataJsonUtil.getInstance().getDrawimgs().isEmpty());
        assertTrue(phone.texts().containsAll(List.of("一层", "书房", "1736.00", "YG-300-30", "x4")));
        assertEquals(List.of("upload/preset/2001_house.jpg"), DataJsonUtil.getInstance().getDrawimgs());
        phone.click(R.id.ll_space_selector);
        assertEquals("共6件产品，4件配件", text(R.id.tv_product_str));
        assertEquals("1994.00", text(R.id.tv_specifics_price));
        assertEquals("2392.80", text(R.id.tv_total_price));
    }

    /**
     * Of a common quotation of the user's (another user's are not listed), only the space chosen is
     * imported; then a searched one's whole house is imported in its place.
     */
    @Test
    public void importChosenSpaceOfCommonQuotation() throws Exception {
        importFrom("常用报价导入");
        screen(QuotationImportActivity.class);
        waitFor("三居室标准套餐");
        assertTrue(phone.texts().contains("含2个空间"));
        assertTrue(row(R.id.recycler_view, "小户型筒灯组合") != null);
        assertTrue(row(R.id.recycler_view, "李娜的常用组合") == null);
        clickRow(R.id.recycler_view, "三居室标准套餐", R.id.action_left_tv);
        screen(ImportSelectActivity.class);
        clickRow(R.id.recycler_view, "书房");
        phone.clickText("导入");
        screen(QuotationActivity.class);
        toast("已导入");
        assertTrue(phone.texts().containsAll(List.of("一层", "书房", "TD-3002", "x2")));
        assertFalse(phone.texts().contains("客厅"));
        phone.click(R.id.cv_quick_import);
        phone.clickText("常用报价导入");
        screen(QuotationImportActivity.class);
        phone.click(R.id.tv_home_search);
        screen(QuotationImportSearchActivity.class);
        phone.type(R.id.edt_search, "小户型");
        phone.click(R.id.search_tv);
        waitFor("小户型筒灯组合");
        clickRow(R.id.recycler_view, "小户型筒灯组合", R.id.action_right_tv);
        screen(QuotationImportActivity.class);
        phone.top().onBackPressed();
        screen(QuotationActivity.class);
        until(() -> phone.find(R.id.cv_clean_import) != null);
        phone.click(R.id.cv_clean_import);
        waitFor("玄关");
        assertTrue(phone.texts().containsAll(List.of("玄关", "TD-3002", "x3")));
        assertFalse(phone.texts().contains("书房"));
    }

    /** A space's package is replaced by another preset package of the same space, products and all. */
    @Test
    public void replaceSpacePackage() throws Exception {
        importFrom("系统方案导入");
        screen(SystemImportActivity.class);
        waitFor("现代三居无主灯");
        phone.clickText("全屋导入");
        screen(QuotationActivity.class);
        waitFor("YG-300-30");
        phone.clickText("更多");
        phone.clickText("替换套餐");
        screen(ReplacePackageActivity.class);
        waitFor("书房·射灯");
        assertFalse(phone.texts().contains("阳台·灯带"));
        clickRow(R.id.recycler_view, "书房·射灯");
        phone.clickText("替换");
        phone.clickText("确定替换");
        screen(QuotationActivity.class);
        toast("替换成功");
        until(() -> phone.texts().containsAll(List.of("MM-10-30", "书房", "774.00", "x6")));
        assertTrue(phone.texts().containsAll(List.of("MM-10-30", "书房", "774.00", "x6")));
        assertFalse(phone.texts().contains("YG-300-30"));
    }

    /**
     * A product of a space is replaced by a model of a series chosen again (重新选择) from the product
     * list; the space is priced from it, and the closed pops no longer watch the product lists.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    public void replaceProductWithAnotherSeries() throws Exception {
        importFrom("系统方案导入");
        screen(SystemImportActivity.class);
        waitFor("现代三居无主灯");
        phone.clickText("全屋导入");
        screen(QuotationActivity.class);
        waitFor("YG-300-30");
        phone.click(R.id.tv_replace);
        phone.click(R.id.tvCkCount);
        waitFor("星河吸顶灯");
        phone.clickItem(R.id.recyclerView, 0); // 星河吸顶灯
        waitFor("XH-500-30");
        assertTrue(phone.until(() -> phone.texts().contains("Φ500mm"))); // its specs, not the last pop's
        clickRow(R.id.rv_list2, "XH-500-30", R.id.btnSelect);
        phone.click(R.id.btn_config);
        toast("已替换");
        assertTrue(phone.texts().containsAll(List.of("书房", "XH-500-30", "899.00", "x1")));
        assertFalse(phone.texts().contains("YG-300-30"));
        java.lang.reflect.Field lmodel = QuotationActivity.class.getDeclaredField("lmodel");
        lmodel.setAccessible(true);
        assertFalse(((com.dranonix.common.vm.LeiShiViewModule) lmodel.get(phone.top())).cartAttrtList.hasObservers()); // both closed pops let go of it
    }

    /** A product moved to a new space on a floor is not moved on before a space is chosen: a toast asks for one. */
    @Test
    @Config(qualifiers = "h1280dp")
    public void moveProductToNewSpaceNeedsASpace() throws Exception {
        importFrom("系统方案导入");
        screen(SystemImportActivity.class);
        waitFor("现代三居无主灯");
        phone.clickText("全屋导入");
        screen(QuotationActivity.class);
        waitFor("YG-300-30");
        phone.clickText("移动");
        phone.click(R.id.ll_new_space);
        phone.click(R.id.cv_next);
        phone.click(R.id.cv_next);
        assertEquals("请选择空间！", Phone.lastToast());
    }

    /**
     * The user binds a Kujiale account (an empty form is refused by the server), then imports one of
     * their designs: its spaces fill the quotation.
     */
    @Test
    public void bindKujialeThenImportDesign() throws Exception {
        StubServer.table("kujiale_accounts").removeIf(a -> "1".equals(a.get("user_id").getAsString())); // 陈明 not bound yet
        importFrom("酷家乐方案导入");
        until(() -> phone.find(R.id.sure_btn) != null);
        phone.click(R.id.sure_btn);
        toast("请输入正确的酷家乐账号");
        phone.click(R.id.cv_quick_import);
        phone.clickText("酷家乐方案导入");
        until(() -> phone.find(R.id.sure_btn) != null);
        phone.type(R.id.account_et, "chenming@example.com");
        phone.type(R.id.password_et, "kjl123");
        phone.click(R.id.sure_btn);
        screen(KuJiaLeImportActivity.class);
        waitFor("保利天悦");
        assertEquals("chenming@example.com", StubServer.table("kujiale_accounts").stream()
                .filter(a -> "1".equals(a.get("user_id").getAsString())).findFirst().get().get("email").getAsString());
        List<String> texts = phone.texts();
        assertTrue(texts.containsAll(List.of("保利天悦", "万科城")));
        assertFalse(texts.contains("海珠湾 4室2厅"));
        phone.clickText("导入");
        screen(QuotationActivity.class);
        toast("已导入");
        phone.click(R.id.ll_space_selector);
        assertEquals("共5件产品，2件配件", text(R.id.tv_product_str));
        assertEquals("1255.00", text(R.id.tv_specifics_price));
    }

    /**
     * A lamp layout of the user's imports its spaces; another user's layouts are not listed. A second
     * layout imported beside them adds its space under a new id, so deleting one space leaves the others.
     */
    @Test
    public void importLampLayout() throws Exception {
        importFrom("灯光布局导入");
        screen(LampLayoutImportActivity.class);
        waitFor("张伟新居布灯");
        List<String> texts = phone.texts();
        assertTrue(texts.containsAll(List.of("张伟新居布灯", "刘洋复式布灯")));
        assertFalse(texts.contains("陈静公寓布灯"));
        phone.clickText("导入");
        screen(QuotationActivity.class);
        waitFor("TD-3002");
        assertTrue(phone.texts().containsAll(List.of("一层", "客厅", "TD-3002", "x8")));
        phone.click(R.id.cv_quick_import);
        phone.clickText("灯光布局导入");
        screen(LampLayoutImportActivity.class);
        waitFor("刘洋复式布灯");
        clickRow(R.id.recycler_view, "刘洋复式布灯", R.id.import_tv);
        screen(QuotationActivity.class);
        until(() -> phone.find(R.id.tv_direct_import) != null);
        phone.click(R.id.tv_direct_import);
        clickRow(R.id.swipeRecyclerView, "餐厅", R.id.iv_item_layout);
        phone.click(R.id.ll_delete);
        phone.click(R.id.tv_delete);
        for (String space : List.of("客厅", "书房")) assertTrue(space, row(R.id.swipeRecyclerView, space) != null);
        assertTrue(row(R.id.swipeRecyclerView, "餐厅") == null);
    }

    /**
     * A house drawing picked from the gallery is uploaded to the object storage and shown among the
     * quotation's drawings.
     */
    @Test
    public void attachHouseDrawingFromGallery() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.jpg");
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 256; y++) bitmap.setPixel(x, y, Color.rgb(x, y, x ^ y)); // a photo larger than the picker's 1 KB minimum
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.photo = photo;
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE);
        openQuotation();
        phone.clickText("户型图");
        phone.clickText("上传");
        phone.clickText("从相册选择");
        screen(PictureSelectorSupporterActivity.class);
        until(() -> phone.find(com.luck.picture.lib.R.id.ivPicture) != null);
        phone.clickItem(com.luck.picture.lib.R.id.recycler, 1);
        screen(ShowImgActivity.class);
        toast("添加成功");
        assertTrue(phone.texts().containsAll(List.of("户型图", "1/1")));
        List<String> drawings = DataJsonUtil.getInstance().getDrawimgs();
        assertEquals(1, drawings.size());
        assertTrue(drawings.get(0).startsWith("quotation_drawimgs/"));
        try (InputStream in = new URL(base + drawings.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    /** The device's media store as the gallery reads it: the one photo a test put there. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The first page ("n offset 0") holds the photo; later pages are empty. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            String page = args == null ? null : args.getString("android:query-arg-sql-limit");
            return page != null && !page.endsWith(" offset 0") ? new MatrixCursor(new String[]{"_id"}) : query(uri, projection, null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = {"_id", "_data", "mime_type", "width", "height", "duration", "_size", "bucket_display_name",
                    "_display_name", "bucket_id", "date_added", "orientation", "media_type", "count"};
            MatrixCursor rows = new MatrixCursor(columns);
            rows.addRow(new Object[]{1, photo.getPath(), "image/jpeg", 256, 256, 0, photo.length(), "Camera", photo.getName(), 1,
                    photo.lastModified() / 1000, 0, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 1});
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
}
