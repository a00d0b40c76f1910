/*
 * Maps the activity_reward_preview layout to typed view references. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up three ImageViews and two TextViews by
 * ID and wraps them with the root in one instance whose fields cannot be reassigned. The root must
 * be a LinearLayout, and a missing ID ends binding with an exception, so a partly bound object is
 * never returned.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

/**
 * 奖补预览
 */
public final class ActivityRewardPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; each public field below is found by searching
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDes;

  private ActivityRewardPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull TextView tvCommit,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvCommit = tvCommit;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attaching happens separately below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, if iv_cover is missing, id is left as R.id.iv_cover.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityRewardPreviewBinding((LinearLayout) rootView, ivAdd, ivClose, ivCover,
          tvCommit, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
