/*
 * Gives typed access to the views of the item_member layout, whose root is a FrameLayout holding a
 * group part and a child part. inflate builds the tree and passes it to bind. bind finds six views
 * by id in a fixed order and either returns them bundled in a new instance or throws an exception
 * naming the first id it could not find. Unlike layouts that reuse the root as a field, every
 * field here comes from a lookup.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivChildHead;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvChildJob;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvGroupName;

  private ItemMemberBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivChildHead,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llGroup, @NonNull TextView tvChildJob,
      @NonNull TextView tvChildName, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivChildHead = ivChildHead;
    this.llChild = llChild;
    this.llGroup = llGroup;
    this.tvChildJob = tvChildJob;
    this.tvChildName = tvChildName;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from the parent, while leaving the
    // adding to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here matters: the first null lookup ends the search, so with both ll_group and
    // tv_child_name absent, only ll_group is reported.
    missingId: {
      id = R.id.iv_child_head;
      CircleImageView ivChildHead = rootView.findViewById(id);
      if (ivChildHead == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_child_job;
      TextView tvChildJob = rootView.findViewById(id);
      if (tvChildJob == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // This line is reached only when all six lookups are non-null; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ItemMemberBinding((FrameLayout) rootView, ivChildHead, llChild, llGroup,
          tvChildJob, tvChildName, tvGroupName);
    }
    // getResourceName gives the full name of the id that failed, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
