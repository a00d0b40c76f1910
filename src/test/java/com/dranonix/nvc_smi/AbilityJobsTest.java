/*
 * Walks the ability screens as a user would. Each test logs a test user in through Phone, opens
 * screens by tapping their texts, then checks two things: what is shown, through phone.texts(),
 * and what the server stored, through StubServer.table. The helpers build on each other.
 * openFromHome and openFromMine reach a top-level screen. tap and runUntil wait for the next
 * activity. answeringStarts and answer drive the exam pager. backTo finishes activities until one
 * of a given class is on top. Many checks read a value as the text just before or after its label
 * in phone.texts(). Records added with addRecord go in before the screen that shows them is
 * opened.
 */
package com.dranonix.nvc_smi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dranonix.ability.AbilityCenterActivity;
import com.dranonix.ability.ClearanceExaminationActivity;
import com.dranonix.ability.ContentCenter2Activity;
import com.dranonix.ability.ContentCenterActivity;
import com.dranonix.ability.ContentImageActivity;
import com.dranonix.ability.ContentResActivity;
import com.dranonix.ability.ContentSearchActivity;
import com.dranonix.ability.CourseClassDirecActivity;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.CourseListActivity;
import com.dranonix.ability.CourseSearchActivity;
import com.dranonix.ability.LecturerDetailsActivity;
import com.dranonix.ability.LecturerListActivity;
import com.dranonix.ability.ExamFinishActivity;
import com.dranonix.ability.ExamListActivity;
import com.dranonix.ability.ExamResults2Activity;
import com.dranonix.ability.ExamResultsActivity;
import com.dranonix.ability.ExaminationActivity;
import com.dranonix.ability.ExchangeDetailActivity;
import com.dranonix.ability.GoodDetailsActivity;
import com.dranonix.ability.HonorCenterActivity;
import com.dranonix.ability.HonorMallActivity;
import com.dranonix.ability.JDPointsDetailsActivity;
import com.dranonix.ability.HonorWebviewActivity;
import com.dranonix.ability.LearnCenterActivity;
import com.dranonix.ability.LearnTaskActivity;
import com.dranonix.ability.LearnTaskDetailActivity;
import com.dranonix.ability.PointsDetailsActivity;
import com.dranonix.ability.ProcessHonorActivity;
import com.dranonix.ability.SummaryActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.ToExam2Activity;
import com.dranonix.ability.ToExamActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.media.MediaPlayer;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonix.activity.OperationsActivity;
import com.dranonix.activity.ProcessOrderActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.lcw.library.imagepicker.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The ability part's jobs (courses, tasks, exams, content, honours, points), each run
 * from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityJobsTest {

    /**
     * JUnit creates a new test instance for every test method, so each test starts with a fresh
     * Phone and a fresh login.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The server comes up before logIn, so the login has a server to answer it.
        Phone.startServer();
        phone.logIn("13800000001", "abc123");
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Puts a record of these fields and values into a table of the server, as another user's doing would. */
    private static void addRecord(String table, String... fieldsAndValues) {
        // The arguments alternate name and value, and i steps by 2. For example,
        // ("user_id","2","jifen","15") gives {"user_id":"2","jifen":"15"}. Every value is stored
        // as a JSON string, which is why the tests read fields back with getAsString.
        JsonObject o = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            o.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // The object goes straight into the server's table list, so the next request that reads
        // that table sees it.
        StubServer.table(table).add(o);
    }

    private static String now() {
        // Local time in the same pattern as the seeded create_time values. The tests that depend
        // on "this month" or "today" use it so that their records fall inside that period.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Taps the text and waits for the screen it opens to load. */
    private void tap(String text, Class<? extends android.app.Activity> screen) throws InterruptedException {
        // The wait after the tap, shown below, gives up to 2000 ms for the screen to come up, then
        // 500 ms more for its content.
        phone.clickText(text);
        phone.runUntil(screen, 2000);
        phone.run(500);
    }

    /** Opens a centre from the home grid. */
    private void openFromHome(String name, Class<? extends android.app.Activity> screen) throws InterruptedException {
        // A tile may be beyond the home grid's shown rows. Scrolling to the last adapter position
        // binds the lower tiles before the text is looked up again by clickText.
        if (phone.findText(name) == null) {
            RecyclerView grid = (RecyclerView) phone.find(com.dranonix.main.R.id.recyclerView);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            phone.run(100);
        }
        phone.clickText(name);
        // Compares the exact class that runUntil returns within 3000 ms, so a different or
        // lingering screen fails the test here instead of in a later step.
        assertTrue(phone.runUntil(screen, 3000).getClass() == screen);
        phone.run(500);
    }

    /** The text a ticker (TextSwitcher) shows now. */
    private String ticker(int id) {
        // getCurrentView is the child the switcher shows now. String.valueOf turns the
        // CharSequence into a String for list comparison.
        return String.valueOf(((TextView) ((TextSwitcher) phone.find(id)).getCurrentView()).getText());
    }


    /** The tiles, and a ticker of the user's unfinished tasks, then exams not taken; a tap opens the one shown. */
    @Test
    public void abilityCentreTickerNamesUnfinishedTasksAndExams() throws Exception {
        openFromHome("能力中心", AbilityCenterActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("课程目录", "星辰学堂", "考试中心", "学习中心")));
        List<String> shown = new ArrayList<>();
        // Four reads spaced by phone.run(3000), so each read lands on the next entry. The expected
        // order is the unfinished tasks first, then the exams not taken.
        for (int i = 0; i < 4; i++) {
            shown.add(ticker(R.id.tv_title));
            phone.run(3000);
        }
        assertEquals(Arrays.asList("6月导购产品学习任务还没学习", "销售技巧提升任务还没学习", "门店陈列实操还没考试",
                "照明基础知识考试还没考试"), shown);
        // the ticker is back on the first task: its tap opens that task
        phone.click(R.id.ll_check);
        // ll_check opens whatever entry the ticker shows. After the four steps that is the first
        // task again, so a LearnTaskActivity with that task's name is expected.
        phone.runUntil(LearnTaskActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().contains("6月导购产品学习任务"));
    }

    /** The catalogue's types with the user's progress, a type's courses, a keyword's course, a lecturer's courses. */
    @Test
    public void findCoursesByTypeKeywordAndLecturer() throws Exception {
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("课程目录", CourseClassDirecActivity.class);
        List<String> texts = phone.texts();
        // In the catalogue each type's progress percentage is the text right after its name, hence
        // indexOf + 1.
        assertEquals("0%", texts.get(texts.indexOf("产品知识") + 1));
        assertEquals("100%", texts.get(texts.indexOf("销售技巧") + 1));
        tap("产品知识", CourseListActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("客厅灯光搭配", "筒射灯产品知识")));
        assertFalse(phone.texts().contains("门店接待话术"));
        // a keyword's suggestion, then its results
        phone.click(R.id.btn_search);
        phone.runUntil(CourseSearchActivity.class, 2000);
        phone.type(R.id.ed_search, "接待");
        phone.run(500);
        // After the keyword is typed, the screen's texts are exactly the keyword line and the one
        // matching course.
        assertEquals(Arrays.asList("接待", "门店接待话术"), phone.texts());
        phone.clickText("门店接待话术");
        phone.run(500);
        texts = phone.texts();
        // lastIndexOf picks the detail's copy of the title rather than the earlier suggestion. The
        // four texts from there are title, type path, duration and progress.
        assertEquals(Arrays.asList("门店接待话术", "销售技巧 · 客户沟通", "15分钟", "学习度：100%"),
                texts.subList(texts.lastIndexOf("门店接待话术"), texts.lastIndexOf("门店接待话术") + 4));
        // Finishes the search and detail screens until the catalogue is on top again.
        backTo(CourseClassDirecActivity.class);
        phone.click(R.id.iv_bottom);
        phone.runUntil(LecturerListActivity.class, 2000);
        phone.run(500);
        texts = phone.texts();
        // Each lecturer's lesson count is the text right after the lecturer's name.
        assertEquals("共2节课", texts.get(texts.indexOf("王建华") + 1));
        assertEquals("共1节课", texts.get(texts.indexOf("刘芳") + 1));
        // Opens the details of the lecturer at adapter position 1. The checks then require that
        // lecturer's course list to hold one course and not the other.
        phone.clickInItem(R.id.recycler_view, 1, R.id.iv_detail);
        phone.runUntil(LecturerDetailsActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().contains("门店接待话术"));
        assertFalse(phone.texts().contains("客厅灯光搭配"));
    }

    /**
     * The phone's player takes videos at these paths as 2 s long; rendering starts at once (the
     * info a device's decoder sends).
     */
    private static void videos(String... paths) {
        for (String path : paths) {
            // Duration 2000 ms with no preparation delay. The shadow player plays only sources
            // registered through addMediaInfo, so the key must be exactly the URL the app uses.
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(2000, 0);
            // Posts the rendering-start info 100 ms into playback, the event the player view waits
            // for before it counts as playing.
            video.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("imgUrl") + path), video);
        }
    }

    /** The video view's surface comes up, as on a screen, and the player plays the video to its end. */
    private void playToEnd(int videoId) throws InterruptedException {
        // phone.top() is the activity in front. Its Jzvd view holds the media interface that the
        // surface callback goes to.
        Jzvd video = phone.top().findViewById(videoId);
        ((JZMediaSystem) video.mediaInterface).onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // the progress timer runs on real time
        for (int i = 0; i < 8 && video.state != Jzvd.STATE_AUTO_COMPLETE; i++) {
            // Up to 8 rounds of a 350 ms real sleep plus 300 ms of looper time, about 5 s. The
            // loop ends once the view reaches STATE_AUTO_COMPLETE.
            Thread.sleep(350);
            phone.run(300);
        }
        // Gives the work that follows completion time to run and reach the server before the tests
        // read its tables.
        phone.run(500);
    }

    /** Opens a course of the product knowledge type from the ability centre. */
    private void openCourse(String title) throws InterruptedException {
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("课程目录", CourseClassDirecActivity.class);
        tap("产品知识", CourseListActivity.class);
        phone.clickText(title);
        phone.runUntil(CourseDetailActivity.class, 2000);
        // The longer wait leaves time for the course detail and its sections to load before the
        // video is played.
        phone.run(1000);
    }

    /** The video watched to its end is recorded, the rating asked for then is averaged, a comment joins the list. */
    @Test
    public void studyCourseWatchRateAndComment() throws Exception {
        videos("upload/course/7002-1.mp4");
        openCourse("筒射灯产品知识");
        playToEnd(R.id.jzVideo);
        // The read record whose series_id is 7003. findFirst().get() throws if the server stored
        // none, failing the test.
        JsonObject read = StubServer.table("course_reads").stream()
                .filter(o -> "7003".equals(o.get("series_id").getAsString())).findFirst().get();
        assertEquals("100", read.get("progress").getAsString());
        // the course is learned: its rating is asked for, and a star must be chosen first
        phone.clickText("提交评分");
        // Submitting with no star chosen is refused with this toast, and nothing is sent.
        assertEquals("请进行课程评分", Phone.lastToast());
        // Position 4 in the star list is the fifth star. With this as the only rating, the average
        // shown is 5.0.
        phone.clickInItem(R.id.recycler_view, 4, R.id.iv_star);
        phone.clickText("提交评分");
        phone.run(500);
        assertEquals("评分成功", Phone.lastToast());
        assertTrue(phone.texts().contains("5.0"));
        // with it every course of 销售技巧提升任务 is learned: the pop-up that follows opens that task's summary
        phone.clickText("查看学习总结");
        // Waits for the summary screen that the follow-up pop-up's button opens.
        phone.runUntil(SummaryActivity.class, 2000);
        assertTrue(phone.texts().contains("销售技巧提升任务"));
        // Closing the summary returns to the course screen for the comment part.
        phone.top().finish();
        phone.run(300);
        phone.clickText("评论");
        phone.run(500);
        phone.click(R.id.ll_send);
        phone.type(R.id.ed_content, "射灯的光束角讲得很清楚");
        phone.clickText("发送");
        phone.run(500);
        List<String> texts = phone.texts();
        // The comment count label comes right after the rating button text, and each comment's
        // text comes right after its author's name.
        assertEquals("评论（1）", texts.get(texts.indexOf("修改评分") + 1));
        assertEquals("射灯的光束角讲得很清楚", texts.get(texts.indexOf("陈明") + 1));
    }

    /** Leaves the screens on top, back to one of that class. */
    private void backTo(Class<? extends android.app.Activity> screen) throws InterruptedException {
        // isInstance also accepts a subclass of the wanted screen. Each finish is followed by 300
        // ms of looper time so the next activity comes to the front.
        while (!screen.isInstance(phone.top())) {
            phone.top().finish();
            phone.run(300);
        }
        phone.run(500);
    }

    /**
     * The learning centre totals the finished tasks; a finished task's summary ranks its score
     * among the users; an unfinished task keeps its exam locked until its courses are learned.
     */
    @Test
    public void learningTasksSummaryAndLockedExam() throws Exception {
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("学习中心", LearnCenterActivity.class);
        // The centre's totals of score and finished count, and the finished task with its state.
        assertTrue(phone.texts().containsAll(Arrays.asList("100分", "1次", "新人入职学习任务", "已完成")));
        tap("新人入职学习任务", LearnTaskDetailActivity.class);
        List<String> texts = phone.texts();
        // the other user scored 50 in the task's exam
        assertTrue(texts.contains("恭喜，你已经超越了100%的用户"));
        assertEquals("100", texts.get(texts.indexOf("任务得分") + 1));
        // The nine texts after the results heading: the practice result (count, time, score), then
        // the final exam result (name, count, time, score).
        assertEquals(Arrays.asList("随堂练习成绩", "1", "40秒", "100分", "通关考试成绩", "新人接待考试", "2", "3分5秒", "100分"),
                texts.subList(texts.indexOf("考试成绩") + 1, texts.indexOf("考试成绩") + 10));
        backTo(AbilityCenterActivity.class);
        // Opens the unfinished task from the ability centre's ticker or list.
        tap("销售技巧提升任务", LearnTaskActivity.class);
        texts = phone.texts();
        // Each course row shows title, type, duration and progress, so progress is three texts
        // after the title.
        assertEquals("学习度：100%", texts.get(texts.indexOf("门店接待话术") + 3));
        assertEquals("未学习", texts.get(texts.indexOf("筒射灯产品知识") + 3));
        phone.clickText("未解锁");
        // The exam stays locked while a course of the task is unlearned, and tapping it only shows
        // this toast.
        assertEquals("请先完成所有课程学习", Phone.lastToast());
    }

    /** Taps the view of that id in the row (or card) that shows this text. */
    private void clickNear(String text, int viewId) throws InterruptedException {
        // Climbs from the text's view up through its parents until one contains viewId, which is
        // the row or card holding both the text and the button.
        View row = phone.findText(text);
        while (row.findViewById(viewId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(viewId).performClick();
        // A short run lets the click's posted work start before the caller's own wait.
        phone.run(50);
    }

    /** Opens the exam centre from the ability centre. */
    private void openExamCentre() throws InterruptedException {
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("考试中心", ExamListActivity.class);
    }

    /** The answering screen opens with its tip, which a sideways swipe closes. */
    private void answeringStarts() throws InterruptedException {
        phone.runUntil(ToExam2Activity.class, 2000);
        phone.run(1000);
        // The tip's root view takes the gesture: a down at x 300 and an up at x 100, 100 ms later,
        // is a 200 px sideways swipe.
        View tip = phone.findText("左右滑动切换题目").getRootView();
        long t = SystemClock.uptimeMillis();
        tip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        tip.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        phone.run(100);
    }

    /** Answers the question on that page of the exam by tapping the options shown with these texts. */
    private void answer(int page, String... options) throws InterruptedException {
        ((ViewPager2) phone.find(R.id.viewPager2)).setCurrentItem(page, false);
        // Lets the pager lay out the chosen page, so its view holder exists before the lookup
        // below.
        phone.run(100);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) ((ViewPager2) phone.find(R.id.viewPager2)).getChildAt(0);
        // Each page's item view is itself a RecyclerView of the question's options.
        RecyclerView shown = (RecyclerView) pages.findViewHolderForAdapterPosition(page).itemView;
        for (String option : options) {
            // Scrolls the options to the end before each tap, so options lower down are bound and
            // clickText can find them.
            shown.scrollToPosition(shown.getAdapter().getItemCount() - 1);
            phone.run(100);
            phone.clickText(option);
        }
        phone.run(1100);
    }

    /**
     * An exam taken from the exam centre is marked by the server from the answers chosen: score,
     * rates and answer sheet; submitting with a question open asks first.
     */
    @Test
    public void takeExamAndSeeServerMarkedResult() throws Exception {
        openExamCentre();
        // tv_btn3 on this exam's row is the button that opens its start screen.
        clickNear("照明基础知识考试", R.id.tv_btn3);
        phone.runUntil(ExaminationActivity.class, 2000);
        phone.run(500);
        // The exam's type, time limit and question count shown before answering.
        assertTrue(phone.texts().containsAll(Arrays.asList("常规题", "30分钟0秒", "3题")));
        phone.click(R.id.tv_to_examination);
        answeringStarts();
        answer(0, "A. 2700K-3000K");
        answer(1, "A. 灯越亮");
        phone.clickText("提交");
        // The third question is still unanswered, so submitting asks for confirmation first.
        assertTrue(phone.texts().contains("还有题目未作答，确定提交吗？"));
        phone.clickText("继续答题");
        // The multiple-choice question needs both options tapped to count as right.
        answer(2, "A. 射灯", "C. 轨道灯");
        phone.clickText("提交");
        phone.runUntil(ExamResultsActivity.class, 2000);
        phone.run(1000);
        // right, wrong, right (both options of the multiple choice)
        JsonObject record = StubServer.table("exam_records").get(0);
        assertEquals("7001", record.get("exam_id").getAsString());
        // Two of three right gives 66. Since 2/3 of 100 is 66.67, the fraction is cut rather than
        // rounded to 67.
        assertEquals("66", record.get("score").getAsString());
        List<String> texts = phone.texts();
        assertEquals(Arrays.asList("66", "总分100"), texts.subList(0, 2));
        // The right-answer count is the text right after its label.
        assertEquals("2题", texts.get(texts.indexOf("答对：") + 1));
        assertEquals(Arrays.asList("正确率", "66", "%"), texts.subList(texts.indexOf("正确率"), texts.indexOf("正确率") + 3));
    }

    /**
     * A practical exam's photo goes up to object storage, its path and text to the server,
     * which keeps them to be scored; the exam list and its record then show them.
     */
    @Test
    public void practicalExamUploadsPhotoForScoring() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "display.png");
        // Eight bytes written to a cache file. Only their round trip matters: the stored copy is
        // compared with them byte for byte below.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        // Registers the file as an image row, so the image picker lists it.
        Phone.putMedia(new Object[]{photo.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
        openExamCentre();
        clickNear("门店陈列实操", R.id.tv_btn3);
        phone.runUntil(ExaminationActivity.class, 2000);
        phone.run(500);
        phone.click(R.id.tv_to_examination);
        phone.runUntil(ToExamActivity.class, 2000);
        phone.run(500);
        phone.clickText("提交");
        phone.run(300);
        phone.clickText("添加");
        phone.runUntil(ImagePickerActivity.class, 2000);
        // The first GridView in the picker's window is its grid of images.
        GridView grid = find(phone.top().getWindow().getDecorView(), GridView.class);
        // Selects the second cell of the grid.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The confirm button text carries the count of images chosen out of nine.
        phone.clickText("确定(1/9)");
        phone.runUntil(ToExamActivity.class, 2000);
        // the upload takes real time
        for (int i = 0; i < 50 && phone.texts().contains("加载中..."); i++) {
            Thread.sleep(100);
            phone.run(100);
        }
        phone.type(R.id.ed_des, "主灯居中，射灯打亮新品");
        phone.clickText("提交");
        phone.runUntil(ExamFinishActivity.class, 3000);
        JsonObject record = StubServer.table("exam_records").get(0);
        assertEquals("7002", record.get("exam_id").getAsString());
        // An empty score marks the record as waiting for manual scoring.
        assertEquals("", record.get("score").getAsString());
        assertEquals("主灯居中，射灯打亮新品", record.get("answer_sheet").getAsString());
        String path = record.getAsJsonArray("record_img_list").get(0).getAsJsonObject().get("img_path").getAsString();
        // Fetches the stored file from the image host at the path the server kept and compares it
        // with what was written.
        try (InputStream stored = new URL(System.getProperty("imgUrl") + path).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
        tap("返回", ExamListActivity.class);
        // In the exam list, the row whose status says it awaits scoring, and its result button.
        clickNear("考试已完成，待评分", R.id.tv_btn2);
        phone.runUntil(ExamResults2Activity.class, 2000);
        phone.run(1000);
        assertTrue(phone.texts().contains("主灯居中，射灯打亮新品"));
    }

    /** The first view of that class in a view tree. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself is tested before its children. Returns null
        // when the tree holds no view of that type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The content centre counts each type's contents; a type lists its own and its sub-types';
     * a content's view and share are counted, copying its text earns the rule's point, and the
     * share card goes to WeChat (not on this phone).
     */
    @Test
    public void contentCentreViewCopyAndShare() throws Exception {
        openFromHome("内容中心", ContentCenterActivity.class);
        List<String> texts = phone.texts();
        // In the content centre a type's count comes before its name, hence indexOf − 1.
        assertEquals("3个", texts.get(texts.indexOf("产品资料") - 1));
        assertEquals("2个", texts.get(texts.indexOf("营销素材") - 1));
        tap("产品资料", ContentCenter2Activity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("筒射灯新品海报", "客厅灯光效果视频", "筒射灯产品手册")));
        // The guide belongs to another type, so it must not appear in this type's list.
        assertFalse(phone.texts().contains("门店陈列指南"));
        tap("筒射灯新品海报", ContentImageActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("新品筒射灯，高显色，深藏防眩。", "1/2")));
        // The live row from the server's table, so the later share_num read sees the server's
        // update to this same object.
        JsonObject content = StubServer.table("contents").stream().filter(o -> "7001".equals(o.get("id").getAsString())).findFirst().get();
        // The click count after this view was opened.
        assertEquals("13", content.get("click_num").getAsString());
        phone.clickText("复制话术");
        assertEquals("话术已复制", Phone.lastToast());
        phone.run(300);
        // Copying the text adds this first points record: user, rule name and one point.
        JsonObject points = StubServer.table("jifen_records").get(0);
        assertEquals(Arrays.asList("1", "复制内容话术", "1"), Arrays.asList(points.get("user_id").getAsString(),
                points.get("event_name").getAsString(), points.get("jifen").getAsString()));
        phone.click(R.id.iv_share);
        phone.run(1000);
        // Opening the share card alone counts the share on the server.
        assertEquals("1", content.get("share_num").getAsString());
        phone.clickText("微信");
        // No WeChat is installed on this phone, so choosing it ends with this toast.
        assertEquals("您还没有安装微信", Phone.lastToast());
    }

    /** A resource package downloads to the phone and is recorded; mailing it needs a right address, which is recorded. */
    @Test
    public void contentPackageDownloadsAndMailsToAnAddress() throws Exception {
        openFromHome("内容中心", ContentCenterActivity.class);
        tap("产品资料", ContentCenter2Activity.class);
        tap("筒射灯产品手册", ContentResActivity.class);
        phone.clickText("下载资源包");
        // Up to 30 rounds of a 100 ms sleep plus 100 ms of looper time, until the open-file prompt
        // shows that the download finished.
        for (int i = 0; i < 30 && phone.findText("打开文件") == null; i++) {
            Thread.sleep(100);
            phone.run(100);
        }
        File saved = new File(Constants.SDCARD_ROOT_PATH, "7005-manual.zip");
        try (InputStream served = new URL(System.getProperty("imgUrl") + "upload/content/7005-manual.zip").openStream()) {
            byte[] bytes = served.readAllBytes();
            assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
            // the size the screen asked the server for (a HEAD) is the file's
            assertEquals(bytes.length + "B", ((TextView) phone.find(R.id.tv_size)).getText().toString());
        }
        // Dismisses the open-file prompt before starting the mail dialog.
        phone.clickText("取消");
        phone.clickText("发送到邮箱");
        phone.type(R.id.ed_search, "chenming@");
        phone.clickText("确定");
        // An address without a domain is refused with this toast.
        assertEquals("请输入正确的邮箱地址", Phone.lastToast());
        phone.type(R.id.ed_search, "chenming@example.com");
        phone.clickText("确定");
        phone.run(500);
        List<JsonObject> downloads = StubServer.table("content_downloads");
        // The download records: the first, from the plain download, has an empty email; the second
        // holds the address.
        assertEquals(Arrays.asList("", "chenming@example.com"), Arrays.asList(downloads.get(0).get("email").getAsString(),
                downloads.get(1).get("email").getAsString()));
    }

    /** The centre's search shows the types and contents whose names hold the typed keyword; a content found opens. */
    @Test
    public void contentSearchFindsTypesAndContentsByKeyword() throws Exception {
        openFromHome("内容中心", ContentCenterActivity.class);
        phone.click(R.id.btn_search);
        phone.runUntil(ContentSearchActivity.class, 2000);
        phone.type(R.id.ed_search, "筒射灯");
        // phone.until polls the condition and returns whether it became true, because the search
        // results come in after typing.
        assertTrue(phone.until(() -> phone.texts().containsAll(Arrays.asList("筒射灯", "筒射灯新品海报", "筒射灯产品手册"))));
        // Neither the type that only contains matches nor the video whose name lacks the keyword
        // may show.
        assertFalse(phone.texts().contains("产品资料") || phone.texts().contains("客厅灯光效果视频"));
        tap("筒射灯新品海报", ContentImageActivity.class);
        assertTrue(phone.until(() -> phone.texts().contains("新品筒射灯，高显色，深藏防眩。")));
    }

    /** Opens a screen from the personal centre's menu. */
    private void openFromMine(String item, Class<? extends android.app.Activity> screen) throws InterruptedException {
        // The head image on the home screen opens the personal centre.
        phone.click(com.dranonix.main.R.id.iv_home_head);
        phone.runUntil(MineActivity.class, 2000);
        phone.run(500);
        phone.clickText(item);
        phone.runUntil(screen, 2000);
        phone.run(1000);
    }

    /**
     * The honour centre's totals are computed from the points earned and spent; this month's
     * ranking orders the staff and the shops by the points earned this month.
     */
    @Test
    public void honourCentreTotalsAndMonthRanking() throws Exception {
        // the other user earned 15 points today
        addRecord("jifen_records", "user_id", "2", "event_name", "分享活动", "jifen", "15", "create_time", now());
        openFromMine("荣誉中心", HonorCenterActivity.class);
        List<String> texts = phone.texts();
        // earned 80, spent 30 on a good
        assertEquals("80", texts.get(texts.indexOf("累计积分") - 1));
        assertEquals("0", texts.get(texts.indexOf("本月积分") - 1));
        assertEquals("50", texts.get(texts.indexOf("可用积分") + 1));
        assertEquals("200", texts.get(texts.indexOf("京东值") + 1));
        // The staff ranking after the shop tab label: the other user with 15 first, then this user
        // with 0.
        assertEquals(Arrays.asList("李娜", "导购", "15", "分", "陈明", "店长", "0", "分"),
                texts.subList(texts.indexOf("门店") + 1, texts.indexOf("门店") + 9));
        // the user's own row: second
        assertEquals(Arrays.asList("2", "陈明", "店长", "0"), texts.subList(texts.size() - 4, texts.size()));
        phone.clickText("门店");
        phone.run(500);
        texts = phone.texts();
        // Shop name, region path and points. The shop with 15 points is ranked before the other
        // shop.
        assertEquals(Arrays.asList("海珠体验店", "华南大区/广州分公司", "15"), texts.subList(texts.indexOf("海珠体验店"), texts.indexOf("海珠体验店") + 3));
        assertTrue(texts.indexOf("海珠体验店") < texts.indexOf("天河旗舰店"));
    }

    /** An event's honour page asks through its JS bridge to share: the server counts the share and the share pop-up shows the event. */
    @Test
    public void honourPageSharesEventThroughJsBridge() throws Exception {
        openFromHome("活动中心", OperationsActivity.class);
        phone.run(500);
        // The first RecyclerView in the activity's window is the event list.
        RecyclerView list = find(phone.top().getWindow().getDecorView(), RecyclerView.class);
        View row = null;
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position so its view holder is bound before it is read, and stops at
            // the row with the wanted title.
            list.scrollToPosition(i);
            phone.run(50);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if ("夏季焕新节".equals(((TextView) item.findViewById(com.dranonix.activity.R.id.tv_title)).getText().toString())) {
                row = item;
            }
        }
        // ll_btn_4 on the event's row opens its honour page.
        row.findViewById(com.dranonix.activity.R.id.ll_btn_4).performClick();
        phone.runUntil(HonorWebviewActivity.class, 2000);
        phone.run(500);
        // the page posts its message to the bridge the screen gave it
        Object bridge = shadowOf((WebView) phone.find(R.id.webView)).getJavascriptInterface("AndroidJSBridge");
        // Looked up and called by reflection, since the test cannot reference the bridge's class.
        // setAccessible allows the call even when the method or class is not public.
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        // A shareFunc message with the event's preview image URL, as the page would post it.
        post.invoke(bridge, "{\"type\":\"shareFunc\",\"payload\":{\"preview\":\"" + System.getProperty("imgUrl") + "upload/events/1.jpg\"}}");
        // Up to 20 rounds, waiting for the share pop-up that shows the event's title.
        for (int i = 0; i < 20 && phone.findText("夏季焕新节") == null; i++) {
            Thread.sleep(50);
            phone.run(100);
        }
        assertTrue(phone.texts().containsAll(Arrays.asList("微信", "夏季焕新节", "活动时间:2024.06.01-2099.12.31")));
        assertEquals("1", StubServer.table("events").stream().filter(e -> "1".equals(e.get("events_id").getAsString()))
                .findFirst().get().get("share_count").getAsString());
    }

    /** Opens the points mall from the honour centre. */
    private void openMall() throws InterruptedException {
        openFromMine("荣誉中心", HonorCenterActivity.class);
        phone.click(R.id.v_honor);
        phone.runUntil(HonorMallActivity.class, 2000);
        phone.run(1000);
    }

    /**
     * A good bought with points: the server takes the points and one of the stock and places
     * the order, which the success dialog and the order's detail show.
     */
    @Test
    public void redeemPointsForGood() throws Exception {
        openMall();
        List<String> texts = phone.texts();
        // The mall header: available points, then JD points, each followed by its value.
        assertEquals(Arrays.asList("可用积分", "50", "京东值", "200"), texts.subList(texts.indexOf("可用积分"), texts.indexOf("可用积分") + 4));
        phone.clickText("灯具清洁套装");
        phone.runUntil(GoodDetailsActivity.class, 2000);
        phone.run(1000);
        assertTrue(phone.texts().containsAll(Arrays.asList("灯具清洁套装", "40", "灯罩与灯管清洁工具一套。")));
        phone.clickText("立即兑换");
        // Confirming in the dialog is the step that sends the redemption.
        phone.clickText("确认兑换");
        phone.run(1000);
        JsonObject order = StubServer.table("exchange_orders").get(0);
        // The order's user id, good name, cost of 40, and the user's name and phone.
        assertEquals(Arrays.asList("1", "灯具清洁套装", "40", "陈明", "13800000001"), Arrays.asList(order.get("user_id").getAsString(),
                order.get("good_name").getAsString(), order.get("cost_jifen").getAsString(),
                order.get("order_realname").getAsString(), order.get("order_tel").getAsString()));
        JsonObject good = StubServer.table("jifen_goods").stream().filter(o -> "7003".equals(o.get("id").getAsString())).findFirst().get();
        // The stock is 7 after one was taken.
        assertEquals("7", good.get("num").getAsString());
        String number = order.get("order_number").getAsString();
        // The success dialog shows the order number the server assigned.
        assertTrue(phone.texts().containsAll(Arrays.asList("兑换成功", "ID:" + number)));
        tap("查看详情", ExchangeDetailActivity.class);
        texts = phone.texts();
        assertEquals(number, texts.get(texts.indexOf("订单编号") + 1));
        assertEquals("陈明", texts.get(texts.indexOf("收货人") + 1));
        // back in the personal centre, the honour centre shows 50 less 40
        backTo(MineActivity.class);
        phone.clickText("荣誉中心");
        phone.runUntil(HonorCenterActivity.class, 2000);
        phone.run(1000);
        texts = phone.texts();
        // The available points are 50 − 40 = 10.
        assertEquals("10", texts.get(texts.indexOf("可用积分") + 1));
    }

    /** A good with a single picture opens it full screen when tapped. */
    @Test
    public void goodsOnlyPictureOpensFullScreen() throws Exception {
        openMall();
        tap("灯具清洁套装", GoodDetailsActivity.class);
        phone.click(R.id.iv_cover);
        phone.runUntil(ShowImageActivity.class, 2000);
        // One picture gives the counter 1/1.
        assertEquals("1/1", ((TextView) phone.find(com.dranonix.common.R.id.tv_count)).getText().toString());
    }

    /** A JD card bought with JD points shows its code; a good beyond the balance is refused and takes nothing. */
    @Test
    public void jdCardExchangeAndRefusalBeyondBalance() throws Exception {
        openMall();
        tap("京东卡500元", GoodDetailsActivity.class);
        phone.clickText("立即兑换");
        phone.clickText("确认兑换");
        phone.run(500);
        // The 500 card is beyond the JD balance of 200 and is refused.
        assertEquals("京东值不足", Phone.lastToast());
        // Still one record, so the refusal added no exchange.
        assertEquals(1, StubServer.table("point_exchanges").size());
        backTo(HonorMallActivity.class);
        tap("京东卡100元", GoodDetailsActivity.class);
        phone.clickText("立即兑换");
        phone.clickText("确认兑换");
        phone.run(500);
        tap("查看详情", ExchangeDetailActivity.class);
        JsonObject exchange = StubServer.table("point_exchanges").get(0);
        // The detail shows the card code that the server stored with the exchange.
        assertTrue(phone.texts().contains("京东卡兑换码：" + exchange.get("content").getAsString()));
        JsonObject line = StubServer.table("point_records").get(0);
        // The JD points line of the exchange: 100 points of type 2.
        assertEquals(Arrays.asList("100", "2"), Arrays.asList(line.get("point").getAsString(), line.get("type").getAsString()));
    }

    /**
     * The points statement lists what was earned, newest first, and the redeemed orders (one
     * just redeemed among them); the JD points statement splits into all, gains and spending.
     */
    @Test
    public void pointsAndJdPointsStatements() throws Exception {
        openMall();
        tap("灯具清洁套装", GoodDetailsActivity.class);
        phone.clickText("立即兑换");
        phone.clickText("确认兑换");
        phone.run(1000);
        backTo(HonorCenterActivity.class);
        phone.click(R.id.ll_count);
        phone.runUntil(PointsDetailsActivity.class, 2000);
        phone.run(1000);
        List<String> texts = phone.texts();
        // After the first two texts come the balance left after this redemption (50 − 40), the
        // total of 80, and the earned entries, newest first.
        assertEquals(Arrays.asList("(10 可用积分)", "80", "分享活动", "+10", "2024-06-10 18:00:00", "上传案例", "+50"),
                texts.subList(2, 9));
        phone.clickText("积分消耗");
        phone.run(500);
        texts = phone.texts();
        // both redemptions whose points left the balance, newest first
        assertEquals(Arrays.asList("灯具清洁套装", "40", now().substring(0, 10), "品牌保温杯", "30", "2024-06-12"),
                texts.subList(texts.size() - 6, texts.size()));
        backTo(HonorCenterActivity.class);
        phone.click(R.id.ll_jd_point_bg);
        phone.runUntil(JDPointsDetailsActivity.class, 2000);
        phone.run(1000);
        texts = phone.texts();
        // the three pages: all, gains, spending
        assertEquals(Arrays.asList("200", "兑换京东卡100元", "+100", "2024-06-20 09:00:00", "活动PK奖励", "+100", "2024-06-15 12:00:00",
                "活动PK奖励", "+100", "2024-06-15 12:00:00", "大单直报奖励", "+200", "2024-06-01 12:00:00",
                "兑换京东卡100元", "+100", "2024-06-20 09:00:00"), texts.subList(texts.indexOf("200"), texts.size()));
    }

    /** An approved big order of a shop, reported today. */
    private static void approvedBigOrder(String levelId, String soldPrice, String point) {
        // Status "2" marks the order approved, and now() places it in this month's board.
        addRecord("grand_orders", "level_id", levelId, "sold_price", soldPrice, "point", point, "order_status", "2", "create_time", now());
    }

    /**
     * The month's approved big orders ranked by shop (count, amount) and by region, computed by
     * the server; the board downloads as the server's spreadsheet; an empty month has none to download.
     */
    @Test
    public void bigOrderBoardsAndRankDownload() throws Exception {
        // Two orders of shop level 4, worth 50000, and one of level 3 worth 90000. Ranked by
        // count, level 4 leads 2 to 1; ranked by amount, level 3 leads, 9.00 to 5.00 in units of
        // ten thousand.
        approvedBigOrder("4", "30000.00", "30");
        approvedBigOrder("4", "20000.00", "20");
        approvedBigOrder("3", "90000.00", "90");
        // Grants the read permissions that the board download asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.readPermissions);
        tap("订单", ProcessOrderActivity.class);
        phone.click(com.dranonix.activity.R.id.btn_rank);
        phone.runUntil(ProcessHonorActivity.class, 2000);
        phone.run(500);
        List<String> texts = phone.texts();
        // the first three show medals for their rank
        assertEquals(Arrays.asList("海珠体验店", "华南大区/广州分公司", "2", "单", "天河旗舰店", "华南大区/广州分公司", "1", "单"),
                texts.subList(texts.indexOf("上月榜单") + 1, texts.indexOf("上月榜单") + 9));
        phone.clickText("金额");
        phone.run(500);
        texts = phone.texts();
        assertEquals(Arrays.asList("天河旗舰店", "华南大区/广州分公司", "9.00", "万元", "海珠体验店", "华南大区/广州分公司", "5.00", "万元"),
                texts.subList(texts.indexOf("上月榜单") + 1, texts.indexOf("上月榜单") + 9));
        phone.clickText("大区");
        phone.run(500);
        texts = phone.texts();
        // Both shops are in one region, so the region board has one row with all 3 orders.
        assertEquals(Arrays.asList("华南大区", "3", "单"), texts.subList(texts.indexOf("上月榜单") + 1, texts.indexOf("上月榜单") + 4));
        phone.click(R.id.btn_download_rank);
        phone.run(500);
        assertEquals("开始下载", Phone.lastToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The URI of the last request handed to DownloadManager, fetched here directly to compare
        // it with the server's sheet.
        Uri sheet = shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1)).getUri();
        try (InputStream in = new URL(sheet.toString()).openStream()) {
            // The sheet is a header line plus one line per region: rank, region, an empty area
            // column, and the count.
            assertEquals("排名,大区,所属区域,单数\n1,华南大区,,3\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Last month holds no approved orders, so downloading shows this toast instead.
        phone.clickText("上月榜单");
        phone.run(500);
        phone.click(R.id.btn_download_rank);
        assertEquals("暂无数据", Phone.lastToast());
    }

    /** A practice handed in finishes its section: the course screen marks it and asks for the course's rating. */
    @Test
    public void practiceFinishesSectionOfCourse() throws Exception {
        // Both section videos of the course are registered with the player.
        videos("upload/course/7001-1.mp4", "upload/course/7001-2.mp4");
        openCourse("客厅灯光搭配");
        playToEnd(R.id.jzVideo);
        // Finishing the first video shows the section's practice as not yet done.
        assertTrue(phone.texts().containsAll(Arrays.asList("1.1 随堂练习", "未练习")));
        phone.clickText("1.1 随堂练习");
        answeringStarts();
        answer(0, "B. 三层：基础、重点、氛围");
        answer(1, "B. 高亮冷白光");
        phone.clickText("提交");
        phone.runUntil(ExamResultsActivity.class, 2000);
        phone.run(1000);
        JsonObject record = StubServer.table("ex_records").get(0);
        // One of the two practice answers right gives 50: the practice id, the course's series id
        // and that score.
        assertEquals(Arrays.asList("7001", "7001", "50"), Arrays.asList(record.get("ex_id").getAsString(),
                record.get("series_id").getAsString(), record.get("score").getAsString()));
        assertEquals(Arrays.asList("50", "总分100"), phone.texts().subList(0, 2));
        backTo(CourseDetailActivity.class);
        // Back on the course screen the section is marked done and the rating is asked for.
        assertTrue(phone.texts().containsAll(Arrays.asList("已完成", "提交评分")));
    }

    /** An exam past its deadline takes no answers: the server refuses them and keeps no record. */
    @Test
    public void examPastDeadlineIsRefused() throws Exception {
        openExamCentre();
        // Switches the exam list to its finished tab, where the exam past its deadline is shown.
        phone.clickText("已完成");
        phone.run(300);
        clickNear("新人接待考试", R.id.tv_btn1);
        answeringStarts();
        answer(0, "A. 微笑问候");
        answer(1, "A. 装修空间与风格");
        phone.clickText("提交");
        phone.run(500);
        assertEquals("考试已截止", Phone.lastToast());
        // Still the two records there before, so the refused submission stored nothing.
        assertEquals(2, StubServer.table("exam_records").size());
    }

    /** A task's exams unlock once all its courses are learned; with two exams the task lists them. */
    @Test
    public void taskExamsUnlockWhenCoursesAreLearned() throws Exception {
        // the other course of the task watched to its end
        addRecord("course_reads", "user_id", "1", "series_id", "7003", "progress", "100", "read_seconds", "900");
        // The record added above marks the task's other course as learned, which is what unlocks
        // the exams.
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("销售技巧提升任务", LearnTaskActivity.class);
        // With all courses learned, the exam shows as unlocked with its go-to-exam button.
        assertTrue(phone.texts().containsAll(Arrays.asList("已解锁", "去考试", "学习任务通关考试")));
        tap("去考试", ClearanceExaminationActivity.class);
        // The task has two exams, so its exam button opens a list of both.
        assertTrue(phone.texts().containsAll(Arrays.asList("照明基础知识考试", "门店陈列实操")));
    }

    /** A task's exam taken in the exam centre before the task's courses are learned: the task's 详情 opens its result. */
    @Test
    public void taskExamTakenBeforeItsCoursesOpensItsResult() throws Exception {
        // An exam result of this user for exam 7001, stored before the task's courses are learned.
        // It is the result the task's details button opens.
        addRecord("exam_records", "record_id", "7003", "user_id", "1", "exam_id", "7001", "score", "66", "time_cost", "95", "tq_num", "3",
                "tq_correct_num", "2", "tq_error_num", "1", "tq_null_num", "0", "correct_rate", "66", "create_time", now());
        openFromHome("能力中心", AbilityCenterActivity.class);
        tap("6月导购产品学习任务", LearnTaskActivity.class);
        tap("详情", ExamResultsActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("66", "总分100")));
    }
}
