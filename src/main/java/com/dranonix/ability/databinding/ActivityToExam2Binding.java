/*
 * Wraps the activity_to_exam2 layout in a holder of typed, non-null view references. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up each
 * child view by id in a fixed order and either builds the holder or throws. Callers then use
 * getRoot() as the screen's content and reach the buttons, text views, progress bar, card and
 * ViewPager2 through the public final fields. The holder keeps no state besides these references,
 * all taken from the one tree given to bind.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonix.ability.R;

public final class ActivityToExam2Binding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes the same cast root view here and to the public rootView field, so
   * both names point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rlTitle1;

  @NonNull
  public final LinearLayout rlTitle2;

  /**
   * Same instance as getRoot(); it is not looked up by id but filled from the cast root in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityToExam2Binding(@NonNull LinearLayout rootView_, @NonNull TextView btnLast,
      @NonNull TextView btnNext, @NonNull ImageView ivBack, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llTime, @NonNull ProgressBar progress,
      @NonNull LinearLayout rlTitle1, @NonNull LinearLayout rlTitle2, @NonNull LinearLayout rootView,
      @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvDes1,
      @NonNull TextView tvError, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.llCard = llCard;
    this.llProgress = llProgress;
    this.llTime = llTime;
    this.progress = progress;
    this.rlTitle1 = rlTitle1;
    this.rlTitle2 = rlTitle2;
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvDes1 = tvDes1;
    this.tvError = tvError;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the top of the bound tree, which is what an activity passes to setContentView or a
   * caller adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; suited to
   * activity content views.
   */
  @NonNull
  public static ActivityToExam2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityToExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view yet; the add is done explicitly below so the returned root is always
    // the inflated view.
    View root = inflater.inflate(R.layout.activity_to_exam2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToExam2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the id that
    // was not found, so the code after the block can name it.
    missingId: {
      id = R.id.btn_last;
      TextView btnLast = rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      LinearLayout rlTitle1 = rootView.findViewById(id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.rl_title2;
      LinearLayout rlTitle2 = rootView.findViewById(id);
      if (rlTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout; that
      // failure is not turned into the missing-id message.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast root is passed twice, once for the private field behind getRoot() and once for
      // the public rootView field.
      return new ActivityToExam2Binding((LinearLayout) rootView, btnLast, btnNext, ivBack, llCard,
          llProgress, llTime, progress, rlTitle1, rlTitle2, rootView_, tvCommit, tvCount, tvDes1,
          tvError, tvNum, tvRight, tvTime, tvTitle, tvTitle2, viewPager2);
    }
    // For example, if tv_error is absent, lookups through tv_des1 succeed, id is left as
    // R.id.tv_error, and getResourceName yields a name of the form package:id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached on a missing view; the name in the message is the first missing view in lookup
    // order, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
