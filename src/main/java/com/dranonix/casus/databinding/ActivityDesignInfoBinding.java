/*
 * Binds the activity_design_info layout: a RelativeLayout root, a CircleImageView, a RecyclerView
 * and four TextViews. Both inflate overloads end in bind, which can also take an already inflated
 * tree. bind looks the ids up in order: iv_head, recyclerView, tv_content, tv_realname, tv_shop,
 * tv_tag. It stops and throws at the first missing one, so the constructor only ever receives
 * non-null views.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;
import com.dranonix.common.widget.CircleImageView;

public final class ActivityDesignInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircleImageView. The view under iv_head must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so bind is the only way an instance is made, and each argument has already passed its
   * null check there.
   */
  private ActivityDesignInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvRealname, @NonNull TextView tvShop,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvRealname = tvRealname;
    this.tvShop = tvShop;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent ends in a call to addView on null. Pass a
   * parent whenever attaching.
   */
  @NonNull
  public static ActivityDesignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams for the root. The attach itself happens on
    // the next lines, so the value passed to bind is always the layout's root and never parent.
    View root = inflater.inflate(R.layout.activity_design_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // This id is looked up again after iv_head. If both are missing, the exception names
      // iv_head, because the break happens at the first failed check.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = (TextView) rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all six views are found.
      return new ActivityDesignInfoBinding((RelativeLayout) rootView, ivHead, recyclerView,
          tvContent, tvRealname, tvShop, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
