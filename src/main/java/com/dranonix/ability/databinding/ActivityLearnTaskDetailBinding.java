/*
 * Holds typed references to every required view in the activity_learn_task_detail layout, which is
 * rooted at a RelativeLayout. inflate creates the tree from the resource, optionally adds it to a
 * parent, and hands the root to bind. bind resolves nineteen children by id and passes them, with
 * the root, to the private constructor. The fields are final, so a binding refers to exactly one
 * inflated tree; a replaced tree needs a new bind call.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.TopTitleView;
import com.dranonix.common.widget.CircleImageView;

public final class ActivityLearnTaskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, unlike the child fields, so the root is reached only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as CircleImageView from the common widget package. The view with id iv_head must be of
   * that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1Value1;

  @NonNull
  public final TextView tv1Value2;

  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final View vTop;

  private ActivityLearnTaskDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent2,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent1,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView,
      @NonNull TextView tv1Value1, @NonNull TextView tv1Value2, @NonNull TextView tvCheckContent,
      @NonNull TextView tvCount1, @NonNull TextView tvDes, @NonNull TextView tvDes1,
      @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvTitle1, @NonNull TopTitleView tvTopTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.llContent2 = llContent2;
    this.recyclerView = recyclerView;
    this.rlContent1 = rlContent1;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tv1Value1 = tv1Value1;
    this.tv1Value2 = tv1Value2;
    this.tvCheckContent = tvCheckContent;
    this.tvCount1 = tvCount1;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvTitle1 = tvTitle1;
    this.tvTopTitle = tvTopTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is not attached and no container supplies layout parameters for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which is what bind
    // needs to cast and search. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_learn_task_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content1;
      RelativeLayout rlContent1 = rootView.findViewById(id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1_value_1;
      TextView tv1Value1 = rootView.findViewById(id);
      if (tv1Value1 == null) {
        break missingId;
      }

      id = R.id.tv_1_value_2;
      TextView tv1Value2 = rootView.findViewById(id);
      if (tv1Value2 == null) {
        break missingId;
      }

      id = R.id.tv_check_content;
      TextView tvCheckContent = rootView.findViewById(id);
      if (tvCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A root of the wrong class that
      // contains every id therefore throws ClassCastException here, not the missing-view
      // exception.
      return new ActivityLearnTaskDetailBinding((RelativeLayout) rootView, iv1, ivHead, llContent2,
          recyclerView, rlContent1, rlTop, scrollView, tv1Value1, tv1Value2, tvCheckContent,
          tvCount1, tvDes, tvDes1, tvEmpty, tvName, tvName1, tvTitle1, tvTopTitle, vTop);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name. For example, a missing tv_empty yields a message ending in
    // id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
