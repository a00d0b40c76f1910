package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranonix.ability.AbilityCenterActivity;
import com.dranonix.ability.CourseClassDirecActivity;
import com.dranonix.ability.CourseListActivity;
import com.dranonix.ability.CourseSearchActivity;
import com.dranonix.ability.LecturerDetailsActivity;
import com.dranonix.ability.LecturerListActivity;
import com.dranonix.ability.LearnTaskActivity;
import com.dranonix.ability.R;

import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ability part's jobs J50-J59 (courses, tasks, exams, content, honours, points), each run
 * from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityJobsTest {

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

    /** Opens a centre from the home grid. */
    private void openFromHome(String name, Class<? extends android.app.Activity> screen) throws InterruptedException {
        RecyclerView grid = (RecyclerView) phone.find(com.dranonix.main.R.id.recyclerView);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        phone.run(100);
        phone.clickText(name);
        assertTrue(phone.runUntil(screen, 3000).getClass() == screen);
        phone.run(500);
    }

    /** The text a ticker (TextSwitcher) shows now. */
    private String ticker(int id) {
        return String.valueOf(((TextView) ((TextSwitcher) phone.find(id)).getCurrentView()).getText());
    }

    /** Taps a view inside the row at that position of a list. */
    private void clickInItem(int listId, int position, int viewId) throws InterruptedException {
        RecyclerView list = (RecyclerView) phone.find(listId);
        list.scrollToPosition(position);
        phone.run(50);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        phone.run(50);
    }

    /** J50: the tiles, and a ticker of the user's unfinished tasks, then exams not taken; a tap opens the one shown. */
    @Test
    public void abilityCentreTickerNamesUnfinishedTasksAndExams() throws Exception {
        openFromHome("能力中心", AbilityCenterActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("课程目录", "星辰学堂", "考试中心", "学习中心")));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            shown.add(ticker(R.id.tv_title));
            phone.run(3000);
        }
        assertEquals(Arrays.asList("6月导购产品学习任务还没学习", "销售技巧提升任务还没学习", "门店陈列实操还没考试",
                "照明基础知识考试还没考试"), shown);
        // the ticker is back on the first task: its tap opens that task
        phone.click(R.id.ll_check);
        phone.runUntil(LearnTaskActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().contains("6月导购产品学习任务"));
    }

    /** J51: the catalogue's types with the user's progress, a type's courses, a keyword's course, a lecturer's courses. */
    @Test
    public void findCoursesByTypeKeywordAndLecturer() throws Exception {
        openFromHome("能力中心", AbilityCenterActivity.class);
        phone.clickText("课程目录");
        phone.runUntil(CourseClassDirecActivity.class, 2000);
        phone.run(500);
        List<String> texts = phone.texts();
        assertEquals("0%", texts.get(texts.indexOf("产品知识") + 1));
        assertEquals("100%", texts.get(texts.indexOf("销售技巧") + 1));
        phone.clickText("产品知识");
        phone.runUntil(CourseListActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().containsAll(Arrays.asList("客厅灯光搭配", "筒射灯产品知识")));
        assertFalse(phone.texts().contains("门店接待话术"));
        // a keyword's suggestion, then its results
        phone.click(R.id.btn_search);
        phone.runUntil(CourseSearchActivity.class, 2000);
        phone.type(R.id.ed_search, "接待");
        phone.run(500);
        assertEquals(Arrays.asList("接待", "门店接待话术"), phone.texts());
        phone.clickText("门店接待话术");
        phone.run(500);
        texts = phone.texts();
        assertEquals("学习度：100%", texts.get(texts.lastIndexOf("门店接待话术") + 1));
        phone.top().finish();
        phone.run(300);
        phone.top().finish();
        phone.runUntil(CourseClassDirecActivity.class, 1000);
        phone.click(R.id.iv_bottom);
        phone.runUntil(LecturerListActivity.class, 2000);
        phone.run(500);
        texts = phone.texts();
        assertEquals("共2节课", texts.get(texts.indexOf("王建华") + 1));
        assertEquals("共1节课", texts.get(texts.indexOf("刘芳") + 1));
        clickInItem(R.id.recycler_view, 1, R.id.iv_detail);
        phone.runUntil(LecturerDetailsActivity.class, 2000);
        phone.run(500);
        assertTrue(phone.texts().contains("门店接待话术"));
        assertFalse(phone.texts().contains("客厅灯光搭配"));
    }
}
