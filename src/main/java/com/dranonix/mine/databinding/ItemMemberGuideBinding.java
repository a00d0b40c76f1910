/*
 * Gives typed access to the views of the item_member_guide layout: a check image, a
 * CircleImageView head, and two text views under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind looks up the four ids in order and returns a populated instance, or
 * throws an exception naming the first id it did not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ItemMemberGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemMemberGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHead, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params; the add below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. For example, if iv_head is absent, iv_check
    // passes, id becomes R.id.iv_head, and that name goes into the message.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // views were found.
      return new ItemMemberGuideBinding((LinearLayout) rootView, ivCheck, ivHead, tvJob, tvName);
    }
    // This line runs only after a break, and it reports a single id even when several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
