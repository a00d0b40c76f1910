package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.CaseInfoActivity;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.ParamBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.ui.ZxingActivity;
import com.dranonix.main.MainActivity;
import com.dranonix.product.ProductActivity;
import com.dranonix.product.ProductCaseActivity;
import com.dranonix.product.ProductFittingActivity;
import com.dranonix.product.ProductFittingInfoActivity;
import com.dranonix.product.ProductInfoActivity;
import com.dranonix.product.ProductLikeActivity;
import com.dranonix.product.ProductPosterActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.lorrolia.product2.AccetInfoActivity;
import com.lorrolia.product2.Product2Activity;
import com.lorrolia.product2.ProductInfo2Activity;
import com.lorrolia.product2.ProductStarActivity2;
import com.lorrolia.product2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The product jobs, each run from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        phone.logIn("13800000001", "abc123");
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Opens the scanner from the home header and shows its camera a QR code of that text. */
    private void scan(String text) throws Exception {
        phone.click(com.dranonix.main.R.id.btn_qr);
        phone.runUntil(ZxingActivity.class, 1000);
        phone.scan(text);
    }

    /** Opens the product centre from home, then the product of that name. */
    private void openProduct(String name) throws InterruptedException {
        phone.openFromHome("产品中心");
        phone.runUntil(Product2Activity.class, 2000);
        phone.run(500);
        phone.clickItem(R.id.recyclerView, names(R.id.recyclerView).indexOf(name));
        phone.run(1500);
    }


    /** The items a list holds. */
    private static List<?> items(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The product names the list of that id holds. */
    private List<String> names(int listId) {
        return names(phone.find(listId));
    }

    /** The product names a list holds. */
    private static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        for (Object item : items(list)) names.add(((ProductBean) item).getProduct_name());
        return names;
    }

    /** The seeded series of that id, as the server holds it now. */
    private static JsonObject series(String id) {
        return StubServer.table("nvc_products").stream().filter(p -> id.equals(p.get("id").getAsString())).findFirst().get();
    }

    /** The header's search opens the product centre with the products whose name, model or description holds the keyword. */
    @Test
    public void searchFromHomeListsMatchingProducts() throws Exception {
        phone.click(com.dranonix.main.R.id.tv_home_search);
        phone.runUntil(SearchActivity.class, 1000);
        TextView search = (TextView) phone.find(com.dranonix.common.R.id.edt_search);
        search.setText("卧室");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.runUntil(Product2Activity.class, 2000) instanceof Product2Activity);
        phone.run(500);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯"), names(R.id.recyclerView));
        assertTrue(phone.texts().containsAll(List.of("卧室", "月影吸顶灯", "699.00")));
    }

    /**
     * In the product centre a category, then an attribute value, then a tag narrow the grid; a price
     * range that nothing matches empties it and says so.
     */
    @Test
    public void categoryAttributeTagAndPriceNarrowTheGrid() throws Exception {
        phone.openFromHome("产品中心");
        phone.runUntil(Product2Activity.class, 2000);
        phone.run(500);
        phone.clickItem(R.id.rv_start, 0); // 吸顶灯
        phone.run(500);
        assertEquals(List.of("星河吸顶灯", "月影吸顶灯", "云朵智能吸顶灯", "方格吸顶灯", "圆月儿童吸顶灯"), names(R.id.recyclerView));
        phone.clickItem(R.id.rv_filter, 1); // 适用空间
        phone.clickText("卧室");
        phone.run(500);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯", "圆月儿童吸顶灯"), names(R.id.recyclerView));
        phone.clickItem(R.id.recycler_view_tag, 2); // 智能
        phone.run(500);
        assertEquals(List.of("云朵智能吸顶灯"), names(R.id.recyclerView));
        phone.clickItem(R.id.rv_filter, 2); // 价格
        phone.type(R.id.edt_max, "100");
        phone.click(R.id.btn_confirm);
        phone.run(500);
        assertEquals(List.of(), names(R.id.recyclerView));
        assertEquals("无匹配的商品，请修改筛选条件试试", Phone.lastToast());
    }

    /** A product's detail, with its show, similar, case and accessory tabs. */
    @Test
    public void productDetailShowsItsTabs() throws Exception {
        openProduct("星河吸顶灯");
        assertTrue(phone.texts().containsAll(List.of("星河吸顶灯", "客厅护眼全光谱吸顶灯", "899.00-1299.00", "1/2", "客厅实拍")));
        phone.click(R.id.btn_like);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯", "方格吸顶灯", "圆月儿童吸顶灯"), names(R.id.rv_like));
        phone.click(R.id.btn_case);
        List<String> cases = new ArrayList<>();
        for (Object c : items(phone.find(R.id.rv_case))) cases.add(((CaseBean) c).getCase_name());
        assertEquals(List.of("江景大平层灯光方案", "原木风三居室", "简约北欧两居室", "新中式别墅", "儿童房护眼照明"), cases);
        phone.click(R.id.btn_fitting);
        assertEquals(List.of("LED灯管", "灯具遥控器", "智能网关", "LED光源模组"), names(R.id.rv_fitting));
    }

    /** The favourite button toggles on the server; share counts and shows the card; VR opens the web view. */
    @Test
    public void favouriteToggleShareAndVr() throws Exception {
        openProduct("晨曦客厅吊灯");
        phone.click(R.id.btn_fav);
        phone.run(500);
        assertEquals("产品收藏成功", Phone.lastToast());
        assertTrue(StubServer.table("product_favs").stream().anyMatch(f -> "1004".equals(f.get("nvc_product_id").getAsString())));
        phone.click(R.id.btn_fav);
        phone.run(500);
        assertEquals("产品取消收藏成功", Phone.lastToast());
        assertFalse(StubServer.table("product_favs").stream().anyMatch(f -> "1004".equals(f.get("nvc_product_id").getAsString())));
        phone.click(R.id.btn_share);
        phone.run(500);
        assertEquals(1, series("1004").get("share_count").getAsInt());
        assertTrue(phone.texts().containsAll(List.of("微信", "朋友圈", "海报", "CX-800")));
        phone.clickText("取消");
        phone.click(R.id.btn3d);
        assertEquals("https://vr.example.com/product/1004", phone.runUntil(WebViewActivity.class, 1000).getIntent().getStringExtra("url"));
    }

    /** An accessory's detail lists its kind and the products it fits; a model chosen in the pop-up goes into the cart. */
    @Test
    public void accessoryDetailAddsAModelToTheCart() throws Exception {
        openProduct("LED灯管");
        assertTrue(phone.top() instanceof AccetInfoActivity);
        assertTrue(phone.texts().containsAll(List.of("LED灯管", "吸顶灯替换光源", "29-39")));
        ViewGroup tabs = (ViewGroup) phone.find(R.id.vpager2);
        assertEquals(List.of("LED光源模组"), names(tabs.getChildAt(0).findViewById(R.id.rv_fitting)));
        assertEquals(List.of("星河吸顶灯", "月影吸顶灯", "晨曦客厅吊灯"), names(tabs.getChildAt(1).findViewById(R.id.rv_fitting)));
        phone.click(R.id.btn_add_to_cart);
        phone.run(500);
        phone.clickInItem(R.id.rv_list2, 1, R.id.btnSelect); // GY-24W
        phone.click(R.id.btn_config);
        phone.run(500);
        assertEquals("添加成功！", Phone.lastToast());
        JsonObject row = StubServer.table("cart").get(0);
        assertEquals(List.of("1", "1012", "1"), List.of(row.get("user_id").getAsString(), row.get("product_id").getAsString(), row.get("num").getAsString()));
        assertEquals("2", ((TextView) phone.find(R.id.tv_count_1)).getText().toString());
    }

    /** A star product from the strip shows its banner and its products; share opens its card and poster; a product opens. */
    @Test
    public void starProductShowcase() throws Exception {
        phone.openFromHome("产品中心");
        phone.runUntil(Product2Activity.class, 2000);
        phone.run(500);
        phone.clickItem(R.id.rv_star, 0);
        assertTrue(phone.runUntil(ProductStarActivity2.class, 1000) instanceof ProductStarActivity2);
        phone.run(500);
        assertTrue(phone.texts().contains("星河系列 · 客厅之光"));
        assertTrue(phone.find(R.id.layout_images).isShown());
        assertEquals(List.of("星河吸顶灯", "月影吸顶灯"), names(R.id.recyclerView));
        phone.click(R.id.btn_share);
        phone.run(500);
        assertEquals(1, StubServer.table("star_products").get(0).get("share_count").getAsInt());
        assertTrue(phone.texts().containsAll(List.of("微信", "海报", "精选产品")));
        phone.click(com.dranonix.common.R.id.tv_share_wechat);
        assertEquals("您还没有安装微信", Phone.lastToast());
        phone.click(R.id.btn_share);
        phone.run(500);
        phone.clickText("海报");
        assertTrue(phone.runUntil(ProductPosterActivity.class, 1000) instanceof ProductPosterActivity);
        assertTrue(phone.texts().containsAll(List.of("星河系列 · 客厅之光", "精选产品")));
        // the poster carries the share's code (the server's 64px image in place of the layout's icon)
        assertTrue(phone.until(() -> ((BitmapDrawable) ((ImageView) phone.find(R.id.iv_qr)).getDrawable()).getBitmap().getWidth() == 64));
        phone.top().onBackPressed();
        phone.runUntil(ProductStarActivity2.class, 1000);
        phone.clickItem(R.id.recyclerView, 1);
        assertTrue(phone.runUntil(ProductInfo2Activity.class, 1000) instanceof ProductInfo2Activity);
        phone.run(1000);
        assertTrue(phone.texts().contains("月影吸顶灯"));
    }

    /** A product's code scanned from the home header opens that product's detail. */
    @Test
    public void scanProductCodeOpensItsDetail() throws Exception {
        scan("{\"product_id\":\"1004\"}");
        assertTrue(phone.runUntil(ProductInfoActivity.class, 2000) instanceof ProductInfoActivity);
        phone.run(1000);
        assertTrue(phone.texts().containsAll(List.of("晨曦客厅吊灯", "CX-800", "1599.00", "K9水晶灯珠，多层错落。")));
    }

    /**
     * A case's code opens that case; any other code logs its web page in with the saved phone and
     * password, which the server refuses once the password has changed.
     */
    @Test
    public void scanCaseCodeAndWebLoginCode() throws Exception {
        scan("{\"case_id\":\"1002\"}");
        assertEquals("1002", phone.runUntil(CaseInfoActivity.class, 2000).getIntent().getStringExtra("case_id"));
        phone.top().finish();
        phone.runUntil(MainActivity.class, 1000);
        scan("https://pc.example.com/login?session=8f2c");
        phone.run(500);
        assertEquals("扫描成功", Phone.lastToast());
        JsonObject login = StubServer.table("login_people").get(0);
        assertEquals(List.of("https://pc.example.com/login?session=8f2c", "1"),
                List.of(login.get("site").getAsString(), login.get("user_id").getAsString()));
        StubServer.table("users").get(0).addProperty("password", "changed1");
        scan("https://pc.example.com/login?session=9a3d");
        phone.run(500);
        assertEquals("账号或密码错误", Phone.lastToast());
        assertEquals(1, StubServer.table("login_people").size());
    }

    /**
     * The v1 detail (reached from a scanned code) lists attribute values and parameters, similar
     * products, cases and accessories; the accessories' page groups them by kind and opens one.
     */
    @Test
    public void legacyDetailAndItsAccessories() throws Exception {
        scan("{\"product_id\":\"1001\"}");
        phone.runUntil(ProductInfoActivity.class, 2000);
        phone.run(1000);
        List<String> params = new ArrayList<>();
        for (Object p : items(phone.find(R.id.rv_param))) params.add(((ParamBean) p).getParam_name() + ":" + ((ParamBean) p).getParam_value());
        assertEquals(List.of("风格:现代简约", "适用空间:客厅", "材质:铝材+亚克力"), params);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯", "方格吸顶灯", "圆月儿童吸顶灯"), names(R.id.rv_like));
        assertEquals(5, items(phone.find(R.id.rv_case)).size());
        phone.click(R.id.btn_fitting_more);
        assertTrue(phone.runUntil(ProductFittingActivity.class, 1000) instanceof ProductFittingActivity);
        phone.run(500);
        assertEquals(List.of("LED灯管", "LED光源模组"), names(R.id.recyclerView));
        phone.clickItem(R.id.rv_group, 1);
        assertEquals(List.of("灯具遥控器", "智能网关"), names(R.id.recyclerView));
        phone.clickItem(R.id.recyclerView, 1);
        assertTrue(phone.runUntil(ProductFittingInfoActivity.class, 1000) instanceof ProductFittingInfoActivity);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("智能网关", "WG-01")));
    }

    /** On the v1 detail share counts, and the "more" pages list all similar products and all cases, where a heart toggles a case's favourite. */
    @Test
    public void legacyDetailShareMorePagesAndCaseFavourite() throws Exception {
        scan("{\"product_id\":\"1001\"}");
        phone.runUntil(ProductInfoActivity.class, 2000);
        phone.run(1000);
        phone.click(R.id.btn_share);
        phone.run(500);
        assertEquals(1, series("1001").get("share_count").getAsInt());
        assertTrue(phone.texts().containsAll(List.of("微信", "XH-500")));
        phone.clickText("取消");
        phone.click(R.id.btn_like_more);
        assertTrue(phone.runUntil(ProductLikeActivity.class, 1000) instanceof ProductLikeActivity);
        phone.run(500);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯", "方格吸顶灯", "圆月儿童吸顶灯"), names(R.id.recyclerView));
        phone.top().onBackPressed();
        phone.runUntil(ProductInfoActivity.class, 1000);
        phone.click(R.id.btn_case_more);
        assertTrue(phone.runUntil(ProductCaseActivity.class, 1000) instanceof ProductCaseActivity);
        phone.run(500);
        assertEquals(5, items(phone.find(R.id.recyclerView)).size());
        phone.clickInItem(R.id.recyclerView, 0, R.id.iv_fav); // 江景大平层灯光方案
        phone.run(500);
        assertEquals("案例收藏成功", Phone.lastToast());
        assertTrue(StubServer.table("case_favs").stream().anyMatch(f -> "1".equals(f.get("user_id").getAsString()) && "1001".equals(f.get("case_id").getAsString())));
        assertEquals("1", ((CaseBean) items(phone.find(R.id.recyclerView)).get(0)).getIs_fav());
    }

    /** The v1 product list, which nothing opens, lists the products of the keyword it is opened with. */
    @Test
    public void legacyProductListOpenedByHandSearches() throws Exception {
        phone.top().startActivity(new Intent(phone.top(), ProductActivity.class).putExtra("searchtxt", "卧室"));
        assertTrue(phone.runUntil(ProductActivity.class, 1000) instanceof ProductActivity);
        phone.run(1000);
        assertEquals(List.of("月影吸顶灯", "云朵智能吸顶灯"), names(R.id.recyclerView));
        assertTrue(phone.texts().containsAll(List.of("卧室", "星河系列 · 客厅之光")));
    }

    /**
     * From the product centre a model of a spec, with an accessory, goes into a new space of the
     * quotation (floor and space from the server), which the quotation screen then opens with; confirming
     * with no model chosen says so.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    public void modelWithAccessoryGoesIntoAQuotationSpace() throws Exception {
        phone.openFromHome("产品中心");
        phone.runUntil(Product2Activity.class, 2000);
        phone.run(500);
        phone.clickInItem(R.id.recyclerView, 0, R.id.btnAddCard); // 星河吸顶灯
        phone.run(500);
        phone.click(R.id.btn_config);
        assertEquals("未选择灯具，无法加入购物袋", Phone.lastToast());
        phone.clickInItem(R.id.recyclerView, 0, R.id.btnAddCard);
        phone.run(500);
        RecyclerView colours = ((RecyclerView) phone.find(R.id.rv_list1)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick(); // 4000K
        phone.run(500);
        assertTrue(phone.texts().contains("从 3 个型号中找到 2 个符合条件的"));
        phone.clickInItem(R.id.rv_list2, 0, R.id.btnSelect); // XH-500-40
        phone.clickInItem(R.id.rv_list2, 0, R.id.v_peijian);
        assertTrue(phone.until(() -> phone.find(R.id.rv_list3) != null && ((RecyclerView) phone.find(R.id.rv_list3)).getAdapter().getItemCount() > 1));
        phone.clickInItem(R.id.rv_list3, 1, R.id.btnSelect); // LED灯管 GY-24W
        phone.clickInItem(R.id.rv_list3, 1, R.id.btn_add);
        phone.click(R.id.btnConfig);
        assertTrue(phone.texts().contains("确定（共1个产品，1个配件）"));
        phone.click(R.id.btn_config);
        phone.run(500);
        phone.click(R.id.ll_new_space);
        phone.clickItem(R.id.rv_floor, 1); // 2层
        phone.click(R.id.cv_next);
        phone.clickItem(R.id.rv_space, 2); // 主卧
        phone.click(R.id.cv_next);
        List<QuotationSpaceBean> spaces = DataJsonUtil.getInstance().getDataList();
        assertEquals(List.of("二", "主卧"), List.of(spaces.get(0).getLevel(), spaces.get(0).getSpace_name()));
        QuotationSpaceProductBean model = spaces.get(0).getProduct_list().get(0);
        QuotationSpaceAccessoriesBean part = model.getAccessories_list().get(0);
        assertEquals(List.of("1002", 1, "1012", 1), List.of(model.getProduct_id(), model.getNum(), part.getId(), part.getNum()));
        assertEquals("1", ((TextView) phone.find(R.id.tv_count)).getText().toString());
        phone.click(R.id.iv_cart);
        assertTrue(phone.runUntil(QuotationActivity.class, 2000) instanceof QuotationActivity);
    }

    /** With no spaces stored yet, the space pop-up that a chosen model opens closes from its close button. */
    @Test
    @Config(qualifiers = "h1280dp")
    public void spacePopUpWithNoSpacesCloses() throws Exception {
        phone.openFromHome("产品中心");
        phone.runUntil(Product2Activity.class, 2000);
        phone.run(500);
        phone.clickInItem(R.id.recyclerView, 0, R.id.btnAddCard); // 星河吸顶灯
        phone.run(500);
        phone.clickInItem(R.id.rv_list2, 0, R.id.btnSelect);
        phone.click(R.id.btn_config);
        phone.run(500);
        assertTrue(phone.texts().contains("暂无已有空间"));
        phone.click(R.id.btn_close);
        assertFalse(phone.texts().contains("暂无已有空间"));
    }
}
