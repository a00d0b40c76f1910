/*
 * Drives the app from launch through sign-in, the home screen, the avatar's screen and every grid
 * entry using only synthetic taps, and checks every clickable view and input on each screen it
 * reaches. touch sends a down/up pair at the centre of a view's visible part through its window's
 * root. checkControls walks the top windows and collects zero-size, off-screen and covered
 * controls. back checks a newly opened screen, then finishes screens until home is on top again.
 */
package com.dranonix.nvc_smi;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.entity.MainBean;
import com.dranonix.login.LoginActivity;
import com.dranonix.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, drawn as a phone draws them: the walk from the start by
 * touch, where each control the screen listens to has a size, lies on the screen and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final Phone phone = new Phone();

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /** Sign-in with the privacy dialog, the home screen, its avatar and each screen of its grid, all by touch. */
    @Test
    public void walkFromTheStartByTouch() throws Exception {
        Phone.startServer();
        phone.launch();
        phone.runUntil(LoginActivity.class, 10000);
        // Controls are first checked once the agree control exists, so the check sees the login
        // screen with its dialog rather than a screen still being built.
        phone.until(() -> phone.find(com.dranonix.login.R.id.tv_agree) != null);
        checkControls();
        touch(phone.find(com.dranonix.login.R.id.tv_agree));
        // The ticked record box proves the synthetic tap reached the agree control's listener, not
        // only that the view could be found.
        assertTrue(((CheckBox) phone.find(com.dranonix.login.R.id.cb_record)).isChecked());
        touch(phone.find(com.dranonix.login.R.id.edt_account));
        phone.type(com.dranonix.login.R.id.edt_account, "13800000001");
        phone.type(com.dranonix.login.R.id.edt_pwd, "abc123");
        touch(phone.find(com.dranonix.login.R.id.btn_login));
        Activity home = phone.runUntil(MainActivity.class, 3000);
        assertTrue(home instanceof MainActivity);
        phone.run(1000);
        checkControls();
        touch(phone.find(com.dranonix.main.R.id.iv_home_head));
        // back returns the screen it checked after the avatar tap, and that screen must be a
        // different activity from home.
        assertNotSame(home, back(home));
        RecyclerView grid = (RecyclerView) phone.find(com.dranonix.main.R.id.recyclerView);
        int items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size();
        for (int i = 0; i < items; i++) {
            String name = ((MainBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(i)).getName();
            // Scrolling and then running 100 ms gives position i an attached view holder;
            // findViewHolderForAdapterPosition gives null for a position without one.
            grid.scrollToPosition(i);
            phone.run(100);
            touch(grid.findViewHolderForAdapterPosition(i).itemView);
            // The item's name is the assertion message, so a failure tells which grid entry left
            // home on top.
            assertNotSame(name, home, back(home));
        }
    }

    /** Checks the screen that the last touch opened, then goes back to the given one; returns the screen it checked. */
    private Activity back(Activity home) throws InterruptedException {
        // Waits for a screen other than home to be on top, then gives it 1.5 s so content that
        // loads after opening is there before the check.
        phone.until(() -> phone.top() != home);
        phone.run(1500);
        Activity shown = phone.top();
        checkControls();
        // Finishes one screen at a time, each with 300 ms to settle, so screens the checked one
        // opened are closed too; the loop stops at home and never finishes it.
        while (phone.top() != home) {
            phone.top().finish();
            phone.run(300);
        }
        return shown;
    }

    /** Taps the view where it shows, as a finger does: down and up at its centre, on its window. */
    private void touch(View view) throws InterruptedException {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part of the view shows, and the test then fails
        // with the view's name instead of tapping empty space.
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        // Dispatching from the window's root runs every parent's dispatch and interception, so a
        // view drawn over the target takes the tap, as it would from a finger.
        View root = view.getRootView();
        // This is the centre of the visible part, not of the whole view: a view with only x 0 to
        // 120 showing is tapped at x 60.
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        phone.run(50);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        phone.run(300);
    }

    /**
     * Each control the top screen's windows listen to, and each input, has a size, lies on the screen
     * (or in a list or scroller that brings it there) and is the one a touch at its centre reaches.
     */
    private void checkControls() {
        List<String> faults = new ArrayList<>();
        // Lists every window of the process, dialogs and pop-ups included; only shown roots that
        // phone.onTop accepts are checked.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && phone.onTop(root)) {
                check(root, root, faults);
            }
        }
        // Faults from all windows are gathered first, so one failure lists every faulty control,
        // headed by the top activity's class name.
        if (!faults.isEmpty()) {
            fail(phone.top().getClass().getSimpleName() + ": " + faults);
        }
    }

    private static void check(View root, View view, List<String> faults) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!view.getGlobalVisibleRect(shown) || shown.width() * 2 < view.getWidth() || shown.height() * 2 < view.getHeight()) {
                // A view inside a scroller, list or pager is excused, since scrolling or paging
                // can bring it into view.
                if (!inScroller(view)) {
                    faults.add(name(view) + " is off the screen");
                }
            } else {
                View reached = reached(root, shown.centerX(), shown.centerY());
                // A clickable child inside the view, or a clickable parent holding it, is
                // accepted; a point with no clickable view at all is not a fault.
                if (reached != null && reached != view && !within(reached, view) && !within(view, reached)) {
                    faults.add(name(view) + " is covered by " + name(reached));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), faults);
            }
        }
    }

    private static boolean inScroller(View view) {
        // Walks up while the parent is a View; the chain ends at the window's root, which is not a
        // View.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when outer is a strict ancestor of inner; a view is not within itself.
     */
    private static boolean within(View inner, View outer) {
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) return true;
        }
        return false;
    }

    /** The view that takes a touch at that point: the last drawn one there that listens to touches. */
    private static View reached(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        // Here a view counts if it is clickable or an input, which is looser than check's
        // click-listener test.
        View found = view.isClickable() || view instanceof EditText ? view : null;
        // Children are tried in index order and each hit replaces the last, so the last child at
        // the point wins, and a hit inside a child beats the group itself.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = reached(group.getChildAt(i), x, y);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }
}
