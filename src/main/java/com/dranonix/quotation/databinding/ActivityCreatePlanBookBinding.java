/*
 * Holds typed references to the nine required views of the activity_create_plan_book layout, whose
 * root must be a LinearLayout. They include a CardView, two LinearLayouts and a ProgressBar.
 * inflate builds the layout and passes it to bind. bind finds each id in order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ActivityCreatePlanBookBinding implements ViewBinding {
    public final ImageView btnBack;

    public final CardView cvShare;

    public final LinearLayout llComplete;

    public final LinearLayout llProgress;

    public final ProgressBar progressBar;

    public final TextView tvPlanName;

    public final TextView tvProgress;

    public final TextView tvShow;

    public final TextView tvTitle;
    private final LinearLayout rootView;

    /**
     * The constructor is only reachable through bind. Four TextViews (tvPlanName, tvProgress,
     * tvShow, tvTitle) and two LinearLayouts share types, so the argument order must match the
     * call in bind, or views would be silently swapped.
     */
    private ActivityCreatePlanBookBinding(LinearLayout rootView, ImageView btnBack, CardView cvShare, LinearLayout llComplete, LinearLayout llProgress, ProgressBar progressBar, TextView tvPlanName, TextView tvProgress, TextView tvShow, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cvShare = cvShare;
        this.llComplete = llComplete;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvPlanName = tvPlanName;
        this.tvProgress = tvProgress;
        this.tvShow = tvShow;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCreatePlanBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCreatePlanBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root to parent if asked, so bind sees the
        // layout's own root. Attaching requires a non-null parent and happens before bind
        // validates the views.
        View root = inflater.inflate(R.layout.activity_create_plan_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreatePlanBookBinding bind(View rootView) {
        // i is updated before each lookup so the exception at the end can name the failing id.
        // Checks run top to bottom, so only the first missing view is reported.
        int i = R.id.btn_back;
        ImageView btnBack = (ImageView) rootView.findViewById(i);
        if (btnBack != null) {
            i = R.id.cv_share;
            CardView cvShare = (CardView) rootView.findViewById(i);
            if (cvShare != null) {
                i = R.id.ll_complete;
                LinearLayout llComplete = (LinearLayout) rootView.findViewById(i);
                if (llComplete != null) {
                    i = R.id.ll_progress;
                    LinearLayout llProgress = (LinearLayout) rootView.findViewById(i);
                    if (llProgress != null) {
                        // The ProgressBar id is camelCase progressBar while its neighbours use
                        // snake_case such as ll_progress. The lookup must match the layout's id
                        // exactly.
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(i);
                        if (progressBar != null) {
                            i = R.id.tv_plan_name;
                            TextView tvPlanName = (TextView) rootView.findViewById(i);
                            if (tvPlanName != null) {
                                i = R.id.tv_progress;
                                TextView tvProgress = (TextView) rootView.findViewById(i);
                                if (tvProgress != null) {
                                    i = R.id.tv_show;
                                    TextView tvShow = (TextView) rootView.findViewById(i);
                                    if (tvShow != null) {
                                        i = R.id.tv_title;
                                        TextView tvTitle = (TextView) rootView.findViewById(i);
                                        if (tvTitle != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // requires the root to be a LinearLayout, or it throws
                                            // ClassCastException.
                                            return new ActivityCreatePlanBookBinding((LinearLayout) rootView, btnBack, cvShare, llComplete, llProgress, progressBar, tvPlanName, tvProgress, tvShow, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns package:type/entry, so a missing cv_share gives a message ending
        // in id/cv_share.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
