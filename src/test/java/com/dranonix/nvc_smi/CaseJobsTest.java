package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.CaseActivity;
import com.dranonix.casus.CaseInfoActivity;
import com.dranonix.casus.R;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.MainBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.mine.activity.CaseManagerActivity;
import com.dranonix.mine.activity.CaseRevocationActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
