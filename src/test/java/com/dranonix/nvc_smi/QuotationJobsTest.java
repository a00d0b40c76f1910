package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dranonix.common.utils.DataJsonUtil;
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
