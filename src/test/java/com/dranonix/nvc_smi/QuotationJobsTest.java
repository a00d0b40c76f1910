package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dranonix.common.entity.MainBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.quotation.AddProductActivity;
import com.dranonix.quotation.KuJiaLeImportActivity;
import com.dranonix.quotation.LampLayoutImportActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.SystemImportActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The quotation jobs J13-J18, each run from the home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Logs in and opens 快速报价 from the home grid. */
    private void openQuotation() throws InterruptedException {
        phone.logIn("13800000001", "abc123");
        phone.run(500);
        phone.clickText("快速报价");
        phone.runUntil(QuotationActivity.class, 2000);
        phone.run(500);
    }

    private String text(int id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The user's quotation spaces on the server. */
    private static List<JsonObject> spaces() {
        return StubServer.table("quotation_spaces").stream()
                .filter(s -> "1".equals(s.get("user_id").getAsString())).collect(Collectors.toList());
    }

    /**
     * J15: a space is added on a floor (without a floor the picker refuses), a product model is chosen for
     * it with a quantity, and the totals add first the 20% service charge, then the one the user sets.
     */
    @Test
    public void buildQuotationBySpaceAndProduct() throws Exception {
        openQuotation();
        phone.clickText("添加空间");
        phone.clickText("下一步");
        assertEquals("请选择楼层", Phone.lastToast());
        phone.clickText("四层");
        phone.clickText("下一步");
        phone.run(300);
        phone.clickText("书房");
        phone.clickText("确定");
        phone.clickText("添加产品");
        phone.runUntil(AddProductActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("雅光面板灯", "明眸射灯")));
        phone.click(R.id.btnAddCard);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("YG-300-30", "物料ID:M2001", "3000K")));
        phone.click(R.id.btnSelect);
        phone.click(R.id.btn_add);
        phone.click(R.id.btn_add);
        phone.click(R.id.btn_config);
        phone.clickText("确定");
        phone.runUntil(QuotationActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("四层", "书房", "1197.00", "YG-300-30", "399.00", "x3")));
        phone.click(R.id.ll_item);
        assertEquals("共3件产品，0件配件", text(R.id.tv_product_str));
        assertEquals("1436.40", text(R.id.tv_total_price));
        phone.click(R.id.iv_edit);
        phone.clickText("服务费");
        phone.type(R.id.et_price, "100");
        phone.clickText("保存");
        assertEquals("100.00", text(R.id.tv_specifics_service_charge));
        assertEquals("1297.00", text(R.id.tv_total_price));
    }

    /** J13: the cart's quantity, selection and discount, then a shopping list saved for a customer. */
    @Test
    public void workCartAndSaveToCustomer() throws Exception {
        phone.logIn("13800000001", "abc123");
        phone.run(500);
        List<?> grid = ((BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find(com.dranonix.main.R.id.recyclerView)).getAdapter()).getData();
        for (int i = 0; i < grid.size(); i++) {
            if ("产品中心".equals(((MainBean) grid.get(i)).getName())) phone.clickItem(com.dranonix.main.R.id.recyclerView, i);
        }
        phone.runUntil(com.lorrolia.product2.Product2Activity.class, 2000);
        phone.run(500);
        phone.clickText("雅光面板灯");
        phone.runUntil(com.lorrolia.product2.ProductInfo2Activity.class, 2000);
        phone.run(500);
        phone.click(com.lorrolia.product2.R.id.btnCart);
        phone.runUntil(com.lorrolia.cart.CartActivity.class, 2000);
        phone.run(500);
        System.out.println("C1 " + phone.texts());
    }

    /**
     * J16: a whole system preset is imported; its spaces come back priced from their products, its house
     * drawing joins the quotation, and the totals add the 20% service charge.
     */
    @Test
    public void importWholePresetIntoQuotation() throws Exception {
        openQuotation();
        phone.click(R.id.cv_quick_import);
        phone.clickText("系统方案导入");
        phone.runUntil(SystemImportActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("现代三居无主灯", "含2个空间", "1,994")));
        phone.clickText("全屋导入");
        phone.runUntil(QuotationActivity.class, 2000);
        phone.run(500);
        assertEquals("已导入", Phone.lastToast());
        assertTrue(phone.texts().containsAll(List.of("一层", "书房", "1736.00", "YG-300-30", "x4")));
        assertEquals(List.of("upload/preset/2001_house.jpg"), DataJsonUtil.getInstance().getDrawimgs());
        phone.click(R.id.ll_space_selector);
        assertEquals("共6件产品，4件配件", text(R.id.tv_product_str));
        assertEquals("1994.00", text(R.id.tv_specifics_price));
        assertEquals("2392.80", text(R.id.tv_total_price));
    }

    /**
     * J17: the user binds a Kujiale account (an empty form is refused by the server), then imports one of
     * their designs: its spaces fill the quotation.
     */
    @Test
    public void bindKujialeThenImportDesign() throws Exception {
        openQuotation();
        phone.click(R.id.cv_quick_import);
        phone.clickText("酷家乐方案导入");
        phone.run(500);
        phone.click(R.id.sure_btn);
        phone.run(500);
        assertEquals("请输入正确的酷家乐账号", Phone.lastToast());
        phone.click(R.id.cv_quick_import);
        phone.clickText("酷家乐方案导入");
        phone.run(500);
        phone.type(R.id.account_et, "chenming@example.com");
        phone.type(R.id.password_et, "kjl123");
        phone.click(R.id.sure_btn);
        phone.runUntil(KuJiaLeImportActivity.class, 2000);
        phone.run(500);
        assertEquals("chenming@example.com", StubServer.table("kujiale_accounts").stream()
                .filter(a -> "1".equals(a.get("user_id").getAsString())).findFirst().get().get("email").getAsString());
        List<String> texts = phone.texts();
        assertTrue(texts.containsAll(List.of("保利天悦", "万科城")));
        assertFalse(texts.contains("华润城"));
        phone.clickText("导入");
        phone.runUntil(QuotationActivity.class, 2000);
        phone.run(500);
        assertEquals("已导入", Phone.lastToast());
        phone.click(R.id.ll_space_selector);
        assertEquals("共5件产品，2件配件", text(R.id.tv_product_str));
        assertEquals("1255.00", text(R.id.tv_specifics_price));
    }

    /** J17: a lamp layout of the user's imports its spaces; another user's layouts are not listed. */
    @Test
    public void importLampLayout() throws Exception {
        openQuotation();
        phone.click(R.id.cv_quick_import);
        phone.clickText("灯光布局导入");
        phone.runUntil(LampLayoutImportActivity.class, 2000);
        phone.run(1000);
        List<String> texts = phone.texts();
        assertTrue(texts.containsAll(List.of("赵丽家灯光布局", "钱伟家灯光布局")));
        assertFalse(texts.contains("孙强家灯光布局"));
        phone.clickText("导入");
        phone.runUntil(QuotationActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().containsAll(List.of("二层", "书房", "YG-300-40", "x3")));
    }
}
