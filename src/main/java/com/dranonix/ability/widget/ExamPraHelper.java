package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;

import com.dranonix.ability.SummaryActivity;

public class ExamPraHelper {

    private LearnTaskPop mLearnTaskPop;

    /**
     * This is a holder-class singleton, created on first use by class initialisation.
     */
    public static ExamPraHelper getInstance() {
        return Instance.helper;
    }

    private static class Instance {
        private static ExamPraHelper helper = new ExamPraHelper();
    }

    private ExamPraHelper() {
    }

    public void showLearnTaskPop(Activity activity, String id, View view) {
        if (mLearnTaskPop == null) {
            // The pop is built once, with the first activity and id. Later calls reuse both even
            // if they pass others.
            mLearnTaskPop = new LearnTaskPop(activity, (v) -> SummaryActivity.start(activity, id));
        }
        // This check keeps the pop from being shown twice.
        if (!mLearnTaskPop.isShowing())
            mLearnTaskPop.showCenter(view);
    }
}
