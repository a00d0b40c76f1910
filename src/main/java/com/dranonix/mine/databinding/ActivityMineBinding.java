/*
 * Binds the activity_mine layout, whose root is a RelativeLayout rather than a LinearLayout, so
 * both getRoot and the cast in bind use RelativeLayout. It exposes two ImageViews, a
 * CircleImageView, an info container, a RecyclerView, a nested RelativeLayout and three TextViews.
 * The inflate overloads create the layout and pass it to bind, which resolves all nine children by
 * id before the private constructor stores them in final fields.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  private ActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView btnQr, @NonNull CircleImageView ivHead, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMenu, @NonNull TextView tvName,
      @NonNull TextView tvShop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnQr = btnQr;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlMenu = rlMenu;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is this layout's root; the optional addView below
    // attaches it and bind still sees the right view.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      ImageView btnQr = rootView.findViewById(id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Assigning the generic findViewById result to CircleImageView inserts a cast, so a plain
      // ImageView under iv_head throws ClassCastException here instead of reaching the
      // missing-view path.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a layout whose root is another type fails this cast.
      return new ActivityMineBinding((RelativeLayout) rootView, btnMenu, btnQr, ivHead, llInfo,
          recyclerView, rlMenu, tvName, tvShop, tvTitle);
    }
    // Only reachable after a break, so id is the first of the nine lookups to return null, for
    // example recyclerView when btn_menu through ll_info were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
