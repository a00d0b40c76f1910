/*
 * Process-wide holder that shows a LearnTaskPop centred on a view, whose click opens
 * SummaryActivity for the given id.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;

import com.dranonix.ability.SummaryActivity;

public class ExamPraHelper {

    private LearnTaskPop mLearnTaskPop;

    public static ExamPraHelper getInstance() {
        return Instance.helper;
    }

    /**
     * The holder class defers creating the single instance until getInstance first runs.
     */
    private static class Instance {
        private static ExamPraHelper helper = new ExamPraHelper();
    }

    private ExamPraHelper() {
    }

    public void showLearnTaskPop(Activity activity, String id, View view) {
        // A new pop is built only when none exists or the last one is closed, so repeated calls
        // while it is showing do nothing.
        if (mLearnTaskPop == null || !mLearnTaskPop.isShowing()) {
            // The pop is built for each show, with the current activity and id.
            mLearnTaskPop = new LearnTaskPop(activity, (v) -> SummaryActivity.start(activity, id));
            mLearnTaskPop.showCenter(view);
        }
    }
}
