/*
 * Binds the summary layout: a header image, name, date, count and description texts, a nested
 * scroll view, a list, an empty-state text, a top title widget and a marker view. Callers inflate
 * through either overload, which passes the new tree to bind. bind resolves sixteen ids in a fixed
 * order and constructs the binding only once all of them are found. A missing id stops it with a
 * NullPointerException naming that id. Every field is then a final, non-null reference into the
 * one inflated tree returned by getRoot.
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

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id iv_head must be that class or a subclass for
   * bind to succeed.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1Value1;

  @NonNull
  public final TextView tv1Value2;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  /**
   * Despite its name, this field is an ImageView. The view with id tv_title must be an ImageView
   * or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * Typed as plain View, so any widget with id v_point satisfies bind. Only its absence fails.
   */
  @NonNull
  public final View vPoint;

  /**
   * Private. bind is the only caller and passes every view non-null, in the same order as the
   * fields.
   */
  private ActivitySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent2,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent1,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1Value1,
      @NonNull TextView tv1Value2, @NonNull TextView tvCount1, @NonNull TextView tvDate,
      @NonNull TextView tvDes1, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull ImageView tvTitle, @NonNull TopTitleView tvTopTitle,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContent2 = llContent2;
    this.recyclerView = recyclerView;
    this.rlContent1 = rlContent1;
    this.scrollView = scrollView;
    this.tv1Value1 = tv1Value1;
    this.tv1Value2 = tv1Value2;
    this.tvCount1 = tvCount1;
    this.tvDate = tvDate;
    this.tvDes1 = tvDes1;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the sixteen lookups, so a break leaves it holding the failed
    // one. If iv_head exists but ll_content2 does not, bind stops there and never checks the
    // remaining fourteen.
    missingId: {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // tv_1_value_1 and tv_1_value_2 map to the fields tv1Value1 and tv1Value2.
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

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // findViewById is generic, so assigning its result to ImageView inserts a cast. A TextView
      // with this id throws ClassCastException here rather than the missing-view error.
      id = R.id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      // No narrowing cast is applied, so any view type found under v_point passes.
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast is applied only after all sixteen lookups
      // succeed.
      return new ActivitySummaryBinding((RelativeLayout) rootView, ivHead, llContent2, recyclerView,
          rlContent1, scrollView, tv1Value1, tv1Value2, tvCount1, tvDate, tvDes1, tvEmpty, tvName,
          tvName1, tvTitle, tvTopTitle, vPoint);
    }
    // The message ends with the resource name of the id left by the break, for example the
    // tv_empty entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
