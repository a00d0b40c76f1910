/*
 * Binds the activity_download_checklist_info layout to typed fields: a back image, a share card, a
 * type icon, two linear containers named ll_complete and ll_progress, a progress bar, and four
 * text views. Callers inflate the layout, or pass an existing root to bind, and then drive the
 * screen through the public view fields. bind looks up all ten views by id in a fixed order. It
 * returns a binding only if every view is present, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityDownloadChecklistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Typed as the framework ProgressBar, so the progressBar id in the layout must be a ProgressBar
   * or subclass; its value is set by whoever holds the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityDownloadChecklistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView cvShare, @NonNull ImageView ivType,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPlanName, @NonNull TextView tvProgress,
      @NonNull TextView tvShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvShare = cvShare;
    this.ivType = ivType;
    this.llComplete = llComplete;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvPlanName = tvPlanName;
    this.tvProgress = tvProgress;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadChecklistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back free-standing, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadChecklistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the next block adds root to parent itself when requested,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_download_checklist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadChecklistInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go from btn_back to tv_title in field order; if, say, ll_progress and tv_show are
      // both absent, the block breaks at ll_progress and only that id is reported.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv_share;
      CardView cvShare = rootView.findViewById(id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, and
      // R.id.progressBar must match the layout's id exactly for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast makes that root type a
      // requirement, and arguments pass by position in constructor order.
      return new ActivityDownloadChecklistInfoBinding((LinearLayout) rootView, btnBack, cvShare,
          ivType, llComplete, llProgress, progressBar, tvPlanName, tvProgress, tvShow, tvTitle);
    }
    // id holds the failing lookup's resource id, which getResourceName turns into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
