package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.CaseActivity;
import com.dranonix.casus.CaseInfoActivity;
import com.dranonix.casus.CaseInfoActivity2;
import com.dranonix.casus.CaseLikeActivity;
import com.dranonix.casus.DesignInfoActivity;
import com.dranonix.casus.R;
import com.dranonix.casus.SubjectActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.SampleRoomBean;
import com.dranonix.common.entity.TemplateTypeBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.ui.ShowImageActivity2;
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
import com.dranonix.template2.NewTemplatePosterActivity;
import com.dranonix.template2.SampleRoomActivity;
import com.dranonix.template2.TemplateDetailActivity;
import com.dranonix.template2.TemplateHouseTypeActivity;
import com.dranonix.template2.TemplateToQuotationActivity;
import com.dranonix.witness.FavWitnessActivity;
import com.dranonix.witness.SearchTopicActivity;
import com.dranonix.witness.SearchWitnessActivity;
import com.dranonix.witness.WitnessActivity;
import com.dranonix.witness.WitnessPosterActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * The case jobs (cases, case detail, my cases, the light-environment rooms, the legacy show-room,
 * favourites) and the witness feed's search, each run from the logged-in home screen against the stand-in backend.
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

    private void until(BooleanSupplier check) throws InterruptedException {
        phone.until(check);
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
        openFromHome("13800000001", name);
    }

    private void openFromHome(String user, String name) throws Exception {
        phone.logIn(user, "abc123");
        phone.openFromHome(name);
    }

    /** The rows a list holds. */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** A field of each row a list holds. */
    @SuppressWarnings("unchecked")
    private static <T> List<String> names(RecyclerView list, Function<T, String> field) {
        List<String> names = new ArrayList<>();
        for (Object o : data(list)) names.add(field.apply((T) o));
        return names;
    }

    /** The names of the cases the case grid holds. */
    private List<String> grid() {
        return names(phone.top().findViewById(R.id.recyclerView), CaseBean::getCase_name);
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

    /** Keyword, sort by views and the Kujiale flag narrow the case grid from the server. */
    @Test
    public void browseCasesByKeywordSortAndFlag() throws Exception {
        openFromHome("案例中心");
        screen(CaseActivity.class);
        gridShows("珠江新城江景大平层", "佘山新中式别墅", "北欧风小户型", "街角咖啡馆暖光", "社区书店灯光", "精品服装店照明");
        until(() -> ((Banner<?, ?>) phone.find(R.id.imgBanner)).getAdapter().getRealCount() == 2);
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

    /**
     * The attribute filter offers only values that some case has together with those chosen, and
     * narrows to cases with all of them; a type takes in its sub-types; a city narrows to its cases.
     */
    @Test
    public void caseFiltersByAttributesTypeWithSubTypesAndCity() throws Exception {
        openFromHome("案例中心");
        screen(CaseActivity.class);
        gridShows("珠江新城江景大平层", "佘山新中式别墅", "北欧风小户型", "街角咖啡馆暖光", "社区书店灯光", "精品服装店照明");
        phone.click(R.id.tv_filter);
        tap("风格");
        tap("新中式");
        phone.run(500);
        tap("风格");
        until(() -> phone.findText("北欧") != null && !phone.findText("北欧").isEnabled());
        assertFalse(phone.findText("现代简约").isEnabled());
        assertTrue(phone.findText("新中式").isEnabled());
        phone.clickText("确定");
        gridShows("佘山新中式别墅");
        phone.click(R.id.tv_filter);
        tap("重置");
        gridShows("珠江新城江景大平层", "佘山新中式别墅", "北欧风小户型", "街角咖啡馆暖光", "社区书店灯光", "精品服装店照明");
        phone.click(R.id.tv_type);
        tap("住宅空间");
        phone.clickText("确定");
        gridShows("珠江新城江景大平层", "佘山新中式别墅", "北欧风小户型");
        phone.click(R.id.tv_city);
        until(() -> phone.findText("北京") != null);
        phone.clickItem(R.id.recyclerView, 2); // the cities by pinyin: 北京, 广州, 上海
        gridShows("佘山新中式别墅");
        assertEquals("上海", ((TextView) phone.find(R.id.tv_city)).getText().toString());
    }

    /** Waits for the toast to show that text, then checks it. */
    private void toastShows(String text) throws Exception {
        until(() -> text.equals(Phone.lastToast()));
        assertEquals(text, Phone.lastToast());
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
     * A case's detail with its designer and similar cases; kept as a favourite, copied to the user's
     * Kujiale account, and its spaces quoted.
     */
    @Test
    public void caseDetailQuotesAndCopiesToKujiale() throws Exception {
        String opened = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        openCase("珠江新城江景大平层");
        until(() -> phone.texts().contains("周婷") && !data(phone.top().findViewById(R.id.rv_like)).isEmpty());
        assertTrue(phone.texts().containsAll(List.of("广州市", "天河旗舰店 设计师", "风格", "现代简约", "面积", "140㎡以上")));
        RecyclerView similar = (RecyclerView) phone.top().findViewById(R.id.rv_like);
        assertEquals("佘山新中式别墅", ((CaseBean) data(similar).get(0)).getCase_name());
        phone.click(R.id.btn_fav);
        toastShows("案例收藏成功");
        assertTrue(Phone.record("case_favs", "user_id", "1", "case_id", "4001") != null);
        phone.click(R.id.btn_up_kjl);
        until(() -> Phone.record("kujiale_designs", "user_id", "1", "case_id", "4001") != null);
        assertEquals("3FO4K4VY1", Phone.record("kujiale_designs", "user_id", "1", "case_id", "4001").get("kujiale_id").getAsString());
        until(() -> phone.texts().contains("方案已复制到云设计"));
        phone.clickText("确定");
        phone.click(R.id.btn_quick_quotation);
        tap("全部导入");
        screen(QuotationActivity.class);
        until(() -> phone.texts().contains("NVC-XD4001")); // the server's line of the case's 客厅, then kept by the screen
        assertTrue(phone.texts().containsAll(List.of("客厅", "2598.00", "NVC-XD4001", "x2")));
        // leaving the case files the view of its video, as a case video's, from when it was opened until now
        while (!(phone.top() instanceof CaseActivity)) {
            phone.top().finish();
            phone.run(300);
        }
        until(() -> Phone.record("case_video_views", "user_id", "1", "case_video_id", "4001") != null);
        JsonObject view = Phone.record("case_video_views", "user_id", "1", "case_video_id", "4001");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        assertTrue(opened.compareTo(view.get("start_time").getAsString()) <= 0
                && view.get("start_time").getAsString().compareTo(view.get("end_time").getAsString()) <= 0
                && view.get("end_time").getAsString().compareTo(now) <= 0);
    }

    /** A case whose pictures hold an empty path beside a real one opens that picture, not a video, when tapped. */
    @Test
    public void caseDetailPictureBesideAnEmptyPath() throws Exception {
        JsonObject empty = new JsonObject();
        empty.addProperty("img_path", "");
        Phone.record("cases", "id", "4002").getAsJsonArray("case_img").add(empty);
        openCase("佘山新中式别墅");
        View pager = phone.top().findViewById(R.id.viewPager);
        until(() -> ((ViewPager) pager).getAdapter() != null);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShowImageActivity2 shown = screen(ShowImageActivity2.class);
        assertEquals(List.of("upload/case/4002_1.jpg"), shown.getIntent().getStringArrayListExtra("urlList"));
    }

    /** On the case's second screen, which nothing opens, a picture after two videos opens as itself. */
    @Test
    public void caseDetail2PictureAfterTwoVideos() throws Exception {
        JsonObject second = Phone.record("cases", "id", "4001").getAsJsonArray("video_list").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", "4011");
        Phone.record("cases", "id", "4001").getAsJsonArray("video_list").add(second);
        phone.logIn("13800000001", "abc123");
        phone.top().startActivity(new Intent(phone.top(), CaseInfoActivity2.class).putExtra("case_id", "4001"));
        ViewPager pager = screen(CaseInfoActivity2.class).findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(2, false); // after the two videos, the first picture
        phone.run(300);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(0, screen(ShowImageActivity2.class).getIntent().getIntExtra("currentPosition", -1));
    }

    /** Without a bound Kujiale account the copy asks to bind one, and nothing is copied. */
    @Test
    public void copyToKujialeWithoutAccountAsksToBind() throws Exception {
        openFromHome("13800004001", "案例中心"); // 周婷, with no Kujiale account
        screen(CaseActivity.class);
        until(() -> grid().contains("珠江新城江景大平层"));
        phone.clickItem(R.id.recyclerView, grid().indexOf("珠江新城江景大平层"));
        screen(CaseInfoActivity.class);
        until(() -> phone.texts().contains("周婷"));
        phone.click(R.id.btn_up_kjl);
        until(() -> phone.texts().contains("云设计账号未绑定"));
        assertTrue(phone.texts().contains("暂不绑定"));
        assertTrue(Phone.record("kujiale_designs", "user_id", "4001") == null);
    }

    /** The designer's page lists only the designer's cases on the shelf; sharing a case is counted. */
    @Test
    public void designerPageListsCasesOnShelfAndShareIsCounted() throws Exception {
        openCase("珠江新城江景大平层");
        until(() -> phone.texts().contains("周婷"));
        phone.click(R.id.btn_share);
        until(() -> Phone.record("cases", "id", "4001").has("share_count"));
        assertEquals(1, Phone.record("cases", "id", "4001").get("share_count").getAsInt());
        phone.click(R.id.btn_design_case);
        screen(DesignInfoActivity.class);
        until(() -> !data(phone.top().findViewById(R.id.recyclerView)).isEmpty());
        assertEquals(List.of("珠江新城江景大平层", "佘山新中式别墅", "街角咖啡馆暖光"),
                names(phone.top().findViewById(R.id.recyclerView), CaseBean::getCase_name));
        assertTrue(phone.texts().contains("十年住宅照明设计经验，擅长无主灯与智能调光。"));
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

    /** The list on the page the view pager shows. */
    private RecyclerView listOnPage() {
        ViewPager pager = (ViewPager) phone.find(com.dranonix.mine.R.id.viewPager);
        return ((BasePageAdapter) pager.getAdapter()).getCurrentFragment().getView().findViewById(R.id.recyclerView);
    }


    /**
     * A topic banner opens the topic's web page with the user's token, as a query, when the page is on
     * the app's server; a topic page elsewhere opens without it.
     */
    @Test
    public void topicBannerOpensItsPage() throws Exception {
        StubServer.table("case_subjects").get(1).addProperty("path", "https://www.example.com/subject/4002.html");
        openFromHome("案例中心");
        screen(CaseActivity.class);
        until(() -> ((Banner<?, ?>) phone.find(R.id.imgBanner)).getAdapter().getRealCount() == 2);
        Banner<?, ?> banner = (Banner<?, ?>) phone.find(R.id.imgBanner);
        banner.stop();
        List<String> urls = new ArrayList<>();
        for (int item = 1; item <= 2; item++) { // with the banner's loop, items 1 and 2 are the two topics
            banner.setCurrentItem(item, false);
            phone.run(200);
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
            urls.add(shadowOf((android.webkit.WebView) screen(SubjectActivity.class).findViewById(R.id.webView)).getLastLoadedUrl());
            phone.top().finish();
            phone.runUntil(CaseActivity.class, 1000);
        }
        assertTrue(urls.get(0), urls.get(0).matches("http://127\\.0\\.0\\.1:\\d+/subject/4001\\.html\\?access_token=\\w+"));
        assertEquals("https://www.example.com/subject/4002.html", urls.get(1));
    }

    /** With more than four similar cases, 更多 lists them all. */
    @Test
    public void moreSimilarCasesListsThemAll() throws Exception {
        openCase("珠江新城江景大平层");
        until(() -> phone.find(R.id.btn_like_more) != null);
        phone.click(R.id.btn_like_more);
        screen(CaseLikeActivity.class);
        until(() -> grid().size() == 5);
        assertEquals(List.of("佘山新中式别墅", "北欧风小户型", "街角咖啡馆暖光", "社区书店灯光", "精品服装店照明"), grid());
    }

    /** A designer's uploads by status; the upload link; one under review withdrawn with a note. */
    @Test
    public void myCasesWithdrawOneUnderReview() throws Exception {
        phone.logIn("13800004001", "abc123");
        openFromMine("案例上传管理");
        screen(CaseManagerActivity.class);
        until(() -> onPage(CaseBean::getCase_name).size() == 7);
        assertEquals(7, onPage(CaseBean::getCase_name).size());
        phone.click(com.dranonix.mine.R.id.btn_add);
        until(() -> phone.texts().contains("https://www.example.com/case/upload?user_id=4001"));
        phone.click(com.dranonix.mine.R.id.iv_close);
        phone.clickText("待审核");
        until(() -> onPage(CaseBean::getCase_name).equals(List.of("滨江三居室", "复式公寓灯光")));
        assertEquals(List.of("滨江三居室", "复式公寓灯光"), onPage(CaseBean::getCase_name));
        clickOnPage(0, com.dranonix.mine.R.id.tv_change);
        screen(CaseRevocationActivity.class);
        assertFalse(phone.find(com.dranonix.mine.R.id.btn_config).isEnabled());
        phone.type(com.dranonix.mine.R.id.et_content, "户型图需要更新");
        phone.click(com.dranonix.mine.R.id.btn_config);
        toastShows("撤回成功");
        screen(CaseManagerActivity.class);
        until(() -> onPage(CaseBean::getCase_name).equals(List.of("复式公寓灯光")));
        assertEquals(List.of("复式公寓灯光"), onPage(CaseBean::getCase_name));
        JsonObject withdrawn = Phone.record("cases", "id", "4005");
        assertEquals("0", withdrawn.get("ischeck").getAsString());
        assertEquals("户型图需要更新", withdrawn.get("back_reason").getAsString());
    }

    /** A refused upload shows why; withdrawing an upload that was approved meanwhile is refused. */
    @Test
    public void refusedReasonShownAndApprovedUploadNotWithdrawn() throws Exception {
        phone.logIn("13800004001", "abc123");
        openFromMine("案例上传管理");
        screen(CaseManagerActivity.class);
        phone.clickText("被拒绝");
        until(() -> onPage(CaseBean::getCase_name).equals(List.of("书房护眼照明", "儿童房星空顶")));
        clickOnPage(0, com.dranonix.mine.R.id.tv_change);
        until(() -> phone.texts().contains("图片不清晰，请重新上传实景照片。"));
        assertTrue(phone.texts().contains("案例未通过审核"));
        phone.clickText("我知道了");
        phone.clickText("待审核");
        until(() -> onPage(CaseBean::getCase_name).equals(List.of("滨江三居室", "复式公寓灯光")));
        Phone.record("cases", "id", "4006").addProperty("ischeck", "1");
        clickOnPage(1, com.dranonix.mine.R.id.tv_change);
        screen(CaseRevocationActivity.class);
        phone.type(com.dranonix.mine.R.id.et_content, "信息有误");
        phone.click(com.dranonix.mine.R.id.btn_config);
        toastShows("该案例不在审核中");
        assertTrue(phone.top() instanceof CaseRevocationActivity);
        assertEquals("1", Phone.record("cases", "id", "4006").get("ischeck").getAsString());
    }

    /** Taps a view in the row at that position of the list on the page the view pager shows. */
    private void clickOnPage(int position, int viewId) throws Exception {
        RecyclerView list = listOnPage();
        list.scrollToPosition(position);
        phone.run(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        phone.run(100);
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
        return names((RecyclerView) phone.find(com.dranonix.template2.R.id.recyclerView), TemplateTypeBean::getType_name);
    }

    /** Taps the child view of the list's row that shows that text. */
    private void clickInRow(int listId, String text, int childId) throws Exception {
        RecyclerView list = (RecyclerView) phone.find(listId);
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

    /** A room type, then its house types from the server, then a house type's template with its video. */
    @Test
    public void lightRoomTypeThenHouseTypeThenTemplate() throws Exception {
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        until(() -> types().size() == 3);
        assertEquals(List.of("星岚空间光效模拟", "住宅光环境", "商业光环境"), types());
        clickInRow(com.dranonix.template2.R.id.recyclerView, "住宅光环境", com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateHouseTypeActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name).size() == 2);
        assertEquals(List.of("三室两厅 120㎡", "两室一厅 89㎡"),
                rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name));
        clickInRow(com.dranonix.template2.R.id.recyclerView, "两室一厅 89㎡", com.dranonix.template2.R.id.cv_experience);
        screen(TemplateDetailActivity.class);
        assertTrue(phone.texts().contains("两室一厅 89㎡"));
        phone.clickText("进入样板间");
        screen(SampleRoomActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item).size() == 2);
        assertEquals(List.of("客厅", "卧室"),
                rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item));
        assertTrue(phone.texts().contains("两室一厅 89㎡"));
    }

    /** A house type's video, saved on the first visit, plays from the phone on the next; leaving before it starts goes back to the list. */
    @Test
    public void templateLeftBeforeItsSavedVideoPlays() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openTemplate("两室一厅 89㎡");
        until(() -> !phone.texts().contains("加载中"));
        phone.click(com.dranonix.template2.R.id.iv_back);
        screen(TemplateHouseTypeActivity.class);
        clickInRow(com.dranonix.template2.R.id.recyclerView, "两室一厅 89㎡", com.dranonix.template2.R.id.cv_experience);
        screen(TemplateDetailActivity.class);
        phone.click(com.dranonix.template2.R.id.iv_back);
        phone.run(600);
        assertTrue(phone.top() instanceof TemplateHouseTypeActivity);
    }

    /** A house type whose video's server does not answer says so and leaves the loading. */
    @Test
    public void templateVideoNotDownloadedSaysSo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Phone.record("template_housetypes", "id", "4002").addProperty("video", Phone.unreachableUrl() + "house_4002.mp4");
        openTemplate("两室一厅 89㎡");
        toastShows("视频下载失败");
        assertFalse(phone.texts().contains("加载中"));
    }

    /** From the home grid into the sample room of that house type of the home room type. */
    private void walkIn(String houseType) throws Exception {
        openTemplate(houseType);
        phone.clickText("进入样板间");
        screen(SampleRoomActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.rv_space, com.dranonix.template2.R.id.tv_item).size() > 0);
    }

    /** From the home grid to the template of that house type of the home room type. */
    private void openTemplate(String houseType) throws Exception {
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        until(() -> types().size() == 3);
        clickInRow(com.dranonix.template2.R.id.recyclerView, "住宅光环境", com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateHouseTypeActivity.class);
        until(() -> rows(com.dranonix.template2.R.id.recyclerView, com.dranonix.template2.R.id.tv_name).size() > 0);
        clickInRow(com.dranonix.template2.R.id.recyclerView, houseType, com.dranonix.template2.R.id.cv_experience);
        screen(TemplateDetailActivity.class);
    }

    /**
     * In the sample room another ceiling brings its layout's first lighting mode, shown on the lighting
     * screen; the quotation takes the spaces of that mode's preset, priced by the server.
     */
    @Test
    public void sampleRoomCeilingModeToQuotation() throws Exception {
        walkIn("三室两厅 120㎡");
        phone.click(com.dranonix.template2.R.id.ll_ceiling);
        assertEquals(List.of("平顶", "双眼皮吊顶"),
                rows(com.dranonix.template2.R.id.rv_ceiling, com.dranonix.template2.R.id.tv_item_name));
        clickInRow(com.dranonix.template2.R.id.rv_ceiling, "双眼皮吊顶", com.dranonix.template2.R.id.cv_item);
        assertTrue(phone.find(com.dranonix.template2.R.id.iv_fav).isSelected());
        phone.click(com.dranonix.template2.R.id.ll_lighting);
        screen(LightingActivity.class);
        assertTrue(phone.texts().containsAll(List.of("温馨模式", "3000K", "50%", "暖光洗墙，柔和不刺眼。")));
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
        until(() -> phone.texts().contains("NVC-XD4001")); // the server's line of the preset's 客厅, then kept by the screen
        assertTrue(phone.texts().containsAll(List.of("客厅", "2598.00", "NVC-XD4001", "x2")));
    }

    /**
     * A lighting mode is kept and let go (the icon follows); a vote on a sales script takes the place
     * of the user's earlier one.
     */
    @Test
    public void sampleRoomKeepsModeAndCountsScriptVotes() throws Exception {
        walkIn("三室两厅 120㎡");
        assertFalse(phone.find(com.dranonix.template2.R.id.iv_fav).isSelected());
        phone.click(com.dranonix.template2.R.id.iv_fav);
        toastShows("收藏成功");
        assertTrue(phone.find(com.dranonix.template2.R.id.iv_fav).isSelected());
        assertTrue(Phone.record("template_favs", "user_id", "1", "mode_id", "4001") != null);
        phone.click(com.dranonix.template2.R.id.iv_fav);
        toastShows("取消收藏成功");
        assertFalse(phone.find(com.dranonix.template2.R.id.iv_fav).isSelected());
        assertTrue(Phone.record("template_favs", "user_id", "1", "mode_id", "4001") == null);
        phone.click(com.dranonix.template2.R.id.iv_speech);
        until(() -> phone.texts().contains("无主灯开场"));
        assertEquals(List.of("有帮助(1)", "无帮助(0)", "有帮助(0)", "无帮助(1)"), votes());
        tap("无帮助(0)");
        until(() -> votes().equals(List.of("有帮助(1)", "无帮助(1)", "有帮助(0)", "无帮助(1)")));
        tap("有帮助(1)");
        until(() -> votes().equals(List.of("有帮助(2)", "无帮助(0)", "有帮助(0)", "无帮助(1)")));
        assertEquals(List.of("有帮助(2)", "无帮助(0)", "有帮助(0)", "无帮助(1)"), votes());
    }

    /** The vote counts the sales scripts show, in order. */
    private List<String> votes() {
        List<String> counts = new ArrayList<>();
        for (String text : phone.texts()) {
            if (text.startsWith("有帮助(") || text.startsWith("无帮助(")) counts.add(text);
        }
        return counts;
    }

    /**
     * The mode's poster, from the share pop-up or by the poster screen's start(), is drawn
     * from the poster area that holds the room's name.
     */
    @Test
    public void sampleRoomPosterHoldsTheRoom() throws Exception {
        walkIn("三室两厅 120㎡");
        phone.click(com.dranonix.template2.R.id.iv_share);
        tap("海报");
        until(() -> phone.find(com.dranonix.template2.R.id.ll_info) != null);
        assertTrue(findIn(phone.find(com.dranonix.template2.R.id.ll_info), "三室两厅 120㎡"));
        NewTemplatePosterActivity.startActivity(phone.top(), "三室两厅 120㎡", "温馨模式", "暖光洗墙", "upload/qr.png", "upload/cover.jpg");
        screen(NewTemplatePosterActivity.class);
        assertTrue(findIn(phone.find(com.dranonix.template2.R.id.ll_info), "温馨模式"));
    }

    /** A colleague's post shared from the feed offers its poster, without the post menu's delete or report. */
    @Test
    public void witnessShareOffersPosterWithoutPostMenu() throws Exception {
        openFromHome("微见证");
        screen(WitnessActivity.class);
        RecyclerView feed = (RecyclerView) phone.find(com.dranonix.witness.R.id.recyclerView);
        until(() -> data(feed).size() == 3);
        feed.scrollToPosition(1);
        phone.run(100);
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dranonix.witness.R.id.ll_share).performClick();
        until(() -> phone.findText("海报") != null);
        assertFalse(phone.texts().contains("删除") || phone.texts().contains("举报"));
        phone.clickText("海报");
        screen(WitnessPosterActivity.class);
        assertTrue(phone.texts().contains("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。"));
    }

    /**
     * The mode's products stand on its picture and its cases list; a space whose mode has no preset
     * can't be quoted.
     */
    @Test
    public void sampleRoomShowsModeProductsAndCasesAndRefusesQuoteWithoutPreset() throws Exception {
        walkIn("三室两厅 120㎡");
        phone.click(com.dranonix.template2.R.id.ll_display_products);
        until(() -> phone.texts().contains("隐藏产品"));
        assertEquals(2, ((android.view.ViewGroup) phone.find(com.dranonix.template2.R.id.tl_point)).getChildCount());
        phone.click(com.dranonix.template2.R.id.ll_related_cases);
        until(() -> phone.texts().contains("北欧风小户型"));
        assertTrue(phone.texts().containsAll(List.of("珠江新城江景大平层", "广东省·广州")));
        assertFalse(phone.texts().contains("佘山新中式别墅"));
        phone.click(com.dranonix.template2.R.id.iv_close);
        clickInRow(com.dranonix.template2.R.id.rv_space, "主卧", com.dranonix.template2.R.id.layout);
        phone.click(com.dranonix.template2.R.id.cv_tv_quotation);
        toastShows("该模式暂无报价方案");
        assertTrue(phone.top() instanceof SampleRoomActivity);
    }

    /** From the first row of the light-environment screen into the legacy show-room, storage allowed. */
    private void openShowRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.readPermissions);
        openFromHome("光环境体验间");
        screen(NewTemplateActivity.class);
        until(() -> types().size() == 3);
        clickInRow(com.dranonix.template2.R.id.recyclerView, "星岚空间光效模拟", com.dranonix.template2.R.id.ll_choose_package);
        screen(TemplateActivity.class);
        until(() -> phone.texts().contains("星岚客厅"));
    }

    /**
     * The legacy show-room from the first row of the light-environment screen: the template's pictures
     * are downloaded first, then its plan, lighting mode and products show; a light switched off in 自由开关
     * shows the picture of that state; sharing the products counts on them.
     */
    @Test
    public void legacyShowRoomDownloadsThenShowsPlan() throws Exception {
        openShowRoom();
        phone.click(com.dranonix.template.R.id.btn_goto);
        File last = new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P2/XL01_P2_M1_JD1_c.jpg");
        until(last::exists);
        assertTrue(new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P1/XL01_P1_M2_JD1.jpg").exists());
        phone.run(500);
        phone.click(com.dranonix.template.R.id.btn_goto);
        TemplateInfoActivity room = screen(TemplateInfoActivity.class);
        until(() -> phone.texts().contains("星岚客厅 | 方案A 现代"));
        assertTrue(phone.texts().contains("会客模式"));
        until(() -> loaded(room, "pkList") && loaded(room, "productList")); // asked for as it opens, beside the plans
        phone.click(com.dranonix.template.R.id.btn_effect); // the before/after pictures, one page each
        assertEquals(2, ((ViewPager2) phone.find(com.dranonix.template.R.id.viewPager)).getAdapter().getItemCount());
        phone.click(com.dranonix.template.R.id.btn_pattern);
        phone.clickItem(com.dranonix.template.R.id.recyclerView, 1); // 自由开关, the plan's second mode
        android.view.ViewGroup lights = (android.view.ViewGroup) phone.find(com.dranonix.template.R.id.tl_point);
        until(() -> lights.getChildCount() == 2);
        lights.getChildAt(0).findViewById(com.dranonix.template.R.id.tv_switch).performClick(); // the first light off
        phone.run(500);
        assertTrue(new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P1/XL01_P1_M2_JD1_0_1.jpg").exists());
        android.widget.ImageView cover = phone.top().findViewById(com.dranonix.template.R.id.iv_cover); // the show-room's, under the pop-ups
        assertTrue(shadowOf(cover.getDrawable()).getCreatedFromResId() != com.dranonix.template.R.mipmap.icon_place_4_3); // the picture, not the placeholder
        phone.click(com.dranonix.template.R.id.btn_product);
        until(() -> phone.texts().contains("极光吸顶灯"));
        assertTrue(phone.texts().containsAll(List.of("NVC-XD4001", "月影壁灯")));
        phone.click(com.dranonix.template.R.id.btn_share); // the pop's: the share counts on the products shared
        assertTrue(phone.until(() -> Phone.record("nvc_products", "id", "4002").has("share_count")));
        assertEquals(1, Phone.record("nvc_products", "id", "4001").get("share_count").getAsInt());
        assertFalse(Phone.record("templates", "id", "4001").has("share_count"));
    }

    private static boolean loaded(TemplateInfoActivity room, String list) {
        try {
            java.lang.reflect.Field field = TemplateInfoActivity.class.getDeclaredField(list);
            field.setAccessible(true);
            return field.get(room) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A later visit downloads only the pictures changed since the last download. */
    @Test
    public void legacyShowRoomDownloadsOnlyChangedPictures() throws Exception {
        openShowRoom();
        phone.click(com.dranonix.template.R.id.btn_goto);
        File unchanged = new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P1/P1.jpg");
        File changed = new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P2/P2.jpg");
        until(() -> new File(Constants.SDCARD_HIDE_PATH + "nvc_template/XL01_P2/XL01_P2_M1_JD1_c.jpg").exists());
        phone.run(500);
        assertTrue(unchanged.delete() && changed.delete());
        Phone.record("template_plans", "id", "4002").addProperty("updatetime", "2024-07-01 10:00:00");
        phone.click(com.dranonix.template.R.id.btn_goto);
        until(changed::exists);
        phone.run(500);
        assertFalse(unchanged.exists());
    }

    /** The kept cases, narrowed by a keyword, and one let go from the favourites. */
    @Test
    public void favouriteCasesSearchedAndLetGo() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromMine("收藏夹");
        screen(FavoriteActivity.class);
        phone.clickText("案例");
        until(() -> onPage(CaseBean::getCase_name).containsAll(List.of("北欧风小户型", "街角咖啡馆暖光")));
        phone.clickText("搜索");
        search("咖啡");
        screen(FavoriteActivity.class);
        until(() -> onPage(CaseBean::getCase_name).equals(List.of("街角咖啡馆暖光")));
        assertEquals(List.of("街角咖啡馆暖光"), onPage(CaseBean::getCase_name));
        clickOnPage(0, R.id.iv_fav);
        toastShows("案例取消收藏成功");
        until(() -> onPage(CaseBean::getCase_name).isEmpty());
        assertTrue(Phone.record("case_favs", "user_id", "1", "case_id", "4004") == null);
    }


    /** The product, sample-room and witness tabs list what the user keeps, and let each go. */
    @Test
    public void favouriteTabsLetProductsRoomsAndWitnessesGo() throws Exception {
        phone.logIn("13800000001", "abc123");
        openFromMine("收藏夹");
        screen(FavoriteActivity.class);
        until(() -> onPage(ProductBean::getProduct_name).containsAll(List.of("极光吸顶灯", "月影壁灯")));
        clickOnPage(onPage(ProductBean::getProduct_name).indexOf("月影壁灯"), R.id.iv_fav);
        toastShows("产品取消收藏成功");
        until(() -> !onPage(ProductBean::getProduct_name).contains("月影壁灯"));
        assertTrue(Phone.record("product_favs", "user_id", "1", "nvc_product_id", "4002") == null);
        phone.clickText("样板间");
        until(() -> onPage(SampleRoomBean::getMode_name).equals(List.of("温馨模式", "助眠模式")));
        assertTrue(phone.texts().containsAll(List.of("住宅光环境 温馨模式", "三室两厅 120㎡", "双眼皮吊顶", "线性灯布局")));
        clickOnPage(0, com.dranonix.template2.R.id.iv_fav);
        toastShows("取消收藏成功");
        until(() -> onPage(SampleRoomBean::getMode_name).equals(List.of("助眠模式")));
        phone.clickText("微见证");
        until(() -> onPage(WitnessBean::getContent).contains("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。"));
        int row = onPage(WitnessBean::getContent).indexOf("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。");
        clickOnPage(row, com.dranonix.witness.R.id.ll_fav);
        until(() -> !onPage(WitnessBean::getContent).contains("帮王女士挑了一盏护眼台灯，孩子写作业不再眯眼了。"));
        assertEquals("[]", Phone.record("witnesses", "id", "5002").get("fav_user_ids").toString());
    }

    /** After a search and its clearing on the witness tab, letting one go takes only that row off the list. */
    @Test
    public void favouriteWitnessSearchedThenOneLetGo() throws Exception {
        Phone.record("witnesses", "id", "5001").getAsJsonArray("fav_user_ids").add("1");
        phone.logIn("13800000001", "abc123");
        openFromMine("收藏夹");
        screen(FavoriteActivity.class);
        phone.clickText("微见证");
        until(() -> onPage(WitnessBean::getId).equals(List.of("5002", "5001")));
        phone.clickText("搜索");
        search("台灯");
        screen(FavoriteActivity.class);
        until(() -> onPage(WitnessBean::getId).equals(List.of("5002")));
        phone.clickText("台灯");
        search("");
        screen(FavoriteActivity.class);
        until(() -> onPage(WitnessBean::getId).equals(List.of("5002", "5001")));
        clickOnPage(0, com.dranonix.witness.R.id.ll_fav);
        until(() -> !onPage(WitnessBean::getId).contains("5002"));
        assertEquals(List.of("5001"), onPage(WitnessBean::getId));
    }

    /** The favourite witnesses screen, which nothing opens, comes up by its route with the kept posts; a keyword narrows them. */
    @Test
    public void favouriteWitnessScreenByItsRoute() throws Exception {
        Phone.record("witnesses", "id", "5001").getAsJsonArray("fav_user_ids").add("1");
        phone.logIn("13800000001", "abc123");
        ARouter.getInstance().build("/witness/FavWitnessActivity").navigation(phone.top());
        screen(FavWitnessActivity.class);
        until(() -> found().equals(List.of("5002", "5001")));
        assertEquals(List.of("5002", "5001"), found());
        phone.click(com.dranonix.witness.R.id.iv_search);
        EditText keyword = (EditText) phone.find(com.dranonix.witness.R.id.edt_search);
        keyword.setText("台灯");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until(() -> found().equals(List.of("5002")));
        assertEquals(List.of("5002"), found());
    }

    /** A keyword's second page, then a topic picked on the results screen lists that topic from its first page. */
    @Test
    public void witnessSearchPagesThenPicksATopic() throws Exception {
        for (int i = 1; i <= 10; i++) {
            JsonObject post = Phone.record("witnesses", "id", "5002").deepCopy();
            post.addProperty("id", String.valueOf(4900 + i));
            StubServer.table("witnesses").add(post);
        }
        openFromHome("微见证");
        screen(WitnessActivity.class);
        phone.click(com.dranonix.witness.R.id.btn_search);
        EditText keyword = (EditText) screen(SearchTopicActivity.class).findViewById(com.dranonix.witness.R.id.et_search);
        keyword.setText("护眼");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen(SearchWitnessActivity.class);
        until(() -> found().size() == 10);
        ((SmartRefreshLayout) phone.find(com.dranonix.witness.R.id.smart_refresh_layout)).autoLoadMore();
        until(() -> found().size() == 11);
        assertEquals("4910", found().get(10));
        phone.click(com.dranonix.witness.R.id.tv_search);
        screen(SearchTopicActivity.class);
        tap("客厅灯光改造");
        screen(SearchWitnessActivity.class);
        until(() -> found().equals(List.of("5001")));
        assertEquals(List.of("5001"), found());
    }

    /** The ids of the witnesses the search screen lists. */
    private List<String> found() {
        return names(phone.top().findViewById(R.id.recyclerView), WitnessBean::getId);
    }

    /** What the list on the page the view pager shows holds, by the given field. */
    private <T> List<String> onPage(Function<T, String> field) {
        return names(listOnPage(), field);
    }
}
