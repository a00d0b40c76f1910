/*
 * Binds the views of the item_course_comments layout to typed fields, including a nested
 * RecyclerView and a ProgressBar. Both inflate overloads hand the new tree to bind. bind casts the
 * root, then looks up fourteen required ids in a fixed order. It returns a binding only when all
 * of them are found, and otherwise throws with the name of the first missing id. The root
 * FrameLayout is reachable both through getRoot and as flContent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemCourseCommentsBinding implements ViewBinding {
  /**
   * Same object as flContent: bind passes the same cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progress;

  /**
   * A RecyclerView found by id inside this item's tree; bind only locates it and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every argument is non-null.
   */
  private ItemCourseCommentsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llTime, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull TextView tvExpand, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvTop,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHead = ivHead;
    this.llExpand = llExpand;
    this.llReply = llReply;
    this.llTime = llTime;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
    // resolved, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so a parent can supply layout params without receiving
    // the view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // ahead of the missing-view checks.
      FrameLayout flContent = (FrameLayout) rootView;

      // Order decides what is reported: the first null in this sequence ends the block, so if
      // ll_reply and tv_top are both absent, only ll_reply is named.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemCourseCommentsBinding((FrameLayout) rootView, flContent, ivHead, llExpand,
          llReply, llTime, progress, recyclerView, rlTop, tvContent, tvExpand, tvName, tvReply,
          tvTime, tvTop, vLine);
    }
    // The labelled break leaves id set to the failed lookup, and getResourceName turns it into the
    // package-qualified name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
