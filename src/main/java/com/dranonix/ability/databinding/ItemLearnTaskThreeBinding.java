/*
 * Binds the item_learn_task_three layout. bind finds ten required children by id, treats the root
 * FrameLayout itself as flContent, and stores the eleven views and the root in final fields. Both
 * inflate overloads end in bind, so every binding built here has passed the same checks. A missing
 * child stops bind with a NullPointerException that names the first id not found.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemLearnTaskThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  /**
   * Not a child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToLearn;

  /**
   * Kept as a plain View, so any view type at v_line passes without a cast failing.
   */
  @NonNull
  public final View vLine;

  private ItemLearnTaskThreeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull FrameLayout flContent, @NonNull ImageView ivUrl, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvTime, @NonNull TextView tvToLearn,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.flContent = flContent;
    this.ivUrl = ivUrl;
    this.progress = progress;
    this.rlContent = rlContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvToLearn = tvToLearn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTaskThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTaskThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. addView below attaches the view once and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_task_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTaskThreeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Ids are assigned before each lookup, so after a break id names the missing view. Checks stop
    // at the first failure: if card_url and iv_url are both absent, only card_url is reported.
    missingId: {
      id = R.id.card_url;
      CardView cardUrl = (CardView) rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      // This cast comes after card_url's lookup. A root that is not a FrameLayout throws
      // ClassCastException only once card_url is found, and the missing-id path never reaches it.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_learn;
      TextView tvToLearn = (TextView) rootView.findViewById(id);
      if (tvToLearn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All ten lookups have succeeded here, so every constructor argument is non-null.
      return new ItemLearnTaskThreeBinding((FrameLayout) rootView, cardUrl, flContent, ivUrl,
          progress, rlContent, tvDes, tvName, tvProgress, tvTime, tvToLearn, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
