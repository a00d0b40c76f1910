/*
 * Binds the activity_learn_task layout. inflate turns the resource into a view tree, and bind
 * walks its required children by id, failing on the first one that is absent. It then stores every
 * child, plus the root, in final fields. The root RelativeLayout is held twice: privately in
 * rootView_ for getRoot, and publicly as rootView, and both point to the same object. bind casts
 * the root and expects each id to exist, so it should only get a view inflated from this layout.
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

public final class ActivityLearnTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView_, so callers can reach the root alongside the other children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToExamination;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTop;

  private ActivityLearnTaskBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull ImageView tvLogo, @NonNull TextView tvTaskDes, @NonNull TextView tvTitle,
      @NonNull TextView tvToExamination, @NonNull TextView tvTop, @NonNull TextView tvTop1,
      @NonNull TopTitleView tvTopTitle, @NonNull TextView tvUnlock, @NonNull View vPoint,
      @NonNull View vTop) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvLogo = tvLogo;
    this.tvTaskDes = tvTaskDes;
    this.tvTitle = tvTitle;
    this.tvToExamination = tvToExamination;
    this.tvTop = tvTop;
    this.tvTop1 = tvTop1;
    this.tvTopTitle = tvTopTitle;
    this.tvUnlock = tvUnlock;
    this.vPoint = vPoint;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than parent. parent still
    // supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.activity_learn_task, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If it is not a RelativeLayout, ClassCastException
      // is thrown here, but only after the first four lookups succeed and before scroll_view is
      // checked. A missing iv_logo is therefore reported as a missing view, not a bad cast.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      // findViewById is generic, so assigning its result to ImageView inserts a cast. If the
      // tv_logo view is of another class, this throws ClassCastException instead of breaking out
      // of the block.
      ImageView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = rootView.findViewById(id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_examination;
      TextView tvToExamination = rootView.findViewById(id);
      if (tvToExamination == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // rootLayout fills both the rootView_ and rootView parameters, which is why the two fields
      // always match.
      return new ActivityLearnTaskBinding(rootLayout, ivLogo, llStatus, recyclerView,
          rlContent, rootLayout, scrollView, tvDate, tvDes, tvLogo, tvTaskDes, tvTitle,
          tvToExamination, tvTop, tvTop1, tvTopTitle, tvUnlock, vPoint, vTop);
    }
    // This line is reached only through a break, with id left at the first lookup that returned
    // null. For example, if tv_date and v_top are both absent, the message names only tv_date.
    // getResourceName expands the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
