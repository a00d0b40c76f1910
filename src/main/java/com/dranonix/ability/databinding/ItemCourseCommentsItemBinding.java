/*
 * Holds direct references to the views of the course comment item layout, so callers can fill them
 * without repeating lookups. Both inflate overloads end in bind, which checks each required child
 * id in turn. It either builds the holder or throws a NullPointerException naming the first id it
 * could not find. The root is a FrameLayout that also serves as flContent, so those two fields
 * always refer to the same object.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemCourseCommentsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply1;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemCourseCommentsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReply1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHead = ivHead;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply1 = tvReply1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_course_comments_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself doubles as flContent; the cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_head;
      // findViewById searches the root and all its descendants, so these lookups work at any
      // nesting depth.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply1;
      TextView tvReply1 = rootView.findViewById(id);
      if (tvReply1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCourseCommentsItemBinding((FrameLayout) rootView, flContent, ivHead, llTime,
          rlContent, tvContent, tvName, tvReply1, tvTime);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // iv_head is found but ll_time is not, id is R.id.ll_time and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
