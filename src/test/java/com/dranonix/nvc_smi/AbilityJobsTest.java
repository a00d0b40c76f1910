package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranonix.ability.AbilityCenterActivity;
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
}
