/*
 * A process-wide singleton registry of live activities, kept in one stack with the oldest at index
 * 0 and the newest on top. Callers register each activity with addActivity and unregister it with
 * removeActivity. The kill methods both drop entries and call finish on them, while the getters
 * read the top entry or search by class. getStack exposes the same list object, not a copy.
 */
package com.dranonix.common.manager;

import android.app.Activity;
import android.util.Log;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理器
 */
public class AppManager {

    private static final String TAG = "AppManager";
    /**
     * Stack extends Vector, so each single call is synchronized and lastElement is the most
     * recently added activity.
     */
    private Stack<Activity> mActivityStack = new Stack<>();
    /**
     * volatile so that the double-checked locking in get never hands out a partly constructed
     * instance.
     */
    private volatile static AppManager instance;

    private AppManager() {
    }

    public static AppManager get() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取栈的大小
     */
    public int stackSize() {
        return mActivityStack.size();
    }


    /**
     * 获取栈对象
     */
    public Stack<Activity> getStack() {
        return mActivityStack;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 将Activity从堆栈中移除
     */
    public void removeActivity(Activity activity) {
        // Matches by reference and removes every occurrence. After a removal, i and size are both
        // decremented so the element that slid into slot i is checked next. For example, [A,B,A]
        // with A leaves [B].
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            if (activity == mActivityStack.get(i)) {
                mActivityStack.remove(i);
                i--;
                size--;
            }
        }
    }


    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        // lastElement throws on an empty stack, so emptiness is checked first and null is returned
        // instead.
        if (mActivityStack.isEmpty()) {
            return null;
        }
        Activity activity = mActivityStack.lastElement();
        if (activity == null) {
            return null;
        }
        return mActivityStack.lastElement();
    }


    /**
     * 获取指定的Activity
     */
    public Activity getActivityByClass(Class<?> cls) {
        Activity activity = null;
        for (Activity act : mActivityStack) {
            // Exact class equality, so a subclass of cls does not match; the first (oldest) match
            // is returned, or null if there is none.
            if (act.getClass().equals(cls)) {
                activity = act;
                break;
            }
        }
        return activity;
    }

    /**
     * 结束顶层Activity
     */
    public void killTopActivity() {
        // On an empty stack lastElement throws NoSuchElementException; the catch turns that into a
        // log line instead of a crash.
        try {
            Activity activity = mActivityStack.lastElement();
            killActivity(activity);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * 结束指定的Activity
     */
    public void killActivity(Activity activity) {
        // Same reference scan as removeActivity, but each removed activity is also finished.
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            if (activity == mActivityStack.get(i)) {
                mActivityStack.remove(i);
                activity.finish();
                i--;
                size--;
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void killActivity(Class<?> cls) {
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            Activity activity = mActivityStack.get(i);
            // Compares canonical class names rather than Class objects, and finishes every
            // instance of that class.
            if (activity.getClass().getCanonicalName().equals(cls.getCanonicalName())) {
                mActivityStack.remove(i);
                activity.finish();
                i--;
                size--;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void killAllActivity() {
        // i never advances; each pass takes index 0 and counts size down. For example, a
        // three-entry stack finishes oldest-first in three passes, leaving it empty.
        for (int i = 0, size = mActivityStack.size(); i < size; ) {
            Activity activity = mActivityStack.get(0);
            mActivityStack.remove(0);
            activity.finish();
            size--;
        }
    }

    /**
     * 除了某些 以外的界面全部干掉
     */
    public void killAllActivityExceptOne(Class cls) {
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            Activity activity = mActivityStack.get(i);
            // Keeps every instance of cls and finishes all other activities, using the same index
            // and size rewind after each removal.
            if (!activity.getClass().getCanonicalName().equals(cls.getCanonicalName())) {
                mActivityStack.remove(i);
                activity.finish();
                i--;
                size--;
            }
        }
    }

    /**
     * Same as the Class overload, but takes the canonical name as a string, such as a fully
     * qualified class name.
     */
    public void killAllActivityExceptOne(String cls) {
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            Activity activity = mActivityStack.get(i);
            if (!activity.getClass().getCanonicalName().equals(cls)) {
                mActivityStack.remove(i);
                activity.finish();
                i--;
                size--;
            }
        }
    }

}
