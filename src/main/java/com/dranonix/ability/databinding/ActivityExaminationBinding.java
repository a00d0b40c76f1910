/*
 * Binds the views of the activity_examination layout to final fields for typed access. inflate
 * builds the tree from the layout resource and always passes it to bind; bind can also be called
 * directly on a tree that already exists. bind checks each required ID in a fixed sequence and
 * exits early at the first view it cannot find. In that case no binding is created, and a
 * NullPointerException carries the resource name of the absent ID.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ActivityExaminationBinding implements ViewBinding {
  /**
   * The bound view itself, cast to RelativeLayout in bind. No ID lookup is done for it, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroduction1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvToExamination;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final View vLine;

  /**
   * Private constructor. The only caller is bind, which supplies it only after each view has been
   * found.
   */
  private ActivityExaminationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCount, @NonNull TextView tvCount1,
      @NonNull TextView tvEndTime, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroduction1, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTitle, @NonNull ImageView tvToExamination, @NonNull TextView tvType,
      @NonNull TextView tvType1, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlContent = rlContent;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvEndTime = tvEndTime;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroduction1 = tvIntroduction1;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
    this.tvToExamination = tvToExamination;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Placing getRoot() into the view hierarchy
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Instead, parent only shapes the root's
    // layout params here, and any attachment happens through addView before bind runs.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // Every null check breaks out of this block. That skips the remaining lookups and the return,
    // and jumps to the error path below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction1;
      TextView tvIntroduction1 = rootView.findViewById(id);
      if (tvIntroduction1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_examination;
      ImageView tvToExamination = rootView.findViewById(id);
      if (tvToExamination == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all fourteen lookups have succeeded. A
      // root of another type therefore fails with ClassCastException, not with the missing-view
      // error.
      return new ActivityExaminationBinding((RelativeLayout) rootView, ivBack, rlContent, tvCount,
          tvCount1, tvEndTime, tvIntroduction, tvIntroduction1, tvTime, tvTime1, tvTitle,
          tvToExamination, tvType, tvType1, vLine);
    }
    // Example: if iv_back and rl_content exist but tv_count does not, the block exits at the third
    // lookup. id is R.id.tv_count, and its package:id/tv_count name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
