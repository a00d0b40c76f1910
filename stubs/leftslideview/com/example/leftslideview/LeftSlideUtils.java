/*
 * A small stand-in for the leftslideview module, written for this app: a group of sliding rows of
 * which only one is open at a time; opening one shuts the others.
 */
package com.example.leftslideview;

import java.util.ArrayList;
import java.util.List;

public class LeftSlideUtils {

    private final List<LeftSlideHorizontalScrollView> views = new ArrayList<>();

    public void addView(LeftSlideHorizontalScrollView view) {
        views.add(view);
        view.group = this;
    }

    void closeOthers(LeftSlideHorizontalScrollView open) {
        for (LeftSlideHorizontalScrollView view : views) {
            if (view != open && view.isRollOut()) {
                view.setRollOut(false);
            }
        }
    }
}
