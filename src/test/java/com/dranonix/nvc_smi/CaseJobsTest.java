package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.CaseActivity;
import com.dranonix.casus.CaseInfoActivity;
import com.dranonix.casus.R;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.MainBean;
import com.dranonix.common.entity.TemplateTypeBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.mine.activity.CaseManagerActivity;
import com.dranonix.mine.activity.CaseRevocationActivity;
import com.dranonix.mine.activity.FavoriteActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.stub.server.StubServer;
import com.dranonix.template.TemplateActivity;
import com.dranonix.template.TemplateInfoActivity;
import com.dranonix.template2.LightingActivity;
import com.dranonix.template2.NewTemplateActivity;
import com.dranonix.template2.SampleRoomActivity;
import com.dranonix.template2.TemplateDetailActivity;
import com.dranonix.template2.TemplateHouseTypeActivity;
import com.dranonix.template2.TemplateToQuotationActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The case jobs J24-J30 (cases, case detail, my cases, the light-environment rooms, the legacy show-room,
 * favourites), each run from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseJobsTest {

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

    /** Taps the text once it shows. */
    private void tap(String text) throws Exception {
        until(() -> phone.findText(text) != null);
        phone.clickText(text);
    }

    /** Logs in and taps the entry of the home grid with that name. */
    private void openFromHome(String name) throws Exception {
        phone.logIn("13800000001", "abc123");
        List<?> grid = ((BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find(com.dranonix.main.R.id.recyclerView)).getAdapter()).getData();
        for (int i = 0; i < grid.size(); i++) {
            if (name.equals(((MainBean) grid.get(i)).getName())) phone.clickItem(com.dranonix.main.R.id.recyclerView, i);
        }
    }

    /** The names of the cases the case grid holds. */
    private List<String> grid() {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((CaseBean) o).getCase_name());
        return names;
    }

    /** Waits for the case grid to hold exactly these cases of this part (rows of other parts' ranges aside). */
    private void gridShows(String... names) throws Exception {
        until(() -> List.of(names).equals(ours(grid())));
        assertEquals(List.of(names), ours(grid()));
    }

    private static List<String> ours(List<String> names) {
        List<String> mine = new ArrayList<>();
        for (JsonObject c : StubServer.table("cases")) {
            if (c.get("id").getAsString().startsWith("4")) mine.add(c.get("case_name").getAsString());
        }
        names.retainAll(mine);
        return names;
    }

    /** Types a keyword on the search screen and sends it, as the keyboard's search key does. */
    private void search(String keyword) throws Exception {
        screen(SearchActivity.class);
        EditText edit = (EditText) phone.find(com.dranonix.common.R.id.edt_search);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.run(200);
    }

    /** J24: keyword, sort by views and the Kujiale flag narrow the case grid from the server. */
    @Test
    public void browseCasesByKeywordSortAndFlag() throws Exception {
        openFromHome("案例中心");
        screen(CaseActivity.class);
        gridShows("珠江新城江景大平层", "佘山新中式别墅", "北欧风小户型", "街角咖啡馆暖光");
        BannerAdapter<?, ?> topics = ((Banner<?, ?>) phone.find(R.id.imgBanner)).getAdapter();
        assertEquals("2", ((CaseSubject) topics.getData(0)).getCount());
        assertEquals("商业空间照明", ((CaseSubject) topics.getData(1)).getHeading());
        phone.click(R.id.tv_search);
        search("广州");
        screen(CaseActivity.class);
        gridShows("珠江新城江景大平层", "北欧风小户型");
        assertEquals("广州", ((android.widget.TextView) phone.find(R.id.tv_search2)).getText().toString());
        phone.click(R.id.tv_ranktype);
        tap("热门");
        gridShows("北欧风小户型", "珠江新城江景大平层");
        phone.click(R.id.tv_sort);
        tap("云设计案例");
        gridShows("珠江新城江景大平层");
        assertTrue(phone.texts().contains("珠江新城江景大平层"));
        assertTrue(phone.texts().contains("5.0"));
    }

    /** Waits for the toast to show that text, then checks it. */
    private void toastShows(String text) throws Exception {
        until(() -> text.equals(Phone.lastToast()));
        assertEquals(text, Phone.lastToast());
    }

    /** The first record of the table whose fields have these values (key, value, key, value, ...); null if none. */
    private static JsonObject record(String table, String... fields) {
        for (JsonObject o : StubServer.table(table)) {
            boolean all = true;
            for (int i = 0; i < fields.length; i += 2) all &= o.has(fields[i]) && fields[i + 1].equals(o.get(fields[i]).getAsString());
            if (all) return o;
        }
        return null;
    }

    /** Opens the case of that name from the case centre. */
    private void openCase(String name) throws Exception {
        openFromHome("案例中心");
        screen(CaseActivity.class);
        until(() -> grid().contains(name));
        phone.clickItem(R.id.recyclerView, grid().indexOf(name));
        screen(CaseInfoActivity.class);
        until(() -> phone.texts().contains(name));
    }

    /**
     * J25: a case's detail with its designer and similar cases; kept as a favourite, copied to the user's
     * Kujiale account, and its spaces quoted.
     */
    @Test
    public void caseDetailQuotesAndCopiesToKujiale() throws Exception {
        openCase("珠江新城江景大平层");
        until(() -> phone.texts().contains("周婷"));
        assertTrue(phone.texts().containsAll(List.of("广州市", "天河旗舰店 设计师", "风格", "现代简约", "面积", "140㎡以上")));
        RecyclerView similar = (RecyclerView) phone.top().findViewById(R.id.rv_like);
        assertEquals("佘山新中式别墅", ((CaseBean) ((BaseQuickAdapter<?, ?>) similar.getAdapter()).getData().get(0)).getCase_name());
        phone.click(R.id.btn_fav);
        toastShows("案例收藏成功");
        assertTrue(record("case_favs", "user_id", "1", "case_id", "4001") != null);
        phone.click(R.id.btn_up_kjl);
        until(() -> record("kujiale_designs", "user_id", "1") != null);
        assertEquals("3FO4K4VY1", record("kujiale_designs", "user_id", "1").get("kujiale_id").getAsString());
        until(() -> phone.texts().contains("方案已复制到云设计"));
        phone.clickText("确定");
        phone.click(R.id.btn_quick_quotation);
        tap("全部导入");
        screen(QuotationActivity.class);
        assertTrue(record("quotation_spaces", "user_id", "1", "space_name", "客厅", "case_id", "4001") != null);
        assertTrue(record("quotation_spaces", "user_id", "1", "space_name", "主卧", "case_id", "4001") != null);
    }

    /** Opens the personal centre from the home header and taps the entry of its menu with that name. */
    private void openFromMine(String name) throws Exception {
        phone.click(com.dranonix.main.R.id.iv_home_head);
        screen(MineActivity.class);
        RecyclerView menu = (RecyclerView) phone.find(com.dranonix.mine.R.id.recyclerView);
        for (int i = 0; phone.findText(name) == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            phone.run(100);
        }
        phone.clickText(name);
    }

    /** The rows of the list on the page the view pager shows. */
    private List<?> page(int pagerId, int listId) {
        BasePageAdapter pages = (BasePageAdapter) ((ViewPager) phone.find(pagerId)).getAdapter();
        RecyclerView list = pages.getCurrentFragment().getView().findViewById(listId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private List<String> casesOnPage() {
        List<String> names = new ArrayList<>();
        for (Object o : page(com.dranonix.mine.R.id.viewPager, com.dranonix.mine.R.id.recyclerView)) names.add(((CaseBean) o).getCase_name());
        return names;
    }

    /** J26: a designer's uploads by status; the upload link; one under review withdrawn with a note. */
    @Test
    public void myCasesWithdrawOneUnderReview() throws Exception {
        phone.logIn("13800004001", "abc123");
        openFromMine("案例上传管理");
        screen(CaseManagerActivity.class);
        until(() -> casesOnPage().size() == 6);
        phone.click(com.dranonix.mine.R.id.btn_add);
        until(() -> phone.texts().contains("https://www.example.com/case/upload?user_id=4001"));
        phone.click(com.dranonix.mine.R.id.iv_close);
        phone.clickText("待审核");
        until(() -> casesOnPage().equals(List.of("滨江三居室", "复式公寓灯光")));
        assertEquals(List.of("滨江三居室", "复式公寓灯光"), casesOnPage());
        BasePageAdapter pages = (BasePageAdapter) ((ViewPager) phone.find(com.dranonix.mine.R.id.viewPager)).getAdapter();
        RecyclerView list = pages.getCurrentFragment().getView().findViewById(com.dranonix.mine.R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dranonix.mine.R.id.tv_change).performClick();
        screen(CaseRevocationActivity.class);
        assertFalse(phone.find(com.dranonix.mine.R.id.btn_config).isEnabled());
        phone.type(com.dranonix.mine.R.id.et_content, "户型图需要更新");
        phone.click(com.dranonix.mine.R.id.btn_config);
        toastShows("撤回成功");
        screen(CaseManagerActivity.class);
        until(() -> casesOnPage().equals(List.of("复式公寓灯光")));
        assertEquals(List.of("复式公寓灯光"), casesOnPage());
        JsonObject withdrawn = record("cases", "id", "4005");
        assertEquals("0", withdrawn.get("ischeck").getAsString());
        assertEquals("户型图需要更新", withdrawn.get("back_reason").getAsString());
    }

    /** The texts of the rows a list shows, from the view of that id in each row. */
    private List<String> rows(int listId, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = (RecyclerView) phone.find(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The room types the light-environment screen lists. */
    private List<String> types() {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView);
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((TemplateTypeBean) o).getType_name());
        return names;
    }

    /** From the home grid into the light-environment room of that type and house type. */
    private void enterRoom(String type, String houseType) throws Exception {
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        RecyclerView types = (RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView);
        until(() -> types.getAdapter().getItemCount() == 3);
        clickInRow(types, type, com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateHouseTypeActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name).size() > 0);
        RecyclerView houses = (RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView);
        clickInRow(houses, houseType, com.dranonix.template2.R.id.cv_experience);
        screen(TemplateDetailActivity.class);
    }

    /** Taps the child view of the list's row that shows that text. */
    private void clickInRow(RecyclerView list, String text, int childId) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            phone.run(50);
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (findIn(row, text)) {
                row.findViewById(childId).performClick();
                phone.run(100);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean findIn(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findIn(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** J27: a room type, then its house types from the server, then a house type's template with its video. */
    @Test
    public void lightRoomTypeThenHouseTypeThenTemplate() throws Exception {
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        until(() -> types().size() == 3);
        assertEquals(List.of("星岚空间光效模拟", "住宅光环境", "商业光环境"), types());
        clickInRow((RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView), "住宅光环境", com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateHouseTypeActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name).size() == 2);
        assertEquals(List.of("三室两厅 120㎡", "两室一厅 89㎡"), rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name));
        clickInRow((RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView), "三室两厅 120㎡", com.dranonix.template2.R.id.cv_experience);
        screen(TemplateDetailActivity.class);
        assertTrue(phone.texts().contains("三室两厅 120㎡"));
        phone.clickText("进入样板间");
        screen(SampleRoomActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item).size() == 2);
        assertEquals(List.of("客厅", "主卧"), rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item));
        assertTrue(phone.texts().contains("㎡021 厅两室三"));
    }

    /** From the home grid into the sample room of that house type of the home room type. */
    private void walkIn(String houseType) throws Exception {
        enterRoom("住宅光环境", houseType);
        phone.clickText("进入样板间");
        screen(SampleRoomActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item).size() > 0);
    }

    /**
     * J28: in the sample room another ceiling brings its layout's first lighting mode, shown on the lighting
     * screen; the quotation takes the spaces of that mode's preset, priced by the server.
     */
    @Test
    public void sampleRoomCeilingModeToQuotation() throws Exception {
        walkIn("三室两厅 120㎡");
        phone.click(com.dranonix.template2.R.id.ll_ceiling);
        assertEquals(List.of("平顶", "双眼皮吊顶"), rows(com.dranonix.template2.R.id.rv_ceiling, com.dranonix.template2.R.id.tv_item_name));
        clickInRow((RecyclerView) phone.find(com.dranonix.template2.R.id.rv_ceiling), "双眼皮吊顶", com.dranonix.template2.R.id.cv_item);
        assertTrue(phone.find(com.dranonix.template2.R.id.iv_fav).isSelected());
        phone.click(com.dranonix.template2.R.id.ll_lighting);
        screen(LightingActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("温馨模式", "3000K", "50%", "暖光洗墙，柔和不刺眼。")));
        phone.click(com.dranonix.template2.R.id.cv_back);
        screen(SampleRoomActivity.class);
        phone.click(com.dranonix.template2.R.id.cv_tv_quotation);
        screen(TemplateToQuotationActivity.class);
        until(() -> phone.texts().contains("含2个空间"));
        assertTrue(phone.texts().containsAll(List.of("3396.0", "客厅", "2598.00")));
        phone.click(com.dranonix.template2.R.id.ll_space_selector);
        assertTrue(phone.texts().contains("快速报价 (已选择(2个空间)"));
        phone.click(com.dranonix.template2.R.id.tv_save);
        screen(QuotationActivity.class);
        assertTrue(record("quotation_spaces", "user_id", "1", "space_name", "客厅", "prest_id", "4001") != null);
        assertTrue(record("quotation_spaces", "user_id", "1", "space_name", "主卧", "prest_id", "4001") != null);
    }

    /**
     * J29: the legacy show-room from the first row of the light-environment screen: the template's pictures
     * are downloaded first, then its plan, lighting mode and products show.
     */
    @Test
    public void legacyShowRoomDownloadsThenShowsPlan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.readPermissions);
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        until(() -> types().size() == 3);
        clickInRow((RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView), "星岚空间光效模拟", com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateActivity.class);
        until(() -> phone.texts().contains("星岚客厅"));
        phone.click(com.dranonix.template.R.id.btn_goto);
        File last = new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P2/XL01_P2_M1_JD1_c.jpg");
        until(last::exists);
        assertTrue(new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P1/XL01_P1_M2_JD1.jpg").exists());
        phone.run(500);
        phone.click(com.dranonix.template.R.id.btn_goto);
        screen(TemplateInfoActivity.class);
        until(() -> phone.texts().contains("星岚客厅 | 方案A 现代"));
        assertTrue(phone.texts().contains("会客模式"));
        phone.click(com.dranonix.template.R.id.btn_product);
        until(() -> phone.texts().contains("极光吸顶灯"));
        assertTrue(phone.texts().containsAll(List.of("NVC-XD4001", "月影壁灯")));
    }

    /** J30: the kept cases, narrowed by a keyword, and one let go from the favourites. */
    @Test
    public void favouriteCasesSearchedAndLetGo() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromMine("收藏夹");
        screen(FavoriteActivity.class);
        phone.clickText("案例");
        until(() -> casesKept().containsAll(List.of("北欧风小户型", "街角咖啡馆暖光")));
        phone.clickText("搜索");
        search("咖啡");
        screen(FavoriteActivity.class);
        until(() -> casesKept().equals(List.of("街角咖啡馆暖光")));
        assertEquals(List.of("街角咖啡馆暖光"), casesKept());
        BasePageAdapter pages = (BasePageAdapter) ((ViewPager) phone.find(com.dranonix.mine.R.id.viewPager)).getAdapter();
        RecyclerView list = pages.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fav).performClick();
        toastShows("案例取消收藏成功");
        until(() -> casesKept().isEmpty());
        assertTrue(record("case_favs", "user_id", "1", "case_id", "4004") == null);
    }

    private List<String> casesKept() {
        List<String> names = new ArrayList<>();
        for (Object o : page(com.dranonix.mine.R.id.viewPager, R.id.recyclerView)) names.add(((CaseBean) o).getCase_name());
        return names;
    }
}
