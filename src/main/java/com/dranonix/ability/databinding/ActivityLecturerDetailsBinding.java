/*
 * Maps the activity_lecturer_details layout into typed fields covering its refresh layout, scroll
 * view, list, image views, sort rows and title area. inflate produces the tree and passes the root
 * to bind. bind checks twenty-one ids in sequence, then either builds the binding through the
 * private constructor or stops at the first missing id. Here tv_top_title is read as a plain
 * RelativeLayout, not the TopTitleView used by the other bindings in this package, so the layout
 * must declare that id on a RelativeLayout or a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;
import com.dranonix.ability.widget.ScrollTextView;
import com.dranonix.common.widget.CircleImageView;

public final class ActivityLecturerDetailsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the incoming view to this type, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSortContent1;

  @NonNull
  public final LinearLayout llSortContent2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as ScrollTextView, so the tv_des view must be that class or a subclass; a plain TextView
   * there fails the typed assignment in bind.
   */
  @NonNull
  public final ScrollTextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as RelativeLayout even though its name matches the TopTitleView fields elsewhere.
   * bind's assignment succeeds for any RelativeLayout, so only members of that class are reachable
   * through this field.
   */
  @NonNull
  public final RelativeLayout tvTopTitle;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTop2;

  private ActivityLecturerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardOne, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull CircleImageView ivHead2, @NonNull LinearLayout llSort1,
      @NonNull LinearLayout llSort2, @NonNull LinearLayout llSortContent1,
      @NonNull LinearLayout llSortContent2, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ScrollTextView tvDes,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2, @NonNull TextView tvTitle, @NonNull RelativeLayout tvTopTitle,
      @NonNull View vTop, @NonNull View vTop2) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSortContent1 = llSortContent1;
    this.llSortContent2 = llSortContent2;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vTop = vTop;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts to
    // RelativeLayout. Returning parent instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lecturer_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_one;
      CardView cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      CircleImageView ivHead2 = rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ll_sort1;
      LinearLayout llSort1 = rootView.findViewById(id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.ll_sort2;
      LinearLayout llSort2 = rootView.findViewById(id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.ll_sort_content1;
      LinearLayout llSortContent1 = rootView.findViewById(id);
      if (llSortContent1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_content2;
      LinearLayout llSortContent2 = rootView.findViewById(id);
      if (llSortContent2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // SmartRefreshLayout comes from the scwang refresh library. The view with id
      // smart_refresh_layout must be that class for the typed assignment to pass.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      ScrollTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = rootView.findViewById(id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort2;
      TextView tvSort2 = rootView.findViewById(id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      RelativeLayout tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Five arguments are
      // LinearLayouts and five are TextViews, so swapping two of the same type would still compile
      // but bind the wrong view to a field.
      return new ActivityLecturerDetailsBinding((RelativeLayout) rootView, cardOne, ivBack, ivHead,
          ivHead2, llSort1, llSort2, llSortContent1, llSortContent2, llTitle, recyclerView,
          scrollView, smartRefreshLayout, tvDes, tvLabel, tvName, tvSort1, tvSort2, tvTitle,
          tvTopTitle, vTop, vTop2);
    }
    // getResourceName turns the failing int id into its resource name. For example, if tv_sort2 is
    // the first absent view, the message names tv_sort2 even when v_top2 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
